/*
 * Shows a boolean setting, false when its key is missing, as one of two checked radio buttons, and
 * attaches a ClockStyleListener2 that holds this page and the settings to react to later changes.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.clock.databinding.AppwidgetClockFeatureAnalog1111StyleBinding;

public class AnalogStyleSettingPage extends BindableFeature<AppwidgetClockFeatureAnalog1111StyleBinding> {
  public static boolean isAnalog1111Style(JsonBundle settings) {
    return settings.getWithDefault("analog_1111_style", boolean.class, false);
  }

  @Override
  public void bind(JsonBundle settings) {
    boolean analog1111Style = isAnalog1111Style(settings);
    if (analog1111Style) {
      binding.clockStyle1111.check(R.id.clock_style_1111_show_rb);
    } else {
      binding.clockStyle1111.check(R.id.clock_style_1111_hide_rb);
    }
  }

  @Override
  public void bindListeners(JsonBundle settings) {
    // The listener is removed before bind so that the check() call inside bind is not reported as
    // a change, and it is attached again afterwards.
    binding.clockStyle1111.setOnCheckedChangeListener(null);
    bind(settings);
    binding.clockStyle1111.setOnCheckedChangeListener(new ClockStyleListener2(this, settings));
  }
}
