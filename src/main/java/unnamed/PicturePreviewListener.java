/*
 * When a list item is clicked, shows a background picture in a preview dialog with delete and
 * close buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;
import java.util.Objects;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Each item is cast to File, so the adapter must deliver File objects.
 */
public final class PicturePreviewListener implements OnItemClickCallback {
    public final BackgroundGradientTab host;

    @Override
    public final void onItemClick(View view, Object item, int position) {
        BackgroundGradientTab themeStyleSetting = this.host;
        File file = (File) item;
        Objects.requireNonNull(themeStyleSetting);
        // Position 0 is ignored and opens no preview. Every other position shows the clicked file.
        if (position != 0) {
            CommViewFeatureBgPictureDialogPreviewBinding commViewFeatureBgPictureDialogPreviewBinding = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(themeStyleSetting.getContext()));
            ((RequestBuilder) Glide.with(themeStyleSetting.getContext()).load(file).placeholder(R.drawable.ic_tab_background)).into(commViewFeatureBgPictureDialogPreviewBinding.img);
            // A back press or an outside touch closes the preview without deleting anything.
            CommAlertDialog commAlertDialog = new CommAlertDialog(themeStyleSetting.getContext(), false);
            commAlertDialog.dialog.setCancelable(true);
            commAlertDialog.dialog.setCanceledOnTouchOutside(true);
            commAlertDialog.setContentView2(commViewFeatureBgPictureDialogPreviewBinding.getRoot());
            commAlertDialog.setFirstButtonStyle(CommAlertDialog.BtnStyle.DELETE);
            // The first button is styled as destructive and deletes this particular file through
            // the host tab.
            commAlertDialog.setFirstButton(R.string.delete, new DeleteFileClickListener(themeStyleSetting, file));
            // The close button reuses the shared dismiss-only handler.
            commAlertDialog.setSecondButton(R.string.close, DismissOnlyListener.INSTANCE);
            commAlertDialog.dialog.show();
        }
    }

    public PicturePreviewListener(BackgroundGradientTab themeStyleSetting) {
        this.host = themeStyleSetting;
    }
}
