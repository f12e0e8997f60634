/*
 * Renders a 2×2 home-screen panel with battery level and charging state, free external storage,
 * hour and minute clocks and the device brand. createPreview fills an inflated view binding
 * directly, while buildLayout builds the same content through remote-view wrappers over layout
 * appwidget_system_panel_2 and binds taps on its sections. onReceive maps the tapped section's
 * view id to a system settings action. batteryListener is registered in onConfigChanged and
 * removed in logDestroy, and it triggers redraw on battery updates, as onPause also does.
 */
package com.jalnezo.widget.system.panel;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.system.panel.databinding.AppwidgetSystemPanel2FixBinding;

import java.util.HashMap;

import unnamed.AppLauncher;
import unnamed.BasePositionedFeature;
import unnamed.BatteryInfo;
import unnamed.BatteryMonitor;
import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.RemoteImageView;
import unnamed.ColorHelper;
import unnamed.AppConfig;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.KeyboardUtils;
import unnamed.ProgressFeature;
import unnamed.ProgressNode;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.TextFieldItem;
import unnamed.WidgetViewHelper;
import unnamed.ValueCallback3;
import unnamed.WidgetDesignSettings;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

/**
 * 系统信息面板2
 *
 */
@WidgetMeta(widgetId = 95,
        needHeight = 2, needWidth = 2,
        previewHeight = 2, previewWidth = 2, previewViewApi = Build.VERSION_CODES.N,
        widgetName = "系统信息面板#2",
        widgetDescription = "",
        searchId = 1095)
@FeatureRegistration(WidgetDesignSettings.class)
public class SystemPanel2Widget extends WidgetBase {
    public SystemPanel2Widget(Context context, int id) {
        super(context, id);
    }

    @Override
    public void onReceive(Context context, Intent intent, int tag) {
        // tag is compared against the view ids that buildLayout binds for clicks, and each match
        // opens a settings screen by its action string. R.id.parent_layout is also bound there but
        // has no branch, so a tag with that id ends here with no action.
        if (tag == R.id.mfr_layout) {
            AppLauncher.startActivityByAction(context, "android.settings.SETTINGS");
        }else if (tag == R.id.battery_layout) {
            AppLauncher.startActivityByAction(context, "android.intent.action.POWER_USAGE_SUMMARY");
        }else if (tag == R.id.storage_layout) {
            AppLauncher.startActivityByAction(context, "android.settings.INTERNAL_STORAGE_SETTINGS");
        }else if (tag == R.id.time_layout) {
            AppLauncher.startActivityByAction(context, "android.settings.DATE_SETTINGS");
        }
    }

    @Override
    public void onConfigChanged(JsonBundle options) {
        // Registration happens on each options change, and the only removal in this class is in
        // logDestroy, so both calls must keep using the same listener object.
        BatteryMonitor.INSTANCE.addChargeObserver(batteryListener);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Removes straight from the chargeObservers collection. This finds the entry only because
        // batteryListener is the one final instance also passed to addChargeObserver; an anonymous
        // class compares by identity.
        BatteryMonitor.INSTANCE.chargeObservers.remove(batteryListener);
    }

    /**
     * Kept as a single final field so the instance added in onConfigChanged is the same one
     * removed in logDestroy; a new callback per call could not be found again for removal.
     */
    public final ValueCallback3<BatteryInfo> batteryListener = new ValueCallback3<BatteryInfo>() {
        @Override
        public void accept(BatteryInfo value) {
            // Battery updates redraw the widget only while hasFlag reports false.
            if (!hasFlag()) {
                SystemPanel2Widget.this.redraw();
            }
        }
    };

    //=========================预览视图===========================
    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // Preview path: it shows the same data and styling as buildLayout, but on real inflated
        // views, using setColorFilter where buildLayout uses setTintColor.
        JsonBundle options = renderer.options;
        // When enabled, saveColor writes 0x424242 into options before the option-based colors
        // below are read, so anything it stores is already in place for those reads.
        if (renderer.enabled) {
            AlphaColorHelper.saveColor(options, 0x424242);
        }

        AppwidgetSystemPanel2FixBinding layout = AppwidgetSystemPanel2FixBinding.inflate(LayoutInflater.from(renderer.context));

        int bgColor = renderer.enabled ? renderer.color : 0xFFeeeeee;
        layout.bgImg.setBackgroundColor(bgColor);

        // Tint for the four section background images, read from options with white and alpha 0xff
        // as the arguments.
        int filterColor = AlphaColorHelper.loadColorWithAlpha(options, 0xffffff, 0xff);
        int textColor = ColorHelper.blendColorWithAlpha(options, renderer.enabled ? renderer.size : 0, 0xff);
        // Text size falls back to 14. The two describe labels use textSize - 4, so 14 gives 10.
        int textSize = ProgressFeature.readProgress(options, 14);


        BatteryInfo batteryInfo = BatteryMonitor.INSTANCE.getBatteryInfo();
        // level drives both the bar and the label, so a level of 57 sets the bar to 57 and shows
        // "57%".
        layout.batteryProgress.setProgress(batteryInfo.level);
        layout.batteryNumTv.setText(batteryInfo.level + "%");
        layout.batteryNumTv.setTextColor(textColor);
        layout.batteryNumTv.setTextSize(textSize);
        layout.batteryDescribeTv.setTextSize(textSize - 4);
        layout.batteryDescribeTv.setTextColor(textColor);
        layout.batteryBgImg.setColorFilter(filterColor);
        layout.batteryChargeImg.setVisibility(batteryInfo.isCharging() ? View.VISIBLE : View.GONE);


        long availableExternalSize = AppLauncher.getAvailableExternalSize();
        long totalExternalSize = AppLauncher.getTotalExternalSize();
        // Float division avoids long division truncating to 0. For example, 32 GB free of 128 GB
        // gives 0.25 × 100 = 25, and the bar on the next line shows 100 − 25 = 75, the used share.
        // If total is 0, the float result is NaN or Infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        int progressStorage = (int) ((float) availableExternalSize / totalExternalSize * 100F);
        layout.storageProgress.setProgress(100 - progressStorage);
        // The label shows the free amount, while the bar shows the used share.
        layout.storageNumTv.setText(KeyboardUtils.formatFileSize(availableExternalSize));
        layout.storageNumTv.setTextColor(textColor);
        layout.storageNumTv.setTextSize(textSize);
        layout.storageDescribeTv.setTextSize(textSize - 4);
        layout.storageDescribeTv.setTextColor(textColor);
        layout.storageBgImg.setColorFilter(filterColor);

        // Hour and minute get only a color and a size; no text is set for them in this method.
        layout.hourTv.setTextColor(textColor);
        layout.hourTv.setTextSize(textSize);
        layout.minuteTv.setTextColor(textColor);
        layout.minuteTv.setTextSize(textSize);
        layout.timeBgImg.setColorFilter(filterColor);

        layout.mfrTv.setText(Build.BRAND);
        layout.mfrTv.setTextColor(textColor);
        layout.mfrTv.setTextSize(textSize);
        layout.mfrBgImg.setColorFilter(filterColor);
        return layout.getRoot();
    }

    @Override
    public void onPause() {
        // Each pause causes a full redraw, the same call the battery listener makes.
        redraw();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        // Remote-view build: it mirrors createPreview's data and colors, and adds the
        // square-shape, gravity and rounded-background options plus click bindings.
        JsonBundle options = renderer.options;
        if (renderer.enabled) {
            AlphaColorHelper.saveColor(options, 0x424242);
        }
        int bgColor = renderer.enabled ? renderer.color : 0xFFeeeeee;
        // Both options are read with defaults: square shape off, gravity left|top.
        boolean squareShape = SquareFeature.getSquareShape(options, false);
        int gravity = SquareGravityFeature.getSquareGravity(renderer.options, Gravity.LEFT | Gravity.TOP);
        RenderContext rc = new RenderContext(this, renderer, false, true);
        // The background is drawn into rc with the chosen color, alpha 0xff and the app-wide
        // corner radius, and rc is placed into bg_layout further down.
        rc.imageView.setColor(renderer, bgColor, 0xff, AppConfig.widgetRadius);

        WidgetViewHelper ui = new WidgetViewHelper(this, R.layout.appwidget_system_panel_2);

        // Raw map from view id to the wrapper built for it. Wrappers are created in layout order,
        // several through LayoutHelpers with the preceding view's id and wrapper, and many are
        // also recorded here under their own id.
        HashMap features = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(ui, R.id.parent_layout);
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, features, parentLayout, ui, R.id.square);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, features, square, ui, R.id.bg_layout); features.put(R.id.bg_layout, bgLayout);
        PositionedFeature batteryLayout = new PositionedFeature(ui, R.id.battery_layout);
        RemoteImageView batteryBgImg = LayoutHelpers.createImageView(R.id.battery_layout, features, batteryLayout, ui, R.id.battery_bg_img); features.put(R.id.battery_bg_img, batteryBgImg);
        ProgressNode batteryProgress = new ProgressNode(ui, R.id.battery_progress); features.put(R.id.battery_progress, batteryProgress);
        AppNameTextView batteryNumTv = new AppNameTextView(ui, R.id.battery_num_tv);
        AppNameTextView batteryDescribeTv = LayoutHelpers.createTextView(R.id.battery_num_tv, features, batteryNumTv, ui, R.id.battery_describe_tv);
        RemoteImageView batteryChargeImg = LayoutHelpers.createImageView(R.id.battery_describe_tv, features, batteryDescribeTv, ui, R.id.battery_charge_img);
        BasePositionedFeature storageLayout = LayoutHelpers.createPositionedFeature(R.id.battery_charge_img, features, batteryChargeImg, ui, R.id.storage_layout); features.put(R.id.storage_layout, storageLayout);
        RemoteImageView storageBgImg = new RemoteImageView(ui, R.id.storage_bg_img);
        AppNameTextView storageNumTv = LayoutHelpers.createTextView(R.id.storage_bg_img, features, storageBgImg, ui, R.id.storage_num_tv);
        AppNameTextView storageDescribeTv = LayoutHelpers.createTextView(R.id.storage_num_tv, features, storageNumTv, ui, R.id.storage_describe_tv); features.put(R.id.storage_describe_tv, storageDescribeTv);
        ProgressNode storageProgress = new ProgressNode(ui, R.id.storage_progress); features.put(R.id.storage_progress, storageProgress);
        PositionedFeature timeLayout = new PositionedFeature(ui, R.id.time_layout); features.put(R.id.time_layout, timeLayout);
        RemoteImageView timeBgImg = new RemoteImageView(ui, R.id.time_bg_img); features.put(R.id.time_bg_img, timeBgImg);
        TextFieldItem hourTv = new TextFieldItem(ui, R.id.hour_tv); features.put(R.id.hour_tv, hourTv);
        // The split_point_top wrapper is built inline and only passed to the helper; no variable
        // keeps it.
        RemoteImageView splitPointBottom = LayoutHelpers.createImageView(R.id.split_point_top, features, new RemoteImageView(ui, R.id.split_point_top), ui, R.id.split_point_bottom); features.put(R.id.split_point_bottom, splitPointBottom);
        TextFieldItem minuteTv = new TextFieldItem(ui, R.id.minute_tv); features.put(R.id.minute_tv, minuteTv);
        PositionedFeature mfrLayout = new PositionedFeature(ui, R.id.mfr_layout); features.put(R.id.mfr_layout, mfrLayout);
        RemoteImageView mfrBgImg = new RemoteImageView(ui, R.id.mfr_bg_img);
        AppNameTextView mfrTv = LayoutHelpers.createTextView(R.id.mfr_bg_img, features, mfrBgImg, ui, R.id.mfr_tv); features.put(R.id.mfr_tv, mfrTv);


        // bg_layout is cleared before rc is added so that rebuilding does not stack another
        // background over the earlier one.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, rc);

        parentLayout.setGravity(gravity);

        // The square image stays in the layout only when the square-shape option is on.
        square.setVisibility(squareShape ? View.VISIBLE : View.GONE);


        // From here on the content matches createPreview, except that images are tinted through
        // setTintColor.
        int filterColor = AlphaColorHelper.loadColorWithAlpha(options, 0xffffff, 0xff);
        int textColor = ColorHelper.blendColorWithAlpha(options, renderer.enabled ? renderer.size : 0, 0xff);
        int textSize = ProgressFeature.readProgress(options, 14);


        BatteryInfo batteryInfo = BatteryMonitor.INSTANCE.getBatteryInfo();
        batteryProgress.setProgress(batteryInfo.level);
        batteryNumTv.setText(batteryInfo.level + "%");
        batteryNumTv.setTextColor(textColor);
        batteryNumTv.setTextSize(textSize);
        batteryDescribeTv.setTextSize(textSize - 4);
        batteryDescribeTv.setTextColor(textColor);
        batteryBgImg.setTintColor(filterColor);
        batteryChargeImg.setVisibility(batteryInfo.isCharging() ? View.VISIBLE : View.GONE);


        long availableExternalSize = AppLauncher.getAvailableExternalSize();
        long totalExternalSize = AppLauncher.getTotalExternalSize();
        // This is the same ratio as in the preview: the free share in whole percent, truncated by
        // the int cast, with the bar showing the rest.
        int progressStorage = (int) ((float) availableExternalSize / totalExternalSize * 100F);
        storageProgress.setProgress(100 - progressStorage);
        storageNumTv.setText(KeyboardUtils.formatFileSize(availableExternalSize));
        storageNumTv.setTextColor(textColor);
        storageNumTv.setTextSize(textSize);
        storageDescribeTv.setTextSize(textSize - 4);
        storageDescribeTv.setTextColor(textColor);
        storageBgImg.setTintColor(filterColor);

        hourTv.setTextColor(textColor);
        hourTv.setTextSize(textSize);
        minuteTv.setTextColor(textColor);
        minuteTv.setTextSize(textSize);
        timeBgImg.setTintColor(filterColor);

        mfrTv.setText(Build.BRAND);
        mfrTv.setTextColor(textColor);
        mfrTv.setTextSize(textSize);
        mfrBgImg.setTintColor(filterColor);

        //绑定点击事件
        Intent intent = new Intent();
        // One Intent is passed through every bindClick call, and each returned value goes to the
        // next call, ending with mfr_layout. The ids bound here are the tags that onReceive
        // checks.
        intent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, intent);
        intent = LayoutHelpers.bindClick(batteryLayout.remoteViews, batteryLayout.viewId, intent);
        intent = LayoutHelpers.bindClick(storageLayout.remoteViews, storageLayout.viewId, intent);
        intent = LayoutHelpers.bindClick(timeLayout.remoteViews, timeLayout.viewId, intent);
        mfrLayout.remoteViews.bindClick(mfrLayout.viewId, intent);

        //返回对象
        return ui;
    }
}
