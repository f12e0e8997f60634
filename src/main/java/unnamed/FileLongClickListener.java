/*
 * Item-click handler of the head-picture list. It loads the tapped file into a preview with Glide
 * and shows it in a dialog. The delete button goes to FileDeleteClickListener and the close button
 * only dismisses. Each tap builds a new binding and a new dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;
import com.bumptech.glide.Glide;

/**
 * Opens a preview dialog for a tapped head picture, offering delete or close.
 */
public final class FileLongClickListener implements OnItemClickCallback {
    public final HeadPictureFeature host;

    public FileLongClickListener(HeadPictureFeature host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(View view, Object o, int i) {
        // The adapter items must be File objects, or this cast throws.
        File file = (File) o;
        // Logs the tapped file's path for debugging.
        LogUtils.debug(file.getAbsolutePath());
        // Inflated without a parent because the root view is handed to the dialog as its content.
        CommViewFeatureHeadPictureDialogPreviewBinding binding = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(host.getContext()));
        // Shows the background tab icon as the placeholder while the image loads.
        Glide.with(host.getContext()).load(file).centerCrop().placeholder(R.drawable.ic_tab_background).into(binding.img);
        // preview dialog offering to delete the picture
        CommAlertDialog dialog = new CommAlertDialog(host.getContext(), false);
        // The dialog can be dismissed with back or an outside tap, as well as with the close
        // button.
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView2(binding.getRoot());
        dialog.setFirstButtonStyle(CommAlertDialog.BtnStyle.DELETE);
        // The delete handler gets both the feature and this exact file.
        dialog.setFirstButton(R.string.delete, new FileDeleteClickListener(host, file));
        // Close only dismisses the dialog and leaves the file untouched.
        dialog.setSecondButton(R.string.close, (alertDialog, buttonView) -> alertDialog.dialog.dismiss());
        dialog.dialog.show();
    }
}
