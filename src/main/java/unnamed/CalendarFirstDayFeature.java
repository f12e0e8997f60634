/*
 * Binds a two-button toggle group to the "calendar_first_day" setting, picking Sunday or Monday
 * from the stored value and attaching a change listener after the initial state is set.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoViewFeatureCalendarFirstDayBinding;

public class CalendarFirstDayFeature extends BindableFeature<AppwidgetTodoViewFeatureCalendarFirstDayBinding> {

    @Override
    public void bind(JsonBundle bundle) {
        String day = bundle.getWithDefault("calendar_first_day", String.class, "sunday");
        // Only the exact string "sunday" selects Sunday; a missing key also gives "sunday", and
        // any other stored value selects Monday.
        if ("sunday".equals(day)) {
            binding.toggleGroup.check(R.id.sunday_btn);
        } else {
            binding.toggleGroup.check(R.id.monday_btn);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // The listener is detached while bind checks a button, so the programmatic check does not
        // reach CalendarFirstDayListener; it is attached again afterwards.
        binding.toggleGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.toggleGroup.setOnCheckedChangeListener(new CalendarFirstDayListener(this));
    }
}
