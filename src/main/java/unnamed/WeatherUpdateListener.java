/*
 * Weather callback that records when fresh weather data arrived and refreshes the section.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.widget.weather.BaseWeatherWidget;

import java.util.Objects;

public final class WeatherUpdateListener implements BaseWeatherWidget.WeatherCallback {
    public final DwServerSection section;

    public WeatherUpdateListener(DwServerSection dwServerSection) {
        this.section = dwServerSection;
    }

    @Override
    public final void onWeatherLoaded(boolean updated, Weather weather) {
        SettingsEditor editor = section;
        Objects.requireNonNull(editor);
        // When no update happened, neither the timestamp nor the view changes. The stored time is
        // in epoch milliseconds.
        if (updated) {
            editor.getPrefs().putLong("weather_data_update", System.currentTimeMillis());
            editor.refresh();
        }
    }
}
