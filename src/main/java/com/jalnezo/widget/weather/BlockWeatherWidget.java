/*
 * Compact weather widget that shows a city, a data line and an icon over a rounded background.
 * createPreview renders a fixed sample in the user's colours, while buildRemoteViews turns the
 * Weather from BaseWeatherWidget into text and an icon chosen by server and icon style. Taps come
 * back through onReceive: a tap on the body opens the weather editor when no city is set and
 * otherwise forces a manual refresh, and a tap on the icon launches a configured target.
 */
package com.jalnezo.widget.weather;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherBlockBinding;

import unnamed.AppConfig;
import unnamed.BgAlphaFeature;
import unnamed.DesignTabsFragment17;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.WeatherIconMap;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
		widgetId = 26,
		widgetDescription = "",
		searchId = 1026,
		widgetName = "天气#3",
		previewWidth = 4,
		previewHeight = 1,
        needWidth = 2,
        needHeight = 1
)
@FeatureRegistration(DesignTabsFragment17.class)
public class BlockWeatherWidget extends BaseWeatherWidget {

	public BlockWeatherWidget(Context context, int widgetId) {
		super(context, widgetId);
	}

	@Override
	public View createPreview(WidgetSizeCalculator calculator) {
        JsonBundle widgetStyle = calculator.options;
        boolean isSetWallPaper = calculator.enabled;

        // These defaults apply when calculator.enabled is false: a white background at alpha 64
        // and white text.
        int bgColor = 0xffffff;
        int bgAlpha = 64;
        int fontColor = Color.WHITE;

        if (isSetWallPaper) {
            bgColor = ColorFeature.getBgColor(widgetStyle, bgColor);
            bgAlpha = BgAlphaFeature.loadAlpha(widgetStyle, bgAlpha);
            fontColor = FontColorFeature.loadFontColor(widgetStyle, fontColor);
        }

        AppwidgetWeatherBlockBinding remoteViews = AppwidgetWeatherBlockBinding.inflate(LayoutInflater.from(calculator.context));

        remoteViews.weatherCityTv.setText("大理");
        remoteViews.weatherCityTv.setTextColor(fontColor);

        remoteViews.weatherDataTv.setText("6ºC 晴");
        remoteViews.weatherDataTv.setTextColor(fontColor);

        remoteViews.weatherIconImg.setImageResource(R.drawable.appwidget_weather_ic_weather_8_2x);
        remoteViews.blockBgImg.setImageResource(R.drawable.drawable_bubble_bg_radius_08dp_white);

        remoteViews.blockBgImg.setImageAlpha(bgAlpha);
        // Alpha is kept apart from the colour: OR-ing 0xff000000 makes the filter opaque (0xffffff
        // becomes 0xffffffff), and setImageAlpha supplies the transparency.
        remoteViews.blockBgImg.setColorFilter(bgColor | 0xff000000);

        int padding = (int) calculator.context.getResources().getDimension(R.dimen.widget_preview_padding_block);
        remoteViews.parentLayout.setPadding(padding, 0, padding, 0);

        return remoteViews.getRoot();
	}

	@Override
	public void onReceive(Context context, Intent callbackIntent, int callbackId) {
		JsonBundle widgetStyle = getWidgetConfigData();
		// A manual refresh passes true, so the user gets a toast for each outcome.
		if (callbackId == R.id.parent_layout) {
            if(!hasCityId(widgetStyle)){
                openEditorTab(context, this.context.getString(R.string.design_weather));
            } else {
                requestWeatherData(widgetStyle, true);
            }
		}else if (callbackId == R.id.weather_icon_img) {
			// The icon launches the "launch" target only when one is configured; an empty or
			// missing value does nothing.
			String path = widgetStyle.getWithDefault("launch", String.class, null);
			if(!TextUtils.isEmpty(path)) {
				ColorUtils.launch(context, path);
			}
		}
	}

	@Override
    public WidgetRemoteViews buildRemoteViews(WidgetSizeCalculator calculator, Weather weatherData, String weatherCityText) {
		JsonBundle widgetStyle = calculator.options;
        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_weather_block);

        remoteViews.setColorBackgroundDefault(R.id.block_bg_img, widgetStyle, calculator.color, calculator.getAlpha(), AppConfig.widgetRadius);


        int fontColor = ColorHelper.styleColor(calculator);
        int fontSize = FontColor.getFontSize(widgetStyle, 14);

		String iconStyle = widgetStyle.getWithDefault("weather_icon_style", String.class, "def");

        remoteViews.setTextColor(R.id.weather_city_tv, fontColor);
        remoteViews.setTextViewTextSize(R.id.weather_city_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
		remoteViews.setTextColor(R.id.weather_data_tv, fontColor);
        // The data line is two units smaller than the city, e.g. 12 for the default 14.
        remoteViews.setTextViewTextSize(R.id.weather_data_tv, TypedValue.COMPLEX_UNIT_DIP,fontSize - 2);

        // These placeholders are used when no weather is cached; wea_img "*" is still passed to
        // the icon lookup.
        String dataText = String.format("%sºC/%s/%s", "*", "*", "*");
        String cityText = "未知";
		String wea_img = "*";
		if (weatherData != null) {
			wea_img = weatherData.getWea_img();
            cityText = weatherData.getCity();
            final String server = widgetStyle.getWithDefault("weather_server", String.class, "dw");
			// dw data shows temperature, wind and air level; other servers show only temperature
			// and condition text.
			if ("dw".equals(server)) {
				dataText = String.format("%sºC/%s/%s"
						, weatherData.getTem(), weatherData.getWin(), weatherData.getAir_level());
			} else {
				dataText = String.format("%sºC/%s", weatherData.getTem(), weatherData.getWea());
			}
		}

		remoteViews.setTextViewText(R.id.weather_city_tv, cityText);
		remoteViews.setTextViewText(R.id.weather_data_tv, dataText);

		final String server = widgetStyle.getWithDefault("weather_server", String.class, "dw");
		remoteViews.setImageViewResource(R.id.weather_icon_img,WeatherIconMap.getIconRes(server, iconStyle, wea_img));

		// Only non-default icon styles are tinted with the font colour.
		if (!iconStyle.equals("def")) {
            remoteViews.setColorFilter(R.id.weather_icon_img, fontColor);
		}

		// With the feature enabled, both views get plain click intents. Otherwise a widget with no
		// city opens the editor tab directly from its pending intent.
		if (isFeatureEnabled()){
			remoteViews.bindClick(R.id.parent_layout, new Intent());
			remoteViews.bindClick(R.id.weather_icon_img, new Intent());
		} else {
            if(!hasCityId(getWidgetConfigData())){
                remoteViews.setOnClickPendingIntent(R.id.parent_layout, pendingIntentForTab(this.context.getString(R.string.design_weather)));
            } else {
                LayoutHelpers.bindClick(remoteViews, R.id.parent_layout);
            }

			LayoutHelpers.bindClick(remoteViews,  R.id.weather_icon_img);
		}

		return remoteViews;
	}
}
