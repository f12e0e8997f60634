/*
 * Handles a tap on the check-in delete preference by showing a two-button confirmation dialog
 * built on the fragment's context. The first button is labelled cancel and the second delete; each
 * gets its own listener built from the fragment, and this class deletes nothing itself.
 */
package unnamed;

import androidx.preference.Preference;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

public final class DeleteCheckClickListener implements Preference.OnPreferenceClickListener {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckInDetailFragment.CheckInPreferenceFragment fragment = this.fragment;
        CommAlertDialog alertDialog = new CommAlertDialog(fragment.getContext(), false);
        alertDialog.setTitle(R.string.delete_check);
        alertDialog.setMessage(R.string.check_in_del_tips);
        alertDialog.setFirstButton(R.string.cancel, new DismissListener4(fragment));
        alertDialog.setSecondButton(R.string.delete_check, new DeleteCheckConfirmListener(fragment));
        alertDialog.dialog.show();
        // Returning true marks the preference click as handled.
        return true;
    }

    public DeleteCheckClickListener(CheckInDetailFragment.CheckInPreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
