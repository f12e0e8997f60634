/*
 * Confirm-button handler for a CommAlertDialog owned by an OrderPresenter fragment. It first
 * dismisses the dialog, then starts the activity described by ColorUtils.createPurchaseIntent,
 * built from the fragment's context.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class FragmentDialogConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final OrderPresenter fragment;

    public FragmentDialogConfirmListener(OrderPresenter fragment) {
        this.fragment = fragment;
    }

        @Override
        public final void onClick(CommAlertDialog dialog, View view) {
            Fragment fragment = this.fragment;
            // A null fragment fails here with NullPointerException, before the dialog is touched.
            Objects.requireNonNull(fragment);
            dialog.dialog.dismiss();
            fragment.startActivity(ColorUtils.createPurchaseIntent(fragment.getContext()));
        }
}
