/*
 * Stores the current time under the same boot_user_purchase_time key that dismissing the reminder
 * uses, then starts the purchase screen from the intent ColorUtils builds.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

/**
 * "Go" on the start-up VIP reminder: records the reminder and opens the purchase screen.
 */
public final class PurchaseOkListener implements View.OnClickListener {

    public final MainActivity activity;

    public PurchaseOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.settings.putLong("boot_user_purchase_time", System.currentTimeMillis());
        activity.startActivity(ColorUtils.createPurchaseIntent(activity));
    }
}
