/*
 * Renders a 4x2 calendar card with a weekday header, a month number, a month grid of CalendarDay
 * cells drawn by CalendarHolidayRemoteViewFactory, and a side panel. The side panel shows either
 * today's lunar date with a weekday emoji or up to three upcoming holidays with day counts. The
 * "boolean_2" option picks which panel is visible and hides the other. A date-change callback is
 * registered in onConfigChanged and removed in logDestroy. onReceive acts only for the calendar
 * layout id and opens the configured launch target.
 */
package com.jalnezo.widget.calendar;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.nlf.calendar.util.LunarUtil;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.WidgetMeta;
import unnamed.ReceiverRegistry;
import unnamed.CalendarHolidayRemoteViewFactory;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.DimenHelper;
import unnamed.ProgressFeature;
import unnamed.WidgetViewHelper;
import unnamed.ProgressSeekbarFeature;
import unnamed.HolidayCountDown;
import unnamed.DesignSettingsFragment;
import unnamed.LunarCalendarHelper;
import unnamed.PositionedFeature;
import unnamed.CalendarDay;
import unnamed.ChinaTimeUtils;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.HolidayProvider;
import com.nlf.calendar.Lunar;
import unnamed.BooleanFeature;
import unnamed.ColorHelper;
import unnamed.DarkModeHelper;
import unnamed.TextFieldItem;
import unnamed.DateTime;
import unnamed.AppNameTextView;
import unnamed.ColorUtils;
import unnamed.BasePositionedFeature;
import unnamed.HolidayRow;
import unnamed.TemplateColorFeature;
import unnamed.FeatureRegistration;
import unnamed.AutoScalingGridWidget;
import unnamed.RenderContext;

@WidgetMeta(
        previewWidth = 4, previewHeight = 2,
        searchId = 1061,
        widgetId = 61, previewViewApi = Build.VERSION_CODES.N, tags = {"日历", "节日", "假期"},
        widgetName = "日历",
        widgetDescription = ""
)
@FeatureRegistration(DesignSettingsFragment.class)
public class CalendarHolidayWidget extends WidgetBase {

    public CalendarHolidayWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    // Nothing happens on a date-change broadcast except a redraw. Any other action is
    // ignored.
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                redraw();
            }
        }
    };

    @Override
    public void onConfigChanged(JsonBundle options) {
        // Registers the same callback instance on every configuration change. logDestroy
        // unregisters that instance, so the field must keep referring to the same object.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        // 动态注册监听
        ReceiverRegistry.instance.register(filter, dateChangedReceiver);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // The superclass teardown runs first, then the callback is removed.
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    @Override
    public View createPreview(WidgetSizeCalculator r) {
        // Uses the application context from UsageStatsUtils rather than r.context; r.enabled
        // selects the drawable named for the night variant.
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        if (r.enabled) {
            imageView.setImageResource(R.drawable.appwidget_calendar_holiday_preview_night);
        } else {
            imageView.setImageResource(R.drawable.appwidget_calendar_holiday_preview);
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public static String[] weekDayNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    public static int[] weekTextIds = {
            R.id.week_tv_1,
            R.id.week_tv_2,
            R.id.week_tv_3,
            R.id.week_tv_4,
            R.id.week_tv_5,
            R.id.week_tv_6,
            R.id.week_tv_7,
    };
    // Ordered to match Calendar.DAY_OF_WEEK minus one: Sunday (1) maps to index 0, the week_7
    // image, and Wednesday (4) maps to index 3.
    public static int[] weekEmojiIds = {
            R.drawable.img_week_7_emoji,
            R.drawable.img_week_1_emoji,
            R.drawable.img_week_2_emoji,
            R.drawable.img_week_3_emoji,
            R.drawable.img_week_4_emoji,
            R.drawable.img_week_5_emoji,
            R.drawable.img_week_6_emoji,
    };

    @Override
    public void onReceive(Context context, Intent intent, int id) {
        JsonBundle options = getWidgetConfigData();
        // Only the calendar layout id opens the launch target; any other id, or an empty target,
        // does nothing.
        if (id == R.id.calendar_layout) {
            String launch = options.getWithDefault("launch", String.class, null);
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        }
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator r) {
        JsonBundle options = r.options;
        RenderContext ctx = new RenderContext(this, r, false, true);
        ctx.imageView.resetColor(r);
        WidgetViewHelper u = new WidgetViewHelper(this, R.layout.appwidget_calendar_holiday_card);
        // d maps each view id to its wrapper; the helper chain below registers each week view
        // under its id as it creates the next one.
        HashMap<Integer, BasePositionedFeature> d = new HashMap<>();
        BasePositionedFeature parent = new PositionedFeature(u, R.id.parent_layout);
        d.put(R.id.parent_layout, parent);
        BasePositionedFeature bg = new PositionedFeature(u, R.id.bg_layout);
        d.put(R.id.bg_layout, bg);
        BasePositionedFeature calendarLayout = new PositionedFeature(u, R.id.calendar_layout);
        d.put(R.id.calendar_layout, calendarLayout);
        PositionedFeature week = new PositionedFeature(u, R.id.week_layout);
        d.put(R.id.week_layout, week);
        // 依次登记周文本控件，并返回下一个 id 的文本控件
        AppNameTextView week2 = LayoutHelpers.createTextView(R.id.week_tv_1, d, new AppNameTextView(u, R.id.week_tv_1), u, R.id.week_tv_2);
        AppNameTextView week3 = LayoutHelpers.createTextView(R.id.week_tv_2, d, week2, u, R.id.week_tv_3);
        AppNameTextView week4 = LayoutHelpers.createTextView(R.id.week_tv_3, d, week3, u, R.id.week_tv_4);
        AppNameTextView week5 = LayoutHelpers.createTextView(R.id.week_tv_4, d, week4, u, R.id.week_tv_5);
        AppNameTextView week6 = LayoutHelpers.createTextView(R.id.week_tv_5, d, week5, u, R.id.week_tv_6);
        AppNameTextView week7 = LayoutHelpers.createTextView(R.id.week_tv_6, d, week6, u, R.id.week_tv_7);
        // The chain's last call creates the month label, which is then put into d explicitly
        // because no later call registers it.
        AppNameTextView month = LayoutHelpers.createTextView(R.id.week_tv_7, d, week7, u, R.id.month_tv);
        d.put(R.id.month_tv, month);
        BasePositionedFeature grid = new PositionedFeature(u, R.id.wrap_calendar);
        d.put(R.id.wrap_calendar, grid);
        BasePositionedFeature lunarInfoLayout = new PositionedFeature(u, R.id.lunar_info_layout);
        d.put(R.id.lunar_info_layout, lunarInfoLayout);
        RemoteImageView emojiImg = new RemoteImageView(u, R.id.emoji_img);
        d.put(R.id.emoji_img, emojiImg);
        TextFieldItem dateTv = new TextFieldItem(u, R.id.date_tv);
        d.put(R.id.date_tv, dateTv);
        AppNameTextView dateDetailTv = new AppNameTextView(u, R.id.date_detail_tv);
        d.put(R.id.date_detail_tv, dateDetailTv);
        BasePositionedFeature holidayInfoLayout = new PositionedFeature(u, R.id.holiday_info_layout);
        d.put(R.id.holiday_info_layout, holidayInfoLayout);
        AppNameTextView holidayTitle = new AppNameTextView(u, R.id.holiday_title_tv);
        d.put(R.id.holiday_title_tv, holidayTitle);
        BasePositionedFeature holidayInfoContextLayout = new PositionedFeature(u, R.id.holiday_info_context_layout);
        d.put(R.id.holiday_info_context_layout, holidayInfoContextLayout);
        bg.removeAllViews();
        // Cleared first so the background holds only the render context added next.
        bg.remoteViews.addView(bg.viewId, ctx);
        Calendar calendar = Calendar.getInstance();
        DateTime today = new DateTime(calendar);
        // hasHoliday defaults to true and is passed to the cell factory together with the text and
        // date sizes.
        boolean hasHoliday = BooleanFeature.getBoolean0(options, true);
        int textSize = DimenHelper.getProgress(options, 14);
        int dateSize = ProgressFeature.readProgress(options, 8);
        int color = ColorHelper.styleColor(r); // 文本颜色
        int monthSize = ProgressSeekbarFeature.readProgress(options, 70);
        // The month label colour is a fixed base colour with alpha 51 unless the options override
        // it.
        int monthColor = TemplateColorFeature.loadColorWithAlpha(options, 0x607D8B, 51);
        // This is the same call as isStartOnMonday below, so the header rotation and the grid's
        // first column follow one flag.
        boolean isSwitchOn = DarkModeHelper.readBoolean(options, false);
        // 循环设置文本颜色和内容
        for (int i = 0; i < 7; i++) {
            // With the flag on, column 0 shows "一" and column 6 shows "日". All headers share one
            // colour here, with no weekend tint.
            String weekText = weekDayNames[(i + (isSwitchOn ? 1 : 0)) % 7];
            u.setTextViewText(weekTextIds[i], weekText);
            u.setTextColor(weekTextIds[i], color);
        }
        // 当月日期数据集合
        List<CalendarDay> monthDayInfoList = new ArrayList<>();
        Calendar calendar1 = Calendar.getInstance();
        int year = calendar1.get(Calendar.YEAR);
        int monthValue = calendar1.get(Calendar.MONTH);
        // 判断是否以星期一为起始日
        boolean isStartOnMonday = DarkModeHelper.readBoolean(options, false);
        // 构建月份日历列表
        LunarCalendarHelper lunarCalendarHelper = new LunarCalendarHelper();
        // The month is passed 1-based, with 1 for a Monday start and 0 for Sunday; null entries
        // become empty cells below.
        List<DateTime> monthDateTimeList = lunarCalendarHelper.buildMonthGrid(
                year, monthValue + 1, isStartOnMonday ? 1 : 0
        );

        // 遍历月份日历列表，构建每日数据
        for (DateTime dt : monthDateTimeList) {
            CalendarDay calendarDay;
            if (dt != null) {
                // 获取公历日期
                Date date = dt.calendar.getTime();
                long millis = date.getTime();
                // 获取农历信息
                String lunarStr = lunarCalendarHelper.getFestivalName(dt.year, dt.month, dt.day);
                // 构建显示文本
                StringBuilder dayStrBuilder = new StringBuilder();
                // Cell text is the bare day number, and the festival name from getFestivalName is
                // stored alongside it.
                dayStrBuilder.append(dt.day);
                String showText = dayStrBuilder.toString();
                // 构建日期数据对象
                calendarDay = new CalendarDay(showText, lunarStr, millis, 0, true);
            } else {
                // 空数据对象
                calendarDay = new CalendarDay("", "", 0, 0, false);
            }
            // One cell per grid entry, so the list size is the cell count.
            monthDayInfoList.add(calendarDay);
        }

        // 确保行数正确
        int rows = monthDayInfoList.size() / 7;
        // Rows round up: 30 cells give 5 rows (30 / 7 = 4, remainder 2), and 35 cells also give 5.
        int actualRows = monthDayInfoList.size() % 7 == 0 ? rows : rows + 1;

        // 创建网格和单元格渲染器
        CalendarHolidayRemoteViewFactory cellFactory = new CalendarHolidayRemoteViewFactory(this, color, textSize, dateSize, hasHoliday, today, options);
        // There are seven fixed columns; the factory also receives today and the full options
        // bundle.
        AutoScalingGridWidget<CalendarDay> grid1 = new AutoScalingGridWidget<>(this, cellFactory, 7, actualRows);
        grid1.fillItems(monthDayInfoList);
        // 设置网格到布局
        grid.removeAllViews();
        // Clearing first leaves this grid as the wrapper's only child.
        grid.remoteViews.addView(grid.viewId, grid1);
        // 设置月份大小和颜色
        month.setTextSize(monthSize);
        month.setTextColor(monthColor);
        // The month number is written without padding, so 3 stays "3".
        month.setText(String.valueOf(today.month));
        // 是否显示详情
        boolean show = options.getWithDefault("boolean_2", boolean.class, false);
        // When true, the lunar panel is shown and the holiday list hidden; when false, the
        // reverse.
        if (show) {
            lunarInfoLayout.setVisibility(View.VISIBLE);
            holidayInfoLayout.setVisibility(View.GONE);

            int[] weekEmojiIds = CalendarHolidayWidget.weekEmojiIds;
            Date date = new Date(); // 获取当前系统时间
            // 转换到 ChinaTimeUtils 指定的时区
            Calendar chinaCalendar = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
            chinaCalendar.setTime(date);
            chinaCalendar.set(Calendar.MILLISECOND, 0);
            // 提取公历日期和时间组件
            int gregorianYear = chinaCalendar.get(Calendar.YEAR);
            int gregorianMonth = chinaCalendar.get(Calendar.MONTH) + 1; // 月份从 0 开始
            int gregorianDay = chinaCalendar.get(Calendar.DAY_OF_MONTH);
            int hour = chinaCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = chinaCalendar.get(Calendar.MINUTE);
            int second = chinaCalendar.get(Calendar.SECOND);
            // 获取星期几（1=周日，2=周一，...，7=周六）
            int dayOfWeek = chinaCalendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 to 7, so subtracting one keeps the index inside the
            // seven-entry array.
            emojiImg.setImageResource(weekEmojiIds[dayOfWeek - 1]);
            // 阴历
            Date curDate = new Date();
            // The lunar date is built from a fresh Date, not from chinaCalendar.
            Lunar lunarDate = new Lunar(curDate);
            // 设置文本颜色
            dateDetailTv.setTextColor(color);
            String monthText = lunarDate.getMonthInChinese();
            String dayText = lunarDate.getDayInChinese();
            // The year text joins characters from LunarUtil.GAN and LunarUtil.ZHI, each looked up
            // at the library's year index plus one.
            String yearText = LunarUtil.GAN[lunarDate.getYearGanIndex() + 1] + LunarUtil.ZHI[lunarDate.getYearZhiIndex() + 1];
            // Produces two lines: first the lunar month and day, then the year text followed by
            // the animal from getYearShengXiao.
            dateDetailTv.setText(monthText + "月" + dayText + "\n" + yearText + "年 " + lunarDate.getYearShengXiao());
            // 设置文本颜色
            dateTv.setTextColor(color);
        } else {
            lunarInfoLayout.setVisibility(View.GONE);
            holidayInfoLayout.setVisibility(View.VISIBLE);
            // Cleared before rows are added, so each rebuild starts from an empty list.
            holidayInfoContextLayout.removeAllViews();

            // 设置文本颜色
            holidayTitle.setTextColor(color);

            // 固定展示3行假期，不足用空行补齐
            // 创建 HolidayProvider 实例并获取数据
            HolidayProvider def = new HolidayProvider();
            // centerIndex counts the blank rows appended after the holiday rows; it stays 3 when
            // the list is empty.
            List<HolidayCountDown> holidays = def.getUpcoming();
            int centerIndex = 3;
            // For an empty list, one message row says no holidays remain this year, with the count
            // and suffix hidden, and the loop below then adds three blank rows.
            if (holidays.isEmpty()) {
                // 假期卡片
                HolidayRow holidayInfo = HolidayRow.create(this);
                holidayInfo.colorBar.setTintColor(-769226);
                BasePositionedFeature titleView = holidayInfo.titleView;
                titleView.remoteViews.setTextViewText(titleView.viewId, "今年已无假期");
                holidayInfo.titleView.setTextColor(color);
                BasePositionedFeature dateView = holidayInfo.dateView;
                dateView.remoteViews.setTextViewText(dateView.viewId, "期待新的一年");
                holidayInfo.dateView.setTextColor(color);
                holidayInfo.countDownView.setVisibility(View.GONE);
                holidayInfo.suffixView.setVisibility(View.GONE);
                holidayInfoContextLayout.addView(holidayInfo.root);
            } else {
                // At most three holidays are shown and the rest is padded: 1 holiday gives 2
                // blanks, 3 give 0, and 5 give 0 with only the first three shown.
                centerIndex = holidays.size() > 3 ? 0 : 3 - holidays.size();
                int max = 3 - centerIndex;
                for (int i = 0; i < max; i++) {
                    // get(i) stays in range because max equals the list size when it is 3 or
                    // fewer, and is 3 otherwise.
                    HolidayCountDown holiday = holidays.get(i);
                    // 假期卡片
                    HolidayRow holidayInfo = HolidayRow.create(this);
                    holidayInfo.colorBar.setTintColor(-769226);
                    holidayInfo.titleView.setText(holiday.holiday.name);
                    holidayInfo.titleView.setTextColor(color);
                    holidayInfo.dateView.setText(holiday.holiday.date);
                    holidayInfo.dateView.setTextColor(color);
                    // The day count is turned into text by concatenating it with an empty string.
                    holidayInfo.countDownView.setText("" + holiday.countDown);
                    holidayInfo.countDownView.setTextColor(color);
                    holidayInfo.countDownView.setVisibility(View.VISIBLE);
                    holidayInfo.suffixView.setTextColor(color);
                    holidayInfo.suffixView.setVisibility(View.VISIBLE);
                    holidayInfoContextLayout.addView(holidayInfo.root);
                }
            }
            // Blank rows come from HolidayRow.create with nothing set on them.
            for (int i = 0; i < centerIndex; i++) {
                // 空行占位
                holidayInfoContextLayout.addView(HolidayRow.create(this).root);
            }
        }

        // With the feature enabled, the Intent returned by binding the parent is reused for the
        // calendar layout. Otherwise the parent gets the widget pending intent and the calendar
        // layout gets an empty Intent, and that layout's id is the one onReceive acts on.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            // 绑定点击事件
            Intent pendingIntent = LayoutHelpers.bindClick(parent.remoteViews, parent.viewId, intent);
            calendarLayout.remoteViews.bindClick(calendarLayout.viewId, pendingIntent);
        } else {
            parent.setClickIntent(getPendingIntent());
            // 其他点击
            Intent intent = new Intent();
            calendarLayout.remoteViews.bindClick(calendarLayout.viewId, intent);
        }
        // Returns the helper that every setter above wrote into.
        return u;
    }
}
