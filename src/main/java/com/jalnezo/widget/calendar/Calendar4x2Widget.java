/*
 * Builds a 4x2 home-screen widget that shows the current month as a day grid, with festival names,
 * beside a short list of calendar events. buildLayout inflates the main layout and picks one of
 * four event sub-layouts by how many events CalendarUtil returns (none, one, two, three or more),
 * or a permission prompt when access is missing; it then fills the weekday header, the month grid
 * and a large month number. onConfigChanged and notifyListeners hook a date-change receiver and a
 * ContentObserver on the selected calendar source, and both call redraw. The dataObserver field is
 * the shared state: onConfigChanged replaces it, notifyListeners creates it only while it is null,
 * and logDestroy unregisters it.
 */
package com.jalnezo.widget.calendar;

import unnamed.LayoutHelpers;
import unnamed.StringUtils;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.ToastUtils;
import com.yqritc.scalableimageview.ScalableImageView;
import com.yqritc.scalableimageview.ScalableType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AlphaColorHelper;
import unnamed.AppLauncher;
import unnamed.AppNameTextView;
import unnamed.AutoScalingGridWidget;
import unnamed.RemoteImageView;
import unnamed.BasePositionedFeature;
import unnamed.BooleanFeature;
import unnamed.PositionedFeature;
import unnamed.CalendarDay;
import unnamed.CalendarEvent;
import unnamed.CalendarGridAdapter;
import unnamed.CalendarItemHolder;
import unnamed.CalendarUtil;
import unnamed.ColorHelper;
import unnamed.DarkModeHelper;
import unnamed.DateTime;
import unnamed.FeatureRegistration;
import unnamed.DimenHelper;
import unnamed.LunarCalendarHelper;
import unnamed.ProgressFeature;
import unnamed.ProgressSeekbarFeature;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.SquareGravityFeature;
import unnamed.WidgetViewHelper;
import unnamed.WidgetMeta;
import unnamed.WidgetProviderMarker;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

/**
 * Registers the widget with id 97, a 4x2 preview footprint, and Chinese search tags meaning
 * calendar, event and schedule.
 */
@WidgetMeta(widgetId = 97, widgetName = "日历日程#2", previewHeight = 2, previewViewApi = 24, previewWidth = 4, searchId = 1097, tags = {"日历", "事件", "日程"}, widgetDescription = "")
@FeatureRegistration(WidgetProviderMarker.class)
public class Calendar4x2Widget extends WidgetBase {

    public Calendar4x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // Handles a tap on the widget; the Action argument is not consulted. Without calendar
    // permission it opens the editor on the calendar design tab and shows the not-authorized
    // toast; with permission it tries to launch a calendar app and toasts only if that launch
    // reports failure.
    @Override
    public void onReceive(Context context, Intent intent, int Action) {
        if (!CalendarUtil.hasCalendarPermission(context)) {
            openEditorTab(context, this.context.getString(R.string.design_calendar));
            ToastUtils.showRes(R.string.calendar_permissions_are_not_authorized);
        } else {
            if (!AppLauncher.launchCalendarApp(context)) {
                ToastUtils.showRes(R.string.open_calendar_app_fail);
            }
        }
    }

    // Runs when options change, so the observer is rebuilt against the possibly new
    // calendar_data_source, which defaults to "mfr". The old observer is unregistered and cleared
    // first; otherwise it would keep watching the previous source and trigger extra redraws.
    @Override
    public void onConfigChanged(JsonBundle options) {
        IntentFilter intentDateFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentDateFilter, dateReceiver);
        if (dataObserver != null) {
            CalendarUtil.unregisterObserver(context, dataObserver);
            dataObserver = null;
        }
        if (CalendarUtil.hasCalendarPermission(context)) {
            // The no-argument Handler binds to the calling thread's Looper, so onChange and the
            // redraw it triggers run on that thread.
            dataObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    redraw();
                }
            };
            CalendarUtil.registerObserver(context, CalendarUtil.getCalendarUri(getWidgetConfigData().getWithDefault("calendar_data_source", String.class, "mfr")), false, dataObserver);
        }
    }

    // Shared by onConfigChanged (register) and logDestroy (unregister). It must be the same
    // instance for unregistering to match. The action check lets only date changes redraw, so the
    // grid and today marker roll over after midnight.
    public final ReceiverRegistry.ReceiverCallback dateReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                redraw();
            }
        }
    };

    // Releases both listeners. dataObserver is unregistered but not set to null here.
    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateReceiver);
        if (dataObserver != null) {
            CalendarUtil.unregisterObserver(context, dataObserver);
        }
    }

    // Returns a static preview image cropped from the top-center. When renderer.enabled is true
    // the night drawable is used; otherwise the day drawable is used.
    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ScalableImageView previewView = new ScalableImageView(UsageStatsUtils.getAppContext());
        previewView.setScalableType(ScalableType.CENTER_TOP_CROP);
        if (renderer.enabled) {
            previewView.setImageResource(R.drawable.appwidget_calendar_4x2_preview_night);
        } else {
            previewView.setImageResource(R.drawable.appwidget_calendar_4x2_preview);
        }
        return previewView;
    }

    // Current calendar content observer, or null when none is registered, for example before
    // permission is granted.
    public ContentObserver dataObserver;
    // Registers the observer lazily. The null check stops repeated calls from stacking observers.
    // The permission check means the first call after access is granted is the one that starts
    // watching.
    @Override
    public void notifyListeners() {
        super.notifyListeners();
        if (dataObserver == null && CalendarUtil.hasCalendarPermission(context)) {
            dataObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    redraw();
                }
            };
            CalendarUtil.registerObserver(context, CalendarUtil.getCalendarUri(getWidgetConfigData().getWithDefault("calendar_data_source", String.class, "mfr")), false, dataObserver);
        }
    }

    // Assembles the full RemoteViews tree on every redraw. It wires the main layout's features,
    // swaps in the event sub-layout, then builds the month grid and click targets.
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle options = renderer.options;
        if (renderer.enabled) {
            AlphaColorHelper.saveColor(options, 0xE6DC4D0E);
        }
        final int textColor = ColorHelper.styleColor(renderer);
        // Caps secondary text opacity at 0x99 (153) while keeping the RGB. For example, opaque
        // white 0xFFFFFFFF becomes 0x99FFFFFF. A color whose alpha is already 153 or less is used
        // unchanged.
        final int subTextColor = Color.alpha(textColor) > 153 ? 0xffffff & textColor | 0x99000000 : textColor;
        // Falls back to RGB 0xDC4D0E at alpha 0xE6 (230) when no color has been saved in the
        // options.
        final int hintTextColor = AlphaColorHelper.loadColorWithAlpha(options, 0xDC4D0E, 0xE6);
        // ==== 日历相关配置
        Calendar c = Calendar.getInstance();
        // Snapshot of now, passed to the grid adapter so it can mark today's cell.
        final DateTime todayDT = new DateTime(c);
        RenderContext sc = new RenderContext(this, renderer, false, true);
        sc.imageView.resetColor(renderer);
        WidgetViewHelper rv = new WidgetViewHelper(this, R.layout.appwidget_calendar_4x2);

        // Maps view ids of the main layout to their feature wrappers, so later helpers can look up
        // and position each view.
        HashMap<Integer, BasePositionedFeature> map_7 = new HashMap<>();
        BasePositionedFeature parent_layout_7 = new PositionedFeature(rv, R.id.parent_layout);
        map_7.put(R.id.parent_layout, parent_layout_7);
        BasePositionedFeature bg_layout_7 = new PositionedFeature(rv, R.id.bg_layout);
        map_7.put(R.id.bg_layout, bg_layout_7);
        BasePositionedFeature event_layout_7 = new PositionedFeature(rv, R.id.calendar_event_layout);
        map_7.put(R.id.calendar_event_layout, event_layout_7);

        HashMap<Integer, BasePositionedFeature> map_pt = new HashMap<>();
        PositionedFeature parent_layout_pt = new PositionedFeature(rv, R.id.parent_layout);
        map_pt.put(R.id.parent_layout, parent_layout_pt);
        final AppNameTextView item_title1_pt = new AppNameTextView(rv, R.id.item_title1);
        map_pt.put(R.id.item_title1, item_title1_pt);
        // Java evaluates the nested LayoutHelpers calls innermost first, so the point wrapper is
        // built before the point, and the point before the time view.
        final AppNameTextView item_time1_pt = LayoutHelpers.createTextView(R.id.item_time1, map_pt, LayoutHelpers.createTextView(R.id.item_point1, map_pt, LayoutHelpers.createImageView(R.id.item_point_wrap1, map_pt, new PositionedFeature(rv, R.id.item_point_wrap1), rv, R.id.item_point1), rv, R.id.item_time1), rv, R.id.item_title2);
        map_pt.put(R.id.item_title2, item_time1_pt);
        final AppNameTextView item_title2_pt = LayoutHelpers.createTextView(R.id.item_time2, map_pt, LayoutHelpers.createTextView(R.id.item_point2, map_pt, LayoutHelpers.createImageView(R.id.item_point_wrap2, map_pt, new PositionedFeature(rv, R.id.item_point_wrap2), rv, R.id.item_point2), rv, R.id.item_time2), rv, R.id.item_title3);
        map_pt.put(R.id.item_title3, item_title2_pt);
        final RemoteImageView item_point3_pt = LayoutHelpers.createImageView(R.id.item_point_wrap, map_pt, new PositionedFeature(rv, R.id.item_point_wrap), rv, R.id.item_point3);
        map_pt.put(R.id.item_point3, item_point3_pt);
        final RemoteImageView week_bg_layout_7 = LayoutHelpers.createImageView(R.id.calendar_layout, map_7, new PositionedFeature(rv, R.id.calendar_layout), rv, R.id.week_bg_layout);
        map_7.put(R.id.week_bg_layout, week_bg_layout_7);
        final PositionedFeature week_layout_7 = new PositionedFeature(rv, R.id.week_layout);
        map_7.put(R.id.week_layout, week_layout_7);
        // The innermost call handles week_tv_1, and each outer call wraps the previous result in
        // order up to week_tv_7. The outermost call returns the feature for month_tv.
        final AppNameTextView month_tv_7 = LayoutHelpers.createTextView(R.id.week_tv_7, map_7, LayoutHelpers.createTextView(R.id.week_tv_6, map_7, LayoutHelpers.createTextView(R.id.week_tv_5, map_7, LayoutHelpers.createTextView(R.id.week_tv_4, map_7, LayoutHelpers.createTextView(R.id.week_tv_3, map_7, LayoutHelpers.createTextView(R.id.week_tv_2, map_7, LayoutHelpers.createTextView(R.id.week_tv_1, map_7, new AppNameTextView(rv, R.id.week_tv_1), rv, R.id.week_tv_2), rv, R.id.week_tv_3), rv, R.id.week_tv_4), rv, R.id.week_tv_5), rv, R.id.week_tv_6), rv, R.id.week_tv_7), rv, R.id.month_tv);
        map_7.put(R.id.month_tv, month_tv_7);
        final BasePositionedFeature wrap_calendar_7 = new PositionedFeature(rv, R.id.wrap_calendar);
        map_7.put(R.id.wrap_calendar, wrap_calendar_7);

        // 设置垂直、水平对齐 layout_gravity
        parent_layout_7.setGravity(SquareGravityFeature.getSquareGravity(options, Gravity.LEFT | Gravity.TOP));

        // Clears the background container before adding the render context, so repeated builds do
        // not stack background views.
        bg_layout_7.removeAllViews();
        bg_layout_7.remoteViews.addView(bg_layout_7.viewId, sc);

        WidgetViewHelper event_layout;

        // Event content depends on permission. With access, events are queried from the configured
        // source; without it, a prompt layout is shown instead.
        if (CalendarUtil.hasCalendarPermission(context)) {
            List<CalendarEvent> calendarEvent = CalendarUtil.queryEvents(context, CalendarUtil.getCalendarUri(options.getWithDefault("calendar_data_source", String.class, "mfr")));
            int count = calendarEvent.size();
            // The count selects a layout that has exactly enough slots. Zero shows a "no events
            // today" message. Counts of one and two fill title and time rows from the list head.
            // Three or more show two events plus a summary row.
            if (count == 0) {
                event_layout = new WidgetViewHelper(this, R.layout.appwidget_calendar_4x2_item_0);
                // 没有日程
                HashMap<Integer, BasePositionedFeature> map_6 = new HashMap<>();
                PositionedFeature parent_layout_6 = new PositionedFeature(event_layout, R.id.parent_layout);
                map_6.put(R.id.parent_layout, parent_layout_6);
                final AppNameTextView item_title_6 = new AppNameTextView(event_layout, R.id.item_title1);
                map_6.put(R.id.item_title1, item_title_6);
                item_title_6.setText(context.getString(R.string.today_not_event));
                item_title_6.setTextColor(textColor);
            } else if (count == 1) {
                event_layout = new WidgetViewHelper(this, R.layout.appwidget_calendar_4x2_item_1);
                // 有一个日程
                HashMap<Integer, BasePositionedFeature> map = new HashMap<>();
                PositionedFeature parent_layout = new PositionedFeature(event_layout, R.id.parent_layout);
                map.put(R.id.parent_layout, parent_layout);
                PositionedFeature item_1_layout = new PositionedFeature(event_layout, R.id.item_1_layout);
                map.put(R.id.item_1_layout, item_1_layout);
                final AppNameTextView item_title_0 = new AppNameTextView(event_layout, R.id.item_title1);
                map.put(R.id.item_title1, item_title_0);
                final AppNameTextView item_time_0 = LayoutHelpers.createTextView(R.id.item_point, map, LayoutHelpers.createImageView(R.id.item_point_wrap, map, new PositionedFeature(event_layout, R.id.item_point_wrap), event_layout, R.id.item_point),event_layout, R.id.item_time1);
                map.put(R.id.item_time1, item_time_0);

                item_title_0.setText(calendarEvent.get(0).getDisplayTitle());
                item_title_0.setTextColor(textColor);

                item_time_0.setText(calendarEvent.get(0).getTimeRangeText());
                // Time ranges use the dimmer subTextColor so titles stand out.
                item_time_0.setTextColor(subTextColor);
            } else if (count == 2) {
                event_layout = new WidgetViewHelper(this, R.layout.appwidget_calendar_4x2_item_2);
                // 有2个日程
                HashMap<Integer, BasePositionedFeature> map_3 = new HashMap<>();
                PositionedFeature parent_layout_3 = new PositionedFeature(event_layout, R.id.parent_layout);
                map_3.put(R.id.parent_layout, parent_layout_3);
                final AppNameTextView item_title_3 = new AppNameTextView(event_layout, R.id.item_title1);
                map_3.put(R.id.item_title1, item_title_3);
                final AppNameTextView item_time_3 = LayoutHelpers.createTextView(R.id.item_point1, map_3, LayoutHelpers.createImageView(R.id.item_point_wrap1, map_3, new PositionedFeature(event_layout, R.id.item_point_wrap1), event_layout, R.id.item_point1), event_layout, R.id.item_time1);
                final AppNameTextView item_title2_3 = LayoutHelpers.createTextView(R.id.item_time1, map_3, item_time_3, event_layout, R.id.item_title2);
                map_3.put(R.id.item_title2, item_title2_3);
                final AppNameTextView item_time2_3 = LayoutHelpers.createTextView(R.id.item_point2, map_3, LayoutHelpers.createImageView(R.id.item_point_wrap2, map_3, new PositionedFeature(event_layout, R.id.item_point_wrap2), event_layout, R.id.item_point2), event_layout, R.id.item_time2);
                map_3.put(R.id.item_time2, item_time2_3);

                item_title_3.setText(calendarEvent.get(0).getDisplayTitle());
                item_title_3.setTextColor(textColor);

                item_time_3.setText(calendarEvent.get(0).getTimeRangeText());
                item_time_3.setTextColor(subTextColor);

                item_title2_3.setText(calendarEvent.get(1).getDisplayTitle());
                item_title2_3.setTextColor(textColor);

                item_time2_3.setText(calendarEvent.get(1).getTimeRangeText());
                item_time2_3.setTextColor(subTextColor);
            } else {
                // Used for any count of three or more, so events past the second are not listed
                // individually.
                event_layout = new WidgetViewHelper(this, R.layout.appwidget_calendar_4x2_item_3);
                // 有3个或以上的日程
                HashMap<Integer, BasePositionedFeature> map_0 = new HashMap<>();
                PositionedFeature parent_layout_0 = new PositionedFeature(event_layout, R.id.parent_layout);
                map_0.put(R.id.parent_layout, parent_layout_0);
                final AppNameTextView item_title_0 = new AppNameTextView(event_layout, R.id.item_title1);
                map_0.put(R.id.item_title1, item_title_0);
                final AppNameTextView item_time_0 = LayoutHelpers.createTextView(R.id.item_point1, map_0, LayoutHelpers.createImageView(R.id.item_point_wrap1, map_0, new PositionedFeature(event_layout, R.id.item_point_wrap1), event_layout, R.id.item_point1), event_layout, R.id.item_time1);
                final AppNameTextView item_title2_0 = LayoutHelpers.createTextView(R.id.item_time1, map_0, item_time_0, event_layout, R.id.item_title2);
                map_0.put(R.id.item_title2, item_title2_0);
                final AppNameTextView item_time2_0 = LayoutHelpers.createTextView(R.id.item_point2, map_0, LayoutHelpers.createImageView(R.id.item_point_wrap2, map_0, new PositionedFeature(event_layout, R.id.item_point_wrap2), event_layout, R.id.item_point2), event_layout, R.id.item_time2);
                final AppNameTextView item_title3_0 = LayoutHelpers.createTextView(R.id.item_time2, map_0, item_time2_0, event_layout, R.id.item_title3);
                map_0.put(R.id.item_title3, item_title3_0);
                final RemoteImageView item_point3_0 = LayoutHelpers.createImageView(R.id.item_point_wrap, map_0, new PositionedFeature(event_layout, R.id.item_point_wrap), event_layout, R.id.item_point3);
                map_0.put(R.id.item_point3, item_point3_0);


                item_title_0.setText(calendarEvent.get(0).getDisplayTitle());
                item_title_0.setTextColor(textColor);

                item_time_0.setText(calendarEvent.get(0).getTimeRangeText());
                item_time_0.setTextColor(subTextColor);

                item_title2_0.setText(calendarEvent.get(1).getDisplayTitle());
                item_title2_0.setTextColor(textColor);

                item_time2_0.setText(calendarEvent.get(1).getTimeRangeText());
                item_time2_0.setTextColor(subTextColor);

                // Reports how many events are left after the two shown. For example, 5 events
                // yield a count of 3 in the formatted string, drawn in the accent color.
                item_title3_0.setText(String.format(Locale.getDefault(), context.getString(R.string.today_have_n_event_format), calendarEvent.size() - 2));
                item_title3_0.setTextColor(hintTextColor);
            }
        } else {
            // The permission-missing case reuses CalendarItemHolder's prebuilt layout and only
            // sets its title text and color.
            CalendarItemHolder holder = CalendarItemHolder.create(this);
            // 授权管理
            holder.titleView.setText(context.getString(R.string.calendar_permissions_are_not_authorized));
            holder.titleView.setTextColor(textColor);
            event_layout = holder.layout;
        }

        // Replaces any previous event sub-layout so only the one chosen above is shown.
        event_layout_7.removeAllViews();
        event_layout_7.addView(event_layout);
        // Reads grid options with their defaults: a boolean for today highlighting (false), day
        // text size 14, ww 8, and a month label size of 70.
        boolean todayHighlight = BooleanFeature.getBoolean0(options, false);
        int textSize = DimenHelper.getProgress(options, 14);
        int ww = ProgressFeature.readProgress(options, 8);
        int mmsp = ProgressSeekbarFeature.readProgress( options, 70);
        boolean weekFirstMon = DarkModeHelper.readBoolean(options, false);
        // Rotates the Sunday-first names. With start 1, column 0 shows 一 (index 1) and column 6
        // shows index (6+1)%7 = 0, which is 日.
        final int start = weekFirstMon ? 1 : 0;

        // Tints the weekday band with the text color at alpha 26 of 255, roughly ten percent.
        week_bg_layout_7.setTintColor(StringUtils.withAlpha(textColor, 26));
        for (int i = 0; i < 7; i++) {
            rv.setTextViewText(weekTextIds[i], weekdayNames[(i + start) % 7]);
            rv.setTextColor(weekTextIds[i], textColor);
        }

        // Calendar.MONTH is zero-based, so month + 1 is what is passed to buildMonthGrid.
        c = Calendar.getInstance();
        List<CalendarDay> data = new ArrayList<>();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        LunarCalendarHelper lunarHelper = new LunarCalendarHelper();
        List<DateTime> dates = lunarHelper.buildMonthGrid(year, month + 1, DarkModeHelper.readBoolean(options, false) ? 1 : 0);
        for (int i = 0; i < dates.size(); i++) {
            DateTime d = dates.get(i);
            CalendarDay item;
            // Null entries are padding cells outside the month. They become empty items with
            // timestamp 0 and the flag false.
            if (d != null) {
                long timestamp = d.calendar.getTime().getTime();
                String festival = lunarHelper.getFestivalName(d.year, d.month, d.day);
                // Uses the day number as the cell label, the festival name for that date as the
                // second line, and the date's epoch milliseconds as the timestamp.
                item = new CalendarDay(StringUtils.appendToString(new StringBuilder(), d.day, ""), festival, timestamp, 0, true);
            } else {
                item = new CalendarDay("", "", 0L, 0, false);
            }
            data.add(item);
        }
        // The grid is always 7 columns wide, and rows are rounded up. For example, 35 cells give 5
        // rows and 36 cells give 6.
        int w = 7;
        int h = data.size() / 7;
        if (data.size() % 7 != 0) {
            h += 1;
        }
        // The adapter gets the text color, size, highlight flag and today's date to style each
        // cell, with hintTextColor for accents.
        CalendarGridAdapter adapter = new CalendarGridAdapter(this, textColor, textSize, ww, todayHighlight, todayDT, hintTextColor);
        AutoScalingGridWidget<CalendarDay> autoSizeGridView = new AutoScalingGridWidget<>(this, adapter, w, h);
        autoSizeGridView.fillItems(data);

        // Clears the grid container before adding the freshly built grid, to avoid duplicate
        // grids.
        wrap_calendar_7.removeAllViews();
        wrap_calendar_7.remoteViews.addView(wrap_calendar_7.viewId, autoSizeGridView);
        // "MM" yields a two-digit month, so March renders as "03".
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.getDefault());
        month_tv_7.setTextSize(mmsp);
        // The large month number is drawn faintly, at alpha 51 of 255 (about 20 percent), behind
        // the grid.
        int monthTextColor = StringUtils.withAlpha(textColor, 51);
        month_tv_7.setTextColor(monthTextColor);
        month_tv_7.setText(sdf.format(new Date()));


        // In both branches the event area and the grid receive the same Intent, threaded through
        // bindClick. When the feature is enabled the parent layout is also bound through that
        // chain; otherwise the parent uses the widget's own pending intent.
        if (isFeatureEnabled()) {
            // 日历小组件：🗓
            // 设置点击事件
            Intent ee = new Intent();
            ee = LayoutHelpers.bindClick(parent_layout_7.remoteViews, parent_layout_7.viewId, ee);
            ee = LayoutHelpers.bindClick(event_layout_7.remoteViews, event_layout_7.viewId, ee);
            wrap_calendar_7.remoteViews.bindClick(wrap_calendar_7.viewId, ee);
        } else {
            parent_layout_7.setClickIntent(getPendingIntent());
            Intent ee = new Intent();
            ee = LayoutHelpers.bindClick(event_layout_7.remoteViews, event_layout_7.viewId, ee);
            wrap_calendar_7.remoteViews.bindClick(wrap_calendar_7.viewId, ee);
        }



        return rv;
    }


    // Sunday-first weekday labels. Both arrays hold 7 entries, which the header loop indexes with
    // i and (i + start) % 7.
    public static String[] weekdayNames = new String[]{"日", "一", "二", "三", "四", "五", "六",};
    // Header TextView ids in display order, matched one-to-one with the loop columns.
    public static int[] weekTextIds = new int[]{R.id.week_tv_1, R.id.week_tv_2, R.id.week_tv_3, R.id.week_tv_4, R.id.week_tv_5, R.id.week_tv_6, R.id.week_tv_7,};
}
