/*
 * Receives the media picker result for the template's first head picture. It takes the compressed
 * path of the first selected item, logs it and hands the file to the owner feature.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class Head1ResultListener implements OnResultCallbackListener<LocalMedia> {

    public final TemplateHeadPictureFeature owner;

    public Head1ResultListener(TemplateHeadPictureFeature owner) {
        this.owner = owner;
    }

    /*
    媒体资源选择回调
     */
    @Override
    public void onResult(List<LocalMedia> result) {
        if (!result.isEmpty()) {
            // Only the first item is used; any further selections are ignored.
            File cacheFile = new File(result.get(0).getCompressPath());
            LogUtils.debug("head_1=" + cacheFile.getAbsolutePath());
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
