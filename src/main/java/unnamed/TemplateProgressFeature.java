/*
 * Shows a VIP-titled seekbar for a list item spacing stored under "list_item_spacing", with its
 * range and default set by the constructor. bind moves the seekbar to the stored spacing, or to
 * defaultValue if none is stored. bindListeners sets the title and range, then routes start,
 * change and stop events through applySpacing. applySpacing saves the raw progress only when
 * ColorUtils.isVip is true; otherwise it calls bind, so the seekbar goes back to the stored value.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateProgressBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class TemplateProgressFeature extends BindableFeature<CommViewFeatureTemplateProgressBinding> {

    /**
     * The initial 0, 40 and 14 are replaced by the only constructor's arguments.
     */
    public int minValue = 0;
    public int maxValue = 40;
    public int defaultValue = 14;
    public final String title;

    public TemplateProgressFeature(boolean current, String title, int defValue, int min, int max) {
        this.title = title;
        defaultValue = defValue;
        minValue = min;
        maxValue = max;
    }

    public static void applySpacing(TemplateProgressFeature feature, int progress) {
        if (!ColorUtils.isVip(feature.getContext())) {
            // Not allowed: restore the stored value on the seekbar
            feature.bind(feature.getSettings());
            return;
        }
        feature.saveValue("list_item_spacing", progress);
    }

    public static int loadSpacing(JsonBundle settings, int defValue) {
        return settings.getWithDefault("list_item_spacing", int.class, defValue);
    }

    @Override
    public void bind(JsonBundle settings) {
        int space = settings.getWithDefault("list_item_spacing", int.class, defaultValue);
        binding.templateSeekbar.setProgress(space);
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.featureTitleTvNormal.setVisibility(View.GONE);
        binding.featureTitleTvVip.setVisibility(View.VISIBLE);

        binding.featureTitleTvVip.setText(title);
        // The range is set here but the progress is not; the stored spacing reaches the seekbar
        // only through bind.
        binding.templateSeekbar.setMax(maxValue);
        binding.templateSeekbar.setMin(minValue);

        binding.templateSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onStartTracking(int progress) {
                TemplateProgressFeature.applySpacing(TemplateProgressFeature.this, progress);
            }

            @Override
            public void onProgressChanged(int progress) {
                TemplateProgressFeature.applySpacing(TemplateProgressFeature.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                TemplateProgressFeature.applySpacing(TemplateProgressFeature.this, progress);
            }
        });
    }
}
