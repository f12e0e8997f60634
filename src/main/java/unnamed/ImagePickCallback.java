/*
 * Receives the storage permission result for choosing a head picture. When permission is granted,
 * it opens a square picture selector whose compressed output goes to a new file in the head
 * picture directory and whose result goes to CropResultListener2; when refused, it only shows a
 * toast.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;
import com.permissionx.guolindev.callback.RequestCallback;

public final class ImagePickCallback implements RequestCallback {
    public final HeadPictureFeature2 owner;

    public ImagePickCallback(HeadPictureFeature2 headPictureFeature2) {
        owner = headPictureFeature2;
    }

    @Override
    public final void onResult(boolean isPermissionsGranted, List granted, List denied) {
        HeadPictureFeature2 headPictureFeature2 = owner;
        Objects.requireNonNull(headPictureFeature2);
        if (isPermissionsGranted) {
            String headPictureDir = headPictureFeature2.getHeadPictureDir();
            LogUtils.debug(headPictureFeature2.getContext().getResources().getDisplayMetrics().toString());
            PictureSelectionModel createPictureModel = headPictureFeature2.pictureSelector();
            // The 1:1 aspect ratio keeps the crop square, and frame dragging is turned off.
            PictureSelectionModel model = createPictureModel.withAspectRatio(1, 1).isDragFrame(false);
            // The output path is the head picture directory, the platform separator and the value
            // of IdGenerator.generateId, e.g. dir + "/" + id; 250 is the first argument given to
            // the compress engine.
            model.compressEngine(new ImageCompressEngine2(250, StringUtils.builder(headPictureDir).append(File.separator).append(IdGenerator.generateId()).toString())).forResult(new CropResultListener2(headPictureFeature2));
            return;
        }
        ToastUtils.showRes(R.string.not_storage_permissions_not_pick_img);
    }
}
