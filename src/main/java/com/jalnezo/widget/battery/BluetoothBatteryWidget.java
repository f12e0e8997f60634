/*
 * Shows the battery level and name of one bonded Bluetooth device as a ring image with text.
 * onConfigChanged registers bluetoothReceiver for connection, disconnection, bonding and
 * battery-level broadcasts, and each of them leads to redraw(). logDestroy unregisters the same
 * callback. On each redraw, buildLayout checks the connect permission, picks a device from the
 * bonded list, and fills the texts and the ring from createBatteryBitmap. onReceive handles taps:
 * it opens the editor while no device address is saved, or launches the configured app, and always
 * redraws afterwards.
 */
package com.jalnezo.widget.battery;

import unnamed.LayoutHelpers;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.BaseApplication;

import java.util.List;

import unnamed.BluetoothBatteryDesign;
import unnamed.BluetoothPickerFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.LogUtils;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.ReceiverRegistry;
import unnamed.SettingsHolder;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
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

    miniSdkSupportApi = 29,
    tags = {"电池", "电量", "耳机"},
    searchId = 1119,
    widgetId = 119,
    widgetName = "蓝牙电量",
    widgetDescription = ""
)
@FeatureRegistration(BluetoothBatteryDesign.class)
public class BluetoothBatteryWidget extends WidgetBase {
    // Each Bluetooth broadcast ends in redraw(). Connection and bonding events wait 3 s
    // first, the rest run at once.
    public final ReceiverRegistry.ReceiverCallback bluetoothReceiver = new ReceiverRegistry.ReceiverCallback() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.info("蓝牙广播：" + action);

            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)){
                // The redraw runs on a background post after a 3 s delay instead of immediately.
                BaseApplication.postToBackground(new Runnable() {
                    @Override
                    public void run() {
                        redraw();
                    }
                }, 3 * 1000);
            }else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)){
                // Only a completed bond gets the 3 s delay; any other bond state
                // redraws at once.
                if (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0) == BluetoothDevice.BOND_BONDED){
                    BaseApplication.postToBackground(new Runnable() {
                        @Override
                        public void run() {
                            redraw();
                        }
                    }, 3 * 1000);
                }else {
                    redraw();
                }
            } else if ("android.bluetooth.device.action.BATTERY_LEVEL_CHANGED".equals(action)){
                redraw();
            }else {
                redraw();
            }
        }
    };

    public BluetoothBatteryWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    // Draws a square ring of side ee, a quarter of the shorter screen side: 1080x2400 gives 270
    // px, a 27 px stroke and rr = 13.5. The grey full circle is the track, and the coloured arc
    // starts at the top and sweeps clockwise by battery percent. Round dots of radius rr cap both
    // ends. Levels up to 20 are red, 21 to 39 yellow, and 40 or more green.
    public static Bitmap createBatteryBitmap(Context context, int battery){
        int ee = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels) / 4;
        float strokeWidth = ee * 0.10f;
        float rr = strokeWidth / 2f;
        final int colorActive;
        if (battery <= 20) {
            //电量小于等于20
            colorActive = context.getResources().getColor(R.color.red_300);
        } else if (battery < 40) {
            // 电量< 40
            colorActive = context.getResources().getColor(R.color.yellow_300);
        } else {
            colorActive = context.getResources().getColor(R.color.green_300);
        }
        int colorInactive = context.getResources().getColor(R.color.grey_500);
        // Keeps the RGB of the grey but masks the alpha byte with 0x2f, so the track is drawn
        // faint.
        colorInactive = colorInactive & 0x2fffffff;
        Bitmap bitmap = Bitmap.createBitmap(ee, ee, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setColor(colorActive);
        mPaint.setStrokeWidth(strokeWidth);

        int margin = 2;
        // Insetting by rr + margin keeps the stroke, which is centred on the oval edge, 2 px
        // inside the bitmap on every side: 13.5 + 2 - 13.5 = 2.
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
        // The sweep is the percentage times 3.6 degrees, so 50 becomes 180 and 100 becomes a full
        // circle.
        float sweepAngle = (battery / 100f) * 360f;
        canvas.drawArc(rectF, -90, sweepAngle, false, mPaint);
        
        // 绘制开始小圆
        mPaint.setStyle(Paint.Style.FILL);
        // The start dot sits at the top centre of the oval, where the arc begins at -90 degrees.
        canvas.drawCircle(ee / 2f, rr + margin, rr, mPaint);

        // 绘制结束小圆
        canvas.save();
        // Rotating the canvas by the sweep about the centre moves the same top-centre dot to the
        // arc's end; restore() undoes the rotation.
        canvas.rotate(sweepAngle, ee / 2f, ee / 2f);
        canvas.drawCircle(ee / 2f, rr + margin, rr, mPaint);
        canvas.restore();
        
        return bitmap;
    }
    
    // The checks run in order: with no saved address, every tap opens the editor; next, an
    // entry_design extra opens it; otherwise only the parent layout launches the saved app.
    // redraw() runs in all cases.
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // 如果设备地址未设置
        String address = getWidgetConfigData().getWithDefault("bluetooth_address", String.class, null);
        if (TextUtils.isEmpty(address)){
            openEditor(this.context, null);
        } else if (intent.getBooleanExtra("entry_design", false)){
            // 点击设计按钮打开编辑界面
            openEditor(this.context, null);
        } else if (viewId == R.id.parent_layout){
            // 打开启动应用
            String launch = getWidgetConfigData().getWithDefault("launch", String.class, null);
            // With no launch value saved, the tap does nothing beyond the redraw.
            if (! TextUtils.isEmpty(launch)){
                ColorUtils.launch(context, launch);
            }
        }

        redraw();
    }
    
    @Override
    public void onConfigChanged(JsonBundle renderOptions) {
        // These four actions are what bluetoothReceiver reacts to; logDestroy unregisters it by
        // the same reference.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction("android.bluetooth.device.action.BATTERY_LEVEL_CHANGED");
        ReceiverRegistry.instance.register(filter, bluetoothReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(bluetoothReceiver);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ImageView imageView = new ImageView(calculator.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The preview is a fixed drawable, and the night variant is chosen when calculator.enabled
        // is true.
        imageView.setImageResource(calculator.enabled ? R.drawable.appwidget_battery_style_3_night_preview : R.drawable.appwidget_battery_style_3_preview);
        return imageView;
    }

    @Override
    public void onPause() {
        redraw();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        final JsonBundle options = calculator.options;

        boolean showSquare = SquareFeature.getSquareShape(options, false);
        int square_gravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);
        // This value colours both texts and the icon tint: black by day, the night words at night.
        int fontColor = ColorHelper.blendColorWithAlpha(options, calculator.enabled ? calculator.size : 0, 255);
        int fontSize = FontColor.getFontSize(options, 22);
        // A layout-size value of 0 selects the full layout and the explicit text sizes below; any
        // other value selects the mini layout, whose text sizes are left as the layout sets them.
        int miniMode = SettingsHolder.readLayoutSize(options);
        String address = options.getWithDefault("bluetooth_address", String.class, null);
        RenderContext batteryRender = new RenderContext(this, calculator, false, true);
        batteryRender.imageView.resetColor(calculator);
        
        WidgetViewHelper views =
            new WidgetViewHelper(
            this,
            miniMode == 0 ? R.layout.appwidget_battery_style_3 : R.layout.appwidget_battery_style_3_mini);
        
        views.removeAllViews(R.id.bg_layout);
        views.addView(R.id.bg_layout, batteryRender);
        views.setInt(R.id.parent_layout, "setGravity", square_gravity);
        views.setViewVisibility(R.id.square, showSquare ? View.VISIBLE : View.GONE);
        
        views.setTextColor(R.id.battery_device_tv, fontColor);
        views.setTextColor(R.id.battery_info_tv, fontColor);

        if (BluetoothPickerFeature.hasConnectPermission(context)) {
            // The loop body runs once; each break jumps past the device rendering to the styling
            // code.
            do {
            	BluetoothPickerFeature.BluetoothDeviceInfo info = null;
            	List<BluetoothPickerFeature.BluetoothDeviceInfo> list = BluetoothPickerFeature.listBondedDevices();
            	// Devices are taken in list order. A saved address picks the device with that
            	// exact address, even if it is disconnected. With no saved address, the first
            	// connected device is picked.
            	for (BluetoothPickerFeature.BluetoothDeviceInfo deviceInfo: list) {
            		if (deviceInfo.address.equals(address)) {
                		info = deviceInfo;
                		LogUtils.info("精准查找");
                		break;
                	} else if(TextUtils.isEmpty(address) && deviceInfo.isConnected) {
                		LogUtils.info("选取已连接");
                		info = deviceInfo;
                		break;
                	}
            	}
            	if (null == info) {
            		LogUtils.info("未找到");
            	}
            	
                // When no device matches, the widget shows "--", the no-device text and an empty
                // ring. The tap then carries entry_design, which makes onReceive open the editor,
                // or uses getPendingIntent() when isFeatureEnabled() is false.
                if (null == info) {
                    views.setTextViewText(R.id.battery_info_tv, "--");
                    views.setTextViewText(R.id.battery_device_tv, context.getString(R.string.no_device_connected));
                    views.setImageViewBitmap(R.id.iv_percent, createBatteryBitmap(context, 0));
                    if (isFeatureEnabled()){
                        views.bindClick(R.id.parent_layout, new Intent().putExtra("entry_design", true));
                    }else {
                        views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
                    }
                    break;
                }
               
                if (info.isConnected){
                    // 设备已连接
                    if (info.level == -1){
                        views.setTextViewText(R.id.battery_info_tv, context.getString(R.string.no_battery_info));
                    }else {
                        views.setTextViewText(R.id.battery_info_tv, String.format("%s%%", info.level));
                    }
                }else {
                    // 设备未连接
                    views.setTextViewText(R.id.battery_info_tv, context.getString(R.string.disconnected));
                }
                
                views.setTextViewText(R.id.battery_device_tv, info.name);
                views.setImageViewBitmap(R.id.iv_percent, createBatteryBitmap(context, info.level));

                views.bindClick(R.id.parent_layout, new Intent());
                break;
            } while (true);
        } else {
            // Without the connect permission, the device list is never read, and the tap is routed
            // to authorize instead.
            views.setTextViewText(R.id.battery_info_tv, context.getString(R.string.no_bluetooth_access));
            views.setTextViewText(R.id.battery_device_tv, context.getString(R.string.click_authorize));
            views.setImageViewBitmap(R.id.iv_percent, createBatteryBitmap(context, 0));
            if (isFeatureEnabled()){
                LayoutHelpers.bindClick(views, R.id.parent_layout);
            }else {
                views.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            }
        }

        // style
        if (miniMode == 0) {
            views.setTextViewTextSize(R.id.battery_info_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            // The device name is 0.6 of the info size, so the default 22 gives 22 and 13.2 dip.
            views.setTextViewTextSize(R.id.battery_device_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize * 0.6f);
        }

        int bluetoothIconType = options.getWithDefault("bluetooth_type_icon", int.class, 1);
        // Types 2, 3 and 4 select their own drawables; the default 1 and any other value fall
        // through to the last branch.
        if (bluetoothIconType == 2){
            views.setImageViewResource(R.id.bluetooth_icon_img, R.drawable.ic_electronic);
        } else if (bluetoothIconType == 3) {
            views.setImageViewResource(R.id.bluetooth_icon_img, R.drawable.vector_enter_the_keyboard);
        } else if (bluetoothIconType == 4) {
            views.setImageViewResource(R.id.bluetooth_icon_img, R.drawable.vector_digital_watches);
        } else {
            views.setImageViewResource(R.id.bluetooth_icon_img, R.drawable.ic_airpods);
        }
        // The tint is applied after the icon is chosen, so every icon takes the same colour as the
        // texts.
        views.setColorFilter(R.id.bluetooth_icon_img, fontColor);

        return views;
    }
}
