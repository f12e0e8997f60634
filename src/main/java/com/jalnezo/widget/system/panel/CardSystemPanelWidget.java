/*
 * Builds a fixed-size home-screen panel that shows battery charge as a drawn ring, free and used
 * storage, the device brand, model and OS release, a marquee line of user text, and on/off tints
 * for mobile data, Wi-Fi, Bluetooth, GPS and airplane mode. buildLayout reads current device
 * state, fills one inflated layout and binds click targets, and onReceive maps the tapped view id
 * to a system settings screen. onConfigChanged subscribes batteryObserver to BatteryMonitor so
 * charge changes trigger a redraw, and logDestroy removes that same instance. onPause also forces
 * a redraw, so the panel is rebuilt from fresh readings each time.
 */
package com.jalnezo.widget.system.panel;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.HashMap;
import java.util.Locale;

import unnamed.AlphaColorHelper;
import unnamed.AppLauncher;
import unnamed.AppNameTextView;
import unnamed.RemoteImageView;
import unnamed.BasePositionedFeature;
import unnamed.BatteryInfo;
import unnamed.BatteryMonitor;
import unnamed.PositionedFeature;
import unnamed.ColorHelper;
import unnamed.AppConfig;
import unnamed.DeviceUtils;
import unnamed.FeatureRegistration;
import unnamed.DimenHelper;
import unnamed.KeyboardUtils;
import unnamed.ProgressNode;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.TextFieldItem;
import unnamed.WidgetViewHelper;
import unnamed.MarqueeTextRemoteViews;
import unnamed.ValueCallback3;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;
import unnamed.DesignSettingsTab;

/**
 * Declares the widget as 4 by 2 cells for both placement and preview, with horizontal and vertical
 * resizing turned off, so buildLayout never has to adapt to other sizes.
 */
@WidgetMeta(
        widgetId = 72,
        canHorResize = false,
        canVerResize = false,
        needHeight = 2,
        needWidth = 4,
        previewHeight = 2,
        previewWidth = 4,
        previewViewApi = Build.VERSION_CODES.N,
        widgetName = "系统信息面板#1",
        widgetDescription = "",
        searchId = 1072
)
@FeatureRegistration(DesignSettingsTab.class)

public class CardSystemPanelWidget extends WidgetBase {


    /**
     * Charge listener shared with BatteryMonitor: added in onConfigChanged and removed in
     * logDestroy, so both calls must use this one instance for the removal to match.
     */
    public final ValueCallback3<BatteryInfo> batteryObserver = new ValueCallback3<BatteryInfo>() {
        @Override
        public void accept(BatteryInfo value) {
            // The delivered BatteryInfo is not used here, because buildLayout reads the current
            // value from BatteryMonitor again; the redraw is skipped while hasFlag() returns true.
            if (!hasFlag()) redraw();
        }
    };

    public CardSystemPanelWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Dispatches a tap by the view id bound in buildLayout; ids with no branch, such as
     * parent_layout, do nothing, and both the date and the time view open the same date settings
     * screen.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.wifi_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_WIFI_SETTINGS);
        } else if (viewId == R.id.bluetooth_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_BLUETOOTH_SETTINGS);
        } else if (viewId == R.id.network_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
        } else if (viewId == R.id.gps_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else if (viewId == R.id.battery_layout) {
            AppLauncher.startActivityByAction(context, Intent.ACTION_POWER_USAGE_SUMMARY);
        } else if (viewId == R.id.storage_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
        } else if (viewId == R.id.date_tv) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_DATE_SETTINGS);
        } else if (viewId == R.id.time_tv) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_DATE_SETTINGS);
        } else if (viewId == R.id.android_version_tv) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_DEVICE_INFO_SETTINGS);
        } else if (viewId == R.id.setting_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_SETTINGS);
        } else if (viewId == R.id.fly_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle options) {
        // Subscription happens when options are applied rather than in the constructor, so updates
        // begin only once the widget is configured.
        BatteryMonitor.INSTANCE.addChargeObserver(batteryObserver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Removes the observer straight from the chargeObservers collection after the base cleanup
        // has run.
        BatteryMonitor.INSTANCE.chargeObservers.remove(batteryObserver);
    }

    @Override
    public View createPreview(WidgetSizeCalculator options) {
        // The preview is a static image, not a live render; options.enabled selects the night
        // artwork and center-crop fills the preview bounds.
        ScalableImageView imageView = new ScalableImageView(UsageStatsUtils.getAppContext());
        imageView.setScalableType(ScalableType.CENTER_CROP);
        if (options.enabled) {
            imageView.setImageResource(R.drawable.appwidget_system_panel_img_preview_night);
        } else {
            imageView.setImageResource(R.drawable.appwidget_system_panel_img_preview);
        }
        return imageView;
    }

    @Override
    public void onPause() {
        // Pausing rebuilds the layout so the panel shows state read at that moment.
        redraw();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle options = renderer.options;
        // When enabled, colour 0x424242 is written into the options before any colour is read from
        // them below.
        if (renderer.enabled) {
            AlphaColorHelper.saveColor(options, 0x424242);
        }
        // The card background is renderer.color when enabled, otherwise opaque light grey
        // 0xFFEEEEEE, and it is drawn at full alpha with the shared corner radius.
        int bg = renderer.enabled ? renderer.color : 0xFFEEEEEE;
        RenderContext remoteViews = new RenderContext(this, renderer, false, true);
        remoteViews.imageView.setColor(renderer, bg, 255, AppConfig.widgetRadius);

        // Every wrapper below is created on this binder and addresses one view id in
        // appwidget_system_panel_card; the binder itself is what the method returns.
        WidgetViewHelper uiBinder = new WidgetViewHelper(this, R.layout.appwidget_system_panel_card);
        // Holds each view wrapper keyed by its layout id.
        HashMap<Integer, BasePositionedFeature> clickMap = new HashMap<>();
        BasePositionedFeature parentLayout = new PositionedFeature(uiBinder, R.id.parent_layout);
        clickMap.put(R.id.parent_layout, parentLayout);
        BasePositionedFeature bgLayout = new PositionedFeature(uiBinder, R.id.bg_layout);
        clickMap.put(R.id.bg_layout, bgLayout);

        RemoteImageView batteryBgImg = new RemoteImageView(uiBinder, R.id.battery_bg_img);
        clickMap.put(R.id.battery_bg_img, batteryBgImg);
        BasePositionedFeature batteryLayout = new PositionedFeature(uiBinder, R.id.battery_layout);
        clickMap.put(R.id.battery_layout, batteryLayout);

        // Each helper registers the given view under its id and creates the view for the next id
        AppNameTextView batteryNumTv = new AppNameTextView(uiBinder, R.id.battery_num_tv);
        AppNameTextView batteryTitleTv = LayoutHelpers.createTextView(R.id.battery_num_tv, clickMap, batteryNumTv, uiBinder, R.id.battery_title_tv);
        RemoteImageView batteryImg = LayoutHelpers.createImageView(R.id.battery_title_tv, clickMap, batteryTitleTv, uiBinder, R.id.battery_img);
        RemoteImageView batteryStatusImg = LayoutHelpers.createImageView(R.id.battery_img, clickMap, batteryImg, uiBinder, R.id.battery_status_img);
        RemoteImageView storageBgImg = LayoutHelpers.createImageView(R.id.battery_status_img, clickMap, batteryStatusImg, uiBinder, R.id.storage_bg_img);
        // A helper chain registers every view except the one it creates last, so that last view is
        // put in the map by hand here and at the similar lines below.
        clickMap.put(R.id.storage_bg_img, storageBgImg);
        BasePositionedFeature storageLayout = new PositionedFeature(uiBinder, R.id.storage_layout);
        clickMap.put(R.id.storage_layout, storageLayout);
        AppNameTextView storageTitleTv = new AppNameTextView(uiBinder, R.id.storage_title_tv);
        AppNameTextView storageAvailableTv = LayoutHelpers.createTextView(R.id.storage_title_tv, clickMap, storageTitleTv, uiBinder, R.id.storage_available_size_tv);
        clickMap.put(R.id.storage_available_size_tv, storageAvailableTv);
        ProgressNode storageUsedProgress = new ProgressNode(uiBinder, R.id.storage_used_progress_tv);
        clickMap.put(R.id.storage_used_progress_tv, storageUsedProgress);

        RemoteImageView dateBgImg = new RemoteImageView(uiBinder, R.id.date_bg_img);
        clickMap.put(R.id.date_bg_img, dateBgImg);
        TextFieldItem dateTv = new TextFieldItem(uiBinder, R.id.date_tv);
        clickMap.put(R.id.date_tv, dateTv);

        RemoteImageView deviceBrandBgImg = new RemoteImageView(uiBinder, R.id.device_brand_bg_img);
        clickMap.put(R.id.device_brand_bg_img, deviceBrandBgImg);
        PositionedFeature deviceBrandBgLayout = new PositionedFeature(uiBinder, R.id.device_brand_bg_layout);
        RemoteImageView deviceIconImg = LayoutHelpers.createImageView(R.id.device_brand_bg_layout, clickMap, deviceBrandBgLayout, uiBinder, R.id.device_icon_img);
        AppNameTextView deviceBrandTv = LayoutHelpers.createTextView(R.id.device_icon_img, clickMap, deviceIconImg, uiBinder, R.id.device_brand_tv);
        clickMap.put(R.id.device_brand_tv, deviceBrandTv);

        BasePositionedFeature marqueeLayout = new PositionedFeature(uiBinder, R.id.marquee_layout);
        clickMap.put(R.id.marquee_layout, marqueeLayout);
        AppNameTextView deviceNameTv = new AppNameTextView(uiBinder, R.id.device_name_tv);
        AppNameTextView androidVersionTv = LayoutHelpers.createTextView(R.id.device_name_tv, clickMap, deviceNameTv, uiBinder, R.id.android_version_tv);
        RemoteImageView actionBgImg = LayoutHelpers.createImageView(R.id.android_version_tv, clickMap, androidVersionTv, uiBinder, R.id.action_bg_img);

        clickMap.put(R.id.action_bg_img, actionBgImg);

        PositionedFeature networkLayout = new PositionedFeature(uiBinder, R.id.network_layout);
        RemoteImageView networkIcon = LayoutHelpers.createImageView(R.id.network_layout, clickMap, networkLayout, uiBinder, R.id.network_icon_tv);
        clickMap.put(R.id.network_icon_tv, networkIcon);

        PositionedFeature wifiLayout = new PositionedFeature(uiBinder, R.id.wifi_layout);
        RemoteImageView wifiIcon = LayoutHelpers.createImageView(R.id.wifi_layout, clickMap, wifiLayout, uiBinder, R.id.wifi_icon_img);
        clickMap.put(R.id.wifi_icon_img, wifiIcon);

        PositionedFeature bluetoothLayout = new PositionedFeature(uiBinder, R.id.bluetooth_layout);
        RemoteImageView bluetoothIcon = LayoutHelpers.createImageView(R.id.bluetooth_layout, clickMap, bluetoothLayout, uiBinder, R.id.bluetooth_icon_img);
        clickMap.put(R.id.bluetooth_icon_img, bluetoothIcon);

        PositionedFeature gpsLayout = new PositionedFeature(uiBinder, R.id.gps_layout);
        RemoteImageView gpsIcon = LayoutHelpers.createImageView(R.id.gps_layout, clickMap, gpsLayout, uiBinder, R.id.gps_icon_img);
        clickMap.put(R.id.gps_icon_img, gpsIcon);

        PositionedFeature flyLayout = new PositionedFeature(uiBinder, R.id.fly_layout);
        RemoteImageView flyIcon = LayoutHelpers.createImageView(R.id.fly_layout, clickMap, flyLayout, uiBinder, R.id.fly_icon_img);
        clickMap.put(R.id.fly_icon_img, flyIcon);

        PositionedFeature settingLayout = new PositionedFeature(uiBinder, R.id.setting_layout);
        RemoteImageView settingImg = LayoutHelpers.createImageView(R.id.setting_layout, clickMap, settingLayout, uiBinder, R.id.setting_icon_img);
        RemoteImageView timeBgImg = LayoutHelpers.createImageView(R.id.setting_icon_img, clickMap, settingImg, uiBinder, R.id.time_bg_img);
        clickMap.put(R.id.time_bg_img, timeBgImg);
        TextFieldItem timeTv = new TextFieldItem(uiBinder, R.id.time_tv);
        clickMap.put(R.id.time_tv, timeTv);

        // bg_layout is cleared first so the background views from the RenderContext are its only
        // child.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, remoteViews);

        // Primary tint comes from the options with opaque white as default; the secondary text
        // colour is blended from renderer.size when enabled, or from 0 otherwise.
        int textColor = AlphaColorHelper.loadColorWithAlpha(options, 0xFFFFFFFF, 255);
        int secondaryTextColor = ColorHelper.blendColorWithAlpha(options, renderer.enabled ? renderer.size : 0, 255);


        // Base text size comes from the options with 12 as default, and headline values use two
        // more, so 12 gives 14.
        int tv = DimenHelper.getProgress(options, 12);
        int title = tv + 2;
        BatteryInfo charge = BatteryMonitor.INSTANCE.getBatteryInfo();
        batteryBgImg.setTintColor(textColor);
        batteryNumTv.setText(charge.level + "%");
        batteryNumTv.setTextColor(secondaryTextColor);
        batteryNumTv.setTextSize(title);
        batteryTitleTv.setTextColor(secondaryTextColor);
        batteryTitleTv.setTextSize(tv);
        int batteryLevel = charge.level;
        // The ring bitmap is a square one tenth of the screen width with a stroke a tenth of that;
        // a 1080 px wide screen gives 108 px and a 10.8 px stroke.
        int min = context.getResources().getDisplayMetrics().widthPixels / 10;
        float strokeWidth = min * 0.1F;
        // At 20 % or below the ring is red, from 21 % to 39 % yellow, and from 40 % up green.
        int color = batteryLevel <= 20 ? context.getResources().getColor(R.color.red_300) : (batteryLevel < 40 ? context.getResources().getColor(R.color.yellow_300) : context.getResources().getColor(R.color.green_300));
        // The mask keeps the grey's RGB and limits its alpha bits to 0x2F, giving a faint track
        // for the unfilled part of the ring.
        int transparentColor = context.getResources().getColor(R.color.grey_500) & 0x2FFFFFFF;

        String key = String.format(Locale.getDefault(), "BlockBatteryView_%d_%d_%f_%d_%d_%d", batteryLevel, min, strokeWidth, 2, color, transparentColor);

        UsageStatsUtils.md5Hex(key.getBytes());
        Bitmap circleBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(circleBitmap);
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setDither(true);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setColor(color);
        paint1.setStrokeWidth(strokeWidth);
        float padding = 2;
        // The arc rectangle is inset by half the stroke plus the 2 px padding so the stroke stays
        // inside the bitmap; with 108 px and a 10.8 px stroke the bounds run from 7.4 to 100.6.
        RectF rectf = new RectF(strokeWidth / 2 + padding, strokeWidth / 2 + padding, min - strokeWidth / 2 - padding, min - strokeWidth / 2 - padding);
        paint1.setColor(transparentColor);
        // -90 degrees is the top of the circle, so the full track is drawn first and the coloured
        // level arc is painted over it.
        canvas1.drawArc(rectf, -90, 360, false, paint1);
        paint1.setColor(color);
        // Level maps linearly to a clockwise sweep from the top, so 75 % gives 270 degrees and 0 %
        // draws no arc.
        float angle = (batteryLevel) / 100f * 360;
        canvas1.drawArc(rectf, -90, angle, false, paint1);
        paint1.setStyle(Paint.Style.FILL);
        // The cap centre sits on the stroke's midline at the top of the ring: with 108 px and a
        // 10.8 px stroke it is (54, 7.4) with a 5.4 px radius.
        float cx = min / 2f;
        float cy = strokeWidth / 2 + padding;
        float radius = strokeWidth / 2;
        // Round caps at the start and the end of the level arc
        canvas1.drawCircle(cx, cy, radius, paint1);
        // Rotating the canvas by the sweep angle around the bitmap centre moves the same top point
        // to the arc's end; save and restore keep the rotation from affecting later drawing.
        canvas1.save();
        canvas1.rotate(angle, min / 2f, min / 2f);
        canvas1.drawCircle(cx, cy, radius, paint1);
        canvas1.restore();
        batteryImg.setImageBitmap(circleBitmap);
        // The status icon turns green while charging and grey otherwise.
        batteryStatusImg.setTintColor(charge.isCharging() ? 0xFF4CAF50 : 0xFF9E9E9E);

        long availableExternalSize = AppLauncher.getAvailableExternalSize();
        long totalExternalSize = AppLauncher.getTotalExternalSize();
        storageBgImg.setTintColor(textColor);
        storageAvailableTv.setText(KeyboardUtils.formatFileSize(availableExternalSize));
        storageAvailableTv.setTextColor(secondaryTextColor);
        storageAvailableTv.setTextSize(title);
        storageTitleTv.setTextColor(secondaryTextColor);
        storageTitleTv.setTextSize(tv);
        // The maximum is fixed at 100 before the progress is set, so the value below is read as a
        // percentage.
        storageUsedProgress.remoteViews.setInt(storageUsedProgress.viewId, "setMax", 100);
        // Progress shows the used share: 16 GB free of 64 GB gives 25 after truncation, so the bar
        // is set to 75.
        storageUsedProgress.setProgress(100 - (int) (availableExternalSize / (float) totalExternalSize * 100));
        storageUsedProgress.remoteViews.setBoolean(storageUsedProgress.viewId, "setIndeterminate", false);


        deviceBrandBgImg.setTintColor(textColor);
        // The marquee text comes from the text_content option, falling back to the app name
        // string.
        String string = options.getWithDefault("text_content", String.class, context.getResources().getString(R.string.app_name));
        deviceNameTv.setText(Build.DEVICE);
        deviceNameTv.setTextColor(secondaryTextColor);
        deviceNameTv.setTextSize(tv);
        deviceBrandTv.setText(Build.BRAND);
        deviceBrandTv.setTextSize(title);
        deviceBrandTv.setTextColor(secondaryTextColor);
        deviceIconImg.setTintColor(secondaryTextColor);
        int brandBgId;
        // With brand_panel_bg at its default brand value, the first manufacturer substring that
        // matches picks a per-brand background, Xiaomi also matching through isXiaomi(); any other
        // option value uses the generic background.
        if (options.getWithDefault("brand_panel_bg", String.class, "brand").equals("brand")) {
            if (DeviceUtils.MANUFACTURER.contains("oppo")) {
                brandBgId = R.drawable.appwidget_system_panel_brand_oppo;
            } else if (DeviceUtils.MANUFACTURER.contains("vivo")) {
                brandBgId = R.drawable.appwidget_system_panel_brand_vivo;
            } else if (DeviceUtils.isXiaomi() || DeviceUtils.MANUFACTURER.contains("redmi")) {
                brandBgId = R.drawable.appwidget_system_panel_brand_xiaomi;
            } else if (DeviceUtils.MANUFACTURER.contains("huawei")) {
                brandBgId = R.drawable.appwidget_system_panel_brand_huawei;
            } else if (DeviceUtils.MANUFACTURER.contains("samsung")) {
                brandBgId = R.drawable.appwidget_system_panel_brand_samsung;
            } else {
                brandBgId = R.drawable.appwidget_system_panel_brand_def;
            }
        } else {
            brandBgId = R.drawable.appwidget_system_panel_brand_bg;
        }
        deviceBrandBgLayout.setBackgroundResource(brandBgId);
        // Prefixes the release string, so a device reporting release 13 shows "OS 13".
        androidVersionTv.setText(StringUtils.builder("OS ").append(Build.VERSION.RELEASE).toString());
        androidVersionTv.setTextColor(secondaryTextColor);
        androidVersionTv.setTextSize(tv);
        // The marquee is its own nested remote view, added into marquee_layout after clearing
        // whatever that layout held.
        MarqueeTextRemoteViews titleFls = new MarqueeTextRemoteViews(this);
        titleFls.helper.marquee.setText(string);
        titleFls.helper.marquee.setTextColor(secondaryTextColor);
        titleFls.helper.marquee.setTextSize(tv);
        marqueeLayout.removeAllViews();
        marqueeLayout.remoteViews.addView(marqueeLayout.viewId, titleFls);


        // Date and time views get only the headline size and secondary colour in this method.
        dateTv.setTextColor(secondaryTextColor);
        dateTv.setTextSize(title);

        dateBgImg.setTintColor(textColor);
        timeTv.setTextColor(secondaryTextColor);
        timeTv.setTextSize(title);
        timeBgImg.setTintColor(textColor);
        actionBgImg.setTintColor(textColor);
        boolean mobileDataEnabled;
        try {
            // Mobile data state is read through a hidden TelephonyManager method
            TelephonyManager mTelephonyService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            mobileDataEnabled = (Boolean) mTelephonyService.getClass().getDeclaredMethod("getDataEnabled").invoke(mTelephonyService);
        } catch (Exception ex) {
            // Any failure here, including a missing method, a security error or a null result
            // failing to unbox, is treated as mobile data being off.
            ex.printStackTrace();
            mobileDataEnabled = false;
        }
        // Mobile data, GPS and airplane mode show green when on; Wi-Fi and Bluetooth show blue;
        // every icon shows grey when off.
        networkIcon.setTintColor(mobileDataEnabled ? 0xFF4CAF50 : 0xFF9E9E9E);
        // The tint reflects whether the Wi-Fi radio is switched on, not whether a network is
        // connected.
        boolean isNetworkConnected = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
        wifiIcon.setTintColor(isNetworkConnected ? 0xFF2196F3 : 0xFF9E9E9E);
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter, meaning the device has no Bluetooth, counts as off.
        boolean enabled = mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
        bluetoothIcon.setTintColor(enabled ? 0xFF2196F3 : 0xFF9E9E9E);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so other location providers do not change this tint.
        gpsIcon.setTintColor(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 0xFF4CAF50 : 0xFF9E9E9E);
        // The setting is on only when it reads 1; if it is absent the default 0 counts as off.
        boolean isAirplaneMode = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        flyIcon.setTintColor(isAirplaneMode ? 0xFF4CAF50 : 0xFF9E9E9E);
        // The settings shortcut has no state, so its icon is always grey.
        settingImg.setTintColor(0xFF9E9E9E);

        // One Intent is passed through each bindClick call and the returned one is used for the
        // next; every id bound here except parent_layout has a branch in onReceive, which is where
        // the taps arrive.
        Intent appendedIntent = new Intent();
        appendedIntent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(wifiLayout.remoteViews, wifiLayout.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(bluetoothLayout.remoteViews, bluetoothLayout.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(networkLayout.remoteViews, networkLayout.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(gpsLayout.remoteViews, gpsLayout.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(batteryLayout.remoteViews, batteryLayout.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(storageLayout.remoteViews, storageLayout.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(dateTv.remoteViews, dateTv.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(timeTv.remoteViews, timeTv.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(androidVersionTv.remoteViews, androidVersionTv.viewId, appendedIntent);
        appendedIntent = LayoutHelpers.bindClick(settingLayout.remoteViews, settingLayout.viewId, appendedIntent);
        // The airplane mode layout is bound last, directly on its RemoteViews with the intent
        // built by the calls above.
        flyLayout.remoteViews.bindClick(flyLayout.viewId, appendedIntent);

        // The binder now holds every value, tint and click binding set above.
        return uiBinder;
    }
}
