/*
 * RxJava mapping step that turns a Retrofit Response into its PayOrderResp body. An HTTP 200 with
 * a body whose code is 0 passes through. A non-zero code throws with the server's message. Any
 * other status, or a null body, throws with the api_service_fail string. Each throw ends the
 * stream with onError.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;
import com.jalnezo.comm.widget.global.app.bean.PayOrderResp;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;

public class PayOrderMapper implements Function {
    public PayOrderMapper(PurchaseActivityImpl purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        Response httpResult = (Response) o;
        if (httpResult.code() == 200 && httpResult.body() != null) {
            if (((PayOrderResp) httpResult.body()).getCode() != 0) {
                throw new RuntimeException(((PayOrderResp) httpResult.body()).getMsg());
            }
            return (PayOrderResp) httpResult.body();
        }
        throw new RuntimeException(activity.getString(R.string.api_service_fail));
    }

    public final PurchaseActivityImpl activity;
}
