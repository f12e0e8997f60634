package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

/**
 * Opens a confirmation dialog before deleting; the delete itself happens in DeleteConfirmListener,
 * only when the positive button is pressed.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final TargetBottomSheetFragment target;

    @Override
    public final void onClick(View view) {
        TargetBottomSheetFragment fragment = this.target;
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(fragment.getContext());
        AlertController.AlertParams params = builder.params;
        params.mTitle = "提示";
        params.mMessage = "确定删除？";
        // Not cancelable, so the dialog can only be closed through the two buttons, never by back
        // press or an outside tap.
        params.mCancelable = false;
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(fragment);
        params.mPositiveButtonText = "删除";
        params.mPositiveButtonListener = confirmListener;
        // One shared CancelClickListener instance serves every dialog.
        CancelClickListener cancelListener = CancelClickListener.INSTANCE;
        params.mNegativeButtonText = "取消";
        params.mNegativeButtonListener = cancelListener;
        builder.show();
    }

    public DeleteClickListener(TargetBottomSheetFragment target) {
        this.target = target;
    }
}
