/*
 * Click handler that opens an editable text dialog for a string-template feature. It prefills the
 * feature's hint and current value, then hands the confirm button to StringInputConfirmListener.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class LaunchEditClickListener implements View.OnClickListener {
    public final StringTemplateFeature presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StringTemplateFeature stringTemplateFeature = this.presenter;
        CommAlertDialog dialog = new CommAlertDialog(stringTemplateFeature.getContext(), true);
        // The user can close the dialog with back or an outside tap without saving.
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(R.string.edit_text);
        dialog.setInputVisible(true);
        dialog.binding.txtEt.setHint(stringTemplateFeature.hint);
        // The field shows the stored string, or the feature's defaultValue when getStringValue
        // finds none, so editing starts from the current value.
        dialog.binding.txtEt.setText(StringTemplateFeature.getStringValue(stringTemplateFeature.getSettings(), stringTemplateFeature.defaultValue));
        dialog.setFirstButton(R.string.cancel, DismissClickListener2.INSTANCE);
        // The confirm listener gets the dialog so it can read txtEt and close the dialog itself.
        dialog.setSecondButton(R.string.done, new StringInputConfirmListener(stringTemplateFeature, dialog));
        dialog.dialog.show();
        // The soft keyboard is requested only after show, once the field is on screen.
        KeyboardUtils.showInput(dialog.binding.txtEt);
    }

    public LaunchEditClickListener(StringTemplateFeature stringTemplateFeature) {
        this.presenter = stringTemplateFeature;
    }
}
