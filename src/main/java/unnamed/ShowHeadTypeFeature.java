/*
 * Syncs a radio group with the is_app_head flag. The app-icon choice is checked when the flag is
 * true or missing, and the custom-head choice when it is false.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.usage.stats.databinding.AppwidgetUsageStatsViewFeatureShowHeadTypeBinding;

public class ShowHeadTypeFeature extends BindableFeature<AppwidgetUsageStatsViewFeatureShowHeadTypeBinding> {
    /**
     * Returns true when is_app_head is absent, so new settings default to the app icon.
     */
    public static boolean isAppHead(JsonBundle renderOptions) {
        return renderOptions.getWithDefault("is_app_head", Boolean.TYPE, true).booleanValue();
    }

    @Override // unnamed.BindableFeature
    public void bind(JsonBundle renderOptions) {
        if (isAppHead(renderOptions)) {
            this.binding.showHeadGroup.check(R.id.rb_app_icon);
        } else {
            this.binding.showHeadGroup.check(R.id.rb_custom_head);
        }
    }

    @Override // unnamed.BindableFeature
    public void bindListeners(JsonBundle renderOptions) {
        // The listener is removed during bind, because check would otherwise fire
        // AppHeadCheckListener and save the value just read back.
        this.binding.showHeadGroup.setOnCheckedChangeListener(null);
        bind(renderOptions);
        this.binding.showHeadGroup.setOnCheckedChangeListener(new AppHeadCheckListener(this));
    }
}
