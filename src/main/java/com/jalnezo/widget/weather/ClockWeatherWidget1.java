/*
 * Builds a clock-and-weather card: a time-zone-aware date and time line, a weather icon with city
 * and temperature, and custom text shown either as a marquee or as a plain summary.
 * buildRemoteViews reads every style setting from the calculator's options and registers each view
 * in a map of positioned features. It then sets the texts and icon and binds the tap targets.
 * createPreview writes sample values into the same options and hands them to createView. onReceive
 * handles those taps by view id: the card, the date area through launch_0, and the weather area
 * through launch_1.
 */
package com.jalnezo.widget.weather;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.BgRadiusFeature;
import unnamed.BooleanFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontWeatherTabsFragment;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.TextContentFeature;
import unnamed.TextFieldItem;
import unnamed.TimezoneFeature;
import unnamed.WeatherIconMap;
import unnamed.WeatherIconStyleFeature;
import unnamed.WeatherServerSetting;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetId = 15,
        widgetName = "桌面时间#1",
        widgetDescription = "",
        previewWidth = 4,
        previewHeight = 2,
        needWidth = 2,
        needHeight = 2,
        searchId = 1015,
        previewViewApi = Build.VERSION_CODES.N,
        tags = {"天气", "时钟"}
)
@FeatureRegistration(
        FontWeatherTabsFragment.class
)
public class ClockWeatherWidget1 extends BaseWeatherWidget {

    public ClockWeatherWidget1(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int action) {
        JsonBundle data = getWidgetConfigData();
        // Tapping the card without a city id shows a toast and opens the weather design tab; with
        // a city id it requests weather again with the flag true.
        if (action == R.id.parent_layout) { //启动天气设置
            if (!hasCityId(data)) {
                ToastUtils.showRes(R.string.not_set_weather_city);
                this.openEditorTab(context, context.getString(R.string.design_weather));
            } else {
                this.requestWeatherData(data, true);
            }
        } else if (action == R.id.date_area_layout) {
            String pkg = data.getWithDefault("launch_0", String.class, null);
            // A missing or empty launch_0 shows a toast and opens the touch event tab instead of
            // launching; launch_1 works the same way for the weather area.
            if (!TextUtils.isEmpty(pkg)) {
                ColorUtils.launch(context, pkg);
            } else {
                ToastUtils.showRes(R.string.not_set_click_action);
                this.openEditorTab(context, context.getString(R.string.design_touch_event));
            }
        } else if (action == R.id.weather_area_layout) {
            String pkg = data.getWithDefault("launch_1", String.class, null);
            if (!TextUtils.isEmpty(pkg)) {
                ColorUtils.launch(context, pkg);
            } else {
                ToastUtils.showRes(R.string.not_set_click_action);
                this.openEditorTab(context, context.getString(R.string.design_touch_event));
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        // The sample values go straight into the options before createView reads them, so the
        // preview always has a zero corner radius and the sample text; the alpha and font color
        // values are written only when styling is disabled.
        JsonBundle data = sizeCalculator.options;
        BgRadiusFeature.writeBgRadius(data, 0);
        data.putValue("text_content", "海上月是天上月");
        if (!sizeCalculator.enabled) { //默认颜色
            data.putValue("bg_alpha", 64);//背景透明度
            data.putValue("font_color", 16777215);//字体颜色
        }
        return createView(sizeCalculator);
    }

    @Override
    public WidgetRemoteViews buildRemoteViews(WidgetSizeCalculator sizeCalculator, Weather weather, String activityPkg) {

        // Defaults when a setting is absent: main size 20, secondary size 14, marquee off, and the
        // custom text tip string as content.
        JsonBundle data = sizeCalculator.options;
        int textColor = ColorHelper.styleColor(sizeCalculator);
        int fontSize = FontColor.getFontSize(data, 20);
        int subFontSize = DimenHelper.getProgress(data,14);
        boolean dateDisplay = BooleanFeature.getBoolean0(data, false);
        String content = TextContentFeature.getTextContent(data, this.context.getString(R.string.custom_text_tip));
        String weaStyle = WeatherIconStyleFeature.getWeatherIconStyle(data);

        RenderContext renderContext = new RenderContext(this,sizeCalculator,false,true);
        renderContext.imageView.resetColor(sizeCalculator);

        WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_weather_clock_card1);
        // Each view is put in this map under its view id; each createTextView call is given the id
        // and the view made just before it, and summaryTv, the last one, is added by hand.
        Map<Integer, BasePositionedFeature> views = new HashMap<>();

        PositionedFeature containerView = new PositionedFeature(viewHelper,R.id.parent_layout);
        views.put(R.id.parent_layout,containerView);
        PositionedFeature bgLayout = new PositionedFeature(viewHelper,R.id.bg_layout);
        views.put(R.id.bg_layout,bgLayout);
        PositionedFeature dateAreaLayout = new PositionedFeature(viewHelper,R.id.date_area_layout);
        views.put(R.id.date_area_layout,dateAreaLayout);
        TextFieldItem dateTimeTv = new TextFieldItem(viewHelper,R.id.date_time_tv);
        views.put(R.id.date_time_tv,dateTimeTv);
        PositionedFeature weatherAreaLayout = new PositionedFeature(viewHelper,R.id.weather_area_layout);
        views.put(R.id.weather_area_layout,weatherAreaLayout);

        RemoteImageView weatherImg = new RemoteImageView(viewHelper,R.id.weather_icon_img);
        AppNameTextView weatherTv = LayoutHelpers.createTextView(R.id.weather_icon_img,views,weatherImg,viewHelper,R.id.weather_tv);
        AppNameTextView marqueeTv = LayoutHelpers.createTextView(R.id.weather_tv,views,weatherTv,viewHelper,R.id.marquee_summary_tv);
        AppNameTextView summaryTv = LayoutHelpers.createTextView(R.id.marquee_summary_tv,views,marqueeTv,viewHelper,R.id.summary_tv);
        views.put(R.id.summary_tv,summaryTv);

        // The background is cleared first so it holds only the render context from this build.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId,renderContext);

        dateTimeTv.setTextColor(textColor);
        dateTimeTv.setTextSize(fontSize);
        dateTimeTv.remoteViews.setTimeZoneText(dateTimeTv.viewId, TimezoneFeature.getTimezoneSetting(data));

        weatherTv.setTextColor(textColor);
        weatherTv.setTextSize(fontSize);

        marqueeTv.setTextSize(subFontSize);
        marqueeTv.setTextColor(textColor);
        marqueeTv.setText(content);

        summaryTv.setTextSize(subFontSize);
        summaryTv.setTextColor(textColor);
        summaryTv.setText(content);

        // Both text views carry the same content; the switch shows the marquee when on and the
        // summary when off, and sets the other to GONE.
        if (dateDisplay){
            marqueeTv.setVisibility(View.VISIBLE);
            summaryTv.setVisibility(View.GONE);
        }else{
            marqueeTv.setVisibility(View.GONE);
            summaryTv.setVisibility(View.VISIBLE);
        }

        // With null weather, the icon key "*" and the text "NaN *ºC" are shown; otherwise 深圳 and
        // "26" give "深圳 26ºC".
        String wea_img = "*";
        String weaText = "NaN *ºC";

        if (weather != null){
            wea_img = weather.getWea_img();
            String city = weather.getCity();
            String server = WeatherServerSetting.getWeatherServer(data);
            weaText = "dw".equals(server) ? String.format("%s %sºC", city, weather.getTem()) : String.format("%s %sºC", city, weather.getTem());
        }
        weatherTv.setText(weaText);
        String server = WeatherServerSetting.getWeatherServer(data);
        // The icon is looked up from server, style and key, even with null weather, in which case
        // the key is "*".
        int resId = WeatherIconMap.getIconRes(server,weaStyle,wea_img);
        weatherImg.setImageResource(resId);

        if (!weaStyle.equals("def")){
            weatherImg.setColorFilterValue(textColor);
        }

        // Each LayoutHelpers.bindClick returns the Intent that the next binding uses, so the card,
        // the date area and then the weather area are bound in that order.
        if (isFeatureEnabled()) {
            Intent parentIntent = new Intent();
            Intent dateAreaIntent = LayoutHelpers.bindClick(containerView.remoteViews,containerView.viewId,parentIntent);
            Intent wearherAreaIntent = LayoutHelpers.bindClick(dateAreaLayout.remoteViews, dateAreaLayout.viewId, dateAreaIntent);
            weatherAreaLayout.remoteViews.bindClick(weatherAreaLayout.viewId,wearherAreaIntent);
        }else {
            // Without the feature, each area is bound on its own: with no city id the card opens
            // the weather design tab, and an area whose launch key is empty gets
            // getPendingIntent() instead of a bound click.
            if (hasCityId(data)) {
                Intent parentIntent = new Intent();
                containerView.remoteViews.bindClick(containerView.viewId,parentIntent);
            } else {
                containerView.setClickIntent(pendingIntentForTab(context.getString(R.string.design_weather)));
            }
            if (TextUtils.isEmpty( data.getWithDefault("launch_0", String.class, null))) {
                dateAreaLayout.setClickIntent(getPendingIntent());
            }else {
                Intent dateAreaIntent = new Intent();
                dateAreaLayout.remoteViews.bindClick(dateAreaLayout.viewId,dateAreaIntent);
            }
            if (TextUtils.isEmpty( data.getWithDefault("launch_1", String.class, null))) {
                weatherAreaLayout.setClickIntent(getPendingIntent());
            }else {
                Intent wearherAreaIntent = new Intent();
                weatherAreaLayout.remoteViews.bindClick(weatherAreaLayout.viewId,wearherAreaIntent);
            }
        }

        return viewHelper;
    }
}
