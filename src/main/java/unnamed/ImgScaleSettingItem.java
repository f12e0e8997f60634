/*
 * Settings row that shows and edits the picture scale type through a toggle group, stored under
 * "picture_scale" as an ImageView.ScaleType ordinal.
 */
package unnamed;

import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.picture.databinding.AppwidgetPictureViewFeatureNewImgScaleBinding;

/**
 * 图片缩放类型设置
 */

public class ImgScaleSettingItem extends BindableFeature<AppwidgetPictureViewFeatureNewImgScaleBinding> {


    /**
     * When nothing is stored, the default handed to getWithDefault is CENTER_CROP's ordinal.
     */
    public static int readScaleType(JsonBundle settings) {
        return settings.getWithDefault("picture_scale", int.class,
                ImageView.ScaleType.CENTER_CROP.ordinal());
    }

    @Override
    public void bind(JsonBundle widgetSettings) {
        int type = readScaleType(widgetSettings);
        // Only FIT_CENTER and CENTER_CROP map to buttons; any other ordinal leaves the group's
        // current check unchanged.
        if (type == ImageView.ScaleType.FIT_CENTER.ordinal()) {
            binding.scaleTypeToggleGroup.check(R.id.fit_center_rb);
        } else if (type == ImageView.ScaleType.CENTER_CROP.ordinal()) {
            binding.scaleTypeToggleGroup.check(R.id.center_crop_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle widgetSettings) {
        // The listener is detached while bind checks a button, so that check does not reach
        // ScaleTypeCheckListener; it is attached again afterwards.
        binding.scaleTypeToggleGroup.setOnCheckedChangeListener(null);
        bind(widgetSettings);
        binding.scaleTypeToggleGroup.setOnCheckedChangeListener(
                new ScaleTypeCheckListener(this)
        );
    }
}
