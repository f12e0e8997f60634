/*
 * Shows two toggle groups, sort order and sort field, from settings. A true "comm_sort" checks
 * asc; false or missing checks desc. A "sort_field" equal to "create_time", or missing, checks
 * create_time, and any other value checks count. SortOrderCheckedListener and
 * SortFieldCheckListener handle later changes.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureSortBinding;

public class TimeSortFeature extends BindableFeature<AppwidgetTimeViewFeatureSortBinding> {

    public TimeSortFeature(boolean isVip, String title) {

    }

    @Override
    public void bind(JsonBundle settings) {
        boolean asc = settings.getWithDefault("comm_sort", boolean.class, false);
        if (asc) {
            binding.sortToggleGroup.check(R.id.asc);
        } else {
            binding.sortToggleGroup.check(R.id.desc);
        }

        String field = settings.getWithDefault("sort_field", String.class, "create_time");
        if (field.equals("create_time")) {
            binding.fieldToggleGroup.check(R.id.create_time);
        } else {
            binding.fieldToggleGroup.check(R.id.count);
        }
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        // Both listeners are removed before bind checks the stored buttons, so restoring the state
        // does not fire them.
        binding.sortToggleGroup.setOnCheckedChangeListener(null);
        binding.fieldToggleGroup.setOnCheckedChangeListener(null);

        bind(settings);

        binding.sortToggleGroup.setOnCheckedChangeListener(new SortOrderCheckedListener(this));
        binding.fieldToggleGroup.setOnCheckedChangeListener(new SortFieldCheckListener(this));
    }
}
