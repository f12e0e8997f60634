/*
 * Dialog button listener that removes the owner's selected time zone entry, saves the list for the
 * widget, updates the owner and closes the dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.time.ListTimeWidget;

import java.util.List;

public class TimeZoneRemoveListener implements CommAlertDialog.ButtonClickListener {

    public final TimerEditFragment owner;
    /**
     * The same list object the owner shows; this listener changes it in place.
     */
    public final List data;

    public TimeZoneRemoveListener(final TimerEditFragment owner, List data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Removes the owner's selectedItem from the list before saving, so the stored time list no
        // longer has it.
        data.remove(owner.selectedItem);
        ListTimeWidget.saveTimeList(owner.widgetState, data);
        // Runs after saving, so the owner's update sees the stored list with the entry already
        // gone.
        owner.removeWidget();
        dialog.dialog.dismiss();
    }
}
