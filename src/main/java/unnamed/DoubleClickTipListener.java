/*
 * Confirm-button handler for the double-click tip: it stores true under
 * read_def_disable_double_click_tip in AppSettings, applies the change, then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * 双击提示弹窗 确定按钮
 *
 */
public class DoubleClickTipListener implements CommAlertDialog.ButtonClickListener {

    public DoubleClickTipListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(CommAlertDialog alertDialog, View view) {
        AppSettings.settings.putBoolean("read_def_disable_double_click_tip", true).apply();
        alertDialog.dialog.dismiss();
    }
}
