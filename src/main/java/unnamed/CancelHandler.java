/*
 * Dialog button listener that only dismisses the dialog; the TextClockFormatView passed to the
 * constructor is not kept.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class CancelHandler implements CommAlertDialog.ButtonClickListener {
    public CancelHandler(TextClockFormatView textClockFormatView) {
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }


}
