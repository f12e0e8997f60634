/*
 * Confirm handler for the time-format dialog. Non-empty text from the edit field is saved on the
 * host under text_clock_format, while empty text only shows a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.dalsatec.core.utils.ToastUtils;

public class TimeFormatDialogListener implements CommAlertDialog.ButtonClickListener {
    public final TextClockFormatView host;

    public TimeFormatDialogListener(TextClockFormatView host) {
        this.host = host;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        String customText = dialog.binding.txtEt.getText().toString();
        if (TextUtils.isEmpty(customText)) {
            ToastUtils.showRes(R.string.please_input_time_format_str);
        } else {
            this.host.saveValue("text_clock_format", customText);
        }
        // Dismissed on both paths, so an empty entry closes the dialog without saving.
        dialog.dialog.dismiss();
    }
}
