/*
 * Shows and edits the RSS update rate: bind checks the toggle that matches the stored value, and
 * bindListeners attaches RssRateListener once that value is restored.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.news.databinding.AppwidgetNewsViewFeatureRssUpdateRateBinding;

public class RssUpdateRateFeature extends BindableFeature<AppwidgetNewsViewFeatureRssUpdateRateBinding> {

    @Override
    public void bindListeners(JsonBundle bundle) {
        // Detaching the listener first keeps the check() calls in bind from reaching
        // RssRateListener, so restoring the stored value is not handled as a user choice.
        binding.rssUpdateRateToggleGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.rssUpdateRateToggleGroup.setOnCheckedChangeListener(new RssRateListener(this));
    }

    @Override
    public void bind(JsonBundle bundle) {
        int updateRate = readRssUpdateRate(bundle);
        // Values 0, 1, 2 and -1 map to the four buttons; any other value leaves the current check
        // unchanged.
        if (updateRate == 0) binding.rssUpdateRateToggleGroup.check(R.id.rb_0);
        else if (updateRate == 1) binding.rssUpdateRateToggleGroup.check(R.id.rb_1);
        else if (updateRate == 2) binding.rssUpdateRateToggleGroup.check(R.id.rb_2);
        else if (updateRate == -1) binding.rssUpdateRateToggleGroup.check(R.id.rb_manual);
    }

    public static int readRssUpdateRate(JsonBundle bundle) {
        // 0 is passed as the default for the rss_update_rate key.
        return bundle.getWithDefault("rss_update_rate", int.class, 0);
    }
}
