/*
 * Chat-bubble weather widget that places one line of weather text beside an image. Unlike the
 * other weather widgets, it shows BaseWeatherWidget's fallback text when no weather is cached, and
 * it refreshes from a tap on the text rather than on the whole widget.
 */
package com.jalnezo.widget.weather;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBubbleLeftPreviewBinding;

import unnamed.ChatBubbleRemoteViews;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsFragment7;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(
		widgetId = 4,
		widgetDescription = "",
		searchId = 1004,
		widgetName = "天气#1",
		previewWidth = 4,
		previewHeight = 1,
        needHeight = 1,
        needWidth = 2
)
@FeatureRegistration(DesignTabsFragment7.class)
public class BubbleWeatherWidget extends BaseWeatherWidget {

	public BubbleWeatherWidget(Context context, int widgetId) {
		super(context, widgetId);
	}

	@Override
	public View createPreview(WidgetSizeCalculator calculator) {
        final CommRemoteviewsBubbleLeftPreviewBinding commRemoteviewsBubbleLeftPreviewBinding = ColorHelper.inflateBubbleLeft(calculator);
        commRemoteviewsBubbleLeftPreviewBinding.chatContent.setText("曹县 6ºC 晴");
        commRemoteviewsBubbleLeftPreviewBinding.chatImg.setImageResource(R.drawable.img_raccoon_circle);
        return commRemoteviewsBubbleLeftPreviewBinding.getRoot();
	}

	@Override
	public void onReceive(Context context, Intent callbackIntent, int callbackId) {
		JsonBundle widgetStyle = getWidgetConfigData();
		// A tap on the body opens the editor only when no city is set; with a city it does
		// nothing, and refreshing is left to the text.
		if (callbackId == R.id.parent_layout) {
			if(!hasCityId(widgetStyle)){
				openEditorTab(context, this.context.getString(R.string.design_weather));
			}
		} else if (callbackId == R.id.chat_content) {
            if(!hasCityId(widgetStyle)){
                openEditorTab(context, this.context.getString(R.string.design_weather));
            } else {
                requestWeatherData(widgetStyle, true);
            }
		} else if (callbackId == R.id.chat_img) {
			String path = widgetStyle.getWithDefault("launch", String.class, null);
			if (!TextUtils.isEmpty(path)) {
				ColorUtils.launch(context, path);
			}
		}
	}

	@Override
    public WidgetRemoteViews buildRemoteViews(WidgetSizeCalculator calculator, Weather weatherData, String weatherCityText) {
        ChatBubbleRemoteViews remoteViews = new ChatBubbleRemoteViews(this, calculator);

        // Starts from buildLayout's text, so a missing city or an empty cache shows its prompt;
        // with weather, it rebuilds the same "city tempºC condition" line.
        String weatherDataText = weatherCityText;
		if (weatherData != null) {
			weatherDataText = String.format("%s %sºC %s"
					, weatherData.getCity(), weatherData.getTem(), weatherData.getWea());
		}
		remoteViews.setContent(weatherDataText);

		if (isFeatureEnabled()){
            remoteViews.bindClick(R.id.parent_layout, new Intent());
            remoteViews.bindClick(R.id.chat_content, new Intent());
            remoteViews.bindClick(R.id.chat_img, new Intent());
		} else {
            // Without a city, both the body and the text open the editor tab directly; with one,
            // only the text gets a click binding.
            if(!hasCityId(getWidgetConfigData())) {
                remoteViews.setOnClickPendingIntent(R.id.parent_layout, pendingIntentForTab(this.context.getString(R.string.design_weather)));
                remoteViews.setOnClickPendingIntent(R.id.chat_content, pendingIntentForTab(this.context.getString(R.string.design_weather)));
            } else {
                remoteViews.bindClick(R.id.chat_content, new Intent());
            }
			// The image is bound in both cases so it can launch the configured target.
			remoteViews.bindClick(R.id.chat_img, new Intent());
		}

		return remoteViews;
	}
}
