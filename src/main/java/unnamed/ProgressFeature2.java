/*
 * Seekbar setting stored under "progress_1". bindListeners sets the title, the range and the seek
 * callbacks. bind moves the thumb to the stored value or to defaultProgress, and shows the view
 * only while "app_shape" is "block". Every seek event goes through onSeekbarProgress.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateProgressBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

/**
 * 方形进度
 */
public class ProgressFeature2 extends BindableFeature<CommViewFeatureTemplateProgressBinding> {
    public final String title;
    public int minProgress = 0;
    public int maxProgress = 40;
    public int defaultProgress = 14;

    public ProgressFeature2(boolean vip, String title, int defaultProgress, int minProgress, int maxProgress) {
        this.title = title;
        this.defaultProgress = defaultProgress;
        this.minProgress = minProgress;
        this.maxProgress = maxProgress;
    }

    /**
     * When ColorUtils.isVip reports true, the progress is saved. Otherwise bind reruns with the
     * current settings, which moves the thumb back to the stored value, so each event of a non-VIP
     * drag is undone.
     */
    public static void onSeekbarProgress(ProgressFeature2 self, int progress) {
        if (ColorUtils.isVip(self.getContext())) {
            self.saveValue("progress_1", progress);
        } else {
            self.bind(self.getSettings());
        }

    }

    @Override
    public void bind(JsonBundle data) {
        int progress = data.getWithDefault("progress_1", int.class, defaultProgress).intValue();
        binding.templateSeekbar.setProgress(progress);

        // A missing "app_shape" defaults to "block", so the view stays visible until another shape
        // is chosen.
        String appShape = data.getWithDefault("app_shape", String.class, "block");
        if (appShape.equals("block")) {
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners(JsonBundle data) {
        // The VIP title view is always the one used here; the normal one is hidden.
        binding.featureTitleTvNormal.setVisibility(View.GONE);
        binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        binding.featureTitleTvVip.setText(title);
        binding.templateSeekbar.setMax(maxProgress);
        binding.templateSeekbar.setMin(minProgress);
        binding.templateSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onStartTracking(int progress) {
                onSeekbarProgress(ProgressFeature2.this, progress);
            }

            @Override
            public void onProgressChanged(int progress) {
                onSeekbarProgress(ProgressFeature2.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                onSeekbarProgress(ProgressFeature2.this, progress);
            }
        });
    }

}
