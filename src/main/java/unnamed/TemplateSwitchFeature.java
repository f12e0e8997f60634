/*
 * Binds a checkbox to the stored flag, falling back to the constructor's default. bindListeners
 * shows the normal title and hides the vip one. It then removes the change listener before bind
 * sets the box, so restoring the stored state does not save it back. Only later toggles reach
 * saveValue.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBoolean0Binding;

/**
 * On/off setting of the to-do list stored under "boolean_0" (the to-do widgets' ordering flag that
 * their list and sort screen read through isEnabled).
 */
public class TemplateSwitchFeature extends BindableFeature<CommViewFeatureBoolean0Binding> {
    public final boolean defaultValue;

    public TemplateSwitchFeature(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static boolean isEnabled(JsonBundle options, boolean defaultValue) {
        return options.getWithDefault("boolean_0", boolean.class, defaultValue);
    }

    @Override
    public void bind(JsonBundle settings) {
        binding.cb.setChecked(isEnabled(settings, defaultValue));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.normalBooleanTitleTv.setVisibility(View.VISIBLE);
        binding.vipBooleanTitleTv.setVisibility(View.GONE);
        binding.cb.setOnCheckedChangeListener(null);
        bind(settings);
        binding.cb.setOnCheckedChangeListener((button, checked) -> saveValue("boolean_0", checked));
    }
}
