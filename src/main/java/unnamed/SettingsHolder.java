/*
 * Shows the layout_size setting as a checked button in a toggle group and keeps the listener from
 * reacting to its own restore.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.battery.databinding.AppwidgetBatteryFeatureLayoutSizeBinding;

public class SettingsHolder extends BindableFeature<AppwidgetBatteryFeatureLayoutSizeBinding> {
    @Override
    public void bindListeners(JsonBundle data) {
        // The listener is detached while bind() checks a button, so restoring the saved state is
        // not reported as a user change.
        this.binding.sizeToggleGroup.setOnCheckedChangeListener(null);
        bind(data);
        this.binding.sizeToggleGroup.setOnCheckedChangeListener(new LayoutSizeListener(this));
    }

    @Override
    public void bind(JsonBundle data) {
        int layoutSize = data.getWithDefault("layout_size", Integer.TYPE, 0).intValue();
        // 0 selects the normal size and 1 the small one; any other value leaves the group's check
        // as it is.
        if (layoutSize == 0) {
            this.binding.sizeToggleGroup.check(R.id.size_normal);
        } else if (layoutSize == 1) {
            this.binding.sizeToggleGroup.check(R.id.size_small);
        }
    }

    /**
     * Uses the same key and default as bind(), so an unset value reads as 0.
     */
    public static int readLayoutSize(JsonBundle bundle) {
        return bundle.getWithDefault("layout_size", Integer.TYPE, 0).intValue();
    }
}
