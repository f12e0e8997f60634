/*
 * Retrofit callback for a current-weather request. On an HTTP 200 response whose body has code 0,
 * it caches the weather by city id, logs it as JSON and passes it to the widget callback with
 * success true. Every other outcome only shows a failure toast naming cityName, and only when
 * showToast is set. In those cases the widget callback is not called.
 */
package unnamed;

import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.global.app.bean.YKWeatherCurrentRespBody;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.weather.BaseWeatherWidget;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherUpdateCallback2 implements Callback<YKWeatherCurrentRespBody> {
    public final BaseWeatherWidget.WeatherCallback callback;
    public final boolean showToast;
    public final String cityName;

    public WeatherUpdateCallback2(BaseWeatherWidget.WeatherCallback callback, boolean showToast, String cityName) {
        this.callback = callback;
        this.showToast = showToast;
        this.cityName = cityName;
    }

    @Override
    public void onResponse(Call<YKWeatherCurrentRespBody> call, Response<YKWeatherCurrentRespBody> result) {
        try {
            // A non-200 status or a missing body falls through to the toast that uses the HTTP
            // status message.
            if (result.code() == 200 && result.body() != null) {
                YKWeatherCurrentRespBody body = result.body();
                // Code 0 inside the body marks success; any other code reports the body's own msg.
                if (body.getCode() == 0) {
                    Weather weather = body.getData();
                    // The weather is cached before the callback runs, so it stays cached even if a
                    // later step throws.
                    WeatherStorage.saveWeather(weather.getCityid(), weather);
                    LogUtils.info("request weather success=" + new Gson().toJson(weather));
                    // This call runs inside the try. If it throws, the catch shows a failure toast
                    // after the weather was already saved.
                    callback.onWeatherLoaded(true, weather);
                    if (showToast) {
                        ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_success_format), cityName), Toast.LENGTH_SHORT);
                    }
                    return;
                }
                if (showToast) {
                    ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_fail_format), cityName, body.getMsg()), Toast.LENGTH_SHORT);
                }
                return;
            }
            // The HTTP reason text fills the second format slot, for example "Not Found" for a
            // 404.
            if (showToast) {
                ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_fail_format), cityName, result.message()), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            // Any exception from parsing, saving, logging or the callback ends here, with its
            // message shown in the toast.
            e.printStackTrace();
            if (showToast) {
                ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_fail_format), cityName, e.getMessage()), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onFailure(Call<YKWeatherCurrentRespBody> call, Throwable t) {
        // Network or conversion failures only toast; the widget callback is not told.
        if (showToast) {
            ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_fail_format), cityName, t.getMessage()), Toast.LENGTH_SHORT);
        }
    }
}
