/*
 * Settings row that shows and edits the grid column count stored under "grid_col", which defaults
 * to 2.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStatsViewFeatureGridColBinding;

public class GridColumnSetting extends BindableFeature<AppwidgetUsageStatsViewFeatureGridColBinding> {
    public static int readGridCol(JsonBundle bundle) {
        String key = "grid_col";
        return bundle.getWithDefault(key, int.class, 2).intValue();
    }

    @Override
    public void bind(JsonBundle setting) {
        int i = readGridCol(setting);
        // Only a stored 1 selects the first button; every other value, including the default 2,
        // selects the second.
        if (i == 1) {
            binding.gridColToggleGroup.check(R.id.grid_col_rb_0);
        } else {
            binding.gridColToggleGroup.check(R.id.grid_col_rb_1);
        }
    }

    @Override
    public void bindListeners(JsonBundle setting) {
        // The listener is removed while bind() checks a button, so that programmatic check does
        // not reach GridColumnCheckedListener. It is set again afterwards.
        binding.gridColToggleGroup.setOnCheckedChangeListener(null);
        bind(setting);
        binding.gridColToggleGroup.setOnCheckedChangeListener(new GridColumnCheckedListener(this));
    }
}
