/*
 * Handles a tap on an image in the head picture list by showing the file in a preview dialog. The
 * dialog closes on a tap outside or on the close button. Its delete button hands the same file and
 * feature to FileDeleteClickListener2.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 点击图片列表的回调
 */
public final class PreviewImageClickListener implements OnItemClickCallback {
    public final HeadPictureFeature2 feature;

    @Override
    public final void onItemClick(View view, Object item, int position) {
        HeadPictureFeature2 feature = this.feature;
        // Items in the adapter must be File objects, or this cast throws.
        File file = (File) item;
        LogUtils.info(file.getAbsolutePath());

        CommViewFeatureHeadPictureDialogPreviewBinding binding = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(feature.getContext()));
        // Glide skips both memory and disk cache, so the preview shows the file's current bytes
        // even if a file at the same path was replaced.
        Glide.with(feature.getContext())
                .load(file)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_tab_background)
                .into(binding.img);

        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), false);
        dialog.dialog.setCancelable(true);
        dialog.dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView2(binding.getRoot());
        dialog.setFirstButtonStyle(CommAlertDialog.BtnStyle.DELETE);
        dialog.setFirstButton(R.string.delete, new FileDeleteClickListener2(feature, file));
        dialog.setSecondButton(R.string.close, (alertDialog, buttonView) -> alertDialog.dialog.dismiss());
        dialog.dialog.show();
    }

    public PreviewImageClickListener(HeadPictureFeature2 feature) {
        this.feature = feature;
    }
}
