/*
 * Shows a stored list of dated entries in a home-screen widget and turns its button and row taps
 * into dialogs. loadTimeList and saveTimeList read and write the whole list as one JSON string.
 * sortTimeList orders a copy of the list using the widget's options. The row factory
 * TimeListAdapter combines loading and sorting each time rows are asked for, both for the
 * home-screen list bound in buildLayout and for the in-app view built by createView. A date-change
 * receiver is registered in onConfigChanged and removed in logDestroy, and it redraws the widget
 * when the date changes.
 */
package com.jalnezo.widget.time;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.time.bean.TimeListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AddTimerDialogFragment;
import unnamed.ChipConfig;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.ReceiverRegistry;
import unnamed.ReceiverRegistry.ReceiverCallback;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TextContentFeature;
import unnamed.TimeListItemComparator;
import unnamed.TimeListItemComparator2;
import unnamed.TimeListItemComparator3;
import unnamed.TimerDesignTabsFragment;
import unnamed.TimerEditFragment;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetPreferences;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;
import unnamed.KeyboardUtils;

/**
 * A list of count-downs: each row shows a title and the days until (or since) its date. The header
 * has add and refresh buttons; tapping a row edits or deletes it. The list is kept as JSON in the
 * widget's preferences under "time_list" and refreshed when the date changes.
 */
@WidgetMeta(widgetId = 106,
        widgetName = "倒数日列表",
        widgetDescription = "",
        tags = {"计时", "倒数日"},
        needWidth = 4,
        needHeight = 2,
        previewWidth = 6,
        previewHeight = 3,
        searchId = 1106)
@FeatureRegistration(TimerDesignTabsFragment.class)
public class ListTimeWidget extends WidgetBase {

    // Redraws only for the date-change action. The same callback object is the key that logDestroy
    // hands to unregister, so it is kept in a field rather than created at each registration.
    public final ReceiverCallback dateChangedReceiver = new ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                redraw();
            }
        }
    };

    public ListTimeWidget(Context context, int systemWidgetId) {
        super(context, systemWidgetId);
    }

    /**
     * The stored list, empty when nothing is stored.
     */
    public static List<TimeListItem> loadTimeList(WidgetPreferences pref) {
        String listJson = pref.getString("time_list", null);
        // Gson returns null for a null or empty JSON string, so a missing key ends up as null
        // here. The TypeToken carries the element type, so rows come back as TimeListItem objects
        // rather than maps.
        List<TimeListItem> items = new Gson().fromJson(listJson, new TypeToken<List<TimeListItem>>() {
        }.getType());
        // Returning a fresh ArrayList instead of null lets callers add to or sort the result
        // without a null check.
        return items == null ? new ArrayList<>() : items;
    }

    public static void saveTimeList(WidgetPreferences pref, List<TimeListItem> items) {
        // Writes the whole list at once; there is no per-item update, so callers load, change and
        // save the full list.
        pref.put("time_list", new Gson().toJson(items));
    }

    /**
     * The list in display order: by creation time or by days left ("sort_field"), ascending or
     * descending ("comm_sort").
     */
    public static List<TimeListItem> sortTimeList(List<TimeListItem> items, JsonBundle config) {
        // Both options have defaults: with neither set, the list goes by creation time, descending
        // (asc is false).
        boolean asc = config.getWithDefault("comm_sort", boolean.class, false);
        String field = config.getWithDefault("sort_field", String.class, "create_time");
        // Sorting a copy leaves the caller's list in its stored order.
        List<TimeListItem> sorted = new ArrayList<>(items);
        Comparator comparator;
        // For creation time, one comparator serves both directions, and descending comes from
        // reversing after the sort. For any other field value, the direction picks one of two
        // comparators and no reverse follows. For example, field create_time with asc false sorts
        // with TimeListItemComparator3 and then reverses.
        if ("create_time".equals(field)) {
            comparator = TimeListItemComparator3.INSTANCE;
        } else {
            comparator = asc ? TimeListItemComparator.INSTANCE : TimeListItemComparator2.INSTANCE;
        }
        Collections.sort(sorted, comparator);
        if ("create_time".equals(field) && !asc) {
            Collections.reverse(sorted);
        }
        return sorted;
    }

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        // Runs on every configuration change, and the registry receives the same callback object
        // each time.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Unregisters after the base teardown, using the same field object that onConfigChanged
        // registered.
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // viewId is the view whose bound click fired. Only the two header buttons are handled
        // here; a click on the parent layout falls through with no action.
        if (viewId == R.id.time_item_refresh_btn) {
            redraw();
        } else if (viewId == R.id.time_item_add_btn) {
            // Opens the add dialog with no extras.
            SDKFunctionActivity.startDialogFragment(this, context, AddTimerDialogFragment.class, null);
        }
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int intentId, int position) {
        // Row clicks arrive here with the row's fill-in intent. createItemView stored the item id
        // under _id, and the edit fragment receives it under id.
        if (intentId == R.id.time_item_layout) {
            Intent bundle = new Intent();
            bundle.putExtra("id", intent.getStringExtra("_id"));
            SDKFunctionActivity.startDialogFragment(this, context, TimerEditFragment.class, bundle);
        }
    }

    @Override
    public WidgetViewsFactory findTab(String name) {
        // Ignores the name, so every remote adapter binding of this widget, including the "time"
        // one in buildLayout, gets a fresh row factory.
        return new TimeListAdapter();
    }

    @Override
    public View createView(WidgetSizeCalculator renderer) {
        // Builds the same remote layout the home screen gets and inflates it locally for an in-app
        // view. A LazyListAdapter over a new TimeListAdapter fills the ListView, and it is loaded
        // before it is attached.
        WidgetRemoteViews layout = buildLayout(renderer);
        View inflate = layout.apply(renderer.context, null);
        ListView listView = inflate.findViewById(R.id.time_list);
        LazyListAdapter lazyListAdapter = new LazyListAdapter<>(renderer, new TimeListAdapter());
        lazyListAdapter.reload();
        listView.setAdapter(lazyListAdapter);
        return inflate;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle config = renderer.options;
        // Square shape defaults to off, and gravity defaults to centred horizontally, when the
        // options hold neither.
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        int gravity = SquareGravityFeature2.getSquareGravity(renderer.options, Gravity.CENTER_HORIZONTAL);
        RenderContext renderContext = new RenderContext(this, renderer, false, true);

        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_time_list);
        // Clears bg_layout before adding the background, so repeated builds don't stack
        // backgrounds.
        remoteViews.removeAllViews(R.id.bg_layout);
        remoteViews.addView(R.id.bg_layout, renderContext);
        remoteViews.setInt(R.id.parent_layout, "setGravity", gravity);
        remoteViews.setViewVisibility(R.id.square, squareShape ? View.VISIBLE : View.GONE);
        // One style colour tints the icon, the title, the empty text and both buttons, so they all
        // change together when the style changes.
        int tintColor = ColorHelper.styleColor(renderer);
        remoteViews.setColorFilter(R.id.time_img, tintColor);
        remoteViews.setTextColor(R.id.time_title, tintColor);
        remoteViews.setTextColor(R.id.empty_tv, tintColor);
        remoteViews.setColorFilter(R.id.time_item_refresh_btn, tintColor);
        remoteViews.setColorFilter(R.id.time_item_add_btn, tintColor);
        // Add and Refresh in black or white, whichever stands apart from their buttons' tint.
        int wordColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(tintColor));
        remoteViews.setTextColor(R.id.time_item_add_btn_word, wordColor);
        remoteViews.setTextColor(R.id.time_item_refresh_btn_word, wordColor);
        remoteViews.setTextViewText(R.id.time_title,
                TextContentFeature.getTextContent(config, context.getString(R.string.count_down)));

        // Each rebuild scrolls back to the top and shows empty_tv while the adapter has no rows.
        // It then binds the rows and tells the host to reload them.
        remoteViews.setScrollPosition(R.id.time_list, 0);
        remoteViews.setEmptyView(R.id.time_list, R.id.empty_tv);
        remoteViews.bindRemoteAdapter(R.id.time_list, "time");
        notifyDataChanged(R.id.time_list);
        // With the feature enabled, a click on the whole widget is posted back to this widget;
        // otherwise it launches the pending intent from getPendingIntent.
        if (isFeatureEnabled()) {
            remoteViews.bindClick(R.id.parent_layout, new Intent());
        } else {
            remoteViews.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
        }
        // Empty intents are enough here, because onReceive tells the buttons apart by view id.
        remoteViews.bindClick(R.id.time_item_refresh_btn, new Intent());
        remoteViews.bindClick(R.id.time_item_add_btn, new Intent());
        return remoteViews;
    }

    // Row factory shared by the home-screen list and the in-app view; it reloads and re-sorts from
    // preferences on every loadItems call.
    public class TimeListAdapter extends WidgetListFactory<TimeListItem> {

        @Override
        public WidgetRemoteViews createItemView(ChipConfig renderer, int position, TimeListItem item) {
            WidgetViewHelper views = new WidgetViewHelper(ListTimeWidget.this, R.layout.appwidget_time_list_item, position);
            int tintColor = ColorHelper.styleColor(renderer);
            int fontSize = FontColor.getFontSize(renderer.options, 14);
            // The count is shown without its sign, so an entry 5 days ahead and one 5 days past
            // both read 5.
            long dayNum = item.getDayNum();
            views.setTextViewText(R.id.time_title_tv, item.getTitle());
            views.setTextColor(R.id.time_title_tv, tintColor);
            // All sizes derive from one font size, 14 dp by default: title 14, number 18, unit 12.
            views.setTextViewTextSize(R.id.time_title_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
            views.setTextViewText(R.id.day_num_tv, String.valueOf(Math.abs(dayNum)));
            views.setTextColor(R.id.day_num_tv, tintColor);
            views.setTextViewTextSize(R.id.day_num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize + 4);
            views.setTextViewText(R.id.day_tv, "天");
            views.setTextColor(R.id.day_tv, tintColor);
            views.setTextViewTextSize(R.id.day_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 2);
            Intent intent = new Intent();
            // The id in the fill-in intent is what onNotify reads back as _id when this row is
            // tapped.
            intent.putExtra("_id", item.getId());
            views.bindClick(R.id.time_item_layout, intent);
            return views;
        }

        @Override
        public List<TimeListItem> loadItems(ChipConfig renderer) {
            // Items come from this widget's own stored list, while the sort order uses the options
            // of the renderer passed in.
            return sortTimeList(loadTimeList(ListTimeWidget.this.widgetRenderer), renderer.options);
        }
    }
}
