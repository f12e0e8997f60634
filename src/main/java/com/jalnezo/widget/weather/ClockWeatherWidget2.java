/*
 * Builds a clock card with separate time and date lines, a divider, a weather block of icon and
 * two-line city and temperature, and custom text shown either as a marquee or as a plain summary.
 * buildRemoteViews reads sizes, time zone, time format, icon style and weather server from the
 * calculator's options, and registers each view in a map of positioned features. It then styles
 * the views, fills in the weather and binds the taps. createPreview instead inflates a local
 * layout and sets only colors and sample text. onReceive handles the bound taps by view id: the
 * card, plus time, date and weather area, which launch apps stored under launch_0, launch_1 and
 * launch_app_pkg_2.
 */
package com.jalnezo.widget.weather;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.widget.weather.databinding.AppwidgetWeatherClockCard2PreviewBinding;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.BooleanFeature;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.TextContentFeature;
import unnamed.TextFieldItem;
import unnamed.TimezoneFeature;
import unnamed.WeatherClockDesignTabs;
import unnamed.WeatherIconMap;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetId = 23,
        widgetName = "桌面时间#2",
        widgetDescription = "",
        previewWidth = 4,
        previewHeight = 2,
        previewViewApi = Build.VERSION_CODES.N,
        needWidth = 2,
        needHeight = 2,
        searchId = 1023,
        tags = {"天气", "时钟"})
@FeatureRegistration(
        WeatherClockDesignTabs.class
)
public class ClockWeatherWidget2 extends BaseWeatherWidget {

    public ClockWeatherWidget2(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int action) {
        JsonBundle data = getWidgetConfigData();
        // With no city id, a card tap shows a toast and opens the weather design tab; otherwise
        // weather is requested again with the flag true.
        if (action == R.id.parent_layout){ // 启动天气设置
            if (!hasCityId(data)) {
                ToastUtils.showRes(R.string.not_set_weather_city);
                this.openEditorTab( context, context.getString(R.string.design_weather));
            } else {
                this.requestWeatherData(data,true);
            }
        }else if (action == R.id.time_tv){
            String pkg = data.getWithDefault("launch_0", String.class,null);
            // Each of the three app areas reads its own key; a missing or empty value shows a
            // toast and opens the touch event tab instead of launching.
            if(!TextUtils.isEmpty(pkg)) {
                ColorUtils.launch(context,pkg);
            }else {
                ToastUtils.showRes(R.string.not_set_click_action);
                this.openEditorTab(context, context.getString(R.string.design_touch_event));
            }
        }else if (action == R.id.date_tv){
            String pkg = data.getWithDefault("launch_1", String.class,null);
            if(!TextUtils.isEmpty(pkg)) {
                ColorUtils.launch(context,pkg);
            }else {
                ToastUtils.showRes(R.string.not_set_click_action);
                this.openEditorTab(context, context.getString(R.string.design_touch_event));
            }
        }else if (action == R.id.weather_area_layout){
            String pkg = data.getWithDefault("launch_app_pkg_2", String.class,null);
            if(!TextUtils.isEmpty(pkg)) {
                ColorUtils.launch(context,pkg);
            }else {
                ToastUtils.showRes(R.string.not_set_click_action);
                this.openEditorTab(context, context.getString(R.string.design_touch_event));
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator previewCalculator) {
        // The background falls back to the calculator's color when the options hold none; with
        // styling disabled, both colors are replaced by white text and 0x40FFFFFF, which is white
        // at alpha 0x40.
        int fontColor = ColorHelper.styleColor(previewCalculator);
        int bgColor = ColorFeature.getBgColor(previewCalculator.options,previewCalculator.color);
        if (!previewCalculator.enabled) {
            fontColor = Color.WHITE;
            bgColor = 0x40FFFFFF;
        }

        AppwidgetWeatherClockCard2PreviewBinding binding = AppwidgetWeatherClockCard2PreviewBinding.inflate(LayoutInflater.from(previewCalculator.context));
        binding.parentLayout.setBackgroundColor(bgColor);

        binding.timeTv.setTextColor(fontColor);
        binding.dateTv.setTextColor(fontColor);

        // The sample uses the same two-line city and temperature layout that buildRemoteViews
        // writes.
        binding.weatherTv.setText("深圳\n26ºC");
        binding.weatherTv.setTextColor(fontColor);

        binding.summaryTv.setText("眼前人是心上人");
        binding.summaryTv.setTextColor(fontColor);

        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildRemoteViews(WidgetSizeCalculator sizeCalculator, Weather weather, String activityPkg) {

        JsonBundle data = sizeCalculator.options;
        int fontColor = ColorHelper.styleColor(sizeCalculator);

        // The time size comes from FontColor.getColor and defaults to 36. The date and weather
        // sizes are that value minus 24, for example 36 → 12. At a time size of 24 or below they
        // use the text size instead.
        int timeFontSize = FontColor.getFontSize(data, 36);
        int subFontSize = DimenHelper.getProgress(data,14);
        // With the default text size of 14, a time size of 40 gives 16 for date and weather, and a
        // time size of 20 gives 14.
        int dateFontSize = timeFontSize > 24 ? timeFontSize - 24 : subFontSize;

        boolean dateDisplay = BooleanFeature.getBoolean0(data, false);

        String timeZone = TimezoneFeature.getTimezoneSetting(data);
        String content = TextContentFeature.getTextContent(data, this.context.getString(R.string.custom_text_tip));
        // The time format defaults to "HH:mm" and the icon style to "def"; the weather server read
        // further down defaults to "dw".
        String timeFormat = data.getWithDefault("text_clock_format", String.class, "HH:mm");
        String weaStyle = data.getWithDefault("weather_icon_style", String.class, "def");


        RenderContext renderContext = new RenderContext(this,sizeCalculator,false,true);
        renderContext.imageView.resetColor(sizeCalculator);

        WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_weather_clock_card2);
        Map<Integer, BasePositionedFeature> views = new HashMap<>();

        PositionedFeature containerView = new PositionedFeature(viewHelper,R.id.parent_layout);
        views.put(R.id.parent_layout,containerView);

        PositionedFeature bgLayout = new PositionedFeature(viewHelper,R.id.bg_layout);
        views.put(R.id.bg_layout,bgLayout);

        TextFieldItem timeTv = new TextFieldItem(viewHelper,R.id.time_tv);
        views.put(R.id.time_tv,timeTv);

        TextFieldItem dateTv = new TextFieldItem(viewHelper,R.id.date_tv);
        views.put(R.id.date_tv,dateTv);

        PositionedFeature breakLine = new PositionedFeature(viewHelper,R.id.break_line);
        views.put(R.id.break_line,breakLine);

        PositionedFeature weatherAreaLayout = new PositionedFeature(viewHelper,R.id.weather_area_layout); // 点击天气信息区域
        views.put(R.id.weather_area_layout,weatherAreaLayout);

        RemoteImageView weatherImg = new RemoteImageView(viewHelper,R.id.weather_icon_img);

        AppNameTextView weatherTv = LayoutHelpers.createTextView(R.id.weather_icon_img,views,weatherImg,viewHelper,R.id.weather_tv);
        AppNameTextView marqueeTv = LayoutHelpers.createTextView(R.id.weather_tv,views,weatherTv,viewHelper,R.id.marquee_summary_tv);
        AppNameTextView summaryTv = LayoutHelpers.createTextView(R.id.marquee_summary_tv,views,marqueeTv,viewHelper,R.id.summary_tv);
        views.put(R.id.summary_tv,summaryTv);

        // The background is cleared first so it holds only the render context from this build.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId,renderContext);

        timeTv.setTextColor(fontColor);
        timeTv.setTextSize(timeFontSize);
        // The time and date lines share one time zone setting; only the time line gets the format
        // string, set later through setTimeFormat.
        timeTv.remoteViews.setTimeZoneText(timeTv.viewId, timeZone);

        dateTv.setTextColor(fontColor);
        dateTv.setTextSize(dateFontSize);
        dateTv.remoteViews.setTimeZoneText(dateTv.viewId, timeZone);

        weatherTv.setTextColor(fontColor);
        weatherTv.setTextSize(dateFontSize);

        // The divider is filled with the font color so it matches the text.
        breakLine.setBackgroundColor(fontColor);

        marqueeTv.setTextSize(subFontSize);
        marqueeTv.setTextColor(fontColor);
        marqueeTv.setText(content);

        summaryTv.setTextSize(subFontSize);
        summaryTv.setTextColor(fontColor);
        summaryTv.setText(content);

        viewHelper.setTimeFormat(R.id.time_tv,timeFormat);

        // Both text views hold the same content; the switch shows the marquee when on and the
        // summary when off, and sets the other to GONE.
        if (dateDisplay){
            marqueeTv.setVisibility(View.VISIBLE);
            summaryTv.setVisibility(View.GONE);
        }else{
            marqueeTv.setVisibility(View.GONE);
            summaryTv.setVisibility(View.VISIBLE);
        }

        // With null weather, the icon key "*" and the text "NaN" are shown; otherwise the text is
        // city, a newline, then temperature, so 深圳 and "26" give "深圳\n26ºC".
        String wea_img = "*";
        String weaText = "NaN";
        if (weather != null){
            wea_img = weather.getWea_img();
            String city = weather.getCity();
            String server = data.getWithDefault("weather_server", String.class, "dw");
            weaText = "dw".equals(server) ? String.format("%s\n%sºC", city, weather.getTem()) : String.format("%s\n%sºC", city, weather.getTem());
        }
        weatherTv.setText(weaText);
        String server = data.getWithDefault("weather_server", String.class, "dw");
        // The icon lookup runs even with null weather, using the "*" key; only styles other than
        // "def" are then tinted with the font color.
        int resId = WeatherIconMap.getIconRes(server,weaStyle,wea_img);
        weatherImg.setImageResource(resId);

        if (!weaStyle.equals("def")){
            weatherImg.setColorFilterValue(fontColor);
        }

        // Each LayoutHelpers.bindClick returns the Intent that the next binding uses, so the card,
        // time, date and then the weather area are bound in that order.
        if (isFeatureEnabled()) {

            Intent parentIntent = new Intent();
            Intent timeAreaIntent = LayoutHelpers.bindClick(containerView.remoteViews, containerView.viewId,parentIntent);
            Intent dateAreaIntent = LayoutHelpers.bindClick(timeTv.remoteViews,timeTv.viewId,timeAreaIntent);
            Intent wearherAreaIntent = LayoutHelpers.bindClick(dateTv.remoteViews, dateTv.viewId, dateAreaIntent);
            weatherAreaLayout.remoteViews.bindClick(weatherAreaLayout.viewId, wearherAreaIntent);

        }else {
            // Without the feature, each area is bound on its own: time_tv checks launch_0, date_tv
            // launch_1, and the weather area launch_app_pkg_2, the same keys onReceive reads for
            // those ids. An empty key gets getPendingIntent() instead of a bound click.
            if (hasCityId(data)) {
                Intent parentIntent = new Intent();
                containerView.remoteViews.bindClick(containerView.viewId,parentIntent);
            } else {
                containerView.setClickIntent(pendingIntentForTab(context.getString(R.string.design_weather)));
            }
            if (TextUtils.isEmpty( data.getWithDefault("launch_1", String.class, null))) {
                dateTv.setClickIntent(getPendingIntent());
            }else {
                Intent dateAreaIntent = new Intent();
                dateTv.remoteViews.bindClick(dateTv.viewId,dateAreaIntent);
            }
            if (TextUtils.isEmpty( data.getWithDefault("launch_0", String.class, null))) {
                timeTv.setClickIntent(getPendingIntent());
            }else {
                Intent timeAreaIntent = new Intent();
                timeTv.remoteViews.bindClick(timeTv.viewId,timeAreaIntent);
            }
            if (TextUtils.isEmpty( data.getWithDefault("launch_app_pkg_2", String.class, null))) {
                weatherAreaLayout.setClickIntent(getPendingIntent());
            }else {
                Intent wearherAreaIntent = new Intent();
                weatherAreaLayout.remoteViews.bindClick(weatherAreaLayout.viewId,wearherAreaIntent);
            }
        }

        return viewHelper;
    }
}
