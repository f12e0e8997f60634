/*
 * Renders a home-screen widget showing the current month as a 7-column grid, with a lunar date
 * line, weekday headers and today's labels, all built in buildLayout. It redraws on two triggers.
 * One is a date-change broadcast registered in onConfigChanged. The other is a ContentObserver on
 * the calendar URI picked by the "calendar_data_source" setting (default "mfr"); it is registered
 * only while calendar permission is held, from onConfigChanged or later from notifyListeners.
 * logDestroy releases both triggers. onReceive tries to open a calendar app and shows a toast when
 * that fails.
 */
package com.jalnezo.widget.calendar;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.nlf.calendar.util.LunarUtil;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import unnamed.AlphaColorHelper;
import unnamed.AppLauncher;
import unnamed.AppNameTextView;
import unnamed.AutoScalingGridWidget;
import unnamed.BooleanFeature;
import unnamed.CalendarDay;
import unnamed.CalendarRemoteViewsFactory;
import unnamed.CalendarUtil;
import unnamed.ColorHelper;
import unnamed.DarkModeHelper;
import unnamed.DateTime;
import unnamed.DesignTabs;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LunarCalendarHelper;
import com.nlf.calendar.Lunar;
import unnamed.ProgressFeature;
import unnamed.ReceiverRegistry;
import unnamed.RemoteImageView;
import unnamed.LayoutHelpers;
import unnamed.RenderContext;
import unnamed.SquareGravityFeature;
import unnamed.StringUtils;
import unnamed.TextFieldItem;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        previewHeight = 2, previewViewApi = 24, previewWidth = 4,
        widgetId = 98, widgetName = "日历日程#3", widgetDescription = "", searchId = 1098, tags = {"日历", "事件", "日程"}
)
@FeatureRegistration(DesignTabs.class)
public class CalendarPure4x2Widget extends WidgetBase {
    // Null until a permission check passes in onConfigChanged or notifyListeners. It is kept so
    // that the next config change, and logDestroy, can unregister the same instance.
    public ContentObserver calendarObserver;

    public CalendarPure4x2Widget(Context context, int designId) {
        super(context, designId);
    }

    // Shows a fixed picture rather than a live render; renderer.enabled selects the _night
    // drawable.
    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ImageView imageView = new ImageView(renderer.context);
        imageView.setImageResource(renderer.enabled? R.drawable.appwidget_calendar_img_preview_pure_4x2_night : R.drawable.appwidget_calendar_img_preview_pure_4x2);
        return imageView;
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // launchCalendarApp reports failure by returning false, which is the only case that shows
        // the toast.
        if (!AppLauncher.launchCalendarApp(context)) {
            ToastUtils.showRes(R.string.open_calendar_app_fail);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle bundle) {
        // Each date change calls redraw, so the grid and today's labels move on to the
        // new day.
        ReceiverRegistry.instance.register(new IntentFilter(Intent.ACTION_DATE_CHANGED), dateChangedReceiver);
        // Without permission no observer is registered here; notifyListeners checks again later.
        if(CalendarUtil.hasCalendarPermission(context)){
            // Drops the previous observer first, so repeated config changes leave only one
            // observer calling redraw.
            if(calendarObserver!=null){
                CalendarUtil.unregisterObserver(context, calendarObserver);
            }
            // The no-argument Handler uses the calling thread's Looper, so onChange and redraw run
            // on that thread.
            calendarObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    redraw();
                }
            };
            // The data-source setting is read on each registration, so a changed source takes
            // effect on the next config change.
            CalendarUtil.registerObserver(context, CalendarUtil.getCalendarUri(getWidgetConfigData().getWithDefault("calendar_data_source", String.class, "mfr")), false, calendarObserver);
        }
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
        if(calendarObserver!=null){
            CalendarUtil.unregisterObserver(context, calendarObserver);
        }
    }

    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is checked again, so only a date change triggers a redraw.
            if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                CalendarPure4x2Widget.this.redraw();
            }
        }
    };

    @Override
    public void notifyListeners() {
        super.notifyListeners();
        // Registers only when no observer exists yet. If permission was granted after
        // onConfigChanged found none, the observer is still created on a later call.
        if(calendarObserver ==null){
            if(CalendarUtil.hasCalendarPermission(context)){
                calendarObserver = new ContentObserver(new Handler()) {
                    @Override
                    public void onChange(boolean selfChange) {
                        super.onChange(selfChange);
                        redraw();
                    }
                };
                CalendarUtil.registerObserver(context, CalendarUtil.getCalendarUri(getWidgetConfigData().getWithDefault("calendar_data_source", String.class, "mfr")), false, calendarObserver);
            }
        }
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle args = renderer.options;
        // When enabled, the accent colour is overwritten with 0xE6DC4D0E: alpha 0xE6 = 230 and RGB
        // 0xDC4D0E. This matches the default loaded on the next line.
        if (renderer.enabled) {
            AlphaColorHelper.saveColor(args, 0xE6DC4D0E);
        }

        int textColor = ColorHelper.styleColor(renderer);
        Color.alpha(textColor);
        // col2 colours the year-month text and is passed to the grid factory. With nothing saved,
        // it is RGB 0xDC4D0E at alpha 230.
        int col2 = AlphaColorHelper.loadColorWithAlpha(args, 0xDC4D0E, 230);


        // This context is added as the single child of bg_layout further down.
        RenderContext ctx = new RenderContext(this, renderer, false, true);
        ctx.imageView.resetColor(renderer);

        WidgetViewHelper helper = new WidgetViewHelper(this, R.layout.appwidget_calendar_pure_4x2);
        HashMap bindings = new HashMap<>();
        PositionedFeature parent_layout = new PositionedFeature(helper, R.id.parent_layout);
        bindings.put(R.id.parent_layout, parent_layout);

        PositionedFeature bg_layout = new PositionedFeature(helper, R.id.bg_layout);
        bindings.put(R.id.bg_layout, bg_layout);

        PositionedFeature lunar_today_layout = new PositionedFeature(helper, R.id.calendar_today_layout);
        bindings.put(R.id.calendar_today_layout, lunar_today_layout);

        AppNameTextView lunar_describe_tv = new AppNameTextView(helper, R.id.lunar_describe_tv);
        bindings.put(R.id.lunar_describe_tv, lunar_describe_tv);

        AppNameTextView week_tc = new TextFieldItem(helper, R.id.week_tc);
        bindings.put(R.id.week_tc, week_tc);

        AppNameTextView day_tc = new TextFieldItem(helper, R.id.day_tc);
        bindings.put(R.id.day_tc, day_tc);

        AppNameTextView year_month_tc = new TextFieldItem(helper, R.id.year_month_tc);
        bindings.put(R.id.year_month_tc, year_month_tc);

        PositionedFeature calendar_layout = new PositionedFeature(helper, R.id.calendar_layout);
        bindings.put(R.id.calendar_layout, calendar_layout);

        PositionedFeature week_layout = new PositionedFeature(helper, R.id.week_layout);
        bindings.put(R.id.week_layout, week_layout);

        // Each call stores the given week label and creates the next one
        AppNameTextView week_tv_1 = new AppNameTextView(helper, R.id.week_tv_1);
        // Only week_tv_1 through week_tv_6 are stored by these calls, so week_tv_7 is put into the
        // map by hand below.
        AppNameTextView week_tv_2 = LayoutHelpers.createTextView(R.id.week_tv_1, bindings, week_tv_1, helper, R.id.week_tv_2);

        AppNameTextView week_tv_3 = LayoutHelpers.createTextView(R.id.week_tv_2, bindings, week_tv_2, helper, R.id.week_tv_3);

        AppNameTextView week_tv_4 = LayoutHelpers.createTextView(R.id.week_tv_3, bindings, week_tv_3, helper, R.id.week_tv_4);

        AppNameTextView week_tv_5 = LayoutHelpers.createTextView(R.id.week_tv_4, bindings, week_tv_4, helper, R.id.week_tv_5);

        AppNameTextView week_tv_6 = LayoutHelpers.createTextView(R.id.week_tv_5, bindings, week_tv_5, helper, R.id.week_tv_6);

        AppNameTextView week_tv_7 = LayoutHelpers.createTextView(R.id.week_tv_6, bindings, week_tv_6, helper, R.id.week_tv_7);
        bindings.put(R.id.week_tv_7, week_tv_7);

        RemoteImageView calendar_bg_img = new RemoteImageView(helper, R.id.calendar_bg_img);
        bindings.put(R.id.calendar_bg_img, calendar_bg_img);

        PositionedFeature wrap_calendar = new PositionedFeature(helper, R.id.wrap_calendar);
        bindings.put(R.id.wrap_calendar, wrap_calendar);

        // Falls back to top-left placement when no gravity is saved in args.
        parent_layout.setGravity(SquareGravityFeature.getSquareGravity(args, Gravity.LEFT | Gravity.TOP));
        // Children are cleared before adding, so rebuilding the layout does not stack a second
        // background.
        bg_layout.removeAllViews();
        bg_layout.remoteViews.addView(bg_layout.viewId, ctx);

        Calendar calendar = Calendar.getInstance();
        DateTime dto = new DateTime(calendar);
        Lunar lunar = Lunar.fromDate(dto.calendar.getTime());
        // The year's stem and branch are looked up from the lunar tables with the index shifted by
        // one. The label reads stem+branch, then "年", then the lunar month and "月", then the lunar
        // day.
        String yearGanZhi = LunarUtil.GAN[lunar.getYearGanIndex() + 1] + LunarUtil.ZHI[lunar.getYearZhiIndex() + 1];
        lunar_describe_tv.setText(yearGanZhi + "年"+ lunar.getMonthInChinese()+"月"+lunar.getDayInChinese());
        lunar_describe_tv.setTextColor(StringUtils.withAlpha(textColor, 230));
        week_tc.setTextColor(StringUtils.withAlpha(textColor, 230));


        day_tc.setTextColor(textColor);
        year_month_tc.setTextColor(col2);

        boolean showLunar = BooleanFeature.getBoolean0(args, false);
        int dateTextSize = DimenHelper.getProgress(args, 14);
        int lunarTextSize = ProgressFeature.readProgress(args, 8);
        // A value of 1 starts the week on Monday and 0 on Sunday. With 1, header i=6 takes
        // weekNames[(6+1)%7] = weekNames[0], so "日" comes last.
        int weekStartDay = DarkModeHelper.readBoolean(args, false) ? 1 : 0;
        // Headers are written through weekTvIds directly, so that array's order decides which view
        // gets which name.
        for (int i = 0; i < 7; i++) {
            helper.setTextViewText(weekTvIds[i], weekNames[(i + weekStartDay) % 7]);
            helper.setTextColor(weekTvIds[i], textColor);
        }

        ArrayList<CalendarDay> dateList = new ArrayList<>();

        // 获取当前日期信息
        Calendar todayCal = Calendar.getInstance();
        int  year = todayCal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so it gets +1 before the grid is built.
        int month = todayCal.get(Calendar.MONTH);

        LunarCalendarHelper lunarHelper = new LunarCalendarHelper();
        // The same week-start flag is passed, so the grid columns line up with the headers written
        // above. Null entries in the result are padding cells.
        List<DateTime> dateTimes = lunarHelper.buildMonthGrid(year, month+1, DarkModeHelper.readBoolean(args, false) ? 1 : 0);
        for(int i=0;i<dateTimes.size();i++){
            DateTime date = dateTimes.get(i);
            CalendarDay day;
            if (date != null) {
                long time = date.calendar.getTime().getTime();
                // The festival lookup supplies each cell's secondary text.
                String lunarDay = lunarHelper.getFestivalName(date.year, date.month, date.day);
                day = new CalendarDay(
                        new StringBuilder().append(date.day).toString(),
                        lunarDay,
                        time,
                        0, true
                );
            } else {
                // Padding cells have empty text, time 0 and false in the last flag.
                day = new CalendarDay(
                        "", "", 0, 0, false
                );
            }
            dateList.add(day);
        }

        // Ceiling division by 7: 35 entries give 5 rows, while 36 give 5 + 1 = 6.
        int rows = dateList.size() / 7;
        if (dateList.size() % 7 != 0) {
            rows += 1;
        }

        // The factory receives the moment of this build (dto), the colours, the text sizes and the
        // lunar toggle. The grid then lays out dateList in 7 columns over the computed rows.
        CalendarRemoteViewsFactory factory = new CalendarRemoteViewsFactory(this, textColor, dateTextSize, lunarTextSize, showLunar, dto, col2);
        AutoScalingGridWidget<CalendarDay> calendarGrid = new AutoScalingGridWidget<>(this, factory, 7, rows);
        calendarGrid.fillItems(dateList);
        wrap_calendar.removeAllViews();
        wrap_calendar.remoteViews.addView(wrap_calendar.viewId, calendarGrid);

        // Alpha 26 of 255 makes the grid background a faint tint of the text colour.
        calendar_bg_img.setTintColor(StringUtils.withAlpha(textColor, 26));

        // Each bindClick returns an Intent that is passed to the next binding. In this branch the
        // chain runs parent_layout, then the today block, then the grid. Otherwise parent_layout
        // gets the widget's pending intent, and the chain covers only the today block and the
        // grid.
        if(isFeatureEnabled()){
            Intent intent0 = new Intent();
            Intent intent1 = LayoutHelpers.bindClick(parent_layout.remoteViews, parent_layout.viewId, intent0);
            Intent intent2 = LayoutHelpers.bindClick(lunar_today_layout.remoteViews, lunar_today_layout.viewId, intent1);
            wrap_calendar.remoteViews.bindClick(wrap_calendar.viewId, intent2);
        }else{
            parent_layout.setClickIntent(getPendingIntent());

            Intent intent0 = new Intent();
            Intent intent1 = LayoutHelpers.bindClick(lunar_today_layout.remoteViews, lunar_today_layout.viewId, intent0);
            wrap_calendar.remoteViews.bindClick(wrap_calendar.viewId, intent1);
        }

        return helper;
    }

    // Positions must line up with weekNames through the (i + weekStartDay) % 7 lookup; both arrays
    // hold 7 entries.
    public static int[] weekTvIds = new int[] {
            R.id.week_tv_1, R.id.week_tv_2, R.id.week_tv_3, R.id.week_tv_4, R.id.week_tv_5, R.id.week_tv_6, R.id.week_tv_7
    };

    // Index 0 is Sunday, so a week start of 0 puts Sunday in the first column.
    public static String[] weekNames = new String[] { "日", "一", "二", "三", "四", "五", "六" };
}
