/*
 * Deletes the fragment's current target when the dialog button is pressed. Its log entries and
 * then its target row are removed from TargetWidgetDatabase. The widget with the fragment's serial
 * id is then notified, a toast confirms the deletion, and the sheet is dismissed before the task
 * is finished and removed.
 */
package unnamed;

import android.content.DialogInterface;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Objects;

public final class DeleteWidgetClickListener implements DialogInterface.OnClickListener {
    public final TargetBottomSheetFragment owner;

    public DeleteWidgetClickListener(TargetBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TargetBottomSheetFragment bottomSheetFragment = this.owner;
        Objects.requireNonNull(bottomSheetFragment);

        // The log rows and the target row are both keyed by the same targetItem.id.
        TargetWidgetDatabase.getInstance().getTargetItemLogDao().delete(bottomSheetFragment.targetItem.id);
        TargetWidgetDatabase.getInstance().getTargetItemDao().deleteTarget(bottomSheetFragment.targetItem.id);
        AppWidgetCenter.instance.notifyWidgetBySerialId(bottomSheetFragment.serialId);

        ToastUtils.show("删除成功",0);
        bottomSheetFragment.actionSheet.dismiss();
        bottomSheetFragment.getActivity().finishAndRemoveTask();
    }
}
