/*
 * Receives the outcome of a storage permission request for the head picture feature. When the
 * request succeeds, it opens the picture selector with a fixed 1:1 crop ratio and no drag frame.
 * The chosen image is compressed into the feature's picture directory, and the result goes to
 * Head1ResultListener. When the request fails, the only effect is a toast.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

public final class ImagePickPermissionCallback implements RequestCallback {
    public final TemplateHeadPictureFeature owner;

    public ImagePickPermissionCallback(TemplateHeadPictureFeature owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean isSucceed, List allPermissions, List deniedPermissions) {
        TemplateHeadPictureFeature owner = this.owner;
        if (isSucceed) {
            String photoDirPath = owner.getPictureDir();
            DisplayMetrics displayMetrics = owner.getContext().getResources().getDisplayMetrics();
            // The display metrics are only logged at info level; nothing after this line uses
            // them.
            LogUtils.info(displayMetrics.toString());
            PictureSelectionModel selectionModel = owner.pictureSelector().withAspectRatio(1, 1).isDragFrame(false);
            // The output path is the picture directory, the platform separator and a freshly
            // generated id, so each pick gets its own file name.
            String outputPath = StringUtils.builder(photoDirPath).append(File.separator).append(IdGenerator.generateId()).toString();
            selectionModel.compressEngine(new ImageCompressEngine2(250, outputPath))
                    .forResult(new Head1ResultListener(owner));
        } else {
            ToastUtils.showRes(R.string.not_storage_permissions_not_pick_img);
        }
    }
}
