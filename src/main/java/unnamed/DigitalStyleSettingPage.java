package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockFeatureAnalog1111StyleBinding;

/**
 * Light or dark dial of the 2222 analog clock ("analog_2222_style": true picks the light layout).
 * Uses the same two-choice row as AnalogStyleSettingPage.
 */
public class DigitalStyleSettingPage extends BindableFeature<AppwidgetClockFeatureAnalog1111StyleBinding> {

    public static boolean isAnalog2222Style(JsonBundle settings) {
        return settings.getWithDefault("analog_2222_style", boolean.class, false);
    }

    @Override
    public void bind(JsonBundle settings) {
        if (isAnalog2222Style(settings)) {
            binding.clockStyle1111.check(R.id.clock_style_1111_show_rb);
        } else {
            binding.clockStyle1111.check(R.id.clock_style_1111_hide_rb);
        }
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.clockStyle1111.setOnCheckedChangeListener(null);
        bind(settings);
        binding.clockStyle1111.setOnCheckedChangeListener((group, checkedId) ->
                saveValue("analog_2222_style", checkedId == R.id.clock_style_1111_show_rb));
    }
}
