/*
 * RxJava observer that turns an emitted WxPayParam into a WeChat Pay request. onNext stores a
 * WxPayCallback for the purchase activity in WXPayEntryActivity's static payCallback. It then
 * registers the app id with a new IWXAPI and sends a PayReq filled field by field from the
 * parameters. The loading dialog is dismissed on subscribe, on completion and on error. Errors are
 * also printed, logged and shown through ToastUtils.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;
import com.example.raccoon.dialogwidget.wxapi.WXPayEntryActivity;
import com.jalnezo.comm.widget.global.app.bean.WxPayParam;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WxPayObserver implements Observer {

    public final PurchaseActivityImpl activity;
    public final LoadingDialog progressHolder;

    public WxPayObserver(PurchaseActivityImpl purchaseActivityImpl, LoadingDialog progressHolder) {
        activity = purchaseActivityImpl;
        this.progressHolder = progressHolder;
    }

    @Override
    public void onComplete() {
        progressHolder.dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        progressHolder.dialog.dismiss();
        e.printStackTrace();
        LogUtils.error(e.getMessage());
        ToastUtils.show(e.getMessage(), 0);
    }

    @Override
    public void onNext(Object bean) {
        // The cast expects the upstream to emit WxPayParam; any other item throws
        // ClassCastException here.
        final WxPayParam wPayParam = (WxPayParam) bean;
        final PurchaseActivityImpl activity = this.activity;
        Objects.requireNonNull(activity);

        WXPayEntryActivity.payCallback = new WxPayCallback(activity);
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);

        wxapi.registerApp(wPayParam.getAppid());
        final PayReq req = new PayReq();
        req.appId = wPayParam.getAppid();
        req.partnerId = wPayParam.getPartnerid();
        req.prepayId = wPayParam.getPrepayid();
        // "Sign=WXPay" is the fixed package value the WeChat SDK uses for app payment requests.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wPayParam.getNoncestr();
        req.timeStamp = wPayParam.getTimestamp();
        req.sign = wPayParam.getSign();
        wxapi.sendReq(req);
    }



    @Override
    public void onSubscribe(Disposable disp) {
        progressHolder.dialog.dismiss();
    }
}
