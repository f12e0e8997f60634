/*
 * Binds a seek bar to the "bg_radius" value in a widget's settings bundle. bind loads the stored
 * radius, or the default, into the bar. bindListeners picks which title view shows and routes
 * every seek event to onRadiusChanged. When vip is true the change is saved only for VIP users;
 * for anyone else the bar is reset to the stored value.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgRadiusBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class BgRadiusFeature extends BindableFeature<CommViewFeatureBgRadiusBinding> {
    /**
     * Used when no "bg_radius" is stored yet; the no-argument and one-argument constructors take
     * it from AppConfig.widgetRadius.
     */
    public final int defaultRadius;
    /**
     * When true, the radius is a VIP-only setting, both for saving and for which title is shown.
     */
    public boolean vip = true;

    public BgRadiusFeature() {
        this(true, AppConfig.widgetRadius);
    }

    public BgRadiusFeature(boolean argVip) {
        this(argVip, AppConfig.widgetRadius);
    }

    public BgRadiusFeature(boolean argVip, int argDefaultRadius) {
        this.vip = argVip;
        this.defaultRadius = argDefaultRadius;
    }

    public static void onRadiusChanged(BgRadiusFeature argFeature, int radius) {
        if (!argFeature.vip || ColorUtils.isVip(argFeature.getContext())) {
            argFeature.saveValue("bg_radius", radius);
        } else {
            // Non-VIP user on a VIP setting: the stored value is put back, so a drag from a stored
            // 20 to 35 jumps back to 20.
            int radius2 = readBgRadius(argFeature.getSettings(), argFeature.defaultRadius);
            argFeature.binding.controlSeekbar.setProgress(radius2);
        }

        // On API 31 and up, the tips text is made visible after any change, whether it was saved
        // or reset.
        if (Build.VERSION.SDK_INT >= 31) {
            argFeature.binding.tipsTv.setVisibility(View.VISIBLE);
        }
    }

    public static void writeBgRadius(JsonBundle settings, int radius) {
        settings.putValue("bg_radius", radius);
    }

    public static int readBgRadius(JsonBundle settings, int defaultRadius) {
        return settings.getWithDefault("bg_radius", int.class, defaultRadius);
    }

    @Override
    public void bind(JsonBundle argSettings) {
        int radius = readBgRadius(argSettings, this.defaultRadius);
        this.binding.controlSeekbar.setProgress(radius);
    }

    @Override
    public void bindListeners(JsonBundle argSettings) {
        // The VIP title replaces the plain one only when the feature is marked vip.
        if (this.vip) {
            binding.featureTitleTv.setVisibility(View.GONE);
            binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        } else {
            binding.featureTitleTv.setVisibility(View.VISIBLE);
            binding.featureTitleTvVip.setVisibility(View.GONE);
        }

        // Start, stop and every progress step all go through onRadiusChanged, so the value is
        // saved or reset many times during a single drag.
        binding.controlSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onStartTracking(int position) {
                BgRadiusFeature.onRadiusChanged(BgRadiusFeature.this, position);
            }

            @Override
            public void onStopTracking(int position) {
                BgRadiusFeature.onRadiusChanged(BgRadiusFeature.this, position);
            }

            @Override
            public void onProgressChanged(int position) {
                BgRadiusFeature.onRadiusChanged(BgRadiusFeature.this, position);
            }
        });
    }
}
