/*
 * Renders a one-line weather chip, a round head image beside a text of city, temperature and
 * condition, and handles taps on it. buildRemoteViews fills the live widget from a Weather object,
 * createPreview inflates a fixed sample, and onReceive matches the action against the same view
 * ids that buildRemoteViews binds. Whether a city id is set decides if a chip tap refreshes
 * weather or opens the weather design tab.
 */
package com.jalnezo.widget.weather;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.bean.Weather;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsChipLeftPreviewBinding;

import unnamed.BackgroundTabsPage;
import unnamed.ChipRemoteView;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(
        widgetId = 34,
        widgetName = "天气#2",
        widgetDescription = "",
        previewWidth = 4,
        previewHeight = 1,
        needWidth = 2,
        needHeight = 1,
        searchId = 1034)
@FeatureRegistration(
        BackgroundTabsPage.class
)
public class ChipWeatherWidget extends BaseWeatherWidget {

    public ChipWeatherWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int action) {
        JsonBundle data = getWidgetConfigData();
        // With no city id there is nothing to fetch, so the design tab opens; otherwise weather is
        // requested again with the flag true.
        if (action == R.id.chip_layout) {//启动天气设置
            if (!hasCityId(data)) {
                this.openEditorTab(context, this.context.getString(R.string.design_weather));
            } else {
                this.requestWeatherData(data, true);
            }
        } else if (action == R.id.head_img) {
            String pkg = data.getWithDefault("launch", String.class,null);
            // A missing or empty "launch" value makes a head image tap do nothing.
            if(!TextUtils.isEmpty(pkg)) {
                ColorUtils.launch(context,pkg);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        CommRemoteviewsChipLeftPreviewBinding binding = CommRemoteviewsChipLeftPreviewBinding.inflate(LayoutInflater.from(sizeCalculator.context));

        binding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        binding.contentTv.setText("芜湖 6ºC 晴");

        // With styling disabled, the text is white and the background alpha is 48; the color
        // filter still comes from the calculator.
        if (sizeCalculator.enabled){
            binding.contentTv.setTextColor(sizeCalculator.size);
            binding.chipBgImg.setColorFilter(sizeCalculator.color);
            binding.chipBgImg.setImageAlpha(sizeCalculator.getAlpha());
        }else {
            binding.contentTv.setTextColor(Color.WHITE);
            binding.chipBgImg.setColorFilter(sizeCalculator.color);
            binding.chipBgImg.setImageAlpha(48);
        }
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildRemoteViews(WidgetSizeCalculator sizeCalculator, Weather weather, String activityPkg) {
        // The chip text is city, temperature and condition joined by spaces, so 芜湖, "6" and 晴 give
        // "芜湖 6ºC 晴"; with null weather, activityPkg is shown as the text.
        ChipRemoteView remote = new ChipRemoteView(this,sizeCalculator);

        //city + tem + wea
        remote.setContent(weather != null ? String.format("%s %sºC %s",weather.getCity() , weather.getTem(), weather.getWea()) : activityPkg);

        // Without the feature and with no city id, the chip opens the weather design tab through a
        // PendingIntent; the head image is bound in both branches.
        if (isFeatureEnabled()) {
            remote.bindClick(R.id.chip_layout,new Intent());
            remote.bindClick(R.id.head_img,new Intent());
        }else {
            JsonBundle data = getWidgetConfigData();
            if(!hasCityId(data)){
                remote.setOnClickPendingIntent(R.id.chip_layout,pendingIntentForTab(context.getString(R.string.design_weather)));
            }else {
                remote.bindClick(R.id.chip_layout,new Intent());
            }
            remote.bindClick(R.id.head_img,new Intent());
        }

        return remote;
    }
}
