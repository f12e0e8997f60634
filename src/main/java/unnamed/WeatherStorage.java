/*
 * Stores each city's weather as Gson JSON in a multi-process MMKV file, under "city_id_" plus the
 * city id, for example "city_id_42".
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.tencent.mmkv.MMKV;

/**
 * 缓存最近一次请求的天气信息
 */
public class WeatherStorage {
    public static final MMKV store = MMKV.mmkvWithID("widget_weather", MMKV.MULTI_PROCESS_MODE);

    public static Weather getWeather(String id) {
        String json = store.getString("city_id_" + id, null);
        // A city with nothing saved reads as null, and Gson turns that into a null Weather.
        return new Gson().fromJson(json, Weather.class);
    }

    public static void saveWeather(String id, Weather weather) {
        store.encode(StringUtils.concat("city_id_", id), new Gson().toJson(weather));
    }
}
