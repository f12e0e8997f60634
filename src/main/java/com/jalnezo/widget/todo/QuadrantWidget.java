/*
 * Renders a four-quadrant to-do widget whose rows live in WidgetTodoDatabase, keyed by this
 * widget's serialId and a quadrant number from 0 to 3. buildLayout builds the remote layout and
 * gives each screen position a title and a color from the sort order stored in the options. It
 * also binds each list to a string key, and findTab maps that key back to one of four
 * ItemListFactory fields that load, sort and draw that quadrant's rows. Taps come back through
 * onReceive and onNotify, which open dialogs or toggle an item's done flag and then redraw.
 * canApply prunes finished items from earlier days, and logDestroy removes the widget's rows.
 */
package com.jalnezo.widget.todo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantBinding;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutHelpers;
import unnamed.AppConfig;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.BgRadiusFeature;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.DesignTabsBuilder;
import unnamed.DismissHostFragment;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import unnamed.ItemComparator;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.QuadrantEditFragment;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextContentFeature;
import unnamed.TodoQuadrantFeature;
import unnamed.WidgetConfigData;
import unnamed.WidgetListFactory;
import unnamed.WidgetListFactory2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.KeyboardUtils;

@FeatureRegistration(DesignTabsBuilder.class)
@WidgetMeta(searchId = 1101,
        previewWidth = 4,
        previewHeight = 4,
        needWidth = 4,
        needHeight = 4,
        widgetName = "四象限待办",
        widgetId = 101,
        widgetDescription = "",
        needVip = true,
        tags = "TODO")
public class QuadrantWidget extends WidgetBase {

    /**
     * Maps a quadrant number to its fixed color resource; quadrant must be 0 to 3, since any other
     * value indexes past the four-entry array and throws ArrayIndexOutOfBoundsException.
     */
    public static int getQuadrantColor(int quadrant) {
        int[] ids = {R.color.appwidget_todo_quadrant_color1, R.color.appwidget_todo_quadrant_color2, R.color.appwidget_todo_quadrant_color3, R.color.appwidget_todo_quadrant_color4};
        return UsageStatsUtils.getAppContext().getColor(ids[quadrant]);
    }

    /**
     * Non-static inner class, so each row view is created against the enclosing widget through
     * QuadrantWidget.this; subclasses supply only loadItems, and this class turns each loaded
     * WidgetConfigData into one list row.
     */
    public abstract class ItemListFactory extends WidgetListFactory {
        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int serialId, Object o) {
            // The row's url field is the text shown, its title field serves as the item id in
            // click intents, and count is the done flag, where 0 means unfinished.
            WidgetConfigData item = (WidgetConfigData) o;
            WidgetViewHelper remoteViews = new WidgetViewHelper(QuadrantWidget.this, R.layout.appwidget_todo_quadrant_item, serialId);
            HashMap<Integer, BasePositionedFeature> viewMap = new HashMap<>();
            RemoteImageView todoItemStatusIcon = new RemoteImageView(remoteViews, R.id.todo_item_status_icon);
            viewMap.put(R.id.todo_item_status_icon, todoItemStatusIcon);
            PositionedFeature contentLayout = new PositionedFeature(remoteViews, R.id.todo_content_layout);
            viewMap.put(R.id.todo_content_layout, contentLayout);
            AppNameTextView todoItemTitle = new AppNameTextView(remoteViews, R.id.todo_item_title);
            viewMap.put(R.id.todo_item_title, todoItemTitle);
            AppNameTextView delLineTv = new AppNameTextView(remoteViews, R.id.del_line_tv);
            viewMap.put(R.id.del_line_tv, delLineTv);

            int themeColor = ColorHelper.styleColor(chipConfig);
            // done items use the theme color capped at half opacity
            int themeColorAlpha;
            // Example: a theme color of 0xFF336699 has alpha 255, above 127, so it becomes
            // 0x7F336699; a color already at alpha 0x40 is kept as is, so done rows are never more
            // opaque than unfinished ones.
            if (Color.alpha(themeColor) > 127) {
                themeColorAlpha = 0xffffff & themeColor | 0x7f000000;
            } else {
                themeColorAlpha = themeColor;
            }

            // Font size comes from the chip options and falls back to 14; the title and the
            // strike-through overlay get the same size so the overlay lines up with the title
            // text.
            int originalSize = FontColor.getFontSize(chipConfig.options, 14);

            //// 标题
            todoItemTitle.setText(item.url);
            todoItemTitle.setTextSize(originalSize);

            ///  done
            delLineTv.setText(item.url);
            delLineTv.setTextSize(originalSize);
            // Any nonzero count is treated as done, not only 1.
            if (item.count == 0) {
                // 未完成
                todoItemTitle.setTextColor(themeColor);
                todoItemStatusIcon.setTintColor(themeColor);
                todoItemStatusIcon.setImageResource(R.drawable.appwidget_todo_ic_check_box_outline_blank_black_24dp);
                delLineTv.setVisibility(View.GONE);
            } else {
                todoItemTitle.setTextColor(themeColorAlpha);
                todoItemStatusIcon.setTintColor(themeColorAlpha);
                todoItemStatusIcon.setImageResource(R.drawable.appwidget_todo_ic_check_box_black_24dp);

                // 画横线
                delLineTv.setTextColor(themeColorAlpha);
                // 显示横线
                delLineTv.setVisibility(View.VISIBLE);
            }

            // click It done
            todoItemStatusIcon.setClickIntent(new Intent().putExtra("id", item.title));

            if (isFeatureEnabled()) {
                contentLayout.setClickIntent(new Intent().putExtra("id", item.title));
            } else {
                contentLayout.setClickIntent(SDKFunctionActivity.createDialogFragmentIntent(QuadrantEditFragment.class).putExtra("id", item.title));
            }
            return remoteViews;
        }
    }

    public QuadrantWidget(Context context, int serialId) {
        super(context, serialId);
    }

    /**
     * Reads the position-to-quadrant order; entry k is the quadrant number shown at position k (0
     * right-top, 1 left-top, 2 left-bottom, 3 right-bottom). A missing value or one without
     * exactly four entries yields the identity order {0, 1, 2, 3}. Entry values are not checked,
     * yet callers use them as indexes into four-entry arrays.
     */
    public static int[] getSortOrder(JsonBundle bundle) {
        int[] sort = bundle.getWithDefault("sort", int[].class, null);
        if (sort == null || sort.length != 4) {
            sort = new int[4];
            for (int i = 0; i < 4; i++) {
                sort[i] = i;
            }
        }
        return sort;
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Each branch keys off the tapped view id; a view id matching none of them is ignored.
        if (viewId == R.id.parent_layout) {
            openEditor(context, null);
        } else if (viewId == R.id.todo_add) {
            // The add button opens the dialog with no extras, while each quadrant wrapper passes
            // its screen position 0 to 3 as the quadrant extra, matching the position order used
            // by getSortOrder.
            SDKFunctionActivity.startDialogFragment(this, context, DismissHostFragment.class, null);
        } else if (viewId == R.id.wrap_right_top) {
            SDKFunctionActivity.startDialogFragment(this, context, DismissHostFragment.class, new Intent().putExtra("quadrant", 0));
        } else if (viewId == R.id.wrap_left_top) {
            SDKFunctionActivity.startDialogFragment(this, context, DismissHostFragment.class, new Intent().putExtra("quadrant", 1));
        } else if (viewId == R.id.wrap_left_bottom) {
            SDKFunctionActivity.startDialogFragment(this, context, DismissHostFragment.class, new Intent().putExtra("quadrant", 2));
        } else if (viewId == R.id.wrap_right_bottom) {
            SDKFunctionActivity.startDialogFragment(this, context, DismissHostFragment.class, new Intent().putExtra("quadrant", 3));
        }
    }

    @Override
    public WidgetViewsFactory findTab(String param) {
        if ("right_top".equals(param)) {
            return rightTopItems;
        } else if ("left_top".equals(param)) {
            return leftTopItems;
        } else if ("left_bottom".equals(param)) {
            return leftBottomItems;
        }
        return rightBottomItems;
    }

    /**
     * Each of the four factories differs only in which sort entry it reads: this one loads the
     * quadrant shown at position 0. Rows are fetched for this widget's serialId, and
     * Collections.sort reorders the returned list in place, so the dao must return a mutable list.
     */
    public final ItemListFactory rightTopItems = new ItemListFactory() {

        @Override
        public List<WidgetConfigData> loadItems(ChipConfig chipConfig) {
            int quadrant = getSortOrder(chipConfig.options)[0];
            List<WidgetConfigData> configData = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findByGroupAndPage(QuadrantWidget.this.serialId, quadrant);
            Collections.sort(configData, ItemComparator.ORDER);
            return configData;
        }
    };
    /**
     * Loads the quadrant shown at position 1, the left-top list.
     */
    public final ItemListFactory leftTopItems = new ItemListFactory() {
        @Override
        public List<WidgetConfigData> loadItems(ChipConfig chipConfig) {
            int quadrant = getSortOrder(chipConfig.options)[1];
            List<WidgetConfigData> configData = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findByGroupAndPage(QuadrantWidget.this.serialId, quadrant);
            Collections.sort(configData, ItemComparator.ORDER);
            return configData;
        }
    };
    /**
     * Loads the quadrant shown at position 2, the left-bottom list.
     */
    public final ItemListFactory leftBottomItems = new ItemListFactory() {
        @Override
        public List<WidgetConfigData> loadItems(ChipConfig chipConfig) {
            int quadrant = getSortOrder(chipConfig.options)[2];
            List<WidgetConfigData> configData = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findByGroupAndPage(QuadrantWidget.this.serialId, quadrant);
            Collections.sort(configData, ItemComparator.ORDER);
            return configData;
        }
    };
    /**
     * Loads the quadrant shown at position 3, which findTab also returns for unrecognized keys.
     */
    public final ItemListFactory rightBottomItems = new ItemListFactory() {
        @Override
        public List<WidgetConfigData> loadItems(ChipConfig chipConfig) {
            int quadrant = getSortOrder(chipConfig.options)[3];
            List<WidgetConfigData> configData = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findByGroupAndPage(QuadrantWidget.this.serialId, quadrant);
            Collections.sort(configData, ItemComparator.ORDER);
            return configData;
        }
    };

    @Override
    public View createView(WidgetSizeCalculator renderer) {
        WidgetRemoteViews widgetRemoteViews = buildLayout(renderer);
        View apply = widgetRemoteViews.apply(renderer.context, null);
        AppwidgetTodoQuadrantBinding binding = AppwidgetTodoQuadrantBinding.bind(apply);

        binding.wrapVipTips.setVisibility(View.GONE);

        LazyListAdapter<WidgetConfigData> listViewFactory = new LazyListAdapter<>(renderer, rightTopItems);
        listViewFactory.reload();
        binding.rightTopList.setAdapter(listViewFactory);

        LazyListAdapter<WidgetConfigData> listViewFactory2 = new LazyListAdapter<>(renderer, leftTopItems);
        listViewFactory2.reload();
        binding.leftTopList.setAdapter(listViewFactory2);

        LazyListAdapter<WidgetConfigData> listViewFactory3 = new LazyListAdapter<>(renderer, leftBottomItems);
        listViewFactory3.reload();
        binding.leftBottomList.setAdapter(listViewFactory3);

        LazyListAdapter<WidgetConfigData> listViewFactory4 = new LazyListAdapter<>(renderer, rightBottomItems);
        listViewFactory4.reload();
        binding.rightBottomList.setAdapter(listViewFactory4);
        return apply;
    }

    @Override
    public void logDestroy() {
        // The superclass runs first, then every quadrant row stored under this widget's serialId
        // is deleted.
        super.logDestroy();
        WidgetTodoDatabase.getInstance().getQuadrantTodoDao().deleteById(serialId);
    }

    @Override
    public void onMessage(String action, Bundle bundle) {
        // Login and logout both redraw the widget for the new account state.
        if ("ACTION_LOGIN".equals(action) || "ACTION_LOGOUT".equals(action)) {
            redraw();
        }
    }

    @Override
    public boolean canApply(JsonBundle theme) {
        // A quadrant_auto_del value of 0, which is also the default when the key is missing, turns
        // pruning off and returns before any database access.
        int deleteAfter = theme.getWithDefault("quadrant_auto_del", int.class, 0);
        if (deleteAfter == 0) {
            return false;
        }
        // Walks every row of this widget across all four quadrants; unfinished items are skipped,
        // and done items whose updatedAt is not today by DateUtils.isToday are deleted. Example:
        // an item marked done yesterday evening is removed on the first call today, while one
        // marked done this morning stays.
        List<WidgetConfigData> configData = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findByGroup(serialId);
        for (WidgetConfigData item : configData) {
            if (item.count == 0) { // 未完成
                continue;
            }
            if (!DateUtils.isToday(item.updatedAt)) {
                WidgetTodoDatabase.getInstance().getQuadrantTodoDao().delete(item);
            }
        }
        // Both paths return false; pruning happens only as a side effect.
        return false;
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int viewId, int childViewId) {
        if (viewId == R.id.todo_item_status_icon) {
            // click It done
            WidgetConfigData sDone = WidgetTodoDatabase.getInstance().getQuadrantTodoDao().findById(intent.getStringExtra("id"));
            if (sDone != null) {
                // Toggles the done flag. Marking done stamps the current time, which canApply
                // later checks with isToday. Reopening stores the negated time, so a reopened
                // item's updatedAt is negative and a done item's is positive.
                if (sDone.count == 0) {
                    sDone.count = 1;// 完成
                    sDone.updatedAt = System.currentTimeMillis();
                    WidgetTodoDatabase.getInstance().getQuadrantTodoDao().update(sDone);
                } else {
                    sDone.count = 0;// 未完成
                    sDone.updatedAt = -System.currentTimeMillis();
                    WidgetTodoDatabase.getInstance().getQuadrantTodoDao().update(sDone);
                }
            }
            // The widget is redrawn even when no row matched the id.
            redraw();
        } else if (viewId == R.id.todo_content_layout) {
            // The intent built in createItemView carries the id, and it is forwarded unchanged so
            // the edit dialog knows which item to open.
            SDKFunctionActivity.startDialogFragment(this, context, QuadrantEditFragment.class, intent);
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        // Static preview image scaled with CENTER_CROP; renderer.enabled picks the second drawable
        // instead of the first.
        ScalableImageView preview = new ScalableImageView(renderer.context);
        int imageRes = R.drawable.appwidget_todo_img_preview_quadrant;
        if (renderer.enabled) imageRes = R.drawable.appwidget_todo_img_preview_quadrant_night;
        preview.setImageResource(imageRes);
        preview.setScalableType(ScalableType.CENTER_CROP);
        return preview;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        // Example: 0xCC112233 has alpha 204, above 153, so it becomes 0x99112233; colors at alpha
        // 153 or below are used unchanged.
        int themeColor = ColorHelper.styleColor(renderer);
        // empty-list hints use the theme color capped at 60% opacity
        int themeColorAlpha = Color.alpha(themeColor) > 153 ? 0xffffff & themeColor | 0x99000000 : themeColor;

        String label = TextContentFeature.getTextContent(renderer.options, "四象限");
        boolean grid = SquareFeature.getSquareShape(renderer.options, false);
        int gravity = SquareGravityFeature2.getSquareGravity(renderer.options, Gravity.CENTER_HORIZONTAL);
        // When true, the tip overlay is shown with the widget's background radius and opens the
        // purchase intent bound at the end of this method.
        boolean vip = isDueAfterDays(1);
        // Titles and colors are indexed by quadrant number, then placed by position through sort.
        // Example: with sort {2, 0, 1, 3}, the right-top cell shows titles[2] in color 3, and
        // rightTopItems also loads quadrant 2, so each cell's heading matches its list.
        int[] sort = getSortOrder(renderer.options);
        String[] titles = new String[4];
        titles[0] = TodoQuadrantFeature.getQuadrantTitle0(renderer.options);
        titles[1] = TodoQuadrantFeature.getQuadrantTitle1(renderer.options);
        titles[2] = TodoQuadrantFeature.getQuadrantTitle2(renderer.options);
        titles[3] = TodoQuadrantFeature.getQuadrantTitle3(renderer.options);

        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_todo_quadrant);
        HashMap<Integer, BasePositionedFeature> viewMap = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(remoteViews, R.id.parent_layout);
        // Each LayoutHelpers create call receives the id and feature of the previously created
        // view along with viewMap, so these calls run as a chain in this order.
        BasePositionedFeature shape = LayoutHelpers.createPositionedFeature(R.id.parent_layout, viewMap, parentLayout, remoteViews, R.id.shape);
        viewMap.put(R.id.shape, shape);
        BasePositionedFeature bgLayout = new PositionedFeature(remoteViews, R.id.bg_layout);
        viewMap.put(R.id.bg_layout, bgLayout);
        RemoteImageView todo_img = LayoutHelpers.createImageView(R.id.action_layout, viewMap, new PositionedFeature(remoteViews, R.id.action_layout), remoteViews, R.id.todo_img);
        RemoteImageView todo_add = LayoutHelpers.createImageView(R.id.todo_img, viewMap, todo_img, remoteViews, R.id.todo_add);
        AppNameTextView todo_title = LayoutHelpers.createTextView(R.id.todo_add, viewMap, todo_add, remoteViews, R.id.todo_title);
        AppNameTextView action_divider = LayoutHelpers.createTextView(R.id.todo_title, viewMap, todo_title, remoteViews, R.id.action_divider);
        AppNameTextView divider_hor = LayoutHelpers.createTextView(R.id.action_divider, viewMap, action_divider, remoteViews, R.id.divider_hor);
        AppNameTextView divider_ver = LayoutHelpers.createTextView(R.id.divider_hor, viewMap, divider_hor, remoteViews, R.id.divider_ver);
        viewMap.put(R.id.divider_ver, divider_ver);

        PositionedFeature wrap_right_top = new PositionedFeature(remoteViews, R.id.wrap_right_top);
        viewMap.put(R.id.wrap_right_top, wrap_right_top);
        AppNameTextView right_top_title = new AppNameTextView(remoteViews, R.id.right_top_title);
        AppNameTextView empty_tv_right_top = LayoutHelpers.createTextView(R.id.right_top_title, viewMap, right_top_title, remoteViews, R.id.empty_tv_right_top);
        viewMap.put(R.id.empty_tv_right_top, empty_tv_right_top);
        WidgetListFactory2 right_top_list = new WidgetListFactory2(remoteViews, R.id.right_top_list);
        viewMap.put(R.id.right_top_list, right_top_list);

        PositionedFeature wrap_left_top = new PositionedFeature(remoteViews, R.id.wrap_left_top);
        viewMap.put(R.id.wrap_left_top, wrap_left_top);
        AppNameTextView left_top_title = new AppNameTextView(remoteViews, R.id.left_top_title);
        AppNameTextView empty_tv_left_top = LayoutHelpers.createTextView(R.id.left_top_title, viewMap, left_top_title, remoteViews, R.id.empty_tv_left_top);
        viewMap.put(R.id.empty_tv_left_top, empty_tv_left_top);
        WidgetListFactory2 left_top_list = new WidgetListFactory2(remoteViews, R.id.left_top_list);
        viewMap.put(R.id.left_top_list, left_top_list);

        PositionedFeature wrap_left_bottom = new PositionedFeature(remoteViews, R.id.wrap_left_bottom);
        viewMap.put(R.id.wrap_left_bottom, wrap_left_bottom);
        AppNameTextView left_bottom_title = new AppNameTextView(remoteViews, R.id.left_bottom_title);
        AppNameTextView empty_tv_left_bottom = LayoutHelpers.createTextView(R.id.left_bottom_title, viewMap, left_bottom_title, remoteViews, R.id.empty_tv_left_bottom);
        viewMap.put(R.id.empty_tv_left_bottom, empty_tv_left_bottom);
        WidgetListFactory2 left_bottom_list = new WidgetListFactory2(remoteViews, R.id.left_bottom_list);
        viewMap.put(R.id.left_bottom_list, left_bottom_list);

        PositionedFeature wrap_right_bottom = new PositionedFeature(remoteViews, R.id.wrap_right_bottom);
        viewMap.put(R.id.wrap_right_bottom, wrap_right_bottom);
        AppNameTextView right_bottom_title = new AppNameTextView(remoteViews, R.id.right_bottom_title);
        AppNameTextView empty_tv_right_bottom = LayoutHelpers.createTextView(R.id.right_bottom_title, viewMap, right_bottom_title, remoteViews, R.id.empty_tv_right_bottom);
        viewMap.put(R.id.empty_tv_right_bottom, empty_tv_right_bottom);

        WidgetListFactory2 right_bottom_list = new WidgetListFactory2(remoteViews, R.id.right_bottom_list);
        viewMap.put(R.id.right_bottom_list, right_bottom_list);

        PositionedFeature vip_tips = new PositionedFeature(remoteViews, R.id.wrap_vip_tips);
        viewMap.put(R.id.wrap_vip_tips, vip_tips);

        if (vip) {
            vip_tips.setVisibility(View.VISIBLE);
            int radius = BgRadiusFeature.readBgRadius(renderer.options, AppConfig.widgetRadius);
            vip_tips.setBackgroundResource(ColorHelper.getRoundBgRes(radius));
        } else {
            vip_tips.setVisibility(View.GONE);
        }

        // A fresh RenderContext is placed into bg_layout after removeAllViews, so a repeated build
        // does not stack backgrounds; the grid setting passes 1.0 or 0.0 to setColorFlag and also
        // toggles the shape view below.
        RenderContext widgetTheme = new RenderContext(this, renderer, false, true);
        widgetTheme.imageView.setColorFlag(renderer, false, grid ? 1.0F : 0.0F, 0x00000000);
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, widgetTheme);
        if (grid) {
            shape.setVisibility(View.VISIBLE);
        } else {
            shape.setVisibility(View.GONE);
        }
        parentLayout.setGravity(gravity);
        todo_title.setTextColor(themeColor);
        todo_title.setText(label);
        todo_img.setTintColor(themeColor);
        todo_add.setTintColor(themeColor);
        // Add in black or white, whichever stands apart from its button's tint.
        remoteViews.setTextColor(R.id.todo_add_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(themeColor)));

        empty_tv_right_top.setTextColor(themeColorAlpha);
        empty_tv_left_top.setTextColor(themeColorAlpha);
        empty_tv_left_bottom.setTextColor(themeColorAlpha);
        empty_tv_right_bottom.setTextColor(themeColorAlpha);

        right_top_title.setText(titles[sort[0]]);
        left_top_title.setText(titles[sort[1]]);
        left_bottom_title.setText(titles[sort[2]]);
        right_bottom_title.setText(titles[sort[3]]);
        right_top_title.setTextColor(getQuadrantColor(sort[0]));
        left_top_title.setTextColor(getQuadrantColor(sort[1]));
        left_bottom_title.setTextColor(getQuadrantColor(sort[2]));
        right_bottom_title.setTextColor(getQuadrantColor(sort[3]));


        // Each list is reset to the top, shows its empty-hint text when it has no rows, and is
        // bound to the key that findTab resolves to its factory before its data is marked changed.
        right_top_list.setScrollPosition(0);
        right_top_list.remoteViews.setEmptyView(right_top_list.viewId, empty_tv_right_top.viewId);
        right_top_list.remoteViews.bindRemoteAdapter(right_top_list.viewId, "right_top");
        right_top_list.notifyDataChanged();

        left_top_list.setScrollPosition(0);
        left_top_list.remoteViews.setEmptyView(left_top_list.viewId, empty_tv_left_top.viewId);
        left_top_list.remoteViews.bindRemoteAdapter(left_top_list.viewId, "left_top");
        left_top_list.notifyDataChanged();

        left_bottom_list.setScrollPosition(0);
        left_bottom_list.remoteViews.setEmptyView(left_bottom_list.viewId, empty_tv_left_bottom.viewId);
        left_bottom_list.remoteViews.bindRemoteAdapter(left_bottom_list.viewId, "left_bottom");
        left_bottom_list.notifyDataChanged();

        right_bottom_list.setScrollPosition(0);
        right_bottom_list.remoteViews.setEmptyView(right_bottom_list.viewId, empty_tv_right_bottom.viewId);
        right_bottom_list.remoteViews.bindRemoteAdapter(right_bottom_list.viewId, "right_bottom");
        right_bottom_list.notifyDataChanged();
        // With the feature enabled, one intent is threaded through bindClick for the parent, the
        // add button and each quadrant wrapper, and the last wrapper is bound directly; each tap
        // then arrives by view id, matching the branches in onReceive.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            intent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, intent);
            intent = LayoutHelpers.bindClick(todo_add.remoteViews, todo_add.viewId, intent);
            intent = LayoutHelpers.bindClick(wrap_right_top.remoteViews, wrap_right_top.viewId, intent);
            intent = LayoutHelpers.bindClick(wrap_left_top.remoteViews, wrap_left_top.viewId, intent);
            intent = LayoutHelpers.bindClick(wrap_left_bottom.remoteViews, wrap_left_bottom.viewId, intent);
            wrap_right_bottom.remoteViews.bindClick(wrap_right_bottom.viewId, intent);
        } else {
            // Otherwise each view gets its own pending intent: the parent uses the widget default,
            // the add button opens the dialog without extras, and each wrapper passes its position
            // 0 to 3 as quadrant.
            parentLayout.setClickIntent(getPendingIntent());
            todo_add.setClickIntent(SDKFunctionActivity.createPendingIntent(this, DismissHostFragment.class));
            wrap_right_top.setClickIntent(SDKFunctionActivity.buildPendingIntent(this, DismissHostFragment.class, new Intent().putExtra("quadrant", 0)));
            wrap_left_top.setClickIntent(SDKFunctionActivity.buildPendingIntent(this, DismissHostFragment.class, new Intent().putExtra("quadrant", 1)));
            wrap_left_bottom.setClickIntent(SDKFunctionActivity.buildPendingIntent(this, DismissHostFragment.class, new Intent().putExtra("quadrant", 2)));
            wrap_right_bottom.setClickIntent(SDKFunctionActivity.buildPendingIntent(this, DismissHostFragment.class, new Intent().putExtra("quadrant", 3)));
        }
        // Bound in both modes, so the tip overlay opens the purchase screen whenever it is
        // visible.
        vip_tips.setClickIntent(toPendingIntent(ColorUtils.createPurchaseIntent(UsageStatsUtils.getAppContext())));
        return remoteViews;
    }
}
