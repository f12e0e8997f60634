/*
 * Writes the current time in milliseconds under boot_user_purchase_time in AppSettings; the click
 * does nothing else here.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

/**
 * Closing the start-up VIP reminder: records it, so it waits before showing again.
 */
public final class PurchaseCancelListener implements View.OnClickListener {

    public final MainActivity activity;

    public PurchaseCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.settings.putLong("boot_user_purchase_time", System.currentTimeMillis());
    }
}
