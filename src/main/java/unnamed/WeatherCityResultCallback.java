/*
 * Takes the city picker's result for a weather feature. It saves the picked city on the host and
 * starts a weather request with the same private key the search used. WeatherUpdateCallback
 * receives the answer for that host.
 */
package unnamed;

import android.content.Intent;

import com.jalnezo.widget.weather.BaseWeatherWidget;

import java.util.HashMap;

/**
 * Handles the Seniverse city-picker result: saves the picked city and requests its weather.
 */
public final class WeatherCityResultCallback implements ResultCallback2 {
    public final SeniverseWeatherFeature host;
    /** The Seniverse private key the city search ran with. */
    public final String privateKey;

    public WeatherCityResultCallback(SeniverseWeatherFeature host, String privateKey) {
        this.host = host;
        this.privateKey = privateKey;
    }

    @Override
    public void onResult(Object code, Object data) {
        Intent intent = (Intent) data;
        // Only -1 (an OK result) with data goes ahead; a cancel changes nothing.
        if (((Integer) code).intValue() == -1 && intent != null) {
            // Id and name come from the result's extras; a missing extra is null and is still
            // saved and requested as is.
            String cityId = intent.getStringExtra("cityId");
            String cityName = intent.getStringExtra("cityName");
            LogUtils.info("seniverse cityId=" + cityId + ",cityName=" + cityName);
            // Reset to 0 before the new city is saved, so the stored weather_data_update value is
            // not carried over from the previous city.
            host.getPrefs().putLong("weather_data_update", 0L);
            HashMap<String, Object> cityValues = new HashMap<>();
            cityValues.put("seniverse_city_id", cityId);
            cityValues.put("seniverse_city_name", cityName);
            // Id and name go into one map, so a single saveValues call stores them together.
            host.saveValues(cityValues);
            // Requests with the just-picked id and name directly rather than reading them back
            // from the host's settings.
            BaseWeatherWidget.requestWeather(cityId, cityName, privateKey, true, new WeatherUpdateCallback(host));
        }
    }
}
