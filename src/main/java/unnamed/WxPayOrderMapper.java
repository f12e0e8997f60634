/*
 * RxJava map step that turns a Retrofit order response into WxPayParam. It signals failure by
 * throwing a RuntimeException, which Rx delivers to the subscriber as an error. A non-200 status
 * or empty body gives the app's generic service-failure text, and a non-zero business code gives
 * the back end's own message. On success the order data is parsed by Gson.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import com.jalnezo.comm.widget.global.app.bean.WxPayParam;

import io.reactivex.rxjava3.functions.Function;
import retrofit2.Response;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;

/**
 * Takes the WeChat Pay parameters out of the back end's order answer, or fails the stream with
 * its message.
 */
public final class WxPayOrderMapper implements Function<Response<PayOrderResp>, WxPayParam> {

    public final PurchaseActivityImpl activity;

    public WxPayOrderMapper(PurchaseActivityImpl activity) {
        this.activity = activity;
    }

    @Override
    public WxPayParam apply(Response<PayOrderResp> response) {
        PayOrderResp resp = response.body();
        // The HTTP check comes first, so a failed request never reaches resp.getCode().
        if (response.code() != 200 || resp == null) {
            throw new RuntimeException(activity.getString(R.string.api_service_fail));
        }
        // Code 0 is the only success; for example, a 200 response carrying code 1 fails with
        // whatever resp.getMsg() holds.
        if (resp.getCode() != 0) {
            throw new RuntimeException(resp.getMsg());
        }
        return new Gson().fromJson(resp.getData(), WxPayParam.class);
    }
}
