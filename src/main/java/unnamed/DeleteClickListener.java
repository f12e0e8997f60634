package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.view.View;


/**
 * Opens a confirmation dialog before deleting; the delete itself happens in DeleteWidgetClickListener,
 * only when the positive button is pressed.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final TargetBottomSheetFragment target;

    @Override
    public final void onClick(View view) {
        TargetBottomSheetFragment fragment = this.target;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("提示");
        builder.setMessage("确定删除？");
        // Not cancelable, so the dialog can only be closed through the two buttons, never by back
        // press or an outside tap.
        builder.setCancelable(false);
        DeleteWidgetClickListener confirmListener = new DeleteWidgetClickListener(fragment);
        builder.setPositiveButton("删除", confirmListener);
        // One shared DismissClickListener14 instance serves every dialog.
        DismissClickListener14 cancelListener = DismissClickListener14.instance;
        builder.setNegativeButton("取消", cancelListener);
        builder.show();
    }

    public DeleteClickListener(TargetBottomSheetFragment target) {
        this.target = target;
    }
}
