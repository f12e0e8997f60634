/*
 * Dialog button handler that opens a card date-time picker titled for the target time. The chosen
 * time goes to DatePickerCallback together with this listener and the alert dialog that was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class TargetTimePickListener implements CommAlertDialog.ButtonClickListener {

    public final AddTimerDialogFragment fragment;

    public TargetTimePickListener(AddTimerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(fragment.getContext());
        builder.setTitle(fragment.getString(R.string.pick_target_time));
        // The picker's mode and displayed fields are set with the picker library's numeric codes.
        builder.model = 1;
        builder.setDisplayType(0, 1, 2);
        builder.setOnChoose(fragment.getString(R.string.done), new DatePickerCallback(this, dialog));
        builder.build().show();
    }
}
