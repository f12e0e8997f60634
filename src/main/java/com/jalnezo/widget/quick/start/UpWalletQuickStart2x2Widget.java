/*
 * Square wallet quick-start widget with separate scan-code and payment-code buttons over a rounded
 * background tinted in the brand colour. buildLayout draws the background as a child view inside
 * bg_layout. It tags the two buttons with _action extras holding localized labels. onReceive
 * matches those labels to open the scan or pay screen, and otherwise launches the app by package.
 * createPreview forces a zero radius into the options before delegating to createView.
 */
package com.jalnezo.widget.quick.start;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.AppConfig;
import unnamed.AppLauncher;
import unnamed.BasePositionedFeature;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.StyleTabsPage;

/**
 * 云闪付快捷启动#2
 *
 */

@WidgetMeta(widgetId = 112, widgetName = "云闪付快捷启动#2",
        widgetDescription = "",
        searchId = 1112,
        previewWidth = 2, previewHeight = 2)
@FeatureRegistration(StyleTabsPage.class)
public class UpWalletQuickStart2x2Widget extends WidgetBase {

    public UpWalletQuickStart2x2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int appWidgetId) {
        // A missing extra is null, so neither equals matches and the app is launched.
        String action = intent.getStringExtra("_action");

        if (context.getString(R.string.scan_the_code).equals(action)) {
            AppLauncher.openUpwalletScanCode(context);
        } else if (context.getString(R.string.payment_code).equals(action)) {
            AppLauncher.openUpwalletCodePay(context);
        } else {
            ColorUtils.launch(context, "com.unionpay");
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // calculator.options is changed in place, so the radius of 0 remains for any later reader
        // of these options.
        BgRadiusFeature.writeBgRadius(calculator.options, 0);
        return createView(calculator);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {

        int radius = BgRadiusFeature.readBgRadius(calculator.options, AppConfig.widgetRadius);

        // The square frame is shown by default here, unlike QuickAppWidget.
        boolean shape = SquareFeature.getSquareShape(calculator.options, true);
        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);

        // This separate view carries the tinted rounded background that is inserted into bg_layout
        // below.
        RenderContext renderContext = new RenderContext(this, calculator, true, true);

        // The round background of the chosen radius is the image, tinted with the brand colour.
        renderContext.imageView.setImageResource(ColorHelper.getRoundBgRes(radius));
        renderContext.imageView.setColorFilterValue(context.getColor(R.color.appwidget_quick_start_upwallet_color));

        WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_upwallet_2x2);
        HashMap imgReferenceMap = new HashMap<>();

        PositionedFeature layoutView = new PositionedFeature(wrapper, R.id.parent_layout);
        RemoteImageView squareView = LayoutHelpers.createImageView(R.id.parent_layout, imgReferenceMap, layoutView,
                wrapper, R.id.square);
        BasePositionedFeature bgLayoutView = LayoutHelpers.createPositionedFeature(R.id.square, imgReferenceMap, squareView,
                wrapper, R.id.bg_layout);
        imgReferenceMap.put(R.id.bg_layout, bgLayoutView);
        PositionedFeature scanBtn = new PositionedFeature(wrapper, R.id.box_scan);
        imgReferenceMap.put(R.id.box_scan, scanBtn);
        PositionedFeature qrcodeBtn = new PositionedFeature(wrapper, R.id.box_qrcode);
        imgReferenceMap.put(R.id.box_qrcode, qrcodeBtn);

        // Clearing first keeps repeated builds from stacking a second background child in
        // bg_layout.
        bgLayoutView.removeAllViews();
        bgLayoutView.remoteViews.addView(bgLayoutView.viewId, renderContext);

        layoutView.setGravity(gravity);
        squareView.setVisibility(shape ? View.VISIBLE : View.GONE);

        // The parent layout's click is bound first, then the Intent that call returns gets the
        // scan action and becomes the scan box's click intent.
        scanBtn.setClickIntent(LayoutHelpers.bindClick(layoutView.remoteViews, layoutView.viewId, new Intent())
                .putExtra("_action", context.getString(R.string.scan_the_code)));
        // The pay box gets its own fresh Intent, so its action stays separate from the scan box.
        qrcodeBtn.setClickIntent(new Intent().putExtra("_action", context.getString(R.string.payment_code)));

        return wrapper;
    }

}
