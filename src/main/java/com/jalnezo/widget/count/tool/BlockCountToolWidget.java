/*
 * Defines a two-by-one counter widget that keeps an integer under the key "count" in
 * widgetRenderer, read as 0 when absent. buildLayout reads that value into the number view, styles
 * a tinted background card and the title from the widget's options, and binds clicks on the number
 * and the title. onReceive is then handed the id of the tapped view: the number subtracts one, the
 * title adds one, and redraw follows each change. createPreview builds a separate inflated view
 * that always shows 0 and is not tied to the stored count.
 */
package com.jalnezo.widget.count.tool;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolBlockPreviewBinding;

import java.util.HashMap;

import unnamed.DesignTabsPage4;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.BgAlphaFeature;
import unnamed.RemoteImageView;
import unnamed.AppNameTextView;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.TextContentFeature;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;
import unnamed.WidgetViewHelper;

/**
 * Needs 2 cells wide by 1 high on the home screen and is previewed at 4 by 1.
 */
@WidgetMeta(
        needHeight = 1,
        needWidth = 2,
        previewHeight = 1,
        previewWidth = 4,
        searchId = 1029,
        widgetDescription = "",
        widgetId = 29,
        widgetName = "\u8ba1\u6570\u5668#2"
)
@FeatureRegistration(DesignTabsPage4.class)
public class BlockCountToolWidget extends WidgetBase {
    public BlockCountToolWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int widgetId) {
        // The third argument is compared against view ids, so it carries the clicked view's id,
        // not an app widget id. Other ids leave the count unchanged and skip redraw.
        if (widgetId == R.id.count_num_tv) {
            // No bound is applied, so with no stored value (read as 0) a tap on the number stores
            // -1.
            int count = widgetRenderer.getInt("count", 0);
            widgetRenderer.putInt("count", count - 1);
            redraw();
        } else if (widgetId == R.id.title_tv) {
            int count = widgetRenderer.getInt("count", 0);
            widgetRenderer.putInt("count", count + 1);
            redraw();
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // Preview colours come from renderer: color tints the card and size is used as the text
        // colour of both labels.
        AppwidgetCountToolBlockPreviewBinding binding = AppwidgetCountToolBlockPreviewBinding.inflate(LayoutInflater.from(renderer.context));
        binding.blockBgImg.setColorFilter(renderer.color);
        binding.titleTv.setText(context.getString(R.string.design_counter));
        binding.titleTv.setTextColor(renderer.size);
        binding.countNumTv.setText("0");
        binding.countNumTv.setTextColor(renderer.size);
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle config = renderer.options;
        WidgetViewHelper cell = new WidgetViewHelper(this, R.layout.appwidget_count_tool_block);
        HashMap viewMap = new HashMap<>();
        PositionedFeature parentLayoutW = new PositionedFeature(cell, R.id.parent_layout);
        // Each create helper receives the previous view's id and object along with viewMap, so the
        // views are made in layout order: parent, background, number, title. Only the title is put
        // into viewMap directly here.
        RemoteImageView bgImgB = LayoutHelpers.createImageView(R.id.parent_layout, viewMap, parentLayoutW, cell, R.id.block_bg_img);
        AppNameTextView countNumTvT = LayoutHelpers.createTextView(R.id.block_bg_img, viewMap, bgImgB, cell, R.id.count_num_tv);
        AppNameTextView titleTvT = LayoutHelpers.createTextView(R.id.count_num_tv, viewMap, countNumTvT, cell, R.id.title_tv);
        viewMap.put(R.id.title_tv, titleTvT);
        // setup
        bgImgB.resetColor(renderer);
        // The card's own colour (white by day, the night background at night); the visible opacity
        // comes from setImageAlpha below, with the card's own alpha as default.
        bgImgB.setColorFilterValue(ColorFeature.getBgColor(config, renderer.color));
        bgImgB.setImageAlpha(BgAlphaFeature.loadAlpha(config, renderer.getAlpha()));
        int tint = ColorHelper.styleColor(renderer);
        int textSize = FontColor.getFontSize(config, 14);
        countNumTvT.setTextColor(tint);
        // The number is drawn 6 larger than the title: with the default size of 14, the title gets
        // 14 and the number 20.
        countNumTvT.setTextSize(textSize + 6);
        titleTvT.setTextColor(tint);
        titleTvT.setText(TextContentFeature.getTextContent(config, context.getString(R.string.design_counter)));
        titleTvT.setTextSize(textSize);
        // Reads the same "count" key that onReceive writes, so the number shown follows the last
        // tap.
        int count = widgetRenderer.getInt("count", 0);
        countNumTvT.setText(String.valueOf(count));
        // ele action
        Intent countNumTvIntent = new Intent();
        // Binding the number returns an Intent that is then used to bind the title, so both clicks
        // share one chain and onReceive separates them by view id.
        Intent titleTvIntent = LayoutHelpers.bindClick(countNumTvT.remoteViews, countNumTvT.viewId, countNumTvIntent);
        titleTvT.remoteViews.bindClick(titleTvT.viewId, titleTvIntent);
        return cell;
    }
}
