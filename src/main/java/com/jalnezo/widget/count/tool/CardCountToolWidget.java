/*
 * Defines a two-by-two counter widget whose background is drawn by a RenderContext placed inside a
 * placeholder layout, with an optional square frame and configurable gravity. The integer stored
 * under "count" in widgetRenderer is shown in the number view. onReceive changes it by the id of
 * the tapped view: the whole card adds one, the number subtracts one and the title resets it to
 * zero, and then calls redraw. createPreview writes a background radius of 0 into the options
 * before delegating to createView.
 */
package com.jalnezo.widget.count.tool;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

import unnamed.AppNameTextView;
import unnamed.RemoteImageView;
import unnamed.BasePositionedFeature;
import unnamed.BgRadiusFeature;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextContentFeature;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetTabsFragment;
import unnamed.WidgetBase;
import unnamed.WidgetViewHelper;
import unnamed.ColorHelper;

/**
 * Needs 2 by 2 cells and is previewed at 4 wide by 2 high.
 */
@WidgetMeta(
        needHeight = 2,
        needWidth = 2,
        previewHeight = 2,
        previewWidth = 4,
        searchId = 1047,
        widgetDescription = "",
        widgetId = 47,
        widgetName = "\u8ba1\u6570\u5668#3"
)
@FeatureRegistration(WidgetTabsFragment.class)
public class CardCountToolWidget extends WidgetBase {
    public CardCountToolWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int widgetId) {
        // The count is read once before the branch, so each tap applies exactly one change to the
        // stored value. redraw runs even when the id matches no branch.
        int count = widgetRenderer.getInt("count", 0);
        if (widgetId == R.id.parent_layout) {
            widgetRenderer.putInt("count", count + 1);
        } else if (widgetId == R.id.count_num_tv) {
            widgetRenderer.putInt("count", count - 1);
        } else if (widgetId == R.id.title_tv) {
            // Resets to a fixed 0, not to any configured start value.
            widgetRenderer.putInt("count", 0);
        }
        redraw();
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // The radius is written into the options object carried by renderer, so createView builds
        // from options that already hold it.
        BgRadiusFeature.writeBgRadius(renderer.options, 0);
        return createView(renderer);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle config = renderer.options;
        // The square frame is off unless set, and gravity falls back to 1 when the option is
        // absent.
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        int gravity = SquareGravityFeature2.getSquareGravity(renderer.options, 1);

        // The render context carries the background image; its colour is reset from renderer
        // before it is added into bg_layout below.
        RenderContext renderContext = new RenderContext(this, renderer, false, true);
        renderContext.imageView.resetColor(renderer);

        WidgetViewHelper cell = new WidgetViewHelper(this, R.layout.appwidget_count_tool_card);
        HashMap viewMap = new HashMap<>();

        PositionedFeature parentLayoutW = new PositionedFeature(cell, R.id.parent_layout);
        RemoteImageView squareB = LayoutHelpers.createImageView(R.id.parent_layout, viewMap, parentLayoutW, cell, R.id.square);
        BasePositionedFeature bgLayoutP = LayoutHelpers.createPositionedFeature(R.id.square, viewMap, squareB, cell, R.id.bg_layout);
        viewMap.put(R.id.bg_layout, bgLayoutP);
        AppNameTextView countNumTvT = new AppNameTextView(cell, R.id.count_num_tv);
        AppNameTextView titleTvT = LayoutHelpers.createTextView(R.id.count_num_tv, viewMap, countNumTvT, cell, R.id.title_tv);
        viewMap.put(R.id.title_tv, titleTvT);
        // bg_layout is emptied before the render context is added, so it holds only the background
        // built in this call.
        bgLayoutP.removeAllViews();
        bgLayoutP.remoteViews.addView(bgLayoutP.viewId, renderContext);
        // setup
        parentLayoutW.setGravity(gravity);
        // When the square shape is off, the square view is removed from layout (GONE) rather than
        // left as empty space.
        squareB.setVisibility(squareShape ? View.VISIBLE : View.GONE);
        int tint = ColorHelper.styleColor(renderer);
        int textSize = FontColor.getFontSize(config, 14);
        countNumTvT.setTextColor(tint);
        // The number is 10 larger than the title: the default 14 gives a title of 14 and a number
        // of 24.
        countNumTvT.setTextSize(textSize + 10);
        titleTvT.setTextColor(tint);
        titleTvT.setTextSize(textSize);
        titleTvT.setText(TextContentFeature.getTextContent(config, context.getString(R.string.design_counter)));
        int count = widgetRenderer.getInt("count", 0);
        countNumTvT.setText(String.valueOf(count));
        // ele action
        Intent parentLayoutIntent = new Intent();
        // Clicks are bound as a chain, parent then number then title, with each returned Intent
        // feeding the next binding; onReceive branches on which of the three view ids arrives.
        Intent countNumTvIntent = LayoutHelpers.bindClick(parentLayoutW.remoteViews, parentLayoutW.viewId, parentLayoutIntent);
        Intent titleTvIntent = LayoutHelpers.bindClick(countNumTvT.remoteViews, countNumTvT.viewId, countNumTvIntent);
        titleTvT.remoteViews.bindClick(titleTvT.viewId, titleTvIntent);
        return cell;
    }
}
