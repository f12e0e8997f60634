/*
 * Handles the buttons of a text-input dialog that asks for an app id. Confirm checks the trimmed
 * text and either shows a toast or hands the text back to the fragment's activity as its result
 * and closes that activity's task. Cancel only dismisses the dialog, and neutral and dismiss
 * events are ignored.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.QuickStartActivity;
import com.dalsatec.core.utils.ToastUtils;

public class AlipayAppIdDialogListener implements EditTextDialogBuilder.EditTextDialogListener {
    public final QuickStartActivity.AlipayMiniAppFragment fragment;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onNeutral(AlertDialog dialogHandle, EditText editText) {
    }

    public void setAppIdHint(EditText editText) {
        editText.setHint("appId");
    }

    @Override
    public void onCancel(AlertDialog dialogHandle, EditText editText) {
        dialogHandle.dismiss();
    }

    public AlipayAppIdDialogListener(QuickStartActivity.AlipayMiniAppFragment alipayMiniAppFragment) {
        this.fragment = alipayMiniAppFragment;
    }

    @Override
    public void onConfirm(AlertDialog dialogHandle, EditText editText) {
        // Trimming first means input made only of spaces counts as empty, so it shows the toast
        // instead of producing a result.
        String trim = editText.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            QuickStartActivity.AlipayMiniAppFragment alipayMiniAppFragment = this.fragment;
            int i = QuickStartActivity.AlipayMiniAppFragment.FIRST_PAGE;
            ToastUtils.show(((Fragment) alipayMiniAppFragment).getString(R.string.input_not_empty), 0);
            return;
        }
        // The same trimmed text goes into both the id and the name extra, so an input of "  abc "
        // returns "abc" in each.
        Intent intent = new Intent();
        intent.putExtra("_type", "alipay_mini_app");
        intent.putExtra("_alipay_mini_app_id", trim);
        intent.putExtra("_alipay_mini_app_name", trim);
        // The result is set before the task is finished, because the result is delivered when the
        // activity finishes. -1 is Activity.RESULT_OK.
        this.fragment.getActivity().setResult(-1, intent);
        this.fragment.getActivity().finishAndRemoveTask();
        dialogHandle.dismiss();
    }
}
