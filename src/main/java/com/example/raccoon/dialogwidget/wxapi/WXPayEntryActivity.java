/*
 * Receives payment results from the OpenSDK and turns them into toasts and, on success, a call to
 * the caller's callback. onCreate and onNewIntent both route the current intent through
 * handleWxIntent, which lets the SDK call onReq or onResp on this activity. The callback lives in
 * the static payCallback field and must be set before the payment starts; nothing in this class
 * sets or clears it.
 */
package com.example.raccoon.dialogwidget.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.raccoon.dialogwidget.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

import unnamed.WxApiProvider;
import unnamed.WxPayCallback;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /* ================= 生命周期 ================= */

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new View(this));
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because handleWxIntent reads getIntent().
        setIntent(intent);
        handleWxIntent();
    }

    /**
     * 统一处理微信回调Intent
     */
    public final void handleWxIntent() {
        WxApiProvider.getApi(this).handleIntent(getIntent(), this);
    }

    /* ================= 回调实现 ================= */

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信支付结果回调
     */
    @Override
    public void onResp(@NonNull BaseResp baseResp) {
        // Responses of any other type are ignored apart from finishing the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // payCallback is typed by the empty PayCallback interface, so the stored
                    // object must also implement WxPayCallback or this cast throws
                    // ClassCastException; requireNonNull then throws NullPointerException before
                    // the success toast if nothing was stored.
                    WxPayCallback callback = (WxPayCallback) payCallback;
                    Objects.requireNonNull(callback);
                    ToastUtils.showRes(R.string.pay_success);
                    callback.onPaid();
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    // In the failure and cancel branches the null checks only throw when no
                    // callback was set; the callback itself is not called.
                    Objects.requireNonNull(payCallback);
                    ToastUtils.show(baseResp.errCode + "  " + baseResp.errStr, 0);
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Objects.requireNonNull(payCallback);
                    ToastUtils.showRes(R.string.pay_cancel);
                    break;
            }
        }
        // Finishes after every response, including other response types and error codes not
        // handled above.
        finish();
    }

    /* ================= 回调接口定义 ================= */

    public interface PayCallback {

    }

    /* ================= 静态缓存 ================= */

    public static PayCallback payCallback;
}
