/*
 * Dialog button handler that dismisses the dialog and does nothing else.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

/**
 * Cancel button of the replacement check-in dialog: only closes the dialog.
 */
public final class ReplacementCancelListener implements CommAlertDialog.ButtonClickListener {
    public final CheckInDetailFragment fragment;

    public ReplacementCancelListener(CheckInDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // The fragment is held but not used, so closing changes no check-in state.
        dialog.dialog.dismiss();
    }
}
