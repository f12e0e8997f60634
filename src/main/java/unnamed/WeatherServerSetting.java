/*
 * Setting that chooses the weather data server, stored under "weather_server" as "dw" or
 * "seniverse", with "dw" as the default. bind checks the matching toggle button. bindListeners
 * wraps that in detaching and reattaching a WeatherServerListener.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherViewFeatureWeatherServerBinding;

public class WeatherServerSetting extends BindableFeature<AppwidgetWeatherViewFeatureWeatherServerBinding> {
	public static String getWeatherServer(JsonBundle options) {
		return options.getWithDefault("weather_server", String.class, "dw");
	}

	@Override
	public void bind(JsonBundle options) {
		String weatherServer = getWeatherServer(options);
		// A value other than "dw" or "seniverse" checks neither button and leaves the group as it
		// was.
		if ("dw".equals(weatherServer)) {
			binding.serverToggleGroup.check(R.id.dw_btn);
		} else if ("seniverse".equals(weatherServer)) {
			binding.serverToggleGroup.check(R.id.seniverse_btn);
		}
	}

	@Override
	public void bindListeners(JsonBundle options) {
		// The listener is removed before bind, so checking a button from code does not fire
		// WeatherServerListener and save the same value back. It is attached again afterwards.
		binding.serverToggleGroup.setOnCheckedChangeListener(null);
		bind(options);
		binding.serverToggleGroup.setOnCheckedChangeListener(new WeatherServerListener(this));
	}
}
