/*
 * Shows a month calendar widget that marks the days holding to-do items. buildLayout draws the
 * frame: the background, the colours, a weekday header rotated by the first-day option, a header
 * counting the widget's to-dos, the shown year and month, and a remote list bound to "calendar".
 * CalendarViewsFactory.loadItems builds one item per grid cell, querying the database for each
 * day's to-do count, and createItemView renders each cell. The shown month lives in widgetRenderer
 * under "year" and "month", defaulting to the current date; header clicks in onReceive change it
 * and call redraw. A date-change receiver is registered in onConfigChanged and removed in
 * logDestroy, which also deletes this widget's to-dos.
 */
package com.jalnezo.widget.todo;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoCardCalendarBinding;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CalendarItem;
import unnamed.ColorHelper;
import unnamed.KeyboardUtils;
import unnamed.ColorUtils;
import unnamed.AlphaColorHelper;
import unnamed.CalendarTodoFragment;
import unnamed.ChipConfig;
import unnamed.DateTime;
import unnamed.DesignTabsActivity;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.LunarCalendarHelper;
import unnamed.ProgressFeature;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.TodoListFragment;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;

/**
 * 日历日程小组件
 */
@WidgetMeta(widgetId = 17, widgetName = "清单日历", widgetDescription = "", searchId = 1017, needWidth = 4, needHeight = 2, previewWidth = 4, previewHeight = 2)
@FeatureRegistration(DesignTabsActivity.class)
public class CardCalendarWidget extends WidgetBase {

    public CardCalendarWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Indexed as (column + first-day offset) % 7, so entry 0 fills the first column when the
     * offset is 0 (the "sunday" option).
     */
    public static String[] weekDayNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Header TextView ids in left-to-right column order; the loop in buildLayout walks both arrays
     * together for exactly 7 columns.
     */
    public static int[] weekTextViewIds = new int[]{
            R.id.week_tv_1,
            R.id.week_tv_2,
            R.id.week_tv_3,
            R.id.week_tv_4,
            R.id.week_tv_5,
            R.id.week_tv_6,
            R.id.week_tv_7
    };

    /**
     * extraId is matched against the view ids that buildLayout binds with empty Intents, and each
     * branch handles one header control.
     */
    @Override
    public void onReceive(Context context, Intent intent, int extraId) {
        if (extraId == R.id.calendar_event_count_tv) {
            SDKFunctionActivity.startFragment(this, context, TodoListFragment.class, intent);
        } else if (extraId == R.id.calendar_month_down_btn) {
            Calendar cal = Calendar.getInstance();
            // The day is pinned to 10 before the month is set, because 10 exists in every month;
            // for example, on the 31st, setting a 30-day month would roll over into the next
            // month.
            cal.set(Calendar.DAY_OF_MONTH, 10);
            // Month is the 0-based Calendar.MONTH value, and both keys fall back to the current
            // date until a button first stores them.
            cal.set(Calendar.YEAR, widgetRenderer.getInt("year", cal.get(Calendar.YEAR)));
            cal.set(Calendar.MONTH, widgetRenderer.getInt("month", cal.get(Calendar.MONTH)));
            // Calendar.add carries across the year boundary; for example, year Y with month 0
            // becomes year Y-1 with month 11, and both values are written back.
            cal.add(Calendar.MONTH, -1);
            widgetRenderer.putInt("year", cal.get(Calendar.YEAR));
            widgetRenderer.putInt("month", cal.get(Calendar.MONTH));
            redraw();
        } else if (extraId == R.id.current_day_tv) {
            // Stores the current year and month, returning the view to the present month
            // regardless of the month stored before.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, 10);
            widgetRenderer.putInt("year", cal.get(Calendar.YEAR));
            widgetRenderer.putInt("month", cal.get(Calendar.MONTH));
            redraw();
        } else if (extraId == R.id.calendar_month_up_btn) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, 10);
            cal.set(Calendar.YEAR, widgetRenderer.getInt("year", cal.get(Calendar.YEAR)));
            cal.set(Calendar.MONTH, widgetRenderer.getInt("month", cal.get(Calendar.MONTH)));
            // Month 11 plus one becomes month 0 of the next year.
            cal.add(Calendar.MONTH, 1);
            widgetRenderer.putInt("year", cal.get(Calendar.YEAR));
            widgetRenderer.putInt("month", cal.get(Calendar.MONTH));
            redraw();
        } else if (extraId == R.id.empty_layout) {
            UsageStatsUtils.ensurePermission();
        }
    }

    @Override
    public void onConfigChanged(JsonBundle designs) {
        // Subscribes to ACTION_DATE_CHANGED so that the widget redraws and DateUtils.isToday picks
        // the new day's cell.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(filter, dateChangedReceiver);
    }

    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again, so any other broadcast delivered to this callback is
            // ignored.
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                redraw();
            }
        }
    };

    @Override
    public WidgetViewsFactory findTab(String recordId) {
        // recordId is ignored; every call gets a new factory that reads the current widget state.
        return new CalendarViewsFactory();
    }

    public class CalendarViewsFactory extends WidgetListFactory {
        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int position, Object itemData) {
            CalendarItem item = (CalendarItem) itemData;
            WidgetViewHelper itemViewHelper = new WidgetViewHelper(CardCalendarWidget.this, R.layout.appwidget_todo_card_calendar_cell, position);
            int chipColor = ColorHelper.styleColor(chipConfig);
            int chipSpace = DimenHelper.getProgress(chipConfig.options, 14);
            int lunarSpace = ProgressFeature.readProgress(chipConfig.options, 10);
            itemViewHelper.setTextViewText(R.id.calendar_day_tv, item.dayText);
            itemViewHelper.setTextViewText(R.id.calendar_lunar_tv, item.lunarText);
            itemViewHelper.setTextViewTextSize(R.id.calendar_day_tv, TypedValue.COMPLEX_UNIT_DIP, chipSpace);
            itemViewHelper.setTextViewTextSize(R.id.calendar_lunar_tv, TypedValue.COMPLEX_UNIT_DIP, lunarSpace);
            // "show_lunar" defaults to false, so the second text line stays hidden until the
            // option is set.
            if (chipConfig.options.getWithDefault("show_lunar", boolean.class, false)) {
                itemViewHelper.setViewVisibility(R.id.calendar_lunar_tv, View.VISIBLE);
            } else {
                itemViewHelper.setViewVisibility(R.id.calendar_lunar_tv, View.GONE);
            }
            // Placeholder cells have valid false and timeMillis 0, so the valid check keeps them
            // from ever being highlighted.
            if (item.valid && DateUtils.isToday(item.timeMillis)) {
                // Today's words in black or white, whichever stands apart from its mark (black unless a colour is picked).
                int contrastColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(AlphaColorHelper.loadColor(chipConfig.options, Color.BLACK)));
                itemViewHelper.setTextColor(R.id.calendar_day_tv, contrastColor);
                itemViewHelper.setTextColor(R.id.calendar_lunar_tv, contrastColor);
                // The mark's tint and alpha come from chip options, the same colour that the
                // contrast text colour above is derived from.
                itemViewHelper.setColorFilter(R.id.calendar_day_bg_img, AlphaColorHelper.loadColor(chipConfig.options, Color.BLACK));
                itemViewHelper.setInt(R.id.calendar_day_bg_img, "setImageAlpha", AlphaColorHelper.loadAlpha(chipConfig.options, 128));
            } else {
                itemViewHelper.setTextColor(R.id.calendar_day_tv, chipColor);
                itemViewHelper.setTextColor(R.id.calendar_lunar_tv, chipColor);
                // Other cells keep the background image but draw it at alpha 0, so only today
                // shows a mark.
                itemViewHelper.setInt(R.id.calendar_day_bg_img, "setImageAlpha", 0);
            }
            // The flag is shown when the day has at least one to-do item for this widget.
            if (item.todoCount == 0) {
                itemViewHelper.setViewVisibility(R.id.todo_flag_img, View.GONE);
            } else {
                itemViewHelper.setViewVisibility(R.id.todo_flag_img, View.VISIBLE);
            }

            // In double-click mode a valid cell carries only a "time" extra, which onNotify uses
            // to open CalendarTodoFragment; otherwise a valid cell opens that fragment directly,
            // and a placeholder cell gets an "action_null_event" intent.
            if (AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled) {
                if (item.valid) {
                    itemViewHelper.bindClick(R.id.parent_layout, new Intent().putExtra("time", item.timeMillis));
                } else {
                    LayoutHelpers.bindClick(itemViewHelper, R.id.parent_layout);
                }
            } else {
                if (item.valid) {
                    itemViewHelper.bindClick(R.id.parent_layout, SDKFunctionActivity.createFragmentIntent(CalendarTodoFragment.class).putExtra("time", item.timeMillis));
                } else {
                    itemViewHelper.bindClick(R.id.parent_layout, new Intent("action_null_event"));
                }
            }
            return itemViewHelper;
        }

        /**
         * Builds the month grid from the stored year and month, producing one CalendarItem per
         * grid entry; a null entry becomes an empty placeholder.
         */
        @Override
        public List<CalendarItem> loadItems(ChipConfig chipConfig) {
            CardCalendarWidget tp = CardCalendarWidget.this;
            JsonBundle chipOptions = chipConfig.options;
            Calendar today = Calendar.getInstance();
            // Same day-10 pinning as in onReceive, although only the year and month of this
            // Calendar are read.
            today.set(Calendar.DAY_OF_MONTH, 10);
            List<CalendarItem> dataSet = new ArrayList<>();
            int year = tp.widgetRenderer.getInt("year", today.get(Calendar.YEAR));
            int month = tp.widgetRenderer.getInt("month", today.get(Calendar.MONTH));
            int firstDayOffset = tp.getFirstDayOffset(chipOptions);
            LunarCalendarHelper lunarHelper = new LunarCalendarHelper();
            // The helper receives month + 1, so the 0-based stored month 0 is passed as 1.
            List<DateTime> gridData = lunarHelper.buildMonthGrid(year, month + 1, firstDayOffset);
            for (int i = 0; i < gridData.size(); i++) {
                int todoCount = 0;
                long timeMillis = 0;
                DateTime dateTime = gridData.get(i);
                CalendarItem item;
                // Null grid entries are padding cells: empty texts, time 0, count 0 and valid
                // false.
                if (dateTime != null) {
                    Date date = dateTime.calendar.getTime();
                    timeMillis = date.getTime();
                    // Runs one count query per real day, scoped to this widget's serialId; a
                    // 31-day month issues 31 queries.
                    todoCount = (int) WidgetTodoDatabase.getInstance().getTodoItemDao().countByWidgetAndDay(tp.serialId, timeMillis);
                    String festivalName = lunarHelper.getFestivalName(dateTime.year, dateTime.month, dateTime.day);
                    // The festival name is passed in the lunarText slot, so it appears in the
                    // lunar TextView of the cell.
                    item = new CalendarItem(String.valueOf(dateTime.day), festivalName, timeMillis, todoCount, true);
                } else {
                    item = new CalendarItem("", "", timeMillis, todoCount, false);
                }
                dataSet.add(item);
            }
            return dataSet;
        }
    }

    /**
     * Builds the remote layout and applies it into a real View, then attaches a LazyListAdapter
     * with a fresh factory; reload runs before setAdapter.
     */
    @Override
    public View createView(WidgetSizeCalculator calculator) {
        View views = buildLayout(calculator).apply(calculator.context, null);

        // 使用 ViewBinding 解析布局
        AppwidgetTodoCardCalendarBinding binding = AppwidgetTodoCardCalendarBinding.bind(views);

        LazyListAdapter adapter = new LazyListAdapter<>(calculator, new CalendarViewsFactory());
        adapter.reload();
        binding.calendarList.setAdapter(adapter);
        return views;
    }

    /**
     * Removes this widget's to-do rows by serialId and stops the date receiver after the base
     * cleanup.
     */
    @Override
    public void logDestroy() {
        super.logDestroy();
        WidgetTodoDatabase.getInstance().getTodoItemDao().deleteBySerialId(serialId);
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    @Override
    public void onNotify(Context context, Intent intent, int appWidgetId, int viewId, int position) {
        if (viewId == R.id.parent_layout) {
            // A missing "time" extra reads as the -1 default, and the click is ignored.
            if (intent.getLongExtra("time", -1) == -1) return;
            SDKFunctionActivity.startFragment(this, context, CalendarTodoFragment.class, intent);
        }
    }

    /**
     * Uses a static image instead of a live layout, choosing one of two drawables by
     * calculator.enabled.
     */
    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // 使用 ScalableImageView 显示预览图
        ScalableImageView imgWidget = new ScalableImageView(UsageStatsUtils.getAppContext());
        imgWidget.setScalableType(ScalableType.CENTER_TOP_CROP);
        if (calculator.enabled) {
            imgWidget.setImageResource(R.drawable.appwidget_todo_img_card_preview_night);
        } else {
            imgWidget.setImageResource(R.drawable.appwidget_todo_img_card_preview);
        }
        return imgWidget;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle iOptions = calculator.options;
        boolean showSquare = SquareFeature.getSquareShape(iOptions, false);
        int gravity = SquareGravityFeature2.getSquareGravity(calculator.options, 1);

        // 背景绘制
        RenderContext renderContext = new RenderContext(this, calculator, false, true);
        // The colour flag receives 1.0F when the square option is on and 0.0F otherwise.
        renderContext.imageView.setColorFlag(calculator,
                false,
                showSquare ? 1.0F : 0.0F,
                0);

        // 使用 XML 布局文件创建基础视图
        WidgetViewHelper vh = new WidgetViewHelper(this, R.layout.appwidget_todo_card_calendar);
        // Clears the children that bg_layout has in the XML before adding the render context, so
        // it holds only that one view.
        vh.removeAllViews(R.id.bg_layout);
        vh.addView(R.id.bg_layout, renderContext);
        vh.setInt(R.id.parent_layout, "setGravity", gravity);
        vh.setViewVisibility(R.id.square, showSquare ? View.VISIBLE : View.GONE);

        int mainColor = ColorHelper.styleColor(calculator);
        int mainSpace = DimenHelper.getProgress(iOptions, 14);
        vh.setColorFilter(R.id.calendar_event_img, mainColor);
        vh.setTextColor(R.id.calendar_event_count_tv, mainColor);
        vh.setColorFilter(R.id.calendar_month_down_btn, mainColor);
        vh.setTextColor(R.id.current_day_tv, mainColor);
        vh.setColorFilter(R.id.calendar_month_up_btn, mainColor);
        // Last month and Next month in black or white, whichever stands apart from their buttons' tint.
        int wordColor = KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(mainColor));
        vh.setTextColor(R.id.calendar_month_down_btn_word, wordColor);
        vh.setTextColor(R.id.calendar_month_up_btn_word, wordColor);

        // The header reads as the count of status-1 items over the widget's total; 3 such items
        // out of 10 show as "3/10" followed by the suffix.
        long totalCount = WidgetTodoDatabase.getInstance().getTodoItemDao().countByWidget(serialId);
        long pendingCount = WidgetTodoDatabase.getInstance().getTodoItemDao().countByWidgetAndStatus(serialId, 1);
        vh.setTextViewText(R.id.calendar_event_count_tv, String.format(Locale.getDefault(), "%d/%d 待办", pendingCount, totalCount));

        int firstDay = getFirstDayOffset(iOptions);
        // With offset 1 ("monday"), column 0 shows weekDayNames[1] and column 6 shows
        // weekDayNames[(6 + 1) % 7] = weekDayNames[0].
        for (int i = 0; i < 7; i++) {
            vh.setTextViewText(weekTextViewIds[i], weekDayNames[(i + firstDay) % 7]);
            vh.setTextColor(weekTextViewIds[i], mainColor);
            vh.setTextViewTextSize(weekTextViewIds[i], TypedValue.COMPLEX_UNIT_DIP, mainSpace);
        }

        Calendar today = Calendar.getInstance();
        today.set(Calendar.DAY_OF_MONTH, 10);
        int year = widgetRenderer.getInt("year", today.get(Calendar.YEAR));
        int month = widgetRenderer.getInt("month", today.get(Calendar.MONTH));
        // Shown as year-month with a 1-based month; for example, stored month 11 displays as 12.
        vh.setTextViewText(R.id.current_day_tv, String.format(Locale.getDefault(), "%d-%d", year, month + 1));

        // The list resets to the top and gets its data refreshed on every build, so a month change
        // starts at the first row.
        vh.bindRemoteAdapter(R.id.calendar_list, "calendar");
        vh.setScrollPosition(R.id.calendar_list, 0);
        vh.setEmptyView(R.id.calendar_list, R.id.empty_layout);
        notifyDataChanged(R.id.calendar_list);

        // 绑定按钮事件
        vh.bindClick(R.id.calendar_month_down_btn, new Intent());
        vh.bindClick(R.id.current_day_tv,new Intent());
        vh.bindClick(R.id.calendar_month_up_btn, new Intent());
        vh.bindClick(R.id.empty_layout, new Intent());

        if (AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled) {
            vh.bindClick(R.id.parent_layout, new Intent());
            vh.bindClick(R.id.calendar_event_count_tv, new Intent());
        } else {
            vh.setOnClickPendingIntent(R.id.parent_layout, getPendingIntent());
            vh.bindClick(R.id.calendar_event_count_tv, SDKFunctionActivity.createFragmentIntent(TodoListFragment.class));
        }
        return vh;
    }

    /**
     * Returns 1 only for "monday"; "sunday", a missing option or any other value gives 0.
     */
    public final int getFirstDayOffset(JsonBundle iOptions) {
        if ("sunday".equals(iOptions.getWithDefault("calendar_first_day", String.class,"sunday"))) {
            return 0;
        }
        if ("monday".equals(iOptions.getWithDefault("calendar_first_day", String.class,"sunday"))) {
            return 1;
        }
        return 0;
    }
}
