package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;

/**
 * Turns an order response into a PayOrderResp, or throws so the stream reports an error.
 */
public class PayOrderMapper implements ThrowingFunction {
    public PayOrderMapper(PurchaseActivityImpl purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        HttpResult httpResult = (HttpResult) o;
        if (httpResult.code() == 200 && httpResult.data != null) {
            // A nonzero body code means the server rejected the order, and its own message becomes
            // the error text.
            if (((PayOrderResp) httpResult.data).getCode() != 0) {
                throw new RuntimeException(((PayOrderResp) httpResult.data).getMsg());
            }
            return (PayOrderResp) httpResult.data;
        }
        // A non-200 status or a missing body gives one generic failure message.
        throw new RuntimeException(activity.getString(R.string.api_service_fail));
    }

    public final PurchaseActivityImpl activity;
}
