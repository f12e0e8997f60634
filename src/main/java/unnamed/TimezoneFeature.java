/*
 * Shows the saved clock time zone by its display name and wires the reset and choose buttons; the
 * ID is read from "time_zone".
 */
package unnamed;

import com.jalnezo.comm.widget.global.databinding.ViewFeatureClockTimezoneBinding;

import java.util.TimeZone;

public class TimezoneFeature extends BindableFeature<ViewFeatureClockTimezoneBinding> {
    /**
     * Captured once when the class loads, so a later change of the device zone is not picked up.
     */
    public static final String defaultTimeZone = TimeZone.getDefault().getID();

    public static String getTimezoneSetting(JsonBundle data) {
        return data.getWithDefault("time_zone", String.class, defaultTimeZone);
    }

    @Override
    public void bind(JsonBundle data) {
        String tmz = getTimezoneSetting(data);
        // An unknown ID gives GMT.
        TimeZone timeZone = TimeZone.getTimeZone(tmz);
        binding.content.setText(timeZone.getDisplayName());
    }

    @Override
    public void bindListeners(JsonBundle data) {
        binding.resetTimezoneBtn.setOnClickListener(new TimeZoneClickListener(this));
        binding.setTimezoneBtn.setOnClickListener(new OpenTimeZoneListClickListener(this));
    }
}
