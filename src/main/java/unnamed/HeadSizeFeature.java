/*
 * Binds a seek bar to the "head_size" setting. bind shows the stored value, or defaultValue when
 * the key is missing. bindListeners sets the bar's range and sends every seek event through
 * applyHeadSize, which saves the value only for VIP users and otherwise rebinds from the stored
 * settings.
 */
package unnamed;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadSizeBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class HeadSizeFeature extends BindableFeature<CommViewFeatureHeadSizeBinding> {
    /**
     * These field values hold only until the constructor runs, which always overwrites all three.
     */
    public int min = 0;
    public int max = 40;
    public int defaultValue = 14;


    public HeadSizeFeature(int minValue, int maxValue, int defaultValue) {
        this.min = minValue;
        this.max = maxValue;
        this.defaultValue = defaultValue;
    }

    /**
     * Called for start, change and stop events alike, so a VIP user's value is saved repeatedly
     * while dragging; for a non-VIP user each event snaps the bar back to the saved value.
     */
    public static void applyHeadSize(HeadSizeFeature m, int value) {
        if (ColorUtils.isVip(m.getContext())) {
            m.saveValue("head_size", value);
        } else {
            // reset the seek bar to the stored value
            m.bind(m.getSettings());
        }
    }

    /**
     * Uses the same key and default rule as bind, so with a default of 14 a config without
     * "head_size" yields 14 here and shows 14 on the bar.
     */
    public static int readHeadSize(JsonBundle config, int defaultValue) {
        return config.getWithDefault("head_size", int.class, defaultValue).intValue();
    }

    @Override
    public void bind(JsonBundle config) {
        int headSize = config.getWithDefault("head_size", int.class, defaultValue).intValue();
        binding.commHeadSizeSeekbar.setProgress(headSize);
    }

    @Override
    public void bindListeners(JsonBundle config) {
        binding.commHeadSizeSeekbar.setMax(max);
        binding.commHeadSizeSeekbar.setMin(min);
        binding.commHeadSizeSeekbar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int value) {
                applyHeadSize(HeadSizeFeature.this, value);
            }

            @Override
            public void onStartTracking(int value) {
                applyHeadSize(HeadSizeFeature.this, value);
            }

            @Override
            public void onStopTracking(int value) {
                applyHeadSize(HeadSizeFeature.this, value);
            }
        });
    }

}
