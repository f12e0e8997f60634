/*
 * Shows the city chosen for the "dw" weather server and opens city search when the find row is
 * tapped. getDwCityId reads the stored city id for other code.
 */
package unnamed;

import android.view.View;

import com.jalnezo.widget.weather.databinding.AppwidgetWeatherViewFeatureDwServerBinding;

public class DwServerSection extends BindableFeature<AppwidgetWeatherViewFeatureDwServerBinding> {
    @Override
    public void bind(JsonBundle setting) {
        // The default is "dw", so a bundle with no server key still shows this section; any other
        // server value hides it.
        String weatherServer = setting.getWithDefault("weather_server", String.class, "dw");
        if ("dw".equals(weatherServer)) {
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }

        // With no saved city name, the text is set to null and the field shows empty.
        String dwCityName = setting.getWithDefault("dw_city_name", String.class, null);
        binding.textCity.setText(dwCityName);
    }

    @Override
    public void bindListeners(JsonBundle setting) {
        binding.findLayout.setOnClickListener(new WeatherCityClickListener(this));
    }

    public static String getDwCityId(JsonBundle setting) {
        return setting.getWithDefault("dw_city_id", String.class, null);
    }
}
