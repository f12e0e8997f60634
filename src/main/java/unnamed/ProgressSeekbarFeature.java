/*
 * Seekbar feature that shows a title and stores the chosen value under "progress_2". The
 * constructor sets range and default; bind moves the bar to the stored value, and bindListeners
 * applies the title and range and saves every change.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateProgressBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class ProgressSeekbarFeature extends BindableFeature<CommViewFeatureTemplateProgressBinding> {

    /**
     * Field defaults 0, 40 and 14 apply only until the constructor overwrites all three.
     */
    public int min = 0;
    public int max = 40;
    public int defaultProgress = 14;
    public final String title;

    /**
     * The isVip argument is not stored, and bindListeners always shows the normal title view.
     */
    public ProgressSeekbarFeature(boolean isVip, String title, int defaultProgress,
                                  int min, int max) {
        this.title = title;
        this.defaultProgress = defaultProgress;
        this.min = min;
        this.max = max;
    }

    /**
     * Shared by all three seek events, so every path writes the same key.
     */
    public static void saveProgress(ProgressSeekbarFeature feature, int progress) {
        feature.saveValue("progress_2", progress);
    }

    /**
     * Reads the same key as bind, for callers that have only a bundle; e.g. an empty bundle with
     * default 14 gives 14.
     */
    public static int readProgress(JsonBundle bundle, int defaultProgress) {
        return bundle.getWithDefault("progress_2", int.class,
                defaultProgress);
    }

    @Override
    public void bind(JsonBundle bundle) {
        // Uses the constructor default when nothing is stored yet; the range comes from
        // bindListeners, not from here.
        int progress = bundle.getWithDefault("progress_2", int.class, defaultProgress);
        binding.templateSeekbar.setProgress(progress);
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.featureTitleTvVip.setVisibility(View.GONE);
        binding.featureTitleTvNormal.setVisibility(View.VISIBLE);
        binding.featureTitleTvNormal.setText(title);

        // The range is set on the bar before the listener is attached, so changes from the
        // listener fall inside min and max.
        binding.templateSeekbar.setMax(max);
        binding.templateSeekbar.setMin(min);
        // The value is saved on touch start, on every change and on release, so the stored value
        // follows the bar without waiting for release.
        binding.templateSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onStartTracking(int progress) {
                saveProgress(ProgressSeekbarFeature.this, progress);
            }

            @Override
            public void onProgressChanged(int progress) {
                saveProgress(ProgressSeekbarFeature.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                saveProgress(ProgressSeekbarFeature.this, progress);
            }
        });
    }
}
