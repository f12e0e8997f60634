/*
 * Handles the storage permission result for picking a background picture. When permission is
 * granted, it opens the owner's picture selector with a compress engine that writes to a new file
 * in the picture directory, and hands the result to ImageCompressCallback; otherwise it shows the
 * missing-permission toast.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.callback.RequestCallback;

public final class StoragePermissionCallback implements RequestCallback {
    public final BackgroundGradientTab owner;

    public StoragePermissionCallback(BackgroundGradientTab bgAlphaFeature) {
        owner = bgAlphaFeature;
    }

    @Override
    public final void onResult(boolean z, List list, List list2) {
        PictureSelectionModel m;
        BackgroundGradientTab bgAlphaFeature = this.owner;
        Objects.requireNonNull(bgAlphaFeature);
        if (z) {
            String outputDir = bgAlphaFeature.getPictureDir();
            LogUtils.debug(bgAlphaFeature.getContext().getResources().getDisplayMetrics().toString());
            m = bgAlphaFeature.pictureSelector();
            // Unlike the head picture path, no aspect ratio is forced here, and 1000 rather than
            // 250 is passed to ImageCompressEngine2.
            m.compressEngine(new ImageCompressEngine2(1000, StringUtils.builder(outputDir).append(File.separator).append(IdGenerator.generateId()).toString())).forResult(new ImageCompressCallback(bgAlphaFeature));
        } else {
            ToastUtils.showRes(R.string.not_storage_permissions_not_pick_img);
        }
    }
}
