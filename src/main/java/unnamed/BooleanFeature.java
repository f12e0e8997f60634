/*
 * A settings row with one switch bound to the "boolean_0" key of a JsonBundle, showing its title
 * in either a VIP-styled or a plain text view. bindListeners sets the title, the checked state and
 * the change listener, while bind only re-reads the checked state.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBoolean0Binding;

public class BooleanFeature extends BindableFeature<CommViewFeatureBoolean0Binding> {
    /**
     * Chooses which of the two title views shows the title; the other one is hidden.
     */
    public final boolean vipStyle;
    public final String title;
    /**
     * Used when the bundle holds no "boolean_0" value.
     */
    public boolean defaultValue = false;

    public BooleanFeature(boolean vipStyle, String title, boolean defaultValue) {
        this.vipStyle = vipStyle;
        this.title = title;
        this.defaultValue = defaultValue;
    }

    /**
     * Static, so code without a feature instance can write the flag; the reader below uses the
     * same key.
     */
    public static void putBoolean0(JsonBundle data, boolean newValue) {
        data.putValue("boolean_0", newValue);
    }

    public static boolean getBoolean0(JsonBundle data, boolean defaultValue) {
        return data.getWithDefault("boolean_0", boolean.class, defaultValue);
    }

    @Override
    public void bind(JsonBundle settings) {
        binding.cb.setChecked(getBoolean0(settings, defaultValue));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        if(vipStyle) {
            binding.vipBooleanTitleTv.setText(title);
            binding.vipBooleanTitleTv.setVisibility(View.VISIBLE);
            binding.normalBooleanTitleTv.setVisibility(View.GONE);
        } else {
            binding.normalBooleanTitleTv.setText(title);
            binding.normalBooleanTitleTv.setVisibility(View.VISIBLE);
            binding.vipBooleanTitleTv.setVisibility(View.GONE);
        }
        binding.cb.setChecked(getBoolean0(settings, defaultValue));
        // The checked state is restored before this listener is attached, so restoring it does not
        // trigger this listener.
        binding.cb.setOnCheckedChangeListener(new SwitchCheckedListener(this, settings));
    }
}
