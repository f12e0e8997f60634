/*
 * Confirm handler for a number-entry dialog that sets either the lower or the upper bound of a
 * random range, chosen by isRandomMin, and stores it through host.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class RandomRangeConfirmListener implements CommAlertDialog.ButtonClickListener {

    public final RandomSettingsFragment host;
    public final CommAlertDialog dialog;
    public final boolean isRandomMin;
    public RandomRangeConfirmListener(RandomSettingsFragment randomSettingsFragment, CommAlertDialog commAlertDialog, boolean isRandomMin) {
        host = randomSettingsFragment;
        dialog = commAlertDialog;
        this.isRandomMin = isRandomMin;
    }
    @Override
    public final void onClick(CommAlertDialog clickedDialog, View v) {
        SettingsEditor host = this.host;
        CommAlertDialog dialog = this.dialog;
        boolean isRandomMin = this.isRandomMin;
        Objects.requireNonNull(host);
        try {
            String txt = dialog.binding.txtEt.getText().toString();
            String key = isRandomMin ? "random_min" : "random_max";
            // Empty input stores 0 and "12" stores 12; non-numeric or out-of-int-range text throws
            // NumberFormatException before saving, which the catch prints.
            int minutes = android.text.TextUtils.isEmpty(txt) ? 0 : Integer.parseInt(txt);
            host.saveValue(key, minutes);

            // Dismissal comes after the save, so a failed parse leaves the dialog open for
            // correction.
            clickedDialog.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
