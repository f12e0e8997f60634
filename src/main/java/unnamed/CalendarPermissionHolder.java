/*
 * Ties the prompt's confirm button to the owning CalendarPermissionItem, whose requestPermission
 * carries out the request.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * "Agree" button of the calendar permission prompt: closes the prompt and asks for calendar read
 * access; CalendarPermissionCallback reports the outcome.
 */
public final class CalendarPermissionHolder implements CommAlertDialog.ButtonClickListener {
    public final CalendarPermissionItem owner;

    public CalendarPermissionHolder(CalendarPermissionItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // The prompt closes first, so it does not stay on screen together with the system
        // permission dialog.
        dialog.dialog.dismiss();
        // The callback receives this holder, and through its public owner field it can reach the
        // item.
        owner.requestPermission(new CalendarPermissionCallback(this), Manifest.permission.READ_CALENDAR);
    }
}
