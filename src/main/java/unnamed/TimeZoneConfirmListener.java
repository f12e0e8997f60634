/*
 * Confirms a time zone choice: dismisses the dialog, returns the chosen item's name to the calling
 * activity as the TIMEZONE_ID extra, and finishes the list activity's task.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.TimeZoneListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.Objects;

public final class TimeZoneConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final TimeZoneListActivity activity;
    public final ItemList.NamedValue item;

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        Activity timeZoneListActivity = activity;
        ItemList.NamedValue value = item;
        Objects.requireNonNull(timeZoneListActivity);
        commAlertDialog.dialog.dismiss();
        // -1 equals Activity.RESULT_OK; the result is set before finishing so the caller receives
        // it.
        timeZoneListActivity.setResult(-1, new Intent().putExtra("TIMEZONE_ID", value.name));
        timeZoneListActivity.finishAndRemoveTask();
    }

    public TimeZoneConfirmListener(TimeZoneListActivity timeZoneListActivity, ItemList.NamedValue value) {
        this.activity = timeZoneListActivity;
        this.item = value;
    }
}
