/*
 * Size toggle page that maps layout_size 0 to size_normal and 1 to size_small; any other value
 * leaves the toggle as it is.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStats109SizeBinding;

public class UsageSizeSettingPage extends BindableFeature<AppwidgetUsageStats109SizeBinding> {

    @Override
    public void bind(JsonBundle widgetData) {
        int size = widgetData.getWithDefault("layout_size", int.class, 0);
        if (size == 0) {
            binding.sizeToggleGroup.check(R.id.size_normal);
        } else if (size == 1) {
            binding.sizeToggleGroup.check(R.id.size_small);
        }
    }

    @Override
    public void bindListeners(JsonBundle prefs) {
        // The listener is removed so that bind's programmatic check is not reported to
        // LayoutSizeCheckListener as a user choice, then attached again.
        binding.sizeToggleGroup.setOnCheckedChangeListener(null);

        bind(prefs);

        binding.sizeToggleGroup.setOnCheckedChangeListener(new LayoutSizeCheckListener(this));
    }
}
