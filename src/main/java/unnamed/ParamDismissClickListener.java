/*
 * Dialog button listener that only dismisses the dialog its button belongs to, whatever feature it
 * was created with.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class ParamDismissClickListener implements CommAlertDialog.ButtonClickListener {
    public ParamDismissClickListener(TextContentFeature templateTextContentFeature) {
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
