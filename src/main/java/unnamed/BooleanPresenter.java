/*
 * Binds one switch setting to a feature row. bind copies the stored value into binding.cb.
 * bindListeners shows the title in the VIP or the normal style, then attaches
 * BooleanSwitchListener for later changes.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBoolean0Binding;

/**
 * A VIP switch setting stored under "boolean_switch_0" (for example whether the music app's icon
 * shows); without VIP the switch springs back to the stored value.
 */
public class BooleanPresenter extends BindableFeature<CommViewFeatureBoolean0Binding> {
    public final boolean vipStyle;
    public final String title;
    public final boolean defaultValue;

    public BooleanPresenter(boolean vipStyle, String title, boolean defaultValue) {
        this.vipStyle = vipStyle;
        this.title = title;
        this.defaultValue = defaultValue;
    }

    /**
     * A missing key yields the caller's default. Because the key is fixed, two such presenters on
     * one widget would share one value.
     */
    public static boolean getBoolean(JsonBundle options, boolean defaultValue) {
        return options.getWithDefault("boolean_switch_0", boolean.class, defaultValue);
    }

    @Override
    public void bind(JsonBundle settings) {
        binding.cb.setChecked(getBoolean(settings, defaultValue));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        if (vipStyle) {
            binding.vipBooleanTitleTv.setText(title);
            binding.vipBooleanTitleTv.setVisibility(View.VISIBLE);
            binding.normalBooleanTitleTv.setVisibility(View.GONE);
        } else {
            binding.normalBooleanTitleTv.setText(title);
            binding.normalBooleanTitleTv.setVisibility(View.VISIBLE);
            binding.vipBooleanTitleTv.setVisibility(View.GONE);
        }
        // The listener is cleared before bind and set again afterwards, so restoring the stored
        // state does not fire a change that would save it back.
        binding.cb.setOnCheckedChangeListener(null);
        bind(settings);
        binding.cb.setOnCheckedChangeListener(new BooleanSwitchListener(this, settings));
    }
}
