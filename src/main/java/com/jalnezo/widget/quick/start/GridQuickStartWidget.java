/*
 * Builds a quick-start grid widget: each saved entry becomes a tappable cell with an icon and a
 * title, and tapping a cell launches that entry. buildLayout reads the style options, lays the
 * background into the root layout, and then fills a LayoutSelectDialog with one horizontal
 * container per row and one vertical container per slot. Entries are placed into the slots in row
 * order. Each cell's click intent carries its ParcelableEntry under "data", and onReceive reads it
 * back to call QuickStartRepository.launch.
 */
package com.jalnezo.widget.quick.start;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePositionedFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.ColumnNumberView;
import unnamed.DimenHelper;
import unnamed.QuickStartRepository;
import unnamed.FontAlphaFeature;
import unnamed.FontColor;
import unnamed.FeatureRegistration;
import unnamed.DesignTabsMain;
import unnamed.GridItemCallback;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LayoutSelectDialog;
import unnamed.ParcelableEntry;
import unnamed.QuickItemSortFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.RowNumFeature;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.AppNameTextView;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetId = 66,
        searchId = 1066,
        widgetName = "一键启动#1",
        widgetDescription = "",
        previewHeight = 2,
        previewWidth = 2,
        needHeight = 2,
        needWidth = 2
)
@FeatureRegistration(DesignTabsMain.class)
public class GridQuickStartWidget extends WidgetBase {
    public GridQuickStartWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Only clicks from a grid cell do anything. The entry is the Parcelable that buildLayout
     * attached under "data", and a missing extra skips the launch.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.cell_parent_layout) {
            ParcelableEntry data = intent.getParcelableExtra("data");
            if (data != null) {
                QuickStartRepository.launch(context, data);
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator wrapper) {
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        // wrapper.enabled selects the night preview drawable; otherwise the regular grid preview
        // is shown.
        imageView.setImageResource(wrapper.enabled ? R.drawable.appwidget_quick_start_preview_grid_night : R.drawable.appwidget_quick_start_preview_grid);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle options = calculator.options;
        int realColor = ColorHelper.styleColor(calculator);
        int fontAlpha = FontAlphaFeature.loadFontAlpha(options, 0xFF);
        // Despite its name, this value (default 10) is passed to GridItemCallback in the slot that
        // is read back as callback.textSize, so it ends up as the cell title size in SP.
        int fontColor = FontColor.getFontSize(options, 10);
        // The corner radius option is stored in dp (default 2) and converted to pixels before
        // being handed to each cell's icon background.
        int cellBgRadius = ColorUtils.dpToPx(context, DimenHelper.getProgress(options, 2));
        int columnNumber = ColumnNumberView.getQuickColumn(options);
        int rowNum = RowNumFeature.readRowCount(options);
        boolean readIsSquare = SquareFeature.getSquareShape(options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(options, 1);
        // The saved ids are split on commas, and the resulting list order is the order in which
        // cells fill the grid.
        List<ParcelableEntry> entryList = QuickStartRepository.parseEntries(QuickItemSortFeature.getQuickIds(options).split(","));

        // 解析背景
        RenderContext bgLayout = new RenderContext(this, calculator, false, true);
        // With the square shape on, the background is drawn with setColorFlag at factor 1.0F;
        // otherwise its color is reset through resetColor.
        if (readIsSquare) {
            bgLayout.imageView.setColorFlag(calculator, false, 1.0F, 0);
        } else {
            bgLayout.imageView.resetColor(calculator);
        }

        // 初始化根布局
        WidgetViewHelper wrapper = new WidgetViewHelper(this, R.layout.appwidget_quick_start_grid);
        HashMap<Integer, BasePositionedFeature> viewMap = new HashMap<>();

        // 初始化父布局
        PositionedFeature parentLayout = new PositionedFeature(wrapper, R.id.parent_layout);
        // 初始化方框
        RemoteImageView squareBg = LayoutHelpers.createImageView(R.id.parent_layout, viewMap, parentLayout, wrapper, R.id.square);
        // 初始化背景
        BasePositionedFeature squareView = LayoutHelpers.createPositionedFeature(R.id.square, viewMap, squareBg, wrapper, R.id.bg_layout);
        viewMap.put(R.id.bg_layout, squareView);
        // 初始化内容
        BasePositionedFeature contentLayout = new PositionedFeature(wrapper, R.id.content);
        viewMap.put(R.id.content, contentLayout);

        // 设置布局
        parentLayout.setGravity(gravity);
        // The square frame is shown only when the square shape option is on; otherwise it is GONE.
        squareBg.setVisibility(readIsSquare ? View.VISIBLE : View.GONE);

        // 设置壁纸
        squareView.removeAllViews();
        // The background container is emptied first so that repeated builds do not stack several
        // backgrounds.
        squareView.remoteViews.addView(squareView.viewId, bgLayout);

        // The style values go into the callback once, and the loop below reads them back for every
        // cell.
        LayoutSelectDialog<GridItemCallback> dialogView = new LayoutSelectDialog<>(this, new GridItemCallback(
                this,
                realColor,
                fontAlpha,
                cellBgRadius,
                fontColor
        ), columnNumber, rowNum);
        // itemIndex runs across both loops, so entries are taken row by row. For example, with
        // maxCount 2 and selectedIndex 3 there are 6 slots: 4 entries fill row 0 and the first
        // slot of row 1, and the last two slots stay empty.
        int itemIndex = 0;
        for (int i = 0; i < dialogView.maxCount; i++) {
            WidgetRemoteViews rowLayout = new WidgetRemoteViews(dialogView.widgetData, R.layout.comm_view_auto_scaling_layout_container_h, -1);
            dialogView.addView(R.id.view_root, rowLayout);
            for (int j = 0; j < dialogView.selectedIndex; j++) {
                WidgetRemoteViews cellRow = new WidgetRemoteViews(dialogView.widgetData, R.layout.comm_view_auto_scaling_layout_container_v, -1);
                // The vertical container is added before the entry check, so every row keeps the
                // same number of containers even when some slots are empty.
                rowLayout.addView(R.id.view_root, cellRow);

                ParcelableEntry entry;
                if (itemIndex < entryList.size()) {
                    entry = entryList.get(itemIndex);
                } else {
                    entry = null;
                }
                GridItemCallback callback = dialogView.callback;
                GridQuickStartWidget widget = callback.widget;
                int color = callback.color;
                int alpha = callback.alpha;
                int radius = callback.radius;
                int textSize = callback.textSize;
                // 空位不生成单元格
                WidgetViewHelper cellLayout;
                // A slot past the end of the entry list gets no cell layout, only its empty
                // container.
                if (entry == null) {
                    cellLayout = null;
                } else {
                    cellLayout = new WidgetViewHelper(widget, R.layout.appwidget_quick_start_grid_cell);
                    HashMap<Integer, BasePositionedFeature> cellMap = new HashMap<>();
                    BasePositionedFeature cellParent = new PositionedFeature(cellLayout, R.id.cell_parent_layout);
                    cellMap.put(R.id.cell_parent_layout, cellParent);
                    RemoteImageView cellImg = new RemoteImageView(cellLayout, R.id.quick_start_item_icon_img);
                    AppNameTextView cellText = LayoutHelpers.createTextView(R.id.quick_start_item_icon_img, cellMap, cellImg, cellLayout, R.id.quick_start_item_name_tv);
                    cellMap.put(R.id.quick_start_item_name_tv, cellText);
                    cellImg.setImageResource(entry.count);
                    // OR-ing in 0xFF000000 makes the color filter fully opaque, e.g. 0x80FF0000
                    // becomes 0xFFFF0000. Transparency is applied separately through setImageAlpha
                    // on the next line.
                    cellImg.setColorFilterValue(0xFF000000 | color);
                    cellImg.remoteViews.setInt(cellImg.viewId, "setImageAlpha", alpha);
                    cellImg.setBackgroundTint(radius);
                    cellText.setText(entry.title);
                    cellText.remoteViews.setTextColor(cellText.viewId, color);
                    cellText.remoteViews.setTextViewTextSize(cellText.viewId, TypedValue.COMPLEX_UNIT_SP, textSize);
                    // onReceive reads this Parcelable back when the cell is tapped.
                    cellParent.setClickIntent(new Intent().putExtra("data", entry));
                }
                if (cellLayout != null) {
                    cellRow.addView(R.id.view_root, cellLayout);
                }
                // itemIndex advances for every slot, including empty ones. Entries beyond the slot
                // count are never shown: with 6 slots and 8 entries, the last 2 are dropped.
                itemIndex++;
            }
        }
        contentLayout.removeAllViews();
        // The grid is attached only after all cells are built, and the content container is
        // cleared first so old grids do not remain.
        contentLayout.remoteViews.addView(contentLayout.viewId, dialogView);

        // When isFeatureEnabled is true, the whole widget gets an empty click intent. Otherwise a
        // tap uses the base class's pending intent.
        if (isFeatureEnabled()) {
            Intent quickIntent = new Intent();
            parentLayout.remoteViews.bindClick(parentLayout.viewId, quickIntent);
        } else {
            parentLayout.setClickIntent(getPendingIntent());
        }
        return wrapper;
    }
}
