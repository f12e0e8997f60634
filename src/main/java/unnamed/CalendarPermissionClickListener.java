/*
 * On click, builds a CommAlertDialog in the host item's context with the calendar-permission title
 * and message, a close button and an agree button, and then shows it.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class CalendarPermissionClickListener implements View.OnClickListener{
    public final CalendarPermissionItem host;

    public CalendarPermissionClickListener(CalendarPermissionItem host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CalendarPermissionItem host = this.host;
        CommAlertDialog dialog = new CommAlertDialog(host.getContext(), false);
        dialog.setTitle2(R.string.submit_calendar_permissions);
        dialog.setMessage2(R.string.submit_calendar_permissions_tip);
        dialog.setFirstButtonText(R.string.close);
        // "Close" only dismisses; "agree" runs CalendarPermissionHolder, bound to the host.
        dialog.setFirstButtonListener(DialogDismissClickListener.instance);
        dialog.setSecondButtonText(R.string.agree);
        dialog.setSecondButtonListener(new CalendarPermissionHolder(host));
        // The dialog is shown through its wrapped dialog field, and only after both buttons are
        // set up.
        dialog.dialog.show();
    }
}
