/*
 * Save handler for the edit-target sheet. Once the four inputs pass the fragment's validation, it
 * copies them into the fragment's TargetItem, writes that item through the DAO, asks
 * AppWidgetCenter to refresh the widget for the fragment's serialId, and shows a success toast. It
 * then dismisses the sheet and finishes the task. If validation fails, nothing is read, saved or
 * closed.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;
import com.jalnezo.widget.target.db.entities.TargetItem;
import com.dalsatec.core.utils.ToastUtils;

public final class TargetEditSaveListener implements View.OnClickListener {

    public final TargetBottomSheetFragment dialog;

    public final EditText titleInput;

    public final EditText targetNumInput;

    public final EditText unitInput;

    public final EditText encourageInput;

    @Override
    public final void onClick(View view) {
        TargetBottomSheetFragment targetBottomSheetFragment = this.dialog;
        EditText titleInput = this.titleInput;
        EditText targetNumInput = this.targetNumInput;
        EditText unitInput = this.unitInput;
        EditText encourageInput = this.encourageInput;
        // Nothing is read or parsed until validateInputs returns true; the target number is then
        // parsed with Long.parseLong, which throws NumberFormatException on text it cannot parse.
        if (targetBottomSheetFragment.validateInputs(titleInput, targetNumInput, unitInput, encourageInput)) {
            String title = titleInput.getText().toString();
            long targetNum = Long.parseLong(targetNumInput.getText().toString());
            String unit = unitInput.getText().toString();
            String encourage = encourageInput.getText().toString();
            // The edits are made on the fragment's own TargetItem instance, and that same object
            // is what updateTarget receives.
            TargetItem targetItem = targetBottomSheetFragment.targetItem;
            targetItem.title = title;
            targetItem.targetNum = targetNum;
            targetItem.unit = unit;
            targetItem.encourage = encourage;
            TargetWidgetDatabase.getInstance().getTargetItemDao().updateTarget(targetBottomSheetFragment.targetItem);
            // The widget is notified only after updateTarget has been called, and it is addressed
            // by the fragment's serialId.
            AppWidgetCenter.instance.notifyWidgetBySerialId(targetBottomSheetFragment.serialId);
            ToastUtils.show("修改成功", 0);
            // The sheet is dismissed before the activity is finished; finishAndRemoveTask also
            // takes the task out of the recent-tasks list.
            targetBottomSheetFragment.editTargetSheet.dismiss();
            targetBottomSheetFragment.getActivity().finishAndRemoveTask();
        }
    }

    public TargetEditSaveListener(TargetBottomSheetFragment targetBottomSheetFragment, EditText titleInput, EditText targetNumInput, EditText unitInput, EditText encourageInput) {
        this.dialog = targetBottomSheetFragment;
        this.titleInput = titleInput;
        this.targetNumInput = targetNumInput;
        this.unitInput = unitInput;
        this.encourageInput = encourageInput;
    }
}
