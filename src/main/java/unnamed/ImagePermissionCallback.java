/*
 * Runs after the storage permission request for the head picture feature. When permission is
 * granted, it logs the display metrics and opens the picture selector with a fixed 1:1 crop frame
 * that cannot be dragged. The chosen image is compressed to a new file in the feature's picture
 * directory, and the result goes to HeadImageResultListener. When permission is denied, it shows a
 * toast instead.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.callback.RequestCallback;

public final class ImagePermissionCallback implements RequestCallback {
    public final HeadPictureFeature fragment;

    public ImagePermissionCallback(HeadPictureFeature fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        PictureSelectionModel model;
        HeadPictureFeature fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (granted) {
            String imageDir = fragment.getPictureDir();
            LogUtils.debug(fragment.getContext().getResources().getDisplayMetrics().toString());
            model = fragment.pictureSelector().withAspectRatio(1, 1).isDragFrame(false);
            // The output path is the picture directory, the platform file separator, then a
            // freshly generated id, so each pick writes to a new name.
            StringBuilder builder = StringUtils.builder(imageDir);
            builder.append(File.separator);
            builder.append(IdGenerator.generateId());
            model.compressEngine(new ImageCompressEngine2(250, builder.toString())).forResult(new HeadImageResultListener(fragment));
            return;
        }
        // Reached only when permission was not granted, because the granted branch returns early.
        ToastUtils.showRes(R.string.not_storage_permissions_not_pick_img);
    }
}
