/*
 * Receives the media picker result for the head picture. The compressed file of the first selected
 * item is logged and passed to HeadPictureFeature.usePicture.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class HeadImageResultListener implements OnResultCallbackListener<LocalMedia> {

    public final HeadPictureFeature owner;

    public HeadImageResultListener(HeadPictureFeature owner) {
        this.owner = owner;
    }

    /*
    媒体资源选择回调
     */
    @Override
    public void onResult(List<LocalMedia> result) {
        if (!result.isEmpty()) {
            // Only the first item is used when several are returned.
            File cacheFile = new File(result.get(0).getCompressPath());
            LogUtils.debug("head=" + cacheFile.getAbsolutePath());
            owner.usePicture(cacheFile);
        } else {
            //读取图片失败
            ToastUtils.showRes(R.string.handle_img_fail);
        }
    }

    @Override
    public void onCancel() {

    }
}
