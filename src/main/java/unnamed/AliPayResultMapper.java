/*
 * Used as an RxJava map step. The order response's data string is the signed order that the Alipay
 * SDK pays, and the map the SDK returns becomes the step's result.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;

import java.util.Map;

import io.reactivex.rxjava3.functions.Function;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;

/**
 * Hands the back end's Alipay order string to the Alipay SDK (off the main thread) and gives
 * its result ("resultStatus" 9000 when paid).
 */
public final class AliPayResultMapper implements Function<PayOrderResp, Map<String, String>> {

    public final PurchaseActivityImpl activity;

    public AliPayResultMapper(PurchaseActivityImpl activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, String> apply(PayOrderResp resp) {
        // payV2 blocks until the payment screen returns. True asks the SDK to show its loading
        // view.
        return new PayTask(activity).payV2(resp.getData(), true);
    }
}
