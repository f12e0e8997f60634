/*
 * Widget with a 2x1 preview whose buttons launch a scan screen, a payment-code screen or the app
 * whose package is named in onReceive. buildLayout picks one of five layouts from the stored style
 * variant and wires click intents whose "_action" extra carries a localized string. It then sets
 * the background radius and vertical gravity through whichever holder it created. onReceive reads
 * that extra back and compares it against the same string resources to choose the launch path, so
 * the extras and the comparisons must use the same resource ids.
 */
package com.jalnezo.widget.quick.start;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartAlipay2x14Binding;

import unnamed.AppLauncher;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.BgRadiusFeature;
import unnamed.FeatureRegistration;
import unnamed.GravityVerSetting;
import unnamed.HolderProvider;
import unnamed.TabStyleSetting;
import unnamed.PayCodeLayout;
import unnamed.PayLayoutBinder;
import unnamed.PayViewHolder;
import unnamed.StyleTabFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 92, previewWidth = 2, previewHeight = 1, searchId = 1092, widgetDescription = "", widgetName = "支付宝快捷启动#1")
@FeatureRegistration(StyleTabFragment.class)
public class AlipayQuickStart2x1Widget extends WidgetBase {

    public AlipayQuickStart2x1Widget(Context baseContext, int appWidgetId) {
        super(baseContext, appWidgetId);
    }

    /**
     * A missing extra gives a null action, and a resource string never equals null. So a click
     * carrying an empty Intent, like the root in variants 2 to 4, falls through to
     * ColorUtils.launch with the package name.
     */
    @Override
    public void onReceive(Context context, Intent intent, int code) {
        String action = intent.getStringExtra("_action");
        if (context.getString(R.string.scan_the_code).equals(action)) {
            AppLauncher.openAlipayQrScan(context);
        } else if (context.getString(R.string.payment_code).equals(action)) {
            AppLauncher.openAlipayService(context);
        } else {
            ColorUtils.launch(context, "com.eg.android.AlipayGphone");
        }
    }

    /**
     * Ignores the options and always inflates the fourth layout's binding, drawing the background
     * with radius 0.
     */
    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        AppwidgetQuickStartAlipay2x14Binding binding = AppwidgetQuickStartAlipay2x14Binding.inflate(LayoutInflater.from(calculator.context));
        binding.payBgImg.setImageResource(ColorHelper.getRoundBgRes(0));
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {

        // Variant values 0 to 3 select layouts _1 to _4; any other value, such as 4 or an
        // out-of-range 7, falls to the final branch and layout _5.
        int layout = TabStyleSetting.getLayoutVariant(calculator.options);

        int gravity_ver = GravityVerSetting.getGravityVer(calculator.options, Gravity.CENTER_VERTICAL);

        String scan_code = context.getString(R.string.scan_the_code);
        String payment_code = context.getString(R.string.payment_code);

        HolderProvider holderProvider;

        // Variants 0 and 1 make the whole widget a single button, scan or payment code
        // respectively, with no separate boxes.
        if (layout == 0) {
            WidgetViewHelper rc = new WidgetViewHelper(this, R.layout.appwidget_quick_start_alipay_2x1_1);
            PayLayoutBinder ctx = new PayLayoutBinder(rc);
            holderProvider = ctx;
            ctx.parentLayout.setClickIntent(new Intent().putExtra("_action", scan_code));
        } else if (layout == 1) {
            WidgetViewHelper rc = new WidgetViewHelper(this, R.layout.appwidget_quick_start_alipay_2x1_2);
            PayViewHolder p = new PayViewHolder(rc);
            p.parentLayout.setClickIntent(new Intent().putExtra("_action", payment_code));
            holderProvider = p;
        } else if (layout == 2) {
            WidgetViewHelper rc = new WidgetViewHelper(this, R.layout.appwidget_quick_start_alipay_2x1_3);
            PayCodeLayout b = new PayCodeLayout(rc);
            holderProvider = b;
            b.parentLayout.setClickIntent(new Intent());
            b.boxScanView.setClickIntent(new Intent().putExtra("_action", scan_code));
            b.boxQrcodeView.setClickIntent(new Intent().putExtra("_action", payment_code));
        } else if (layout == 3) {
            WidgetViewHelper rc = new WidgetViewHelper(this, R.layout.appwidget_quick_start_alipay_2x1_4);
            PayCodeLayout b = new PayCodeLayout(rc);
            holderProvider = b;
            b.parentLayout.setClickIntent(new Intent());
            b.boxScanView.setClickIntent(new Intent().putExtra("_action", scan_code));
            b.boxQrcodeView.setClickIntent(new Intent().putExtra("_action", payment_code));
        } else {
            WidgetViewHelper rc = new WidgetViewHelper(this, R.layout.appwidget_quick_start_alipay_2x1_5);
            PayCodeLayout b = new PayCodeLayout(rc);
            holderProvider = b;
            b.parentLayout.setClickIntent(new Intent());
            b.boxScanView.setClickIntent(new Intent().putExtra("_action", scan_code));
            b.boxQrcodeView.setClickIntent(new Intent().putExtra("_action", payment_code));
        }

        // Defaults to radius 16 here, where the other widgets default to AppConfig.widgetRadius.
        int radius = BgRadiusFeature.readBgRadius(calculator.options, 16);
        // These calls target the ids pay_bg_img and parent_layout in whichever layout was chosen,
        // so each of the five layouts must contain both ids. The holder returned is the one they
        // were applied to.
        holderProvider.getHolder().setImageViewResource(R.id.pay_bg_img, ColorHelper.getRoundBgRes(radius));
        holderProvider.getHolder().setInt(R.id.parent_layout, "setGravity", gravity_ver);

        return holderProvider.getHolder();
    }

}
