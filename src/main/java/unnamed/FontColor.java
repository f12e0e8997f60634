/*
 * Binds a seek bar to the "font_size" setting. bindListeners sets the title, the VIP badge, the
 * range and one listener for all seek events; each event goes through onSizeChanged. onSizeChanged
 * either saves the position or, when blocked, calls bind to move the bar back to the stored size.
 * bind only sets the progress, so the range and listener come from bindListeners alone.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureFontSizeBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

/**
 * Design feature for the text size ("font_size", in dp) with a seek bar between min and max;
 * when vip is set a change is saved only for VIP users.
 */
public class FontColor extends BindableFeature<CommViewFeatureFontSizeBinding> {
    /**
     * When true the VIP title is shown and saving needs VIP. It stays true for the constructors
     * that do not take a vip argument.
     */
    public boolean vip = true;
    /**
     * Written into both title views when not null; otherwise the layout's own text stays.
     */
    public String title;
    /**
     * Used by bind when the settings hold no "font_size".
     */
    public int defaultSize = 14;
    /**
     * min and max are seek bar bounds applied in bindListeners; bind does not clamp a stored size
     * to them.
     */
    public int min = 0;
    public int max = 40;

    public FontColor() {
    }

    public FontColor(boolean vip, int defaultSize) {
        this.vip = vip;
        this.defaultSize = defaultSize;
    }

    public FontColor(int defaultSize, int min, int max) {
        this.defaultSize = defaultSize;
        this.min = min;
        this.max = max;
    }

    public FontColor(int defaultSize, int min, int max, String title) {
        this(defaultSize, min, max);
        this.title = title;
    }

    public FontColor(boolean vip, int defaultSize, int min, int max) {
        this(defaultSize, min, max);
        this.vip = vip;
    }

    public FontColor(boolean vip, String title, int defaultSize, int min, int max) {
        this(vip, defaultSize, min, max);
        this.title = title;
    }

    public static int getFontSize(JsonBundle settings, int defaultSize) {
        // Falls back to defaultSize when the key is absent, e.g. empty settings with a default of
        // 14 give 14.
        return settings.getWithDefault("font_size", int.class, defaultSize);
    }

    /**
     * Without VIP a VIP-only size is not saved and the bar goes back to the stored size.
     */
    public static void onSizeChanged(FontColor feature, int size) {
        // Non-VIP features always save; VIP features save only when ColorUtils.isVip reports VIP
        // for the feature's context.
        if (!feature.vip || ColorUtils.isVip(feature.getContext())) {
            feature.saveValue("font_size", size);
        } else {
            // Rebinding from getSettings puts the bar back at the last saved size, so a rejected
            // position is never stored.
            feature.bind(feature.getSettings());
        }
    }

    @Override
    public void bind(JsonBundle settings) {
        binding.commFontSizeSeekbar.setProgress(getFontSize(settings, defaultSize));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        if (title != null) {
            binding.featureTitleTv.setText(title);
            binding.featureTitleTvVip.setText(title);
        }
        // Exactly one of the two title views is visible, chosen by vip.
        binding.featureTitleTv.setVisibility(vip ? View.GONE : View.VISIBLE);
        binding.featureTitleTvVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        binding.commFontSizeSeekbar.setMax(max);
        binding.commFontSizeSeekbar.setMin(min);
        // All three callbacks save, so a drag writes each position it passes through, not only the
        // last one.
        binding.commFontSizeSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onStartTracking(int position) {
                onSizeChanged(FontColor.this, position);
            }

            @Override
            public void onStopTracking(int position) {
                onSizeChanged(FontColor.this, position);
            }

            @Override
            public void onProgressChanged(int position) {
                onSizeChanged(FontColor.this, position);
            }
        });
    }
}
