/*
 * Chooses a weather icon style stored as a string under weather_icon_style, defaulting to def.
 * Each of the three icon views carries its style in its tag. A tap saves that tag, and bind marks
 * as selected only the view whose tag equals the stored style.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherIconStyleFeatureBinding;

public class WeatherIconStyleFeature extends BindableFeature<AppwidgetWeatherIconStyleFeatureBinding> {

    public static String getWeatherIconStyle(JsonBundle settings) {
        return settings.getWithDefault("weather_icon_style", String.class, "def");
    }

    /**
     * Assigned in bindListeners, so bind must not run before it.
     */
    public ImageView[] iconViews;

    @Override
    public void bind(JsonBundle json) {
        String iconStyle = json.getWithDefault("weather_icon_style", String.class, "def");
        for (ImageView imageView : iconViews) {
            // Every icon view needs a non-null tag, since toString is called on it.
            imageView.setSelected(iconStyle.equals(imageView.getTag().toString()));
        }
    }

    @Override
    public void bindListeners(JsonBundle json) {
        this.iconViews = new ImageView[]{binding.icon1Img, binding.icon2Img, binding.icon3Img};
        bind(json);
        binding.icon1Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String iconStyle = binding.icon1Img.getTag().toString();
                saveValue("weather_icon_style", iconStyle);
            }
        });

        binding.icon2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String iconStyle = binding.icon2Img.getTag().toString();
                saveValue("weather_icon_style", iconStyle);
            }
        });

        binding.icon3Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third style requires a passing validVip check. On failure the selection is
                // redrawn from the saved settings and nothing is saved.
                if (!RaccoonComm.validVip(new VipCheckCallback(getContext()))) {
                    bind(getSettings());
                    return;
                }
                String iconStyle = binding.icon3Img.getTag().toString();
                saveValue("weather_icon_style", iconStyle);
            }
        });
    }
}
