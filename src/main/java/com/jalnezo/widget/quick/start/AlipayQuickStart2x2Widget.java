/*
 * Widget with a 2x2 preview offering scan and payment-code buttons over a tinted rounded
 * background. buildLayout reads radius, square shape and gravity from the options and builds the
 * background as a separate RenderContext view tree, which it inserts into bg_layout. It then
 * attaches click intents whose "_action" extras onReceive matches against the same string
 * resources. createPreview zeroes the stored radius before building.
 */
package com.jalnezo.widget.quick.start;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.LayoutHelpers;
import unnamed.AppConfig;
import unnamed.AppLauncher;
import unnamed.RenderContext;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.StyleTabsPage;
import unnamed.RemoteImageView;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 94, previewWidth = 2, previewHeight = 2, searchId = 1094, widgetDescription = "", widgetName = "支付宝快捷启动#2")
@FeatureRegistration(StyleTabsPage.class)
public class AlipayQuickStart2x2Widget extends WidgetBase {

    public AlipayQuickStart2x2Widget(Context baseContext, int appWidgetId) {
        super(baseContext, appWidgetId);
    }

    /**
     * Same dispatch as the 2x1 widget: the scan string and the payment string select their
     * launchers. Anything else, including the null action from the root's empty intent, launches
     * the named package.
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

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        BgRadiusFeature.writeBgRadius(calculator.options, 0);
        return createView(calculator);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        // Square shape defaults to true here, unlike the logo widget's false; radius defaults to
        // AppConfig.widgetRadius and gravity to 1.
        int radius         = BgRadiusFeature.readBgRadius(calculator.options, AppConfig.widgetRadius);
        boolean isSquare   = SquareFeature.getSquareShape(calculator.options, true);
        int gravity        = SquareGravityFeature2.getSquareGravity(calculator.options, 1);

        // The background comes from RenderContext; its image view gets the rounded drawable for
        // the radius and is tinted with the widget's color resource.
        RenderContext bgViews = new RenderContext(this, calculator, true, true);
        bgViews.imageView.setImageResource(ColorHelper.getRoundBgRes(radius));
        bgViews.imageView.setColorFilterValue(context.getColor(R.color.appwidget_quick_start_alipay_color));

        // view wrappers of the layout, keyed by their view ids
        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_quick_start_alipay_2x2);
        HashMap map = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, map, parentLayout, rv, R.id.square);
        PositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, map, square, rv, R.id.bg_layout);
        map.put(R.id.bg_layout, bgLayout);

        PositionedFeature box1 = new PositionedFeature(rv, R.id.box_scan);
        map.put(R.id.box_scan, box1);
        PositionedFeature box2 = new PositionedFeature(rv, R.id.box_qrcode);
        map.put(R.id.box_qrcode, box2);

        // put the background image views into the background container
        bgLayout.removeAllViews();
        // The clear runs before the add; in the opposite order the newly added background would be
        // removed along with any old children.
        bgLayout.remoteViews.addView(bgLayout.viewId, bgViews);

        parentLayout.setGravity(gravity);
        square.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        // parentLayout's click intent is set first. The Intent that setClickIntent returns then
        // gets the scan action and becomes box1's click intent, while box2 gets a fresh intent
        // with the payment action.
        box1.setClickIntent(parentLayout.setClickIntent(new Intent()).putExtra("_action", context.getString(R.string.scan_the_code)));
        box2.setClickIntent(new Intent().putExtra("_action", context.getString(R.string.payment_code)));

        return rv;
    }

}
