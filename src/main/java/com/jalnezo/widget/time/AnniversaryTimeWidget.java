/*
 * Builds a home-screen widget that shows a caption, a day count derived from a configured target
 * date, that date as yyyy/MM/dd, and an optional purchase tip. buildLayout rebuilds the whole view
 * each time redraw() runs. Redraws come from the date-change callback that onConfigChanged
 * registers and logDestroy removes, and from login or logout messages. Colours, sizes, gravity and
 * text are all read from the options bundle in WidgetSizeCalculator, so buildLayout keeps no state
 * between calls.
 */
package com.jalnezo.widget.time;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AnniversaryDesignTabs;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.RenderContext;
import unnamed.ReceiverRegistry;
import unnamed.ReceiverRegistry.ReceiverCallback;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TargetDateFeature;
import unnamed.TextContentFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        needHeight = 2,
        needWidth = 2,
        previewWidth = 2,
        previewHeight = 2,
        previewViewApi = 24,
        widgetId = 108,
        searchId = 1108,
        widgetName = "纪念日",
        widgetDescription = "",
        tags = {"计时", "纪念","情侣"},
        needVip = true
)
@FeatureRegistration(AnniversaryDesignTabs.class)
public class AnniversaryTimeWidget extends WidgetBase {

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        // Only ACTION_DATE_CHANGED is subscribed, so the day count refreshes when the date changes
        // rather than on a timer.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
    }

    public AnniversaryTimeWidget(Context context, int wId) {
        super(context, wId);
    }

    // Kept in a final field so the same callback instance passed to register in onConfigChanged
    // can be handed to unregister in logDestroy.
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

    }


    @Override
    public void onMessage(String action, Bundle data) {
        // Only the two account actions force a full rebuild through redraw(); every other message
        // is ignored.
        if ("ACTION_LOGIN".equals(action) ||
                "ACTION_LOGOUT".equals(action)) {//登录、登出后刷新
            redraw();
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeInfo) {
        // At or below the annotation's previewViewApi (24 here), a fixed drawable is shown instead
        // of the live layout. For example, an API 24 device gets the image, while an API 26 device
        // gets createView's real rendering.
        if (Build.VERSION.SDK_INT <= sizeInfo.widgetInfo.getWidgetInfo().previewViewApi()) {
            ImageView linearLayout = new ImageView(sizeInfo.context);
            linearLayout.setImageResource(R.drawable.appwidget_time_anniversary_preview);
            return linearLayout;
        }
        return createView(sizeInfo);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeInfo) {
        JsonBundle jsonBundle = sizeInfo.options;
        // When the options carry no setting, gravity defaults to CENTER_HORIZONTAL and the square
        // shape defaults to off.
        int gravity = SquareGravityFeature2.getSquareGravity(jsonBundle, Gravity.CENTER_HORIZONTAL);
        boolean shapeText = SquareFeature.getSquareShape(jsonBundle, false);
        RenderContext renderContext = new RenderContext(this, sizeInfo, false, true);
        // The shape flag is passed on as 1.0f or 0.0f, matching the visibility given to the shape
        // view below.
        renderContext.imageView.setColorFlag(sizeInfo, false, shapeText ? 1.0f : 0.0f, 0);
        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_time_anniversary);
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout, renderContext);
        views.setInt(R.id.parent_layout, "setGravity", gravity);
        views.setViewVisibility(R.id.shape, shapeText ? View.VISIBLE : View.GONE);

        int textColor = ColorHelper.styleColor(sizeInfo);
        views.setTextColor(R.id.time_name_tv, textColor);
        views.setTextColor(R.id.day_num_tv, textColor);
        views.setTextColor(R.id.day_tv, textColor);
        views.setTextColor(R.id.time_detail_tv, textColor);
        // All four sizes derive from one configured base. With the default of 22 dp, the caption
        // is 14, the number 22 and the two small labels 12.
        int textSize = FontColor.getFontSize(jsonBundle, 22);
        views.setTextViewTextSize(R.id.time_name_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 8);
        views.setTextViewTextSize(R.id.day_num_tv, TypedValue.COMPLEX_UNIT_DIP, textSize);
        views.setTextViewTextSize(R.id.day_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 10);
        views.setTextViewTextSize(R.id.time_detail_tv, TypedValue.COMPLEX_UNIT_DIP, textSize - 10);
        views.setTextViewText(R.id.time_name_tv, TextContentFeature.getTextContent(jsonBundle, context.getString(R.string.we_are_in_this_together)));

        // A fixed epoch-millisecond default applies when no target date is configured. The same
        // value feeds both the count and the date line, so the two always agree.
        long targetDate = TargetDateFeature.readTargetDate(jsonBundle, 1589904000000L);
        views.setTextViewText(R.id.day_num_tv, String.valueOf(ColorUtils.daysSince(targetDate)));

        // SimpleDateFormat uses the device's default time zone, so the printed day follows local
        // time rather than UTC.
        views.setTextViewText(R.id.time_detail_tv, new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(targetDate)));

        // With double-click enabled, the root click is bound through LayoutHelpers; otherwise a
        // single tap fires the widget's own pending intent.
        if (AppSettings.isDoubleClickEnabled()) {
            LayoutHelpers.bindClick(views, R.id.parent_layout);
        } else {
            views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }

        // The tip background follows the configured corner radius, or AppConfig.widgetRadius when
        // none is set, so it matches the widget's corners.
        if (isDueAfterDays(1)) {
            views.setViewVisibility(R.id.wrap_vip_tips, View.VISIBLE);

            views.setInt(R.id.wrap_vip_tips, "setBackgroundResource",
                    ColorHelper.getRoundBgRes(BgRadiusFeature.readBgRadius(sizeInfo.options, AppConfig.widgetRadius)));
        } else {
            views.setViewVisibility(R.id.wrap_vip_tips, View.GONE);
        }
        // The purchase intent is attached even when the tip is GONE, so this binding does not
        // depend on isDueAfterDays.
        views.setOnClickPendingIntent(R.id.wrap_vip_tips, toPendingIntent(ColorUtils.createPurchaseIntent(UsageStatsUtils.getAppContext())));

        return views;
    }
}
