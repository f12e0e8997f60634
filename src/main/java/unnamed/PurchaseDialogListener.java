/*
 * Confirm handler that turns night mode off, saves the current time in milliseconds under
 * boot_user_purchase_time, then dismisses the dialog; the constructor ignores its activity
 * argument.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;

// 确认对话框按钮监听器
public class PurchaseDialogListener implements BaseAlertDialog.ButtonClickListener {

    public PurchaseDialogListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(BaseAlertDialog promptDialog, View v) {
        ColorUtils.setNightMode(false);
        long bootUserPurchaseTime = System.currentTimeMillis();
        AppSettings.settings.putLong("boot_user_purchase_time", bootUserPurchaseTime);
        // 关闭对话框
        promptDialog.dialog.dismiss();
    }
}
