/*
 * Swaps sheets on a target bottom sheet fragment when clicked. It shows the add-log sheet first,
 * then dismisses the action sheet.
 */
package unnamed;

import android.view.View;

public final class DialogToggleListener implements View.OnClickListener {
    public final TargetBottomSheetFragment dialogHolder;

    public DialogToggleListener(TargetBottomSheetFragment dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        TargetBottomSheetFragment sheet = dialogHolder;
        sheet.addLogSheet.show();
        sheet.actionSheet.dismiss();
    }
}
