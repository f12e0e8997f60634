/*
 * Draws a dark, terminal-like 2x2 card. It shows a name, the device model, battery level and
 * temperature, and external storage used over total. buildLayout reads options and live values
 * from BatteryMonitor and AppLauncher, then inflates the root layout. It wraps its views in
 * feature objects kept in a HashMap by view id and sets the text, fixed colors and one shared font
 * size. onConfigChanged registers batteryObserver with BatteryMonitor and logDestroy removes it,
 * so battery changes redraw the card while it lives. onReceive opens the configured launch target,
 * if any.
 */
package com.jalnezo.widget.interesting;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.AppLauncher;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.BatteryInfo;
import unnamed.BatteryMonitor;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.KeyboardUtils;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RenderContext;
import unnamed.RemoteImageView;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.StringTemplateFeature;
import unnamed.WidgetStyleFragment;
import unnamed.TextContentFeature;
import unnamed.TextFieldItem;
import unnamed.ValueCallback3;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetId = 131,
        widgetName = "极客终端#1",
        previewWidth = 2,
        previewHeight = 2,
        needWidth = 2,
        needHeight = 2,
        searchId = 1131,
        widgetDescription = ""
        , previewViewApi = 24)
@FeatureRegistration(WidgetStyleFragment.class)
public class Term2x2Widget extends WidgetBase {

    /**
     * Refreshes on a battery change only when hasFlag() returns false.
     */
    public final ValueCallback3<BatteryInfo> batteryObserver = new ValueCallback3<BatteryInfo>() {
        @Override
        public void accept(BatteryInfo value) {
            if (!hasFlag()) {
                redraw();
            }
        }
    };

    public Term2x2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent widgetIntent, int viewId) {
        // The default is null; TextUtils.isEmpty treats null and "" alike, so no launch is tried
        // without a configured target. The view id is not checked.
        String launchTarget = getWidgetConfigData().getWithDefault("launch", String.class, (String) null);
        if (!TextUtils.isEmpty(launchTarget)) {
            ColorUtils.launch(context, launchTarget);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle options) {
        // Pairs with the removal in logDestroy; without that removal the monitor's observer list
        // would keep a reference to this instance.
        BatteryMonitor.INSTANCE.addCapacityObserver(batteryObserver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Runs after the base teardown and removes the same observer instance that onConfigChanged
        // added.
        BatteryMonitor.INSTANCE.capacityObservers.remove(batteryObserver);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview is a fixed bundled image, built without any options, unlike buildLayout.
        ImageView imageView = new ImageView(calculator.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.appwidget_interesting_term_2x2_preview);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator context) {
        JsonBundle options = context.options;
        // Option defaults: font size 12, square true, the app-wide radius, CENTER_HORIZONTAL
        // gravity, the text "leo" and the model Build.DEVICE.
        int fontSize = FontColor.getFontSize(options, 12);
        boolean square = SquareFeature.getSquareShape(options, true);
        int bgRadius = BgRadiusFeature.readBgRadius(options, AppConfig.widgetRadius);
        int gravity = SquareGravityFeature2.getSquareGravity(options, Gravity.CENTER_HORIZONTAL);
        String name = TextContentFeature.getTextContent(options, "leo");
        String model = StringTemplateFeature.getStringValue(options, Build.DEVICE);
        int level = BatteryMonitor.INSTANCE.getBatteryInfo().level;
        String temperature = BatteryMonitor.INSTANCE.getBatteryInfo().getTemperature();
        // Used space is derived below as total minus available.
        long availableExternalSize = AppLauncher.getAvailableExternalSize();
        long totalExternalSize = AppLauncher.getTotalExternalSize();

        // The background color is fixed at 0xFF1E1E1E with full alpha and the app-wide radius; the
        // user's color option is not read.
        RenderContext backgroundView = new RenderContext(this, context, false, true);
        backgroundView.imageView
                .setColorWithDuration(context, 0xFF1E1E1E, 255, AppConfig.widgetRadius, true, square ? 1f : -1.0F);


        WidgetViewHelper root = new WidgetViewHelper(this, R.layout.appwidget_interesting_term_2x2);
        // Maps view ids to their feature wrappers. Each LayoutHelpers call gets the previous
        // view's id and wrapper along with this map, chaining cmd_1 through cmd_3 and cmd_5
        // through cmd_6 in order. The last wrapper of each chain is put here directly.
        HashMap<Integer, BasePositionedFeature> builder = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(root, R.id.parent_layout);
        BasePositionedFeature feature = LayoutHelpers.createPositionedFeature(R.id.parent_layout, builder, parentLayout, root, R.id.square);
        builder.put(R.id.square, feature);
        BasePositionedFeature bgLayout = new PositionedFeature(root, R.id.bg_layout);
        builder.put(R.id.bg_layout, bgLayout);
        BasePositionedFeature actionLayout = new PositionedFeature(root, R.id.action_layout);
        builder.put(R.id.action_layout, actionLayout);
        /// 顶部背景
        RemoteImageView actionBgLayout = new RemoteImageView(root, R.id.action_bg_layout);
        ///cmd-1
        AppNameTextView cmd1NameTv = LayoutHelpers.createTextView(R.id.action_bg_layout, builder, actionBgLayout, root, R.id.cmd_1_name_tv);
        AppNameTextView cmd1Symbol1Tv = LayoutHelpers.createTextView(R.id.cmd_1_name_tv, builder, cmd1NameTv, root, R.id.cmd_1_symbol_1_tv);
        AppNameTextView cmd1Symbol2Tv = LayoutHelpers.createTextView(R.id.cmd_1_symbol_1_tv, builder, cmd1Symbol1Tv, root, R.id.cmd_1_symbol_2_tv);
        AppNameTextView cmd1CmdTv = LayoutHelpers.createTextView(R.id.cmd_1_symbol_2_tv, builder, cmd1Symbol2Tv, root, R.id.cmd_1_cmd_tv);
        ///cmd-2
        AppNameTextView cmd2Tv = LayoutHelpers.createTextView(R.id.cmd_1_cmd_tv, builder, cmd1CmdTv, root, R.id.cmd_2_tv);
        ///cmd-3
        AppNameTextView cmd3Tv = LayoutHelpers.createTextView(R.id.cmd_2_tv, builder, cmd2Tv, root, R.id.cmd_3_tv);
        builder.put(R.id.cmd_3_tv, cmd3Tv);
        ///cmd-4
        AppNameTextView cmd4Tv = new TextFieldItem(root, R.id.cmd_4_tv);
        builder.put(R.id.cmd_4_tv, cmd4Tv);
        ///cmd-5
        AppNameTextView cmd5Tv = new AppNameTextView(root, R.id.cmd_5_tv);
        ///cmd-6
        AppNameTextView cmd6NameTv = LayoutHelpers.createTextView(R.id.cmd_5_tv, builder, cmd5Tv, root, R.id.cmd_6_name_tv);
        AppNameTextView cmd6Symbol1Tv = LayoutHelpers.createTextView(R.id.cmd_6_name_tv, builder, cmd6NameTv, root, R.id.cmd_6_symbol_1_tv);
        AppNameTextView cmd6Symbol2Tv = LayoutHelpers.createTextView(R.id.cmd_6_symbol_1_tv, builder, cmd6Symbol1Tv, root, R.id.cmd_6_symbol_2_tv);
        builder.put(R.id.cmd_6_symbol_2_tv, cmd6Symbol2Tv);
        ///cmd-cursor
        BasePositionedFeature cmdCursorLayout = new PositionedFeature(root, R.id.cmd_cursor_layout);
        builder.put(R.id.cmd_cursor_layout, cmdCursorLayout);


        ///绘制背景等元素
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, backgroundView);
        actionBgLayout.setTintColor(-13092808);
        int drawableRes = 0;
        // bgRadius is used as an index into roundBgDrawables; negative values and values at or past
        // its length fall back to entry 8.
        if (bgRadius >= 0 && bgRadius < ColorHelper.roundBgDrawables.length) {
            drawableRes = ColorHelper.roundBgDrawables[bgRadius];
        } else {
            // The fallback needs roundBgDrawables to hold at least nine entries, or this index
            // throws.
            drawableRes = ColorHelper.roundBgDrawables[8];
        }
        actionBgLayout.setImageResource(drawableRes);
        feature.setVisibility(square ? View.VISIBLE : View.GONE);
        parentLayout.setGravity(gravity);

        // The cursor line is a separate child layout with its own id map, placed into
        // cmd_cursor_layout after that is cleared. It gets white text but not the shared font
        // size.
        WidgetViewHelper cursorList = new WidgetViewHelper(this, R.layout.appwidget_interesting_term_child_cursor);
        HashMap<Integer, BasePositionedFeature> cursorBuilder = new HashMap<>();
        BasePositionedFeature cursorParent = new PositionedFeature(cursorList, R.id.parent_layout);
        cursorBuilder.put(R.id.parent_layout, cursorParent);
        BasePositionedFeature cursorFeature = new AppNameTextView(cursorList, R.id.cmd_cursor_tv);
        cursorBuilder.put(R.id.cmd_cursor_tv, cursorFeature);
        cmdCursorLayout.removeAllViews();
        cmdCursorLayout.remoteViews.addView(cmdCursorLayout.viewId, cursorList);
        ((AppNameTextView) cursorFeature).setTextColor(0xFFFFFFFF);

        // The same name is used for the prompt on the first and sixth lines.
        cmd1NameTv.setText(name);
        cmd2Tv.setText(String.format("[📱]  %s", model));
        // %d%% prints the level and then a percent sign. With level 85 and a temperature string of
        // 31.5, this gives "[🔋]  85% 31.5℃".
        cmd3Tv.setText(String.format("[🔋]  %d%% %s℃", level, temperature));
        // Spaces are stripped from each formatted size. If the formatter gives "40 GB" used and
        // "128 GB" total, the line reads "[💾]  40GB/128GB".
        cmd5Tv.setText(String.format("[💾]  %s/%s", KeyboardUtils.formatFileSize(totalExternalSize - availableExternalSize).replaceAll(" ", ""), KeyboardUtils.formatFileSize(totalExternalSize).replaceAll(" ", "")));
        cmd6NameTv.setText(name);

        // The palette is fixed per line and does not follow any font color option.
        cmd1NameTv.setTextColor(0xFF6AF975);
        cmd1Symbol1Tv.setTextColor(0xFFFFFFFF);
        cmd1Symbol2Tv.setTextColor(0xFF6174FA);
        cmd1CmdTv.setTextColor(0xFFFFFFFF);
        cmd2Tv.setTextColor(0xFFFFFFFF);
        cmd3Tv.setTextColor(0xFFFFFB76);
        cmd4Tv.setTextColor(0xFFFE6E69);
        cmd5Tv.setTextColor(0xFFFC7AFB);
        cmd6NameTv.setTextColor(0xFF6AF975);
        cmd6Symbol1Tv.setTextColor(0xFFFFFFFF);
        cmd6Symbol2Tv.setTextColor(0xFF6174FA);

        // The option's int size is applied once as a float to all eleven text views; the cursor
        // text keeps its layout size.
        float textSize = fontSize;
        cmd1NameTv.setTextSize(textSize);
        cmd1Symbol1Tv.setTextSize(textSize);
        cmd1Symbol2Tv.setTextSize(textSize);
        cmd1CmdTv.setTextSize(textSize);
        cmd2Tv.setTextSize(textSize);
        cmd3Tv.setTextSize(textSize);
        cmd4Tv.setTextSize(textSize);
        cmd5Tv.setTextSize(textSize);
        cmd6NameTv.setTextSize(textSize);
        cmd6Symbol1Tv.setTextSize(textSize);
        cmd6Symbol2Tv.setTextSize(textSize);

        // An empty intent is bound to parent_layout. onReceive takes its launch target from
        // config, not from this intent.
        Intent widgetIntent = new Intent();
        parentLayout.remoteViews.bindClick(parentLayout.viewId, widgetIntent);
        return root;
    }

}
