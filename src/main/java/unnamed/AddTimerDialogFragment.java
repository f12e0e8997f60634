/*
 * Builds and shows a CommAlertDialog for adding a timer instead of inflating a layout: a title
 * input, a target-time message, a pick-time button handled by TargetTimePickListener and an add
 * button handled by TimeReminderSaveListener. Dismissal is routed to
 * FinishOnDismissDialogListener, and the method returns an empty View because all visible UI lives
 * in the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class AddTimerDialogFragment extends BaseDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
        dialog.setTitle(R.string.add_timer);
        dialog.setHint(getString(R.string.input_timer_title));
        dialog.setInputVisible(true);
        dialog.dialog.setCancelable(true);
        String noPick = getString(R.string.no_pick);
        // The target-time line starts out formatted with the no-pick text, since no time has been
        // chosen when the dialog opens.
        dialog.setMessage2(String.format(getString(R.string.target_time_format), noPick));
        dialog.setMessageGravity(Gravity.START);
        dialog.setFirstButtonText(R.string.pick_time);
        dialog.setFirstButtonListener(new TargetTimePickListener(this));
        dialog.setSecondButtonText(R.string.add);
        dialog.setSecondButtonListener(new TimeReminderSaveListener(this));
        FinishOnDismissDialogListener onDismissListener = new FinishOnDismissDialogListener(this);
        dialog.dialog.setOnDismissListener(onDismissListener);
        dialog.dialog.show();
        return new View(getContext());
    }
}
