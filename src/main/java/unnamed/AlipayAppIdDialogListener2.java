/*
 * Opens a text-input dialog for the Alipay mini-app app id when the bound view is clicked, on
 * behalf of the fragment given at construction. It builds the dialog and attaches an
 * AlipayAppIdDialogListener made for the same fragment. That listener then gets the dialog's edit
 * field. Hint, positive-button text and title all come from the fragment's string resources, and
 * the dialog is shown last, once it is fully configured.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.QuickStartActivity;

public final class AlipayAppIdDialogListener2 implements View.OnClickListener {
    public final QuickStartActivity.AlipayMiniAppFragment activity;

    public AlipayAppIdDialogListener2(QuickStartActivity.AlipayMiniAppFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuickStartActivity.AlipayMiniAppFragment fragment = activity;
        EditTextDialogBuilder dialog = new EditTextDialogBuilder(fragment.getContext(), false);
        AlipayAppIdDialogListener listener = new AlipayAppIdDialogListener(fragment);
        dialog.listener = listener;
        listener.setAppIdHint(dialog.editText);
        String hint = fragment.getString(R.string.input_alipay_mini_app_appid);
        dialog.editText.setHint(hint);
        dialog.setPositiveText(fragment.getString(R.string.done));
        dialog.setTitleText(fragment.getString(R.string.close));
        dialog.show2();
    }
}
