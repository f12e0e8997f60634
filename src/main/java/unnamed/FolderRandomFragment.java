/*
 * Lets the user pick either a single picture or a folder for a picture widget, and saves the
 * choice as a picture_mode and picture pair. The two buttons get their own listeners. In
 * pickPicture, the chosen image is compressed into the cache directory. In app mode the compressed
 * file is copied into the widget's files under widget_picture and saved with mode 1 as a relative
 * path. Otherwise mode 2 is saved with the folder of the original file.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.picture.databinding.AppwidgetPictureViewFeatureNewImgBinding;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Single picture mode and picture folder mode.
 */
public class FolderRandomFragment extends BindableFeature<AppwidgetPictureViewFeatureNewImgBinding> {
    /**
     * A bundle with no picture_mode reads as 1, the same value this class writes for a single
     * picture.
     */
    public static int getPictureMode(JsonBundle jsonBundle) {
        return jsonBundle.getWithDefault("picture_mode", int.class, 1);
    }

    @Override
    public void bind(JsonBundle jsonBundle) {

    }

    @Override
    public void bindListeners(JsonBundle jsonBundle) {
        binding.choosePic.setOnClickListener(new StoragePermissionClickListener3(this));
        binding.chooseDir.setOnClickListener(new FolderRandomModeClickListener(this));
    }

    public final void pickPicture(final boolean app) {
        String cacheDir = getContext().getCacheDir().getAbsolutePath();
        LogUtils.info("cacheDir=" + cacheDir);
        pictureSelector().compressEngine(ImageCompressEngine2.create(1000, cacheDir))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // An empty result saves nothing and falls through to the failure toast at
                        // the end.
                        if (!list.isEmpty()) {
                            String path = list.get(0).getCompressPath();
                            String realPath = list.get(0).getRealPath();
                            LogUtils.info("path=" + path);
                            LogUtils.info("realPath=" + realPath);
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            if (app) {
                                // Copy the picked picture into the widget's own files folder
                                File file = new File(path);
                                File dir = new File(owner.getWidgetFilesFile(), "widget_picture");
                                File target = new File(dir, file.getName());
                                try {
                                    UsageStatsUtils.ensureDirectory(dir.getParentFile());
                                    UsageStatsUtils.copyFile(file, target);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showRes(R.string.handle_img_fail);
                                    return;
                                }
                                String name = file.getName();
                                // The stored value is relative to the widget files folder, e.g. a
                                // file IMG_1.jpg gives widget_picture/IMG_1.jpg when the separator
                                // is '/'.
                                StringBuilder sb = new StringBuilder();
                                sb.append("widget_picture");
                                sb.append(File.separator);
                                sb.append(name);
                                map.put("picture_mode", 1);
                                map.put("picture", sb.toString());
                            } else {
                                map.put("picture_mode", 2);
                                // Folder mode uses the real path of the original file, not the
                                // compressed copy, e.g. /sdcard/DCIM/a.jpg gives /sdcard/DCIM.
                                map.put("picture", new File(realPath).getParent());
                            }
                            // Both keys go into one save call, so the mode and the path are
                            // written together.
                            FolderRandomFragment.this.saveValues(map);
                            return;
                        }
                        ToastUtils.showRes(R.string.handle_img_fail);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
