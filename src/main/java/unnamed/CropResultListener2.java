/*
 * Result callback of the image picker. It hands the first picked item's compressed file to
 * HeadPictureFeature2.useHeadPicture and logs its path.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * Picker callback for the "head_0" template image. It takes the compressed path of the first
 * selected item.
 */
public class CropResultListener2 implements OnResultCallbackListener<LocalMedia> {

    public final HeadPictureFeature2 owner;

    public CropResultListener2(HeadPictureFeature2 owner) {
        this.owner = owner;
    }

    /*
    媒体资源选择回调
     */
    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty selection shows the failure toast.
        if (!result.isEmpty()) {
            // Only the first item counts, and its compressed path, not the original, becomes the
            // head picture.
            File cacheFile = new File(result.get(0).getCompressPath());
            LogUtils.debug("head_0=" + cacheFile.getAbsolutePath());
            owner.useHeadPicture(cacheFile);
        } else {
            //读取图片失败
            ToastUtils.showRes(R.string.handle_img_fail);
        }
    }

    @Override
    public void onCancel() {

    }
}
