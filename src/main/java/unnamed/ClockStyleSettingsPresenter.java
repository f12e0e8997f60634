/*
 * Binds the "analog_2222_style" option to the show and hide radio buttons of the clock style
 * group. The option is false when missing, which selects hide.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockFeatureAnalog1111StyleBinding;

public class ClockStyleSettingsPresenter extends BindableFeature<AppwidgetClockFeatureAnalog1111StyleBinding> {
    @Override
    public void bind(JsonBundle options) {
        if (options.getWithDefault("analog_2222_style", boolean.class, Boolean.FALSE)) {
            binding.clockStyle1111.check(R.id.clock_style_1111_show_rb);
        } else {
            binding.clockStyle1111.check(R.id.clock_style_1111_hide_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle options) {
        // The listener is removed before bind checks a button, so setting the saved state does not
        // fire a change.
        binding.clockStyle1111.setOnCheckedChangeListener(null);
        bind(options);
        binding.clockStyle1111.setOnCheckedChangeListener(new ClockStyleListener(this, options));
    }
}
