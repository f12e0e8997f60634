/*
 * A tap opens the picture selector with a compress engine built from 1000 and the cache folder. On
 * a result, the first compressed file is copied into widget_picture under the widget's files
 * folder. The mode and the relative path are then stored together in one saveValues call. An empty
 * result or a failed copy shows a toast and stores nothing.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.picture.databinding.AppwidgetPictureViewFeatureImgBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the widget's picture (one image): the compressed copy goes into the files folder's
 * widget_picture and is saved as "picture" in single-picture mode (picture_mode 1).
 */
public class ImageFeature extends BindableFeature<AppwidgetPictureViewFeatureImgBinding> {

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.choosePic.setOnClickListener(v -> pickPicture());
    }

    public final void pickPicture() {
        String cacheDir = getContext().getCacheDir().getAbsolutePath();
        pictureSelector().compressEngine(ImageCompressEngine2.create(1000, cacheDir))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // An empty result counts as failure: a toast is shown and the settings
                        // stay unchanged.
                        if (list.isEmpty()) {
                            ToastUtils.showRes(R.string.handle_img_fail);
                            return;
                        }
                        // Only the first pick is used; its compressed copy, not the original, is
                        // the source.
                        File file = new File(list.get(0).getCompressPath());
                        File dir = new File(owner.getWidgetFilesFile(), "widget_picture");
                        try {
                            UsageStatsUtils.ensureDirectory(dir);
                            // The copy keeps the compressed file's name inside the widget's own
                            // folder.
                            UsageStatsUtils.copyFile(file, new File(dir, file.getName()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showRes(R.string.handle_img_fail);
                            return;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("picture_mode", 1);
                        // Stored relative to the widget's files folder, e.g.
                        // "widget_picture/a.jpg" because File.separator is "/" on Android.
                        map.put("picture", "widget_picture" + File.separator + file.getName());
                        saveValues(map);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
