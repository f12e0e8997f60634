/*
 * Draws a two-by-two random-number card whose whole surface is the tap target, so onReceive
 * redraws on parent_layout. buildLayout reads square shape and gravity from the options bundle,
 * places the RenderContext background inside bg_layout, tints the number bubble and title, and
 * fills random_tv and random_tv2 with one number from the stored range. createPreview writes a
 * zero background radius and, when enabled, a grey colour into the options before calling
 * createView with the same sizeCalculator.
 */
package com.jalnezo.widget.random;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.WidgetMeta;
import unnamed.DesignTabsFragment3;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.RandomSettingsFragment;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature2;
import unnamed.ColorHelper;
import unnamed.PositionedFeature;
import unnamed.BgRadiusFeature;
import unnamed.AppNameTextView;
import unnamed.AlphaColorHelper;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.RenderContext;

/**
 * Declares widget id 48, search id 1048, a required grid of 2 by 2 cells and a 4 by 2 preview,
 * with DesignTabsFragment3 as its feature class.
 */
@WidgetMeta(
        widgetId = 48,
        searchId = 1048,
        needWidth = 2, needHeight = 2,
        previewWidth = 4, previewHeight = 2,
        widgetName = "随机数#2",
        widgetDescription = ""
)
@FeatureRegistration(DesignTabsFragment3.class)
public class CardRandomWidget extends WidgetBase {
    public CardRandomWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int clickViewId) {
        // Here the whole card is the click target, so taps on the parent layout trigger
        // redraw.
        if (clickViewId == R.id.parent_layout) redraw();
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        // Writes radius 0 into the options before the view is built from them.
        BgRadiusFeature.writeBgRadius(sizeCalculator.options, 0);

        JsonBundle bundle = sizeCalculator.options;
        //图标着色
        if (sizeCalculator.enabled) AlphaColorHelper.saveColor(bundle, 0xff7f7f7f);

        return createView(sizeCalculator);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        final JsonBundle bundle = sizeCalculator.options;

        if (sizeCalculator.enabled) {
            // As in the preview, grey is saved into the bundle before the tint is loaded from that
            // bundle below.
            AlphaColorHelper.saveColor(bundle, 0xff7f7f7f);
        }

        // Defaults when unset: no square shape, gravity value 1.
        boolean squareShape = SquareFeature.getSquareShape(bundle, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(sizeCalculator.options, 1);

        final RenderContext renderContext = new RenderContext(this, sizeCalculator, false, true);
        renderContext.imageView.resetColor(sizeCalculator);
        final WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_random_card);
        final HashMap map = new HashMap<>();
        //设置 id/viewWrapper 映射, 和 R.id(Int) 一致.

        PositionedFeature parentLayout = new PositionedFeature(rv, R.id.parent_layout);
        // Chain from parent_layout through square to bg_layout; random_tv starts a second chain
        // through num_bg and random_tv2 to title_tv.
        RemoteImageView squareVw = LayoutHelpers.createImageView(R.id.parent_layout, map, parentLayout, rv, R.id.square);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, map, squareVw, rv, R.id.bg_layout);
        map.put(R.id.bg_layout, bgLayout);
        AppNameTextView randomTvVw = new AppNameTextView(rv, R.id.random_tv);
        RemoteImageView numBgVw = LayoutHelpers.createImageView(R.id.random_tv, map, randomTvVw, rv, R.id.num_bg);
        AppNameTextView randomTv2Vw = LayoutHelpers.createTextView(R.id.num_bg, map, numBgVw, rv, R.id.random_tv2);
        AppNameTextView titleTvVw = LayoutHelpers.createTextView(R.id.random_tv2, map, randomTv2Vw, rv, R.id.title_tv);
        map.put(R.id.title_tv, titleTvVw);

        // Clearing bg_layout first leaves the RenderContext added next as its only child.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);

        parentLayout.setGravity(squareGravity);
        // GONE rather than INVISIBLE, so the square takes no space when the shape is off.
        squareVw.setVisibility(squareShape ? View.VISIBLE : View.GONE);
        // Only random_tv2 gets this white-based colour; random_tv keeps whatever colour its layout
        // gives.
        int textColor = ColorHelper.blendColorWithAlpha(bundle, 0xFFFFFF, 255);
        randomTv2Vw.setTextColor(textColor);

        // The choice is the reverse of the block widget: enabled picks sizeCalculator.color,
        // otherwise sizeCalculator.size.
        int tintColor = sizeCalculator.enabled ? sizeCalculator.color : sizeCalculator.size;
        tintColor = AlphaColorHelper.loadColorWithAlpha(bundle, tintColor, 255);
        //圆角
        numBgVw.setImageResource(R.drawable.drawable_bubble_bg_radius_08dp_white);
        numBgVw.setTintColor(tintColor);
        //标题
        titleTvVw.setTextColor(tintColor);

        int minNum = Math.min(RandomSettingsFragment.getRandomMin(bundle), RandomSettingsFragment.getRandomMax(bundle));
        int maxNum = Math.max(RandomSettingsFragment.getRandomMin(bundle), RandomSettingsFragment.getRandomMax(bundle));
        // Inclusive range: min 5 and max 5 give a width of 1, so the result is always 5.
        int num = (int) Math.floor(Math.random() * (maxNum - minNum + 1) + minNum);
        randomTvVw.setText(String.valueOf(num));
        randomTv2Vw.setText(String.valueOf(num));

        Intent clickIntent = new Intent();
        // Binds the click on parent_layout, the id onReceive checks before redrawing.
        parentLayout.remoteViews.bindClick(parentLayout.viewId, clickIntent);


        return rv;
    }
}
