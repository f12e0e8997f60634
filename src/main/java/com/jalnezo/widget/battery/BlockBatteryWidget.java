/*
 * Shows the phone battery's level, temperature, voltage and charge status as a text block.
 * onConfigChanged subscribes batteryInfoListener to the shared BatteryMonitor, and each update
 * triggers redraw() unless hasFlag() is true. logDestroy removes that same listener object.
 * buildLayout reads a fresh BatteryInfo from the monitor on every redraw rather than using the
 * value the listener receives. createPreview writes preview colours into the options and then
 * builds the normal layout.
 */
package com.jalnezo.widget.battery;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import unnamed.BatteryInfo;
import unnamed.BatteryMonitor;
import unnamed.BlockBatteryDesign;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.ValueCallback3;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
    needHeight = 1,
    needWidth = 2,
    previewHeight = 2,
    previewWidth = 4,

    tags = {"电池", "电量"},
    searchId = 1032,
    widgetId = 32,
    widgetName = "电池信息#2",
    widgetDescription = ""
)
@FeatureRegistration(BlockBatteryDesign.class)
public class BlockBatteryWidget extends WidgetBase{
    // Battery updates only matter when hasFlag() is false; then the widget is redrawn.
    public final ValueCallback3<BatteryInfo> batteryInfoListener = new ValueCallback3<BatteryInfo>() {
        @Override
        public void accept(BatteryInfo batteryInfo) {
            if (! hasFlag()){
                redraw();
            }
        }
    };
    
    public BlockBatteryWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
    }

    @Override
    public void onConfigChanged(JsonBundle renderOptions) {
    	// logDestroy removes this same field from capacityObservers, so both calls must keep using
    	// batteryInfoListener for the subscription to be undone.
    	BatteryMonitor.INSTANCE.addCapacityObserver(batteryInfoListener);
    }

    @Override
    public void logDestroy() {
    	// super.logDestroy() runs first; after the removal, battery updates no longer reach this
    	// widget's redraw().
    	super.logDestroy();
    	BatteryMonitor batteryMonitor = BatteryMonitor.INSTANCE;
    	batteryMonitor.capacityObservers.remove(batteryInfoListener);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        int paddingHorizontal = calculator.context.getResources().getDimensionPixelSize(R.dimen.widget_preview_padding_block);
        // These values are written into calculator.options before createView, so the preview is
        // built with a transparent background and font colour 0xffffff.
        ColorFeature.putBgColor(calculator.options, 0x00000000);
        FontColorFeature.saveFontColor(calculator.options, 0xffffff);
        View view = createView(calculator);
        // Only horizontal padding comes from the dimension; top and bottom padding become 0.
        view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        return view;
    }

    @Override
    public void onPause() {
        redraw();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_battery_block);
        
        views.setBackground(R.id.battery_bg_img, calculator);

        int fontColor = ColorHelper.styleColor(calculator);
        int fontSize = FontColor.getFontSize(getWidgetConfigData(), 14);
        // The level number is 6 dip larger than the base size, and its tail is fontSize21 - 10,
        // i.e. 4 below the base. With the default 14, the sizes come out as 20, 10, 14 and 12 dip.
        int fontSize21 = fontSize + 6;
        final BatteryInfo batteryInfo = BatteryMonitor.INSTANCE.getBatteryInfo();

        // 设置字体颜色
        views.setTextColor(R.id.battery_num_tv, fontColor);
        views.setTextColor(R.id.battery_tail_tv, fontColor);
        views.setTextColor(R.id.battery_tv, fontColor);
        views.setTextColor(R.id.battery_info_tv, fontColor);

        // 设置字体大小
        views.setTextViewTextSize(R.id.battery_num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize21);
        views.setTextViewTextSize(R.id.battery_tail_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize21 - 10);
        views.setTextViewTextSize(R.id.battery_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
        views.setTextViewTextSize(R.id.battery_info_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);

        views.setTextViewText(R.id.battery_num_tv, String.valueOf(batteryInfo.level));
        views.setTextViewText(R.id.battery_tv, context.getString(R.string.battery_info));
        // voltage is divided by 1000.0 before FORMATTER formats it and the V suffix is added, so
        // 4200 becomes 4.2.
        views.setTextViewText(R.id.battery_info_tv, String.format("%s℃/%sV/%s", batteryInfo.getTemperature() , BatteryInfo.FORMATTER.format(batteryInfo.voltage / 1000.0) , batteryInfo.getStatusText()));

        // onReceive has an empty body, so a click on the parent layout gets no widget-specific
        // handling here.
        views.bindClick(R.id.parent_layout, new Intent());

        return views;
    }
}
