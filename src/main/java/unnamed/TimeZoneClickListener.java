/*
 * Click listener that saves TimezoneFeature.defaultTimeZone under the time_zone key, resetting the
 * feature's time zone to its default.
 */
package unnamed;

import android.view.View;

public final class TimeZoneClickListener implements View.OnClickListener {
    public final TimezoneFeature feature;

    @Override
    public final void onClick(View view) {
        feature.saveValue("time_zone", TimezoneFeature.defaultTimeZone);
    }

    public TimeZoneClickListener(TimezoneFeature feature) {
        this.feature = feature;
    }
}
