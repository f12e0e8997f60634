/*
 * Shows a seekbar for the background alpha and stores it under the "bg_alpha" key of a JsonBundle,
 * optionally behind a VIP check. bindListeners sets the title views, detaches the seekbar
 * listener, loads the stored alpha through bind, and then attaches a listener whose start, change
 * and stop callbacks all go through applyAlpha. applyAlpha saves the converted progress. If the
 * feature is VIP-gated and ColorUtils.isVip is false, it calls bind instead, so the seekbar goes
 * back to the stored value.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgAlphaBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class BgAlphaFeature extends BindableFeature<CommViewFeatureBgAlphaBinding> {

    /**
     * When true, the VIP title is shown and every seekbar change is checked with ColorUtils.isVip;
     * the no-argument and title constructors leave it true.
     */
    public boolean vip = true;
    public String title;

    public BgAlphaFeature() {
    }

    public BgAlphaFeature(boolean vip) {
        this.vip = vip;
    }

    public static void saveAlpha(JsonBundle settings, int alpha) {
        settings.putValue("bg_alpha", alpha);
    }

    public static int loadAlpha(JsonBundle settings, int defValue) {
        return settings.getWithDefault("bg_alpha", int.class, defValue);
    }

    @Override
    public void bind(JsonBundle settings) {
        // 0xff is used when no alpha is stored, and ColorUtils.alphaToProgress converts the value
        // to a seekbar position.
        int alpha = loadAlpha(settings, 0xff);
        binding.commBgAlphaSeekBar.setProgress(ColorUtils.alphaToProgress(alpha));
    }

    public BgAlphaFeature(String title) {
        this.title = title;
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        if (vip) {
            binding.featureTitleTv.setVisibility(View.GONE);
            binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        } else {
            binding.featureTitleTv.setVisibility(View.VISIBLE);
            binding.featureTitleTvVip.setVisibility(View.GONE);
        }

        // A null or empty title leaves the layout's own text in featureTitleTv.
        if (!TextUtils.isEmpty(title)) {
            binding.featureTitleTv.setText(title);
        }

        // The listener is removed before bind sets the progress, so loading the stored value does
        // not run applyAlpha and save it back.
        binding.commBgAlphaSeekBar.setOnListener(null);
        bind(settings);

        binding.commBgAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onStartTracking(int progress) {
                BgAlphaFeature.applyAlpha(BgAlphaFeature.this, progress);
            }

            @Override
            public void onProgressChanged(int progress) {
                BgAlphaFeature.applyAlpha(BgAlphaFeature.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                BgAlphaFeature.applyAlpha(BgAlphaFeature.this, progress);
            }
        });
    }

    public static void applyAlpha(BgAlphaFeature feature, int progress) {
        if (feature.vip) {
            if (!ColorUtils.isVip(feature.getContext())) {
                // Not allowed: restore the stored value on the seekbar
                feature.bind(feature.getSettings());
                return;
            }
        }
        feature.saveValue("bg_alpha", ColorUtils.progressToAlpha(progress));
    }
}
