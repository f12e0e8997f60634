/*
 * Receives weather load results for the Seniverse weather feature: after an update it stamps the
 * current time into prefs and refreshes, and otherwise it does nothing.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.widget.weather.BaseWeatherWidget;

import java.util.Objects;

public final class WeatherUpdateCallback implements BaseWeatherWidget.WeatherCallback {
    public final SeniverseWeatherFeature feature;

    public WeatherUpdateCallback(SeniverseWeatherFeature seniverseWeatherFeature) {
        this.feature = seniverseWeatherFeature;
    }

    @Override
    public final void onWeatherLoaded(boolean updated, Weather weather) {
        SettingsEditor u = this.feature;
        Objects.requireNonNull(u);
        // When updated is false, the stored timestamp keeps its previous value and no refresh
        // happens.
        if (updated) {
            u.getPrefs().putLong("weather_data_update", System.currentTimeMillis());
            u.refresh();
        }
    }
}
