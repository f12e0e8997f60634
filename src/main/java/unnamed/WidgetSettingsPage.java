/*
 * Binds the check boxes in a flow layout to one int bit mask in the settings. bind sets each
 * tagged box from its bit. bindListeners detaches all listeners, rebinds, then attaches one shared
 * HotTypeCheckListener. That order keeps the programmatic setChecked calls from firing the
 * listener and writing back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.jalnezo.widget.news.databinding.AppwidgetNewsViewFeaturePickHotTypeBinding;

/**
 * Which hot lists the all-in-one hot widget shows. Stored as a bit flag under "hot_type_flag": bit
 * n set hides list n (the check box tagged n); 0 shows all. At least one stays shown.
 */
public class WidgetSettingsPage extends BindableFeature<AppwidgetNewsViewFeaturePickHotTypeBinding> {

    public static int getHotTypeFlag(JsonBundle settings) {
        // A missing value reads as 0.
        return settings.getWithDefault("hot_type_flag", int.class, 0);
    }

    /**
     * Returns the same stored mask as getHotTypeFlag.
     */
    public static int getEnabledFlags(JsonBundle options) {
        return getHotTypeFlag(options);
    }

    public void putInt(String key, int value) {
        // Public entry to saveValue for a single key.
        saveValue(key, value);
    }

    @Override
    public void bind(JsonBundle settings) {
        int flag = getHotTypeFlag(settings);
        for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
            View child = binding.flowLayout.getChildAt(i);
            // Untagged children are skipped. A tag that is not a number makes parseInt throw.
            if (child instanceof CheckBox && child.getTag() != null) {
                // Example: flag 5 (binary 101) unchecks the boxes tagged 0 and 2 and checks the
                // one tagged 1.
                int index = Integer.parseInt(child.getTag().toString());
                ((CheckBox) child).setChecked(((flag >> index) & 1) == 0);
            }
        }
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
            View child = binding.flowLayout.getChildAt(i);
            if (child instanceof CheckBox) {
                ((CheckBox) child).setOnCheckedChangeListener(null);
            }
        }
        // Runs while no box has a listener, so setting the boxes here saves nothing.
        bind(settings);
        // One listener instance is shared by every check box.
        HotTypeCheckListener listener = new HotTypeCheckListener(this);
        for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
            View child = binding.flowLayout.getChildAt(i);
            if (child instanceof CheckBox) {
                ((CheckBox) child).setOnCheckedChangeListener(listener);
            }
        }
    }
}
