/*
 * Shows and edits which calendar source is used. The saved value "mfr", which is also the default
 * when nothing is saved, checks the manufacturer button; any other value checks the Android
 * button.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureCalendarDataSourceBinding;

public class CalendarDataSourceFeature extends BindableFeature<CommViewFeatureCalendarDataSourceBinding> {
    @Override
    public void bind(JsonBundle bundle) {
        String dataSource = bundle.getWithDefault("calendar_data_source", String.class, "mfr");
        if (dataSource.equals("mfr")) {
            binding.calendarDataSourceToggleGroup.check(R.id.manufacturer_btn);
        } else {
            binding.calendarDataSourceToggleGroup.check(R.id.android_btn);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // detach the listener so restoring the selection does not save it again
        binding.calendarDataSourceToggleGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        // Attached again only after bind has set the checked button, so only later changes by the
        // user reach CalendarSourceListener.
        binding.calendarDataSourceToggleGroup.setOnCheckedChangeListener(new CalendarSourceListener(this));
    }
}
