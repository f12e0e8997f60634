/*
 * Handles the confirm click by reading the target's id and the widget's serial id from the
 * fragment it was built with.
 */
package unnamed;

import android.content.DialogInterface;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;

/**
 * Confirm button of the clear-progress prompt: deletes every progress log of the sheet's target
 * and redraws the widget; the target itself stays.
 */
public final class ClearProgressListener2 implements DialogInterface.OnClickListener {
    public final TargetBottomSheetFragment fragment;

    public ClearProgressListener2(TargetBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Removes only the logs keyed by the target id. The order matters: the logs are deleted
        // before the widget is notified, so the redraw reads the emptied log table.
        TargetWidgetDatabase.getInstance().getTargetItemLogDao().delete(fragment.targetItem.id);
        AppWidgetCenter.instance.notifyWidgetBySerialId(fragment.serialId);
        // The dialog closes itself only after both the delete and the redraw request have been
        // issued.
        dialog.dismiss();
    }
}
