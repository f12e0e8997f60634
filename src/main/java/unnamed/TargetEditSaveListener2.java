/*
 * Save handler for the target bottom sheet. It does nothing unless the sheet's validateInputs
 * accepts the title, target, unit and encouragement fields. On success it builds a TargetItem with
 * a freshly generated id and the sheet's widget serial id, and inserts it. It then asks
 * AppWidgetCenter to refresh widgets with that serial id and shows a toast. Finally it dismisses
 * the sheet and finishes the activity's task.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.target.db.entities.TargetItem;
import com.dalsatec.core.utils.ToastUtils;

public final class TargetEditSaveListener2 implements View.OnClickListener {
    public final TargetBottomSheetFragment dialog;
    public final EditText titleInput;
    public final EditText targetInput;
    public final EditText unitInput;
    public final EditText encourageInput;

    public TargetEditSaveListener2(TargetBottomSheetFragment dialog, EditText titleInput, EditText targetInput, EditText unitInput, EditText encourageInput) {
        this.dialog = dialog;
        this.titleInput = titleInput;
        this.targetInput = targetInput;
        this.unitInput = unitInput;
        this.encourageInput = encourageInput;
    }

    @Override
    public final void onClick(View view) {
        TargetBottomSheetFragment dialog = this.dialog;
        EditText titleInput = this.titleInput;
        EditText targetInput = this.targetInput;
        EditText unitInput = this.unitInput;
        EditText encourageInput = this.encourageInput;
        if (dialog.validateInputs(titleInput, targetInput, unitInput, encourageInput)) {
            String title = titleInput.getText().toString();
            // This depends on validation having rejected non-integer text: "12" gives 12L, while
            // "1.5" or an empty field would throw NumberFormatException.
            long targetNum = Long.parseLong(targetInput.getText().toString());
            String unit = unitInput.getText().toString();
            String encourage = encourageInput.getText().toString();
            TargetItem targetItem = new TargetItem();
            // A new id on each accepted click means each save inserts a separate row.
            targetItem.id = IdGenerator.generateId();
            targetItem.widgetSerialId = dialog.serialId;
            targetItem.title = title;
            targetItem.targetNum = targetNum;
            targetItem.unit = unit;
            targetItem.encourage = encourage;
            TargetWidgetDatabase.getInstance().getTargetItemDao().insertTarget(targetItem);
            // The refresh runs after the insert, so widgets with this serial id are notified once
            // the row has been written.
            AppWidgetCenter.instance.notifyWidgetBySerialId(dialog.serialId);
            ToastUtils.show("修改成功", 0);
            dialog.editTargetSheet.dismiss();
            // The sheet is dismissed before the activity finishes, and the task is also removed
            // from recents.
            dialog.getActivity().finishAndRemoveTask();
        }
    }
}
