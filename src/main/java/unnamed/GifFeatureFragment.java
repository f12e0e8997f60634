/*
 * Opens PictureSelector from the owner for one gallery image, with GIFs allowed and no camera. On
 * a result it copies the picked file into the app's files directory and saves the copy's absolute
 * path. The destination name depends only on owner.widgetKey, so a new pick for the same widget
 * writes to the same path.
 */
package unnamed;

import android.text.TextUtils;

import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.gif.databinding.AppwidgetGifViewFeatureGifImgBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

/**
 * GIF setting of GifWidget: picking one GIF from the gallery copies it into the app's files (one
 * "gif_" file per designed widget) and stores that path under "gif".
 */
public class GifFeatureFragment extends BindableFeature<AppwidgetGifViewFeatureGifImgBinding> {

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.chooseLayout.setOnClickListener(v -> PictureSelector.create(owner)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new PictureImageEngine())
                .isGif(true)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .isCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result saves nothing and leaves the old value.
                        if (result.isEmpty()) {
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // getRealPath is preferred; getPath is the fallback when it is null or
                        // empty.
                        String source = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
                        File dest = new File(getContext().getFilesDir(), "gif_" + owner.widgetKey);
                        // If the copy fails, the error message is toasted and "gif" is not saved,
                        // so the setting keeps its previous path.
                        try {
                            UsageStatsUtils.copyFile(new File(source), dest);
                            saveValue("gif", dest.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }
}
