/*
 * Shows a titled seek bar bound to one integer setting stored under progress_0. bindListeners
 * picks the VIP or normal title view, sets the range and installs a listener. bind moves the thumb
 * to the stored value, or to defaultProgress when nothing is stored. Every seek event goes through
 * saveProgress, which can refuse the change.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTemplateProgressBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

/**
 * 滚动条
 */
public class DimenHelper extends BindableFeature<CommViewFeatureTemplateProgressBinding> {
    public final boolean vip;
    public final String title;

    /**
     * The constructor always overwrites these three initial values, so they only matter to code
     * that reads the fields before construction ends.
     */
    public int minProgress = 0;
    public int maxProgress = 40;
    public int defaultProgress = 14;

    public DimenHelper(boolean vip, String title, int defaultProgress, int minProgress, int maxProgress){
        this.vip = vip;
        this.title = title;
        this.defaultProgress = defaultProgress;
        this.minProgress = minProgress;
        this.maxProgress = maxProgress;
    }

    /**
     * Reads the same key the seek bar writes; returns defaultValue when the bundle has no
     * progress_0.
     */
    public static int getProgress(JsonBundle bundle, int defaultValue) {
        return bundle.getWithDefault("progress_0", int.class, defaultValue);
    }

    public static void saveProgress(DimenHelper f, int progress) {
        // 非VIP时恢复为已保存的值
        if (f.vip && !ColorUtils.isVip(f.getContext())) {
            f.bind(f.getSettings());
            return;
        }

        f.saveValue("progress_0", progress);
    }

    @Override
    public void bind(JsonBundle bundle) {
        int progress = bundle.getWithDefault("progress_0", int.class, defaultProgress);
        binding.templateSeekbar.setProgress(progress);
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // 分别设置标题
        if (vip) {
            binding.featureTitleTvNormal.setVisibility(View.GONE);
            binding.featureTitleTvVip.setVisibility(View.VISIBLE);
            binding.featureTitleTvVip.setText(title);
        } else {
            binding.featureTitleTvVip.setVisibility(View.GONE);
            binding.featureTitleTvNormal.setVisibility(View.VISIBLE);
            binding.featureTitleTvNormal.setText(title);
        }

        // The range is set here rather than in bind, so progress values set by bind fall inside
        // minProgress..maxProgress (default 0..40).
        binding.templateSeekbar.setMax(maxProgress);
        binding.templateSeekbar.setMin(minProgress);
        // All three callbacks save, so a value is stored when dragging starts, on each change and
        // on release.
        binding.templateSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onStartTracking(int dp) {
                saveProgress(DimenHelper.this, dp);
            }

            @Override
            public void onProgressChanged(int dp) {
                saveProgress(DimenHelper.this, dp);
            }

            @Override
            public void onStopTracking(int dp) {
                saveProgress(DimenHelper.this, dp);
            }
        });
    }
}
