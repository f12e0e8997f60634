/*
 * Shows the stored temperature with one decimal and wires the down and up buttons. Each click
 * reads the current value through getSettings, moves it one step with clamping, and saves the
 * result. The click itself does not set the text.
 */
package unnamed;

import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationFeatureTempBinding;

import java.util.Locale;

/**
 * Set temperature of the air-conditioner widget ("air_condition_temp"), 26.0 °C unless changed.
 * The down and up buttons step it by 0.5 within 16 to 32.
 */
public class TemperatureProvider extends BindableFeature<AppwidgetConstellationFeatureTempBinding> {

    public static final float DEFAULT_TEMPERATURE = 26.0f;
    public static final float MIN_TEMPERATURE = 16.0f;
    public static final float MAX_TEMPERATURE = 32.0f;
    public static final float STEP = 0.5f;

    public static float currentTemperature(JsonBundle options) {
        return options.getWithDefault("air_condition_temp", Float.class, DEFAULT_TEMPERATURE);
    }

    /**
     * The temperature one step away, kept within the range.
     */
    public static float step(float temperature, boolean up) {
        // E.g. 31.8 up gives 32.3, clamped to 32.0, and 16.0 down gives 15.5, clamped to 16.0.
        float next = up ? temperature + STEP : temperature - STEP;
        return Math.max(MIN_TEMPERATURE, Math.min(MAX_TEMPERATURE, next));
    }

    @Override
    public void bind(JsonBundle options) {
        // Formatting uses the default locale, so the text can read "26,0" where a comma is the
        // decimal separator.
        binding.tempValTv.setText(String.format(Locale.getDefault(), "%.1f", currentTemperature(options)));
    }

    @Override
    public void bindListeners(JsonBundle options) {
        bind(options);
        // Each click reads from getSettings() instead of the options passed to bindListeners.
        binding.wrapSeekbarDown.setOnClickListener(v -> saveValue("air_condition_temp", step(currentTemperature(getSettings()), false)));
        binding.wrapSeekbarUp.setOnClickListener(v -> saveValue("air_condition_temp", step(currentTemperature(getSettings()), true)));
    }
}
