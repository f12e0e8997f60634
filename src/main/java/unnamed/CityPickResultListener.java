/*
 * Handles the city picker's result. On an OK result that carries data, it stores the chosen city
 * id and name and resets the weather update timestamp. It then starts a current-weather request
 * whose response goes to a WeatherUpdateListener for the same section.
 */
package unnamed;

import android.content.Intent;

import java.util.HashMap;
import java.util.Objects;

public final class CityPickResultListener implements ResultCallback2 {
    public final DwServerSection host;

    public CityPickResultListener(DwServerSection host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        DwServerSection host = this.host;
        Integer num = (Integer) obj;
        Intent intent = (Intent) obj2;
        Objects.requireNonNull(host);
        // -1 is Activity.RESULT_OK; a cancelled result or a null intent leaves every stored value
        // untouched.
        if (num.intValue() == -1 && intent != null) {
            String cityId = intent.getStringExtra("cityId");
            String cityName = intent.getStringExtra("cityName");
            LogUtils.info("cityId=" + cityId + ",cityName=" + cityName);
            // Writing 0 means the stored update time no longer reflects the previous city's data.
            host.getPrefs().putLong("weather_data_update", 0L);
            HashMap<String, Object> cityValues = new HashMap<>();
            cityValues.put("dw_city_id", cityId);
            cityValues.put("dw_city_name", cityName);
            // Id and name are saved together in one call.
            host.saveValues(cityValues);
            WeatherUpdateListener listener = new WeatherUpdateListener(host);
            LogUtils.info("requestDwWeatherData begin request");
            ApiHolder.api.getCurrentWeather(cityId, cityName)
                    .enqueue(new WeatherUpdateCallback2(listener, true, cityName));
        }
    }
}
