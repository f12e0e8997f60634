/*
 * Calendar settings item that, once listeners are bound, sends clicks on its permission entry to a
 * listener holding a reference back to this item.
 */
package unnamed;

import com.jalnezo.widget.calendar.databinding.AppwidgetCalendarFeatureCalendarPermissionBinding;

public class CalendarPermissionItem extends BindableFeature<AppwidgetCalendarFeatureCalendarPermissionBinding> {
    @Override
    public void bindListeners(JsonBundle configuration) {
        binding.entryPermission.setOnClickListener(new CalendarPermissionClickListener(this));
    }
}
