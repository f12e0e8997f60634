/*
 * Preference click handler that builds and shows a new input dialog on every tap. The dialog is
 * prefilled with the check-in's current title and has cancel and confirm handlers that both hold
 * the fragment.
 */
package unnamed;

import androidx.preference.Preference;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

/**
 * Tapping the check-in name opens an input dialog holding the current title; confirming sends the
 * new title (CheckInNoteSubmitListener).
 */
public final class RenameCheckInClickListener implements Preference.OnPreferenceClickListener {
    public final CheckInDetailFragment.CheckInPreferenceFragment fragment;

    public RenameCheckInClickListener(CheckInDetailFragment.CheckInPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        CommAlertDialog dialog = new CommAlertDialog(fragment.getContext(), true);
        dialog.setTitle(R.string.edit);
        // Prefilled so the user edits the current title instead of retyping it.
        dialog.binding.txtEt.setText(fragment.checkInItem.title);
        dialog.setFirstButton(R.string.cancel, new DismissListener4(fragment));
        // The confirm listener is handed this dialog as well as the fragment.
        dialog.setSecondButton(R.string.ok, new CheckInNoteSubmitListener(fragment, dialog));
        dialog.dialog.show();
        // Returning true marks the click as handled, so the preference runs no default action of
        // its own.
        return true;
    }
}
