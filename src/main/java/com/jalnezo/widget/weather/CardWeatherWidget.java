/*
 * Larger weather card with a city, a data line, an icon and an optional square element. In both
 * the preview and the real layout, the background is a RenderContext view added into bg_layout
 * rather than an image inside the layout. buildRemoteViews reads layout options (square shape,
 * gravity, icon style) and font settings, formats the Weather from BaseWeatherWidget according to
 * the server, and binds taps that onReceive turns into an editor jump, a manual refresh or an app
 * launch.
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
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherCardBinding;

import unnamed.BgAlphaFeature;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsFragment8;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WeatherIconMap;
import unnamed.WeatherIconStyleFeature;
import unnamed.WeatherServerSetting;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetId = 44,
        widgetDescription = "",
        searchId = 1044,
        widgetName = "天气#4",
        previewWidth = 4,
        previewHeight = 2,
        needHeight = 2,
        needWidth = 2)
@FeatureRegistration(DesignTabsFragment8.class)
public class CardWeatherWidget extends BaseWeatherWidget {
    public CardWeatherWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        JsonBundle widgetStyle = calculator.options;
        boolean isSetWallPaper = calculator.enabled;

        // These defaults are used when calculator.enabled is false: a white background at alpha 64
        // and white text.
        int bgColor = 0xffffff;
        int bgAlpha = 64;
        int fontColor = Color.WHITE;

        if (isSetWallPaper) {
            bgColor = ColorFeature.getBgColor(widgetStyle, bgColor);
            bgAlpha = BgAlphaFeature.loadAlpha(widgetStyle, bgAlpha);
            fontColor = FontColorFeature.loadFontColor(widgetStyle, fontColor);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(calculator.context);
        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        renderContext.imageView.setImageResource(R.drawable.drawable_bubble_bg_radius_08dp_white);
        renderContext.imageView.setImageAlpha(bgAlpha);
        // OR-ing 0xff000000 makes the filter colour opaque, so transparency comes only from
        // setImageAlpha.
        renderContext.imageView.setColorFilterValue(bgColor | 0xff000000);
        AppwidgetWeatherCardBinding appwidgetWeatherCardBinding = AppwidgetWeatherCardBinding.inflate(layoutInflater);
        appwidgetWeatherCardBinding.weatherCityTv.setText("深圳");
        appwidgetWeatherCardBinding.weatherCityTv.setTextColor(fontColor);
        appwidgetWeatherCardBinding.weatherDataTv.setText("6ºC 晴");
        appwidgetWeatherCardBinding.weatherDataTv.setTextColor(fontColor);
        appwidgetWeatherCardBinding.weatherIconImg.setImageResource(R.drawable.appwidget_weather_ic_weather_8_2x);
        // Existing children are removed first so the rendered background is the only child of
        // bgLayout.
        appwidgetWeatherCardBinding.bgLayout.removeAllViews();
        appwidgetWeatherCardBinding.bgLayout.addView(renderContext.apply(calculator.context, null));
        return appwidgetWeatherCardBinding.getRoot();
    }

    @Override
    public void onReceive(Context context, Intent callbackIntent, int callbackId) {
        JsonBundle widgetStyle = getWidgetConfigData();
        // With a city set, a tap forces a manual refresh with toasts; otherwise it opens the
        // weather editor tab.
        if (callbackId == R.id.parent_layout) {
            if(!hasCityId(widgetStyle)){
                openEditorTab(context, this.context.getString(R.string.design_weather));
            } else {
                requestWeatherData(widgetStyle, true);
            }
        } else if (callbackId == R.id.weather_icon_img) {
            String path = widgetStyle.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(path)) {
                ColorUtils.launch(context, path);
            }
        }
    }

    @Override
    public WidgetRemoteViews buildRemoteViews(WidgetSizeCalculator calculator, Weather weatherData, String weatherCityText) {
        JsonBundle widgetStyle = calculator.options;
        // The square is hidden by default, and gravity defaults to 1 when unset.
        boolean showSquare = SquareFeature.getSquareShape(widgetStyle, false);
        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);
        String iconStyle = WeatherIconStyleFeature.getWeatherIconStyle(widgetStyle);
        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        // Background colour and alpha are applied through the render context, which is then added
        // as the only child of bg_layout.
        renderContext.imageView.resetColor(calculator);
        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_weather_card);
        remoteViews.removeAllViews(R.id.bg_layout);
        remoteViews.addView(R.id.bg_layout, renderContext);

        // Gravity is applied through a reflective setGravity call on the parent layout.
        remoteViews.setInt(R.id.parent_layout, "setGravity", gravity);
        remoteViews.setViewVisibility(R.id.square, showSquare ? View.VISIBLE : View.GONE);

        int fontColor = ColorHelper.styleColor(calculator);
        int fontSize = FontColor.getFontSize(widgetStyle, 14);

        remoteViews.setTextColor(R.id.weather_city_tv, fontColor);
        remoteViews.setTextViewTextSize(R.id.weather_city_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
        remoteViews.setTextColor(R.id.weather_data_tv, fontColor);
        remoteViews.setTextViewTextSize(R.id.weather_data_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);

        // These placeholders are shown when weatherData is null; the "*" icon key goes to
        // WeatherIconMap just like a real code.
        String dataText = String.format("%sºC/%s/%s", "*", "*", "*");
        String cityText = "未知";
        String wea_img = "*";
        if (weatherData != null) {
            wea_img = weatherData.getWea_img();
            cityText = weatherData.getCity();
            // dw formats temperature, wind and air level; any other server formats temperature and
            // condition. Example: tem 6, wea Sunny gives "6ºC/Sunny".
            if ("dw".equals(WeatherServerSetting.getWeatherServer(widgetStyle))) {
                dataText = String.format("%sºC/%s/%s", weatherData.getTem(), weatherData.getWin(), weatherData.getAir_level());
            } else {
                dataText = String.format("%sºC/%s", weatherData.getTem(), weatherData.getWea());
            }
        }

        remoteViews.setTextViewText(R.id.weather_city_tv, cityText);
        remoteViews.setTextViewText(R.id.weather_data_tv, dataText);
        remoteViews.setImageViewResource(R.id.weather_icon_img,
                WeatherIconMap.getIconRes(WeatherServerSetting.getWeatherServer(widgetStyle), iconStyle, wea_img));

        // Only non-default icon styles are tinted with the font colour.
        if (!iconStyle.equals("def")) {
            remoteViews.setColorFilter(R.id.weather_icon_img, fontColor);
        }

        if (isFeatureEnabled()) {
            remoteViews.bindClick(R.id.parent_layout, new Intent());
            remoteViews.bindClick(R.id.weather_icon_img, new Intent());
        } else {
            // Without a city, the parent opens the editor tab directly; with one, it gets the same
            // LayoutHelpers click binding as the icon.
            if (!hasCityId(getWidgetConfigData())) {
                remoteViews.setOnClickPendingIntent(R.id.parent_layout, pendingIntentForTab(this.context.getString(R.string.design_weather)));
            } else {
                LayoutHelpers.bindClick(remoteViews, R.id.parent_layout);
            }
            LayoutHelpers.bindClick(remoteViews, R.id.weather_icon_img);
        }
        return remoteViews;
    }
}
