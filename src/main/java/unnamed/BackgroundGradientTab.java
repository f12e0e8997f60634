package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureBinding;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureItemBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class BackgroundGradientTab extends BindableFeature<CommViewFeatureBgPictureBinding> {
    public BaseBindingAdapter<File, CommViewFeatureBgPictureItemBinding> adapter;
    /**
     * Name of the file currently used as the background, or empty when the background is not a
     * file; bindItem uses it to tint the matching tile.
     */
    public String currentPicture = "";
    /**
     * When true, the VIP title variants are shown and blur changes also require ColorUtils.isVip
     * to pass.
     */
    public boolean isVip = true;
    public boolean blurEnabled = false;

    /**
     * The no-argument form keeps isVip true and turns blur on.
     */
    public BackgroundGradientTab() {
        this.blurEnabled = true;
    }

    public BackgroundGradientTab(boolean isVip, boolean enableBlur) {
        this.isVip = isVip;
        this.blurEnabled = enableBlur;
    }

    @Override
    public void bind(JsonBundle renderOptions) {
        String bgSetting = renderOptions.getWithDefault("bg", String.class, "color://#FFFFFF");
        // Reset first so that switching from a picture back to a color clears the highlight.
        this.currentPicture = "";
        if (bgSetting.startsWith("file://")) {
            this.currentPicture = new File(bgSetting.substring("file://".length())).getName();
        }
        ArrayList<File> apps = new ArrayList<>();
        if (getPictureDir() != null) {
            File bgPictureDir = new File(getPictureDir());
            if (bgPictureDir.exists() && bgPictureDir.isDirectory()) {
                File[] files = bgPictureDir.listFiles();
                // listFiles returns null on an I/O error, which leaves only the add tile in the
                // list.
                if (files != null) {
                    Arrays.sort(files, FileModifiedComparator.INSTANCE);
                    apps.addAll(Arrays.asList(files));
                }
            }
        }
        // 第一项为"添加"按钮
        apps.add(0, (File) null);
        // The adapter is created in bindListeners, so bind depends on that having run first.
        BaseBindingAdapter<File, CommViewFeatureBgPictureItemBinding> pictureAdapter = this.adapter;
        pictureAdapter.items.clear();
        pictureAdapter.items.addAll(apps);
        pictureAdapter.notifyDataSetChanged();
        // The seekbar shows the stored blur level, 0 when none is saved.
        this.binding.seekbarBlur.setProgress(readBlur(renderOptions));
    }

    @Override
    public void bindListeners(JsonBundle params) {
        if (this.isVip) {
            this.binding.featureTitleTv.setVisibility(View.GONE);
            this.binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        } else {
            this.binding.featureTitleTv.setVisibility(View.VISIBLE);
            this.binding.featureTitleTvVip.setVisibility(View.GONE);
        }
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        this.adapter = new BaseBindingAdapter<File, CommViewFeatureBgPictureItemBinding>(getContext()) {
            @Override
            public void bindItem(int i, CommViewFeatureBgPictureItemBinding itemBinding, File file) {
                if (i == 0) {
                    itemBinding.add.setVisibility(View.VISIBLE);
                    itemBinding.img.setVisibility(View.GONE);
                    // Filter color 0 is fully transparent, so the check icon is shown untinted.
                    itemBinding.imgCheck.setColorFilter(0);
                    return;
                }
                itemBinding.add.setVisibility(View.GONE);
                itemBinding.img.setVisibility(View.VISIBLE);
                //加载图片
                ((RequestBuilder) ((RequestBuilder) Glide.with(BackgroundGradientTab.this.getContext()).load(file)
                        .transform(new CenterCrop(), new RoundedCorners(ColorUtils.dpToPx(BackgroundGradientTab.this.getContext(), 4.0f))))
                        .placeholder(R.drawable.ic_tab_background)).into(itemBinding.img);
                // Matching is by path suffix. A folder file ending in "a.jpg" matches a
                // currentPicture of "a.jpg", and an empty currentPicture never matches.
                if (TextUtils.isEmpty(BackgroundGradientTab.this.currentPicture) || !file.getAbsolutePath().endsWith(BackgroundGradientTab.this.currentPicture)) {
                    itemBinding.imgCheck.setColorFilter(0);
                } else {
                    // The selected tile gets a fixed tint color.
                    itemBinding.imgCheck.setColorFilter(-16270919);
                }
            }
        };
        this.adapter.clickListener = new FileActionClickListener(this);
        this.adapter.longClickListener = new PicturePreviewListener(this);
        this.binding.recyclerView.setAdapter(this.adapter);
        // One of the two blur titles is shown, chosen by isVip, and the whole blur row is hidden
        // when blurEnabled is false.
        this.binding.titleBlur.setVisibility(this.blurEnabled && !this.isVip ? View.VISIBLE : View.GONE);
        this.binding.titleBlurVip.setVisibility(this.blurEnabled && this.isVip ? View.VISIBLE : View.GONE);
        this.binding.seekbarBlur.setVisibility(this.blurEnabled ? View.VISIBLE : View.GONE);
        // All three seekbar events go through applyBlur, so the value is stored continuously while
        // dragging, not only on release.
        this.binding.seekbarBlur.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int value) {
                applyBlur(BackgroundGradientTab.this, value);
            }

            @Override
            public void onStartTracking(int value) {
                applyBlur(BackgroundGradientTab.this, value);
            }

            @Override
            public void onStopTracking(int value) {
                applyBlur(BackgroundGradientTab.this, value);
            }
        });
        this.binding.morePicture.setOnClickListener(new ShowHeightPopupClickListener(this));
    }

    /**
     * Returns "<external app files dir>/Pictures/img", falling back to the internal files dir when
     * external storage is unavailable. Returns null only when there is no Context.
     */
    public final String getPictureDir() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir == null) {
            filesDir = context.getFilesDir();
        }
        File dir = new File(filesDir, "Pictures/img");
        LogUtils.info("bg picture dir=" + dir.getAbsolutePath());
        return dir.getAbsolutePath();
    }

    /**
     * The copy keeps the source file's name, and the saved setting points to that copy rather than
     * to the original file.
     */
    public final void applyPicture(File file) {
        File destDir = new File(owner.getWidgetFilesFile(), "bg_using");
        File destFile = new File(destDir, file.getName());
        try {
            UsageStatsUtils.ensureDirectory(destDir);
            UsageStatsUtils.copyFile(file, destFile);
            HashMap<String, Object> config = new HashMap<>();
            config.put("bg", "file://bg_using/" + file.getName());
            // A saved alpha of 0 would make the picture invisible, so alpha is raised to 255 in
            // the same save; an unset alpha reads as 255 and is left alone.
            if (BgAlphaFeature.loadAlpha(getSettings(), 255) == 0) {
                config.put("bg_alpha", 255);
            }
            // Both keys are written in one call, so the picture and the alpha change together.
            saveValues(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blur level is stored under "bg_picture_blur" and reads as 0 when unset.
     */
    public static int readBlur(JsonBundle params) {
        return params.getWithDefault("bg_picture_blur", int.class, 0).intValue();
    }

    public static void applyBlur(BackgroundGradientTab feature, int value) {
        // Panels without the VIP flag, or users who pass ColorUtils.isVip, save the value.
        // Otherwise bind reloads the saved settings, so the seekbar jumps back to the stored
        // level.
        if (!feature.isVip || ColorUtils.isVip(feature.getContext())) {
            feature.saveValue("bg_picture_blur", Integer.valueOf(value));
        } else {
            feature.bind(feature.getSettings());
        }
    }

}
