/*
 * When a city row is tapped, returns that city's id and its "cityzh" name to the calling screen as
 * an OK result, then closes the city picker activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.app.bean.QueryCityResp;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;

import java.util.Objects;

public class CityPickClickListener implements View.OnClickListener {
    public final CityListAdapter host;
    public final QueryCityResp.DataBean city;

    public CityPickClickListener(CityListAdapter host, QueryCityResp.DataBean city) {
        this.host = host;
        this.city = city;
    }


    @Override
    public void onClick(View v) {
        QueryCityResp.DataBean city = this.city;
        // The adapter's listener is cast to WeatherCityActivity; a listener of any other type
        // throws ClassCastException.
        Activity activity = (WeatherCityActivity) host.listener;
        Objects.requireNonNull(activity);
        // -1 is RESULT_OK, and the result extras are keyed "cityId" and "cityName".
        activity.setResult(-1, new Intent().putExtra("cityId", city.getId()).putExtra("cityName", city.getCityzh()));
        activity.finish();
    }
}
