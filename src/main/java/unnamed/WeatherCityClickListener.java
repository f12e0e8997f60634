/*
 * On click, opens WeatherCityActivity through the DwServerSection owner's
 * startActivityForResultWithCallback. The listener keeps only its section, so each click starts a
 * fresh intent with a new callback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.weather.activity.WeatherCityActivity;

public final class WeatherCityClickListener implements View.OnClickListener {
    public final DwServerSection host;

    @Override
    public final void onClick(final View view) {
        DwServerSection host = this.host;
        Intent intent;
        intent = new Intent(host.getContext(), WeatherCityActivity.class);
        // The chosen city is delivered to CityPickResultListener through the host design page.
        host.owner.startActivityForResultWithCallback(intent, new CityPickResultListener(host));
    }

    public WeatherCityClickListener(DwServerSection host) {
        this.host = host;
    }
}
