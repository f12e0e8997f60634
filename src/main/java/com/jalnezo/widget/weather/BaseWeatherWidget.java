/*
 * Shared base for the weather widgets. buildLayout picks the city id for the configured server
 * ("dw" or "seniverse"), reads cached weather from WeatherStorage, and passes a Weather object
 * plus a one-line fallback text to the subclass's buildRemoteViews. requestWeatherData refreshes
 * that cache, but skips the network when the city already has stored data and the
 * "weather_data_update" stamp is recent. A successful fetch goes through CityUpdateCallback, which
 * stamps the time, writes the returned city back into the widget config, saves it and calls
 * redraw, so the next buildLayout reads the new data. Manual refreshes report their outcome with a
 * toast, while automatic ones stay silent.
 */
package com.jalnezo.widget.weather;

import android.content.Context;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.utils.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import unnamed.ApiHolder;
import unnamed.DialogWidgetApi;
import unnamed.DwServerSection;
import retrofit2.Response;
import unnamed.LogUtils;
import unnamed.JsonBundle;
import retrofit2.Callback;
import unnamed.SeniverseWeatherFeature;
import unnamed.StringUtils;
import unnamed.WeatherResponse;
import unnamed.WeatherServerSetting;
import unnamed.WeatherServiceFactory;
import unnamed.WeatherStorage;
import unnamed.WeatherUpdateCallback2;
import unnamed.WidgetBase;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

public abstract class BaseWeatherWidget extends WidgetBase {
    public BaseWeatherWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Receives the result of a fetch; the static requestWeather calls it only with true and the
     * parsed Weather, never on failure.
     */
    public interface WeatherCallback {
        void onWeatherLoaded(boolean isSuccess, Weather weather);
    }

    @Override
    public void onConfigChanged(JsonBundle widgetStyle) {
        // buildLayout treats widgetId -1 as the case that shows a fixed sample line, so no fetch
        // is started for such an instance.
        if (widgetId != -1) {
            requestWeatherData(widgetStyle, false);
        }
    }

    @Override
    public boolean canApply(JsonBundle widgetStyle) {
        // Starting a fetch is a side effect of this check, and the widget is always reported as
        // applicable.
        requestWeatherData(widgetStyle, false);
        return true;
    }

    /**
     * Reads the raw config keys and defaults the server to "dw"; any server other than "dw" is
     * checked against the seniverse id. Subclasses use the result to choose between opening the
     * editor and refreshing.
     */
    public boolean hasCityId(JsonBundle widgetStyle) {
        String server = widgetStyle.getWithDefault("weather_server", String.class, "dw");
        boolean hasCityId;
        if ("dw".equals(server)) {
            String cid = widgetStyle.getWithDefault("dw_city_id", String.class, null);
            hasCityId = !TextUtils.isEmpty(cid);
        } else {
            String cid = widgetStyle.getWithDefault("seniverse_city_id", String.class, null);
            hasCityId = !TextUtils.isEmpty(cid);
        }
        return hasCityId;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle widgetStyle = calculator.options;
        String cityid = null;

        // Server and id come from helper lookups here, while hasCityId and requestWeatherData read
        // the config keys directly.
        String server = WeatherServerSetting.getWeatherServer(widgetStyle);
        if ("dw".equals(server)) {
            cityid = DwServerSection.getDwCityId(widgetStyle);
        } else {
            cityid = SeniverseWeatherFeature.getSeniverseCityId(widgetStyle);
        }

        String weatherData;
        Weather weather = null;
        // With no city, weather stays null and subclasses get only the text; a stored entry is
        // looked up only when an id exists.
        if (TextUtils.isEmpty(cityid)) {
            weatherData = context.getString(R.string.not_set_weather_city);
            // Instances with id -1 show a fixed sample line instead of the not-set prompt.
            if (widgetId == -1) {
                weatherData = "芜湖 6ºC 晴";
            }
        } else {
            weather = WeatherStorage.getWeather(cityid);
            LogUtils.info(StringUtils.builder("store weather=").append(new Gson().toJson(weather)).toString());

            // A city with nothing cached yet shows a prompt to update rather than placeholders.
            if (weather == null) {
                weatherData = context.getString(R.string.please_update_weather);
            } else {
                // Example: city A, tem 6, wea Sunny gives "A 6ºC Sunny".
                weatherData = String.format("%s %sºC %s", weather.getCity(), weather.getTem(), weather.getWea());
            }
        }

        return buildRemoteViews(calculator, weather, weatherData);
    }

    /**
     * weather is null whenever no city is set or nothing is cached, and weatherData then carries
     * the prompt text.
     */
    public abstract WidgetRemoteViews buildRemoteViews(WidgetSizeCalculator calculator, Weather weather, String weatherData);

    /**
     * isManulUpdate marks a user tap: only then are toasts shown, and in the dw path a fresh-cache
     * hit also redraws.
     */
    public void requestWeatherData(JsonBundle widgetStyle, boolean isManulUpdate) {
        String weaServer = widgetStyle.getWithDefault("weather_server", String.class, "dw");
        LogUtils.info("requestWeatherData server=" + weaServer);
        if ("dw".equals(weaServer)) {
            // The dw server needs a logged-in channel; without one nothing is fetched.
            if (!BaseApp.instance.hasChannel()) {
                LogUtils.info("requestDwWeatherData not login");
                if (isManulUpdate) {
                    ToastUtils.showRes(R.string.please_login);
                }
            } else {
                String cityId = widgetStyle.getWithDefault("dw_city_id", String.class, null);
                String cityName = widgetStyle.getWithDefault("dw_city_name", String.class, null);
                // CityUpdateCallback writes this stamp after a success; the default 0 makes the
                // first check always stale.
                long date = widgetRenderer.getLong("weather_data_update", 0L);

                // The request is skipped when the city has cached data stamped less than 60 000 ms
                // (one minute) ago; Math.abs also counts a stamp up to a minute in the future as
                // fresh.
                if (null != WeatherStorage.getWeather(cityId)
                        && Math.abs(System.currentTimeMillis() - date) < 60000L) {
                    LogUtils.info("requestDwWeatherData data is newest");
                    if (isManulUpdate) {
                        // The widget is redrawn here as well as on success, so a manual tap that
                        // finds fresh data still finishes its wait.
                        redraw();
                        ToastUtils.showRes(R.string.already_the_latest_data);
                    }
                } else {
                    CityUpdateCallback cb = new CityUpdateCallback("dw");
                    LogUtils.info("requestDwWeatherData begin request");
                    // WeatherUpdateCallback2 handles the response and is given cb, so a success
                    // can update the config and redraw.
                    ApiHolder.api.getCurrentWeather(cityId, cityName).enqueue(new WeatherUpdateCallback2(cb, isManulUpdate, cityName));
                }
            }
        } else if ("seniverse".equals(weaServer)) {
            String cityId = widgetStyle.getWithDefault("seniverse_city_id", String.class, null);
            String cityName = widgetStyle.getWithDefault("seniverse_city_name", String.class, null);
            // The key is read from the host-wide settings rather than from this widget's config.
            String pri = AppWidgetCenter.instance.widgetHost.settings.getString("weather_seniverse_key", null);

            if (TextUtils.isEmpty(pri)) {
                if (isManulUpdate) {
                    ToastUtils.showRes(R.string.not_set_seniverse_pri_key_tip);
                }
            } else {
                long date = widgetRenderer.getLong("weather_data_update", 0L);
                // The seniverse window is 600 000 ms (ten minutes) against one minute for dw;
                // unlike the dw branch, a manual tap on fresh data here only shows a toast and
                // does not redraw.
                if (null != WeatherStorage.getWeather(cityId)
                        && Math.abs(System.currentTimeMillis() - date) < 600000L) {
                    if (isManulUpdate) {
                        ToastUtils.showRes(R.string.already_the_latest_data);
                    }
                } else {
                    CityUpdateCallback cb = new CityUpdateCallback("seniverse");
                    requestWeather(cityId, cityName, pri, isManulUpdate, cb);
                }
            }
        }
    }

    /**
     * Static, so it needs no widget instance; results reach the caller only through
     * weatherCallback.
     */
    public static void requestWeather(String cityId, String cityName, String pri, boolean isManul, WeatherCallback weatherCallback) {
        String location = cityId;
        // without a city id the service resolves the location from the caller's IP
        if (TextUtils.isEmpty(cityId)) {
            location = "ip";
        }
        WeatherServiceFactory.createWeatherService().getCurrentWeather(pri, location)
                .enqueue(new Callback<WeatherResponse>() {
                    @Override
                    public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> rsp) {
                        WeatherResponse body = rsp.body();
                        DialogWidgetApi api = ApiHolder.api;

                        String errorBodyMsg = null;
                        // The error body is read once up front because its stream can be consumed
                        // only once. If reading fails, the message stays null and rsp.message() is
                        // used below.
                        ResponseBody errBody = rsp.errorBody();
                        if (errBody != null) {
                            try {
                                errorBodyMsg = errBody.string();
                            } catch (IOException e) {
                            }
                        }

                        if (rsp.isSuccessful() && null != body) {
                            // Only the first result is used. The weather is saved under the id the
                            // service returns, so an "ip" lookup is cached under the resolved city
                            // id, which CityUpdateCallback then writes into the config.
                            WeatherResponse.WeatherResult wr = body.getResults().get(0);
                            Weather w = new Weather()
                                    .setCityid(wr.getLocation().getId())
                                    .setCity(wr.getLocation().getName())
                                    .setTem(wr.getNow().getTemperature())
                                    .setWea(wr.getNow().getText())
                                    .setWea_img(wr.getNow().getCode());

                            WeatherStorage.saveWeather(w.getCityid(), w);

                            LogUtils.info("request weather success=" + new Gson().toJson(w));

                            // Called after saving, so a redraw triggered by the callback finds the
                            // new entry in WeatherStorage.
                            weatherCallback.onWeatherLoaded(true, w);

                            if (isManul) {
                                ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_success_format), cityName), 0);
                            }
                        } else if (!TextUtils.isEmpty(errorBodyMsg)) {
                            if (isManul) {
                                ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_fail_format), cityName, errorBodyMsg), 0);
                            }
                        }else if(isManul){
                            ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_fail_format), cityName, rsp.message()), 0);
                        }
                    }

                    @Override
                    public void onFailure(Call<WeatherResponse> call, Throwable t) {
                        if (isManul) {
                            ToastUtils.show(String.format(UsageStatsUtils.getAppContext().getString(R.string.weather_update_fail_format), cityName, t.getMessage()), 0);
                        }
                    }
                });
    }

    /**
     * A non-static inner class, so it can reach this widget's renderer, config and serialId.
     */
    public class CityUpdateCallback implements WeatherCallback {
        public String server;

        public CityUpdateCallback(String server) {
            this.server = server;
        }

        @Override
        public void onWeatherLoaded(boolean isSuccess, Weather weather) {
            if (isSuccess) {
                // The freshness checks in requestWeatherData compare against this stamp.
                BaseWeatherWidget.this.widgetRenderer.putLong("weather_data_update", System.currentTimeMillis());
                JsonBundle config = BaseWeatherWidget.this.getWidgetConfigData();
                // For dw both id and name are written back; for seniverse only the id is written,
                // and the stored name is left as it was.
                if (server.equals("dw")) {
                    config.putValue("dw_city_id", weather.getCityid());
                    config.putValue("dw_city_name", weather.getCity());
                } else {
                    config.putValue("seniverse_city_id", weather.getCityid());
                }
                AppWidgetCenter center = AppWidgetCenter.instance;
                String serialId = BaseWeatherWidget.this.serialId;
                // Config is saved under serialId before redraw so the rebuilt layout reads the
                // updated city id.
                center.widgetStore.saveConfig(serialId, config);
                BaseWeatherWidget.this.redraw();
            }
        }
    }
}
