/*
 * Lets the user pick an icon size with a seekbar whose value is stored under "app_icon_size". bind
 * moves the seekbar to the stored value, or to defaultSize when none is stored. bindListeners sets
 * the title and the range, then attaches a listener whose three events all go through
 * applyIconSize. That method saves the progress only for VIP users; for anyone else it rebinds
 * from the stored settings, which moves the seekbar back to the last saved value.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureAppIconSizeBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class AppIconSizeFeature extends BindableFeature<CommViewFeatureAppIconSizeBinding> {

    /**
     * The only constructor overwrites all three of these initial values.
     */
    public int minSize = 0;
    public int maxSize = 40;
    public int defaultSize = 14;
    public final String title;

    /**
     * The boolean argument is never stored or read.
     */
    public AppIconSizeFeature(boolean normal, String title, int defaultSize, int minSize, int maxSize) {
        this.title = title;
        this.defaultSize = defaultSize;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    public static void applyIconSize(AppIconSizeFeature owner, int progress) {
        // non-VIP users get the stored value restored instead of saving the new one
        if (!ColorUtils.isVip(owner.getContext())) {
            owner.bind(owner.getSettings());
        } else {
            owner.saveValue("app_icon_size", progress);
        }
    }

    @Override
    public void bind(JsonBundle renderOptions) {
        // A missing key yields defaultSize, for example 14 when the feature was built with 14.
        int squareSize = renderOptions.getWithDefault("app_icon_size", int.class, defaultSize);
        binding.appIconSizeCs.setProgress(squareSize);
    }

    @Override
    public void bindListeners(JsonBundle renderOptions) {
        // The VIP-styled title is always shown here and the plain one hidden, whatever the user's
        // status.
        binding.featureTitleTvNormal.setVisibility(View.GONE);
        binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        binding.featureTitleTvVip.setText(title);
        binding.appIconSizeCs.setMax(maxSize);
        binding.appIconSizeCs.setMin(minSize);
        binding.appIconSizeCs.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                applyIconSize(AppIconSizeFeature.this, progress);
            }

            @Override
            public void onStartTracking(int progress) {
                applyIconSize(AppIconSizeFeature.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                applyIconSize(AppIconSizeFeature.this, progress);
            }
        });
    }
}
