/*
 * Bridges WXPayEntryActivity's pay callback to the purchase screen. Only the paid case is handled:
 * it asks the screen's view model to refresh the account, passing true.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;
import com.example.raccoon.dialogwidget.wxapi.WXPayEntryActivity;

/**
 * The purchase screen waiting for a WeChat Pay result; a paid order refreshes the account,
 * whose VIP expiry the back end has extended.
 */
public final class WxPayCallback implements WXPayEntryActivity.PayCallback {

    public final PurchaseActivityImpl owner;

    public WxPayCallback(PurchaseActivityImpl owner) {
        this.owner = owner;
    }

    public void onPaid() {
        owner.viewModel.refreshAccount(true);
    }
}
