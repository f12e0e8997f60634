/*
 * Settings section for the Seniverse weather source. bind shows the section only when
 * weather_server is "seniverse", with "dw" as the default, and fills in the masked key and the
 * saved city name. bindListeners makes the help text open a web page, and attaches
 * WeatherKeyClickListener to the key text and SeniverseKeyClickListener to the find layout.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jalnezo.widget.weather.databinding.AppwidgetWeatherViewFeatureSeniverseServerBinding;

/**
 * Seniverse weather features
 */
public class SeniverseWeatherFeature extends BindableFeature<AppwidgetWeatherViewFeatureSeniverseServerBinding> {

    /**
     * Returns null when no city id has been stored.
     */
    public static String getSeniverseCityId(JsonBundle bundle) {
        return bundle.getWithDefault("seniverse_city_id", String.class, null);
    }

    @Override
    public void bind(JsonBundle bundle) {
        String weatherServer = bundle.getWithDefault("weather_server", String.class, "dw");
        if ("seniverse".equals(weatherServer)) {
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }

        // The key comes from the widget host's shared settings, not from this feature's bundle, so
        // every widget shows the same key.
        String key = com.jalnezo.comm.widget.sdk.AppWidgetCenter.instance.widgetHost.settings.getString("weather_seniverse_key", "");
        // Keys of six characters or fewer, empty included, are shown as-is. Longer keys keep two
        // characters at each end, so abcdefgh becomes "ab **** gh".
        if (TextUtils.isEmpty(key) ||  key.length() <= 6) {
            binding.textPrivateKey.setText(key);
        } else {
            // 把Key里面截取一部分出来
            key = String.format("%s **** %s", key.substring(0, 2), key.substring(key.length() - 2));
            binding.textPrivateKey.setText(key);
        }

        // A missing city name is null, which leaves the city text empty.
        String cityName = bundle.getWithDefault("seniverse_city_name", String.class, null);
        binding.textCity.setText(cityName);
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.getPriKeyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://mp.weixin.qq.com/s/F-9PbjQ42tfD40Zv-nosSA")));
            }
        });
        binding.textPrivateKey.setOnClickListener(new WeatherKeyClickListener(this));
        binding.findLayout.setOnClickListener(new SeniverseKeyClickListener(this));
    }

}
