/*
 * Shows a day count inside a chat-bubble layout, formatted from a configurable text pattern, and
 * can launch a configured target when the bubble's image is tapped. buildLayout fills the text
 * through ChatBubbleRemoteViews and picks click bindings from the double-click setting and the
 * launch option. onReceive handles the image click by reading the launch value from the stored
 * widget config. redraw() is driven by the date-change callback registered in onConfigChanged and
 * removed in logDestroy.
 */
package com.jalnezo.widget.time;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBubbleLeftPreviewBinding;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.ChatBubbleRemoteViews;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DateFormatFeature;
import unnamed.DesignTabsFragment15;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.ReceiverRegistry;
import unnamed.ReceiverRegistry.ReceiverCallback;
import unnamed.TargetDateFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;

@WidgetMeta(
        needHeight = 1,
        needWidth = 2,
        previewWidth = 4,
        previewHeight = 1,
        widgetId = 5,
        searchId = 1005,
        widgetName = "倒/正计时#1",
        widgetDescription = "",
        tags = {"倒计时"}
)
@FeatureRegistration(DesignTabsFragment15.class)
public class BubbleTimeWidget extends WidgetBase {

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
    }

    public BubbleTimeWidget(Context context, int wId) {
        super(context, wId);
    }

    public final ReceiverCallback dateChangedReceiver = new ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                redraw();
            }
        }
    };

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent, int targetViewId) {
        // Reads the stored config via getWidgetConfigData rather than a size calculator's options.
        // An empty or missing "launch" value makes the tap do nothing.
        JsonBundle jsonBundle = getWidgetConfigData();
        if (targetViewId == R.id.chat_img) {
            String launch = jsonBundle.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeInfo) {
        // The preview always counts from the fixed default date with the built-in pattern,
        // formatted in the default locale.
        String content = String.format(Locale.getDefault(),"在一起已有%d天❤️", ColorUtils.daysSince(1570723200000L));
        CommRemoteviewsBubbleLeftPreviewBinding binding = ColorHelper.inflateBubbleLeft(sizeInfo);
        binding.chatContent.setText(content);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeInfo) {
        JsonBundle jsonBundle = sizeInfo.options;
        ChatBubbleRemoteViews views = new ChatBubbleRemoteViews(this, sizeInfo);

        // This string resource is the fallback text, kept whenever the pattern or the count throws
        // inside the try block.
        String defaultContent = context.getString(R.string.have_been_together_for1024_days);
        long targetDate = TargetDateFeature.readTargetDate(jsonBundle, Long.MIN_VALUE);
        try {
            // Long.MIN_VALUE means no date is configured, so the fixed default date is counted
            // instead.
            if (targetDate == Long.MIN_VALUE) {
                targetDate =  1570723200000L;
            }
            // The pattern is expected to hold one %d; for example, "%d days" with a count of 12
            // gives "12 days". A pattern whose conversions cannot take that single long argument
            // throws, which leaves the fallback text.
            String format = DateFormatFeature.getTextFormat(jsonBundle, "在一起已有%d天❤️");
            defaultContent = String.format(format, ColorUtils.daysSince(targetDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        views.setContent(defaultContent);

        if (AppSettings.isDoubleClickEnabled()) {
            views.bindClick(R.id.parent_layout, new Intent());
            views.bindClick(R.id.chat_img, new Intent());
        } else {
            views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            // A non-empty launch option routes image taps through bindClick. With none, the image
            // uses the same pending intent as the root.
            String launch = LaunchFeature2.getLaunch(jsonBundle);
            if(!TextUtils.isEmpty(launch)){
                views.bindClick(R.id.chat_img, new Intent());
            }else {
                views.setOnClickPendingIntent(R.id.chat_img, getPendingIntent());
            }
        }

        return views;
    }
}
