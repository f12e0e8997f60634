/*
 * Shows the phone battery as a percentage with a coloured progress ring, plus temperature,
 * voltage, charge status and a bolt icon while charging. onConfigChanged subscribes
 * batteryInfoListener to the shared BatteryMonitor, and an update triggers redraw() unless
 * hasFlag() is true. logDestroy removes that listener. buildLayout reads the current BatteryInfo
 * on each redraw and draws the ring inline, with the same geometry and colour thresholds as
 * BluetoothBatteryWidget.createBatteryBitmap. The layout variant and the explicit text sizes
 * depend on the layout-size setting.
 */
package com.jalnezo.widget.battery;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Locale;

import unnamed.BatteryInfo;
import unnamed.BatteryMonitor;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.DesignStyleTabs;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.SettingsHolder;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.ValueCallback3;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
    needHeight = 2,
    needWidth = 2,
    previewHeight = 2,
    previewWidth = 4,

    tags = {"电池", "电量"},
    searchId = 1049,
    widgetId = 49,
    widgetName = "电池信息#1",
    widgetDescription = ""
)
@FeatureRegistration(DesignStyleTabs.class)
public class CardBatteryWidget extends WidgetBase {
    public final ValueCallback3<BatteryInfo> batteryInfoListener = new ValueCallback3<BatteryInfo>() {
        @Override
        public void accept(BatteryInfo batteryInfo) {
            if (! hasFlag()){
                redraw();
            }
        }
    };
   
    public CardBatteryWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
    }

    @Override
    public void onConfigChanged(JsonBundle renderOptions) {
    	// The subscription uses this field because logDestroy removes the listener by the same
    	// reference.
    	BatteryMonitor.INSTANCE.addCapacityObserver(batteryInfoListener);
    }

    @Override
    public void logDestroy() {
    	super.logDestroy();
    	BatteryMonitor.INSTANCE.capacityObservers.remove(batteryInfoListener);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview writes a background radius of 0 into the options before createView builds
        // the normal layout from them.
        BgRadiusFeature.writeBgRadius(calculator.options, 0);
        return createView(calculator);
    }

    @Override
    public void onPause() {
        redraw();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle options = calculator.options;
        boolean showSquare = SquareFeature.getSquareShape(options, false);
        int position = SquareGravityFeature2.getSquareGravity(calculator.options, 1);
        // The value 0 selects the full card layout, and only then are the text sizes set below;
        // the mini layout keeps its own sizes.
        int miniMode = SettingsHolder.readLayoutSize(options);
        int colorInt = ColorHelper.blendColorWithAlpha(options, calculator.enabled ? calculator.size : 0, 255);
        int size = FontColor.getFontSize(options, 24);

        RenderContext batteryRender = new RenderContext(this, calculator, false, true);
        batteryRender.imageView.resetColor(calculator);
        
        WidgetViewHelper views = new WidgetViewHelper(
            this,
            miniMode == 0 ? R.layout.appwidget_battery_card : R.layout.appwidget_battery_card_mini);
        
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout, batteryRender);
        views.setInt(R.id.parent_layout, "setGravity", position);
        views.setViewVisibility(R.id.square, showSquare ? View.VISIBLE : View.GONE);

        BatteryInfo batteryInfo = BatteryMonitor.INSTANCE.getBatteryInfo();

        // font color
        views.setTextColor(R.id.battery_num_tv, colorInt);
        views.setTextColor(R.id.battery_tail_tv, colorInt);
        views.setTextColor(R.id.battery_tv, colorInt);
        views.setTextColor(R.id.battery_info_tv, colorInt);

        // text
        views.setTextViewText(R.id.battery_num_tv, String.valueOf(batteryInfo.level));

        // font size
        if (miniMode == 0) {
            views.setTextViewTextSize(R.id.battery_num_tv, TypedValue.COMPLEX_UNIT_DIP, size);
            // The tail is 0.6 of the number, so the default 24 gives 24 and 14.4 dip.
            views.setTextViewTextSize(R.id.battery_tail_tv, TypedValue.COMPLEX_UNIT_DIP, size * 0.6f);
        }
        
        // 绘制电池进度图片
        {
            Context context = this.context;
            int battery = batteryInfo.level;
            // Ring side is a quarter of the shorter screen side, e.g. 1080x2400 gives 270 px, with
            // a 27 px stroke and 13.5 px end-dot radius.
            int ee = Math.min(
                context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels) / 4;
            float strokeWidth = ee * 0.10f;
            float rr = strokeWidth / 2f;
            final int colorActive;
            // A level of 20 or less is red, 21 to 39 yellow, and 40 or more green.
            if (battery <= 20) {
                colorActive = context.getResources().getColor(R.color.red_300);
            } else if (battery < 40) {
                colorActive = context.getResources().getColor(R.color.yellow_300);
            } else {
                colorActive = context.getResources().getColor(R.color.green_300);
            }
            int colorInactive = context.getResources().getColor(R.color.grey_500);
            // The alpha byte is masked with 0x2f, so the grey track is faint behind the coloured
            // arc.
            colorInactive = colorInactive & 0x2fffffff;
            String ckey = String.format(
               Locale.getDefault(),
               "BlockBatteryView_%d_%d_%f_%d_%d_%d", 
                   battery, ee, strokeWidth, 2, colorActive, colorInactive);
           
            UsageStatsUtils.md5Hex(ckey.getBytes());
            
            Bitmap bitmap = Bitmap.createBitmap(ee, ee, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setDither(true);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(colorActive);
            mPaint.setStrokeWidth(strokeWidth);
            
            int margin = 2;
            // The inset of half the stroke plus 2 px keeps the whole stroke inside the bitmap.
            RectF rectF = new RectF(
                rr + margin, // left
                rr + margin, // top 
                ee - rr - margin, // right
                ee - rr - margin); // bottom
            
            // 绘制背景
            mPaint.setColor(colorInactive);
            canvas.drawArc(rectF, -90, 360, false, mPaint);

            // 开始绘制进度
            mPaint.setColor(colorActive);
            // Each percent is 3.6 degrees, drawn clockwise from the top: a level of 75 sweeps 270
            // degrees.
            float sweepAngle = (battery / 100f) * 360f;
            canvas.drawArc(rectF, -90, sweepAngle, false, mPaint);

            // 绘制开始小圆
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(ee / 2f, rr + margin, rr, mPaint);

            // 绘制结束小圆
            canvas.save();
            // Rotating the canvas about the centre by the sweep puts the second dot at the arc's
            // end.
            canvas.rotate(sweepAngle, ee / 2f, ee / 2f);
            canvas.drawCircle(ee / 2f, rr + margin, rr, mPaint);
            canvas.restore();

            views.setImageViewBitmap(R.id.iv_percent, bitmap);
        }

        views.setTextViewText(R.id.battery_tv, context.getString(R.string.battery_info));
        views.setTextViewText(R.id.battery_info_tv, String.format("%s℃/%sV/%s", batteryInfo.getTemperature() , BatteryInfo.FORMATTER.format(batteryInfo.voltage / 1000.0) , batteryInfo.getStatusText()));

        if (batteryInfo.isCharging()){
            views.setViewVisibility(R.id.bolt_img, View.VISIBLE);
            // The filter colour is forced opaque, and the colour's own alpha is applied separately
            // through setImageAlpha: 0x80FFFFFF becomes filter 0xFFFFFFFF with image alpha 128.
            views.setColorFilter(R.id.bolt_img, 0xff000000 | colorInt);
            views.setInt(R.id.bolt_img, "setImageAlpha", Color.alpha(colorInt));
        }else {
            views.setViewVisibility(R.id.bolt_img, View.GONE);
        }

        LayoutHelpers.bindClick(views, R.id.parent_layout);

        return views;
    }
}
