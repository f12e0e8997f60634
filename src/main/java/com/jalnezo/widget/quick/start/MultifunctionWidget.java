/*
 * Builds a system panel widget with four tiles: Wi-Fi, Bluetooth, mobile data and brightness. For
 * the first three, the on/off text and icon tint reflect the state read while the layout is built.
 * buildLayout reads the style options, samples each state, styles the tiles, and binds one click
 * per tile. onReceive opens the matching system settings screen for the tile whose view id was
 * tapped. States are sampled only at build time, so the widget shows whatever was true at its last
 * rebuild.
 */
package com.jalnezo.widget.quick.start;

import unnamed.LayoutHelpers;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.AlphaColorHelper;
import unnamed.AppConfig;
import unnamed.AppLauncher;
import unnamed.AppNameTextView;
import unnamed.BgRadiusFeature;
import unnamed.BasePositionedFeature;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.FontTabsPage;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.ProgressFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetId = 96,
        searchId = 1096,
        widgetName = "系统功能面板",
        widgetDescription = "",
        previewHeight = 2,
        previewWidth = 2
)
@FeatureRegistration(FontTabsPage.class)
public class MultifunctionWidget extends WidgetBase {

    public MultifunctionWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Each tile is identified only by its click layout's view id. Any other id, including
        // parent_layout, is ignored here.
        if (viewId == R.id.wifi_click_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_WIFI_SETTINGS);
        } else if (viewId == R.id.bluetooth_click_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_BLUETOOTH_SETTINGS);
        } else if (viewId == R.id.net_click_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
        } else if (viewId == R.id.brightness_click_layout) {
            AppLauncher.startActivityByAction(context, Settings.ACTION_DISPLAY_SETTINGS);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator wrapper) {
        // The preview forces the background radius option to 0 and then renders through the normal
        // createView path, so preview and widget share one layout.
        BgRadiusFeature.writeBgRadius(wrapper.options, 0);
        return createView(wrapper);
    }


    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator wrapper) {
        JsonBundle options = wrapper.options;

        // 初始化根布局
        WidgetViewHelper rootWrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_multifunction);
        HashMap<Integer, BasePositionedFeature> viewMap = new HashMap<>();

        // 初始化布局
        PositionedFeature parentLayout = new PositionedFeature(rootWrapper, R.id.parent_layout);
        // 初始化方框
        BasePositionedFeature squareBg = LayoutHelpers.createPositionedFeature(R.id.parent_layout, viewMap, parentLayout, rootWrapper, R.id.square);
        viewMap.put(R.id.square, squareBg);
        // 初始化背景
        BasePositionedFeature squareView = new PositionedFeature(rootWrapper, R.id.bg_layout);
        viewMap.put(R.id.bg_layout, squareView);

        // 初始化cell控件
        RemoteImageView wifi_bg_img = new RemoteImageView(rootWrapper, R.id.wifi_bg_img);
        viewMap.put(R.id.wifi_bg_img, wifi_bg_img);
        BasePositionedFeature wifi_click_layout = new PositionedFeature(rootWrapper, R.id.wifi_click_layout);
        viewMap.put(R.id.wifi_click_layout, wifi_click_layout);
        RemoteImageView wifi_icon_img = new RemoteImageView(rootWrapper, R.id.wifi_icon_img);
        AppNameTextView wifi_title_tv = LayoutHelpers.createTextView(R.id.wifi_icon_img, viewMap, wifi_icon_img, rootWrapper, R.id.wifi_title_tv);
        viewMap.put(R.id.wifi_title_tv, wifi_title_tv);

        RemoteImageView bluetooth_bg_img = new RemoteImageView(rootWrapper, R.id.bluetooth_bg_img);
        viewMap.put(R.id.bluetooth_bg_img, bluetooth_bg_img);
        BasePositionedFeature bluetooth_click_layout = new PositionedFeature(rootWrapper, R.id.bluetooth_click_layout);
        viewMap.put(R.id.bluetooth_click_layout, bluetooth_click_layout);
        RemoteImageView bluetooth_icon_img = new RemoteImageView(rootWrapper, R.id.bluetooth_icon_img);
        AppNameTextView bluetooth_title_tv = LayoutHelpers.createTextView(R.id.bluetooth_icon_img, viewMap, bluetooth_icon_img, rootWrapper, R.id.bluetooth_title_tv);
        viewMap.put(R.id.bluetooth_title_tv, bluetooth_title_tv);

        RemoteImageView net_bg_img = new RemoteImageView(rootWrapper, R.id.net_bg_img);
        viewMap.put(R.id.net_bg_img, net_bg_img);
        BasePositionedFeature net_click_layout = new PositionedFeature(rootWrapper, R.id.net_click_layout);
        viewMap.put(R.id.net_click_layout, net_click_layout);
        RemoteImageView net_icon_img = new RemoteImageView(rootWrapper, R.id.net_icon_img);
        AppNameTextView net_title_tv = LayoutHelpers.createTextView(R.id.net_icon_img, viewMap, net_icon_img, rootWrapper, R.id.net_title_tv);
        viewMap.put(R.id.net_title_tv, net_title_tv);

        RemoteImageView brightness_bg_img = new RemoteImageView(rootWrapper, R.id.brightness_bg_img);
        viewMap.put(R.id.brightness_bg_img, brightness_bg_img);
        BasePositionedFeature brightness_click_layout = new PositionedFeature(rootWrapper, R.id.brightness_click_layout);
        viewMap.put(R.id.brightness_click_layout, brightness_click_layout);
        RemoteImageView brightness_icon_img = new RemoteImageView(rootWrapper, R.id.brightness_icon_img);
        AppNameTextView brightness_title_tv = LayoutHelpers.createTextView(R.id.brightness_icon_img, viewMap, brightness_icon_img, rootWrapper, R.id.brightness_title_tv);
        viewMap.put(R.id.brightness_title_tv, brightness_title_tv);


        // 设置背景颜色
        if (wrapper.enabled) {
            // This runs before the options are read below, so when wrapper.enabled is set the
            // later reads see the color 0xFFFFFF and alpha 26 written here.
            AlphaColorHelper.saveColor(options, 0xFFFFFF, 26);
        }
        // The panel background uses the wrapper's color when enabled; otherwise it uses the fixed
        // 0xFFEEEEEE.
        int bgColor = wrapper.enabled ? wrapper.color : 0xFFEEEEEE;
        // The tile background defaults to AppConfig.nightBgColor when a custom color is active, or
        // opaque white otherwise. The stored option, at alpha 255 by default, overrides either.
        int iconBgColor = AppConfig.isCustomColor() ? AppConfig.nightBgColor : 0xFFFFFFFF;
        String configName = AppConfig.configName;
        int itemBgColor = AlphaColorHelper.loadColorWithAlpha(options, iconBgColor, 255);
        int realColor = ColorHelper.styleColor(wrapper);
        // One option, default 10, sets the text size of all four tile titles.
        int progress = ProgressFeature.readProgress(options, 10);
        boolean readIsSquare = SquareFeature.getSquareShape(options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(wrapper.options, 1);

        // 设置背景壁纸
        RenderContext bgLayout = new RenderContext(this, wrapper, false, true);
        // The background draws with bgColor at full alpha 255 and the shared
        // AppConfig.widgetRadius corner radius.
        bgLayout.imageView.setColor(wrapper, bgColor, 255, AppConfig.widgetRadius);
        squareView.removeAllViews();
        squareView.remoteViews.addView(squareView.viewId, bgLayout);

        // 设置布局
        parentLayout.setGravity(gravity);
        // The square frame is shown only when the square shape option is on.
        squareBg.setVisibility(readIsSquare ? View.VISIBLE : View.GONE);

        // 设置内容
        // wifi按钮
        boolean isWifiOn = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
        wifi_title_tv.setText(context.getString(isWifiOn ? R.string.wifi_no : R.string.wifi_off));
        wifi_title_tv.setTextColor(realColor);
        wifi_title_tv.setTextSize(progress);
        wifi_bg_img.setTintColor(itemBgColor);
        // The Wi-Fi icon is colored through a color filter, while the other icons use
        // setTintColor. The off color is 0xFFA8A8A8, the same as for Bluetooth and mobile data.
        wifi_icon_img.setColorFilterValue(isWifiOn ? 0xFF0072FA : 0xFFA8A8A8);
        // 蓝牙按钮
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, and that case is shown as
        // off.
        boolean isBlueOn = adapter != null && adapter.isEnabled();
        bluetooth_title_tv.setText(context.getString(isBlueOn ? R.string.bluetooth_on : R.string.bluetooth_off));
        bluetooth_title_tv.setTextColor(realColor);
        bluetooth_title_tv.setTextSize(progress);
        bluetooth_bg_img.setTintColor(itemBgColor);
        bluetooth_icon_img.setTintColor(isBlueOn ? 0xFF0072FA : 0xFFA8A8A8);
        // 数据流量按钮
        boolean isDataEnabled;
        try {
            TelephonyManager ts = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDataEnabled is looked up by reflection on the TelephonyManager instance. Any
            // failure, such as a missing method or a security exception, is logged and treated as
            // mobile data off.
            isDataEnabled = (boolean) ts.getClass().getDeclaredMethod("getDataEnabled").invoke(ts);
        } catch (Exception e) {
            e.printStackTrace();
            isDataEnabled = false;
        }
        net_title_tv.setText(context.getString(isDataEnabled ? R.string.net_no : R.string.net_off));
        net_title_tv.setTextColor(realColor);
        net_title_tv.setTextSize(progress);
        net_bg_img.setTintColor(itemBgColor);
        net_icon_img.setTintColor(isDataEnabled ? 0xFF2AAE67 : 0xFFA8A8A8);
        // 亮度按钮
        brightness_title_tv.setText(context.getString(R.string.brightness));
        brightness_title_tv.setTextColor(realColor);
        brightness_title_tv.setTextSize(progress);
        brightness_bg_img.setTintColor(itemBgColor);

        // 设置点击事件
        Intent quickIntent = new Intent();
        // A single Intent is passed through three LayoutHelpers.bindClick calls, each returning
        // the Intent for the next. onReceive then tells the four tiles apart by view id alone.
        quickIntent = LayoutHelpers.bindClick(wifi_click_layout.remoteViews, wifi_click_layout.viewId, quickIntent);
        quickIntent = LayoutHelpers.bindClick(bluetooth_click_layout.remoteViews, bluetooth_click_layout.viewId, quickIntent);
        quickIntent = LayoutHelpers.bindClick(net_click_layout.remoteViews, net_click_layout.viewId, quickIntent);
        brightness_click_layout.remoteViews.bindClick(brightness_click_layout.viewId, quickIntent);

        // When isFeatureEnabled is true, the panel background gets an empty click intent.
        // Otherwise taps outside the tiles use the base class's pending intent.
        if (isFeatureEnabled()) {
            Intent parentQuickIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, parentQuickIntent);
        } else {
            parentLayout.setClickIntent(getPendingIntent());
        }
        return rootWrapper;
    }

}
