/*
 * Handles the result of a calendar permission request. On a grant it refreshes the holder's owner
 * and shows a success toast; otherwise it shows a toast saying event info cannot be shown.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.utils.ToastUtils;

import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.callback.RequestCallback;

public final class CalendarPermissionCallback implements RequestCallback {
    public final CalendarPermissionHolder holder;

    @Override
    public final void onResult(boolean success, List subscribers, List unsubscribers) {
        CalendarPermissionHolder calendarPermissionHolder = this.holder;
        // Throws NullPointerException when the callback was built with a null holder, before any
        // toast appears.
        Objects.requireNonNull(calendarPermissionHolder);
        if (success) {
            calendarPermissionHolder.owner.refresh();
            ToastUtils.showRes(R.string.success_get_calendar_permissions);
        } else {
            ToastUtils.showRes(R.string.not_calendar_permissions_not_event_info_tip);
        }
    }

    public CalendarPermissionCallback(CalendarPermissionHolder holder) {
        this.holder = holder;
    }
}
