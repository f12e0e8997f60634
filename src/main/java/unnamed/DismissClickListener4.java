/*
 * Dialog button listener that only dismisses the dialog it is attached to; the feature passed to
 * the constructor is not kept.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class DismissClickListener4 implements CommAlertDialog.ButtonClickListener{
    public DismissClickListener4(NickPickerFeature feature) {

    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        dialog.dialog.dismiss();
    }
}
