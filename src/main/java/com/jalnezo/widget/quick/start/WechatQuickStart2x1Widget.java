/*
 * Small messaging-app quick-start widget that offers scan-code and payment-code shortcuts in one
 * of five layouts. Each layout uses its own holder type with its own field names. buildLayout tags
 * the clickable views with Intents whose _action extra holds a localized label. onReceive compares
 * that label with the same string resources to open the scan screen, the pay screen, or the app
 * itself. Background radius and vertical gravity are applied to whichever layout was chosen.
 */
package com.jalnezo.widget.quick.start;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartWechat2x14Binding;

import unnamed.AppLauncher;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.GravityVerSetting;
import unnamed.HolderProvider;
import unnamed.PayBoxContainer;
import unnamed.PayGuideViewHolder;
import unnamed.PayLayoutHolder;
import unnamed.PayScanController;
import unnamed.PayAnimationHolder;
import unnamed.WechatStyleFeatureView;
import unnamed.WechatStyleTabFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 91, widgetName = "微信快捷启动#1",
        widgetDescription = "",
        searchId = 1091,
        previewWidth = 2, previewHeight = 1)
@FeatureRegistration(WechatStyleTabFragment.class)
public class WechatQuickStart2x1Widget extends WidgetBase {

    public WechatQuickStart2x1Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {
        // A missing extra is null, so both equals checks fail and the app is launched by package.
        String action = intent.getStringExtra("_action");

        // This relies on buildLayout storing exactly these resource strings as the extra values.
        if (context.getString(R.string.scan_the_code).equals(action)) {
            AppLauncher.openWechatScanCode(context);
        } else if (context.getString(R.string.payment_code).equals(action)) {
            AppLauncher.openWechatPayCode(context);
        } else {
            ColorUtils.launch(context, "com.tencent.mm");
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview inflates one fixed binding with a zero-radius background, whatever the
        // stored style.
        AppwidgetQuickStartWechat2x14Binding view = AppwidgetQuickStartWechat2x14Binding.inflate(
                LayoutInflater.from(calculator.context));
        view.payBgImg.setImageResource(ColorHelper.getRoundBgRes(0));

        return view.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        // Style 0 makes the whole widget a scan button and style 1 a pay button. Styles 2 to 4
        // give separate scan and pay boxes. Any other value falls to the last layout.
        int style = WechatStyleFeatureView.getWechatStyle(calculator.options);

        int gravity = GravityVerSetting.getGravityVer(calculator.options, Gravity.CENTER_VERTICAL);

        // Assigned in every branch, so getHolder() below always returns the chosen layout's views.
        HolderProvider widgetViewWrapper;

        String scanAction = context.getString(R.string.scan_the_code);
        String payAction = context.getString(R.string.payment_code);

        if (style == 0) {
            WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_wechat_2x1_1);
            PayAnimationHolder viewWrapper = new PayAnimationHolder(wrapper);
            widgetViewWrapper = viewWrapper;

            viewWrapper.parentLayout.setClickIntent(new Intent().putExtra("_action", scanAction));
        } else if (style == 1) {
            WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_wechat_2x1_2);
            PayGuideViewHolder viewWrapper = new PayGuideViewHolder(wrapper);
            widgetViewWrapper = viewWrapper;

            // This layout's root field is parentStep rather than parentLayout, so the pay intent
            // is set there.
            viewWrapper.parentStep.setClickIntent(new Intent().putExtra("_action", payAction));
        } else if (style == 2) {
            WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_wechat_2x1_3);
            PayLayoutHolder viewWrapper = new PayLayoutHolder(wrapper);
            widgetViewWrapper = viewWrapper;

            // The parent gets an empty Intent, so a tap outside the two boxes reaches the
            // launch-by-package branch.
            viewWrapper.parentLayout.remoteViews.bindClick(viewWrapper.parentLayout.viewId, new Intent());
            viewWrapper.boxScan.setClickIntent(new Intent().putExtra("_action", scanAction));
            viewWrapper.boxQrcode.setClickIntent(new Intent().putExtra("_action", payAction));
        } else if (style == 3) {
            WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_wechat_2x1_4);
            PayScanController viewWrapper = new PayScanController(wrapper);
            widgetViewWrapper = viewWrapper;

            viewWrapper.parentLayout.remoteViews.bindClick(viewWrapper.parentLayout.viewId, new Intent());
            // Holder types from style 3 on name their boxes scanBox and qrcodeBox instead of
            // boxScan and boxQrcode.
            viewWrapper.scanBox.setClickIntent(new Intent().putExtra("_action", scanAction));
            viewWrapper.qrcodeBox.setClickIntent(new Intent().putExtra("_action", payAction));
        } else {
            WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_wechat_2x1_5);
            PayBoxContainer viewWrapper = new PayBoxContainer(wrapper);
            widgetViewWrapper = viewWrapper;

            viewWrapper.parentLayout.remoteViews.bindClick(viewWrapper.parentLayout.viewId, new Intent());
            viewWrapper.scanBox.setClickIntent(new Intent().putExtra("_action", scanAction));
            viewWrapper.qrcodeBox.setClickIntent(new Intent().putExtra("_action", payAction));
        }

        // This widget defaults to a radius of 16, not AppConfig.widgetRadius as the 2x2 variants
        // do.
        int radius = BgRadiusFeature.readBgRadius(calculator.options, 16);
        // Every layout variant must contain pay_bg_img and parent_layout. setGravity is invoked by
        // name on parent_layout, so that view must accept setGravity(int).
        widgetViewWrapper.getHolder().setImageViewResource(R.id.pay_bg_img, ColorHelper.getRoundBgRes(radius));
        widgetViewWrapper.getHolder().setInt(R.id.parent_layout, "setGravity", gravity);

        return widgetViewWrapper.getHolder();
    }
}
