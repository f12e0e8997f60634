/*
 * Builds the remote views for a text widget that shows two user-set strings, left and right, over
 * a rounded background tinted black, optionally inside a square frame. buildLayout reads every
 * setting from the calculator's options and wraps each view id of the layout in a helper object
 * chained to its parent. It then applies gravity, visibility, background, text size and content,
 * and the click target. createPreview forces a zero background radius into the same options before
 * building. Any broadcast sent to the widget just opens its editor.
 */
package com.jalnezo.widget.pr.site.logo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.LayoutHelpers;
import unnamed.FontAndShapeTabs;
import unnamed.FontColor;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.LeftTextContentView;
import unnamed.WidgetViewHelper;
import unnamed.RightTextContentSetting;
import unnamed.AppConfig;
import unnamed.SquareFeature;
import unnamed.RemoteImageView;
import unnamed.PositionedFeature;
import unnamed.SquareGravityFeature2;
import unnamed.ColorHelper;
import unnamed.BgRadiusFeature;
import unnamed.AppNameTextView;
import unnamed.FeatureRegistration;

@WidgetMeta(widgetId = 20, needWidth = 2, needHeight = 1, previewWidth = 4, previewHeight = 2, searchId = 1020, widgetDescription = "", widgetName = "自定某站Logo")
@FeatureRegistration(FontAndShapeTabs.class)
public class PrSiteLogoWidget extends WidgetBase {

    public PrSiteLogoWidget(Context baseContext, int appWidgetId) {
        super(baseContext, appWidgetId);
    }

    /**
     * The intent and code are ignored, so every click or broadcast routed here opens the editor
     * with a null second argument.
     */
    @Override
    public void onReceive(Context context, Intent intent, int code) {
        openEditor(context, null);
    }

    /**
     * Radius 0 is written into the calculator's options before delegating to createView with those
     * same options, so the write has to come first.
     */
    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        BgRadiusFeature.writeBgRadius(calculator.options, 0);
        return createView(calculator);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        boolean isSquare = SquareFeature.getSquareShape(calculator.options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);

        // view wrappers of the layout, keyed by their view ids
        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_pr_site_logo_text);
        HashMap map = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        // Each wrapper is created from its parent's id and wrapper, giving the chain
        // parent_layout, square, p_bg_img, left_tv, right_tv; the last one is put into the map
        // directly here.
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, map, parentLayout, rv, R.id.square);
        RemoteImageView bgImg = LayoutHelpers.createImageView(R.id.square, map, square, rv, R.id.p_bg_img);
        AppNameTextView leftTv = LayoutHelpers.createTextView(R.id.p_bg_img, map, bgImg, rv, R.id.left_tv);
        AppNameTextView rightTv = LayoutHelpers.createTextView(R.id.left_tv, map, leftTv, rv, R.id.right_tv);
        map.put(R.id.right_tv, rightTv);

        int fontSize = FontColor.getFontSize(calculator.options, 20);

        parentLayout.setGravity(gravity);
        square.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        // Falls back to AppConfig.widgetRadius when no radius is stored; the radius picks the
        // rounded drawable, which the black color filter then tints.
        int bgRadius = BgRadiusFeature.readBgRadius(calculator.options, AppConfig.widgetRadius);
        bgImg.setImageResource(ColorHelper.getRoundBgRes(bgRadius));
        bgImg.setColorFilterValue(Color.BLACK);

        parentLayout.setGravity(gravity);
        square.setVisibility(isSquare ? View.VISIBLE : View.GONE);

        String textL = LeftTextContentView.getLeftText(calculator.options);
        leftTv.setText(textL);
        leftTv.setTextSize(fontSize);
        String textR = RightTextContentSetting.getRightTextContent(calculator.options);
        rightTv.setText(textR);
        rightTv.setTextSize(fontSize);

        // With the feature enabled the root gets an empty intent; otherwise it uses the widget's
        // own pending intent.
        if (isFeatureEnabled()) {
            Intent clickIntent = new Intent();
            parentLayout.setClickIntent(clickIntent);
        } else {
            parentLayout.setClickIntent(this.getPendingIntent());
        }
        return rv;
    }
}
