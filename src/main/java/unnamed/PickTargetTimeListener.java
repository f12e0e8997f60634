/*
 * Dialog button handler that opens a date-time picker titled with the pick-target-time string.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class PickTargetTimeListener implements CommAlertDialog.ButtonClickListener {
    public final TimerEditFragment fragment;

    @Override
    public void onClick(CommAlertDialog dialog, View which) {
        // The picker is built from the fragment's context and strings, so the fragment must still
        // be attached when the button is clicked.
        CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(fragment.getContext());
        builder.setTitle(fragment.getString(R.string.pick_target_time));
        builder.model = 1;
        builder.setDisplayType(0, 1, 2);
        // DateLabelUpdater receives this listener and the originating dialog, so it can write the
        // chosen time back to that dialog.
        builder.setOnChoose(fragment.getString(R.string.done), new DateLabelUpdater(this, dialog));
        builder.build().show();
    }

    public PickTargetTimeListener(TimerEditFragment fragment) {
        this.fragment = fragment;
    }
}
