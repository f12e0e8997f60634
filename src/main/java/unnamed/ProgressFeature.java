/*
 * A seekbar setting that stores its value under "progress_1". Setup shows the title in either the
 * normal view or the VIP view and applies the min and max limits. Every seekbar callback routes
 * its value through saveProgress. For a feature marked VIP, a non-VIP user's change is not saved.
 * Instead the control is rebound from the stored settings.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateProgressBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class ProgressFeature extends BindableFeature<CommViewFeatureTemplateProgressBinding> {
    /**
     * These initial values are replaced by the constructor's arguments.
     */
    public int defaultProgress = 14;
    public int max = 40;
    public int min = 0;
    public final String title;
    public final boolean vip;

    public ProgressFeature(boolean vip, String title, int defaultProgress, int min, int max) {
        this.title = title;
        this.vip = vip;
        this.defaultProgress = defaultProgress;
        this.min = min;
        this.max = max;
    }

    /**
     * Non-VIP features always save. VIP features save only when ColorUtils reports the user as
     * VIP. Otherwise bind reloads the stored value, which moves the seekbar back.
     */
    public static void saveProgress(ProgressFeature progressFeature, int progress) {
        if (!progressFeature.vip || ColorUtils.isVip(progressFeature.getContext())) {
            progressFeature.saveValue("progress_1", progress);
        } else {
            progressFeature.bind(progressFeature.getSettings());
        }
    }

    /**
     * Reads the stored progress from any bundle, using defaultValue when "progress_1" is absent.
     */
    public static int readProgress(JsonBundle jsonBundle, int defaultValue) {
        return jsonBundle.getWithDefault("progress_1", Integer.TYPE, Integer.valueOf(defaultValue)).intValue();
    }

    @Override
    public void bind(JsonBundle config) {
        // Falls back to defaultProgress when nothing has been saved yet.
        int intValue = config.getWithDefault("progress_1", Integer.TYPE, this.defaultProgress).intValue();
        this.binding.templateSeekbar.setProgress(intValue);
    }

    @Override
    public void bindListeners(JsonBundle config) {
        if (this.vip) {
            this.binding.featureTitleTvNormal.setVisibility(View.GONE);
            this.binding.featureTitleTvVip.setVisibility(View.VISIBLE);
            this.binding.featureTitleTvVip.setText(this.title);
        } else {
            this.binding.featureTitleTvVip.setVisibility(View.GONE);
            this.binding.featureTitleTvNormal.setVisibility(View.VISIBLE);
            this.binding.featureTitleTvNormal.setText(this.title);
        }
        // The range must match the values the feature was built with. A stored value outside it
        // depends on how ControlSeekbar clamps.
        this.binding.templateSeekbar.setMax(this.max);
        this.binding.templateSeekbar.setMin(this.min);
        // Start, change and stop all save, so a single tap without a drag also stores its value.
        this.binding.templateSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                ProgressFeature.saveProgress(ProgressFeature.this, progress);
            }

            @Override
            public void onStartTracking(int progress) {
                ProgressFeature.saveProgress(ProgressFeature.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                ProgressFeature.saveProgress(ProgressFeature.this, progress);
            }
        });
    }
}
