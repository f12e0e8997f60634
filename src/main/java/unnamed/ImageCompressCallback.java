/*
 * Receives the picture selector's result. The compressed path of the first item is passed to the
 * BackgroundGradientTab as a File. An empty result shows a failure toast, and a cancel leaves the
 * tab unchanged.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class ImageCompressCallback implements OnResultCallbackListener<LocalMedia> {

    public final BackgroundGradientTab host;

    public ImageCompressCallback(BackgroundGradientTab host) {
        super();
        this.host = host;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (!result.isEmpty()) {
            // Only the first item is used even if more were returned, and it is the compressed
            // copy's path, not the original's.
            String path = result.get(0).getCompressPath();
            this.host.applyPicture(new File(path));
            return;
        }
        ToastUtils.showRes(R.string.handle_img_fail);
    }

    @Override
    public void onCancel() {
    }
}
