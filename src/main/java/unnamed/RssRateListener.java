/*
 * Stores the RSS update rate chosen in a radio group through the host feature.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public final class RssRateListener implements RadioGroup.OnCheckedChangeListener {

    public final RssUpdateRateFeature host;

    public RssRateListener(RssUpdateRateFeature host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The three preset buttons map to 0, 1 and 2, and the manual button maps to -1. Any other
        // id saves nothing.
        if (i == R.id.rb_0) {
            host.saveValue("rss_update_rate", 0);
        } else if (i == R.id.rb_1) {
            host.saveValue("rss_update_rate", 1);
        } else if (i == R.id.rb_2) {
            host.saveValue("rss_update_rate", 2);
        } else if (i == R.id.rb_manual) {
            host.saveValue("rss_update_rate", -1);
        }
    }
}
