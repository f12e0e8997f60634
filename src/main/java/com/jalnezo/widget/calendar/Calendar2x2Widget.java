/*
 * A 2x2 home-screen calendar widget that shows today's day, short month name and weekday, followed
 * by up to two of today's events and a count of the rest, or a message when there are no events or
 * no calendar permission. createPreview inflates ordinary views filled with sample text for the
 * picker, while buildLayout builds the live remote-view tree from per-id feature objects.
 * onConfigChanged and notifyListeners register a date-change receiver and a calendar
 * ContentObserver that both call redraw, and logDestroy unregisters them. The calendarObserver
 * field is the state these lifecycle methods share.
 */
package com.jalnezo.widget.calendar;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.calendar.databinding.AppwidgetCalendar2x2FixBinding;
import com.jalnezo.widget.calendar.databinding.AppwidgetCalendar2x2Item3Binding;
import com.dalsatec.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AlphaColorHelper;
import unnamed.AppLauncher;
import unnamed.AppNameTextView;
import unnamed.RemoteImageView;
import unnamed.BasePositionedFeature;
import unnamed.BgStyle;
import unnamed.CalendarEvent;
import unnamed.CalendarItemHolder;
import unnamed.CalendarUtil;
import unnamed.ColorFeature;
import unnamed.ColorHelper;
import unnamed.DesignSettingsPage;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.BgRadiusFeature;
import unnamed.TimelineViewBinder;
import unnamed.WidgetViewHelper;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

@WidgetMeta(widgetId = 79, widgetName = "日历日程#1", tags = {"日历", "事件", "日程"}
        , searchId = 1079, previewWidth = 2, previewHeight = 2, previewViewApi = Build.VERSION_CODES.N, widgetDescription = "")
@FeatureRegistration(DesignSettingsPage.class)
public class Calendar2x2Widget extends WidgetBase {

    // Holds the currently registered calendar observer. It stays null until a lifecycle call runs
    // with calendar permission, and logDestroy unregisters it without resetting it to null.
    public ContentObserver calendarObserver;

    public Calendar2x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public View createPreview(WidgetSizeCalculator widgetRenderer) {
        // A zero background radius and centre gravity are written into the options before any of
        // them are read further down.
        JsonBundle renderOptions = widgetRenderer.options;
        BgRadiusFeature.writeBgRadius(renderOptions, 0);
        SquareGravityFeature.checkGravity(Gravity.CENTER);
        renderOptions.putValue("android_square_gravity", Gravity.CENTER);

        int bgStyle = BgRadiusFeature.readBgRadius(renderOptions, BgStyle.DEFAULT);
        int textColor = ColorHelper.styleColor(widgetRenderer);
        // 次要文字的透明度不超过 0x99
        int subTextColor = textColor;
        // Keeps the RGB and only lowers the alpha. For example, 0xFFFFFFFF has alpha 255, which is
        // above 0x99, so it becomes 0x99FFFFFF. A colour such as 0x80FFFFFF already has alpha 0x80
        // and is kept as it is.
        if (Color.alpha(textColor) > 0x99) subTextColor = (0x99 << 24) | (textColor & 0xFFFFFF);

        // Accent colour used for the month label and the summary line. Its default is RGB 0xDC4D0E
        // with alpha 0xE6, which is the same value that buildLayout saves as 0xE6DC4D0E.
        int alphaColor = AlphaColorHelper.loadColorWithAlpha(renderOptions, 0xDC4D0E, 0xE6);
        AppwidgetCalendar2x2FixBinding views = AppwidgetCalendar2x2FixBinding.inflate(LayoutInflater.from(widgetRenderer.context));
        views.parentLayout.setGravity(SquareGravityFeature.getSquareGravity(renderOptions, Gravity.LEFT | Gravity.TOP));
        views.bgImg.setImageResource(ColorHelper.getRoundBgRes(bgStyle));
        // ORing in 0xff000000 makes the background opaque whatever alpha the stored background
        // colour carries.
        views.bgImg.setColorFilter(ColorFeature.getBgColor(widgetRenderer.options, widgetRenderer.color) | 0xff000000);
        views.dayOfMonth.setTextColor(textColor);
        views.week.setTextColor(subTextColor);

        // The "MMM" pattern gives the abbreviated month name in the device locale, so the header
        // follows the system language.
        SimpleDateFormat formatterOfYear = new SimpleDateFormat("MMM", Locale.getDefault());
        views.month.setText(formatterOfYear.format(new Date()));
        views.month.setTextColor(alphaColor);

        // The preview always uses the three-item layout with fixed sample titles and times, so it
        // shows the fullest state: two events plus the summary line.
        AppwidgetCalendar2x2Item3Binding item = AppwidgetCalendar2x2Item3Binding.inflate(LayoutInflater.from(widgetRenderer.context));
        item.itemTitle1.setText(R.string.calendar_preview_event_1);
        item.itemTitle1.setTextColor(textColor);
        item.itemTime1.setText("00:00 - 23:58");
        item.itemTime1.setTextColor(subTextColor);
        item.itemTitle2.setText(R.string.sit_back);
        item.itemTitle2.setTextColor(textColor);
        item.itemTime2.setText("23:58 - 23:59");
        item.itemTime2.setTextColor(subTextColor);
        item.itemTitle3.setText(R.string.calendar_preview_event_tip);

        item.itemTitle3.setTextColor(alphaColor);
        // The container is cleared first, so it ends up holding only the sample item.
        views.container.removeAllViews();
        views.container.addView(item.getRoot());

        return views.getRoot();
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Without permission, a tap opens the editor on the calendar design tab and shows a toast.
        // With permission, only a tap on the container does anything: it tries to launch a
        // calendar app and shows a toast if that fails.
        if (!CalendarUtil.hasCalendarPermission(context)) {
            openEditorTab(context, this.context.getString(R.string.design_calendar));
            ToastUtils.showRes(R.string.calendar_permissions_are_not_authorized);
        } else {
            if (viewId == R.id.container && !AppLauncher.launchCalendarApp(context)) {
                ToastUtils.showRes(R.string.open_calendar_app_fail);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle renderOptions) {
        // The receiver triggers a redraw when the date changes, so the day, month and weekday
        // shown move to the new day.
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(filter, dateChangedReceiver);

        if (CalendarUtil.hasCalendarPermission(context)) {
            // Any earlier observer is unregistered before calendarObserver is replaced, so
            // logDestroy only needs to unregister the one the field holds at that time.
            if (calendarObserver != null) {
                CalendarUtil.unregisterObserver(context, calendarObserver);
            }
            // new Handler() binds to the Looper of the calling thread, so onChange and the redraw
            // it triggers run on that thread.
            calendarObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    redraw();
                }
            };
            // The data source key defaults to "mfr". This method reads it from the widget config
            // data, whereas buildLayout reads the same key from its render options.
            Uri calendarUri = CalendarUtil.getCalendarUri(getWidgetConfigData().getWithDefault("calendar_data_source", String.class, "mfr"));
            CalendarUtil.registerObserver(context, calendarUri, false, calendarObserver);
        }
    }

    // The action is checked again inside the callback, so only a date change causes a redraw even
    // if the registry delivers other intents.
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                redraw();
            }
        }
    };

    @Override
    public void logDestroy() {
        // Both listeners are unregistered here. Because calendarObserver is not cleared, a later
        // notifyListeners call would see a non-null field and would not register a new observer.
        super.logDestroy();
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
        if (calendarObserver != null) {
            CalendarUtil.unregisterObserver(context, calendarObserver);
        }
    }

    @Override
    public void notifyListeners() {
        super.notifyListeners();
        // 尚未注册且已有日历权限时，注册日历数据变化监听
        if (calendarObserver == null && CalendarUtil.hasCalendarPermission(context)) {
            calendarObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    redraw();
                }
            };
            Uri calendarUri = CalendarUtil.getCalendarUri(getWidgetConfigData().getWithDefault("calendar_data_source", String.class, "mfr"));
            CalendarUtil.registerObserver(context, calendarUri, false, calendarObserver);
        }
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetRenderer) {
        JsonBundle renderOptions = widgetRenderer.options;
        // While the widget is enabled, the default accent is stored into the options before the
        // accent is loaded a few lines below.
        if (widgetRenderer.enabled) {
            AlphaColorHelper.saveColor(renderOptions, 0xE6DC4D0E);
        }
        int textColor = ColorHelper.styleColor(widgetRenderer);
        // 次要文字的透明度不超过 0x99
        int subTextColor = textColor;
        if (Color.alpha(textColor) > 0x99) subTextColor = (0x99 << 24) | (textColor & 0xFFFFFF);

        int alphaColor = AlphaColorHelper.loadColorWithAlpha(renderOptions, 0xDC4D0E, 0xE6);

        // The square shape defaults to on, and the result decides whether the background image is
        // shown further down.
        boolean showBg = SquareFeature.getSquareShape(renderOptions, true);
        int gravity = SquareGravityFeature.getSquareGravity(widgetRenderer.options, Gravity.TOP | Gravity.LEFT);

        // This render context is later added as the child of bg_layout.
        RenderContext renderContext = new RenderContext(this, widgetRenderer, true, true);
        renderContext.imageView.setColorFlag(widgetRenderer, true, 1f, 0);

        // child1 is the root layout that is returned. Every feature built below is attached to it.
        WidgetViewHelper child1 = new WidgetViewHelper(this, R.layout.appwidget_calendar_2x2);

        // Each feature is recorded in this map under its view id. The LayoutHelpers factories take
        // the id of the previous view, this map and the previous feature, which chains each new
        // view onto the one before it.
        HashMap<Integer, Object> parentMap = new HashMap<>();
        PositionedFeature parentFeature = new PositionedFeature(child1, R.id.parent_layout);
        RemoteImageView bgImgFeature = LayoutHelpers.createImageView(R.id.parent_layout, parentMap, parentFeature, child1, R.id.square);
        BasePositionedFeature bgLayoutFeature = LayoutHelpers.createPositionedFeature(R.id.square, parentMap, bgImgFeature, child1, R.id.bg_layout);
        parentMap.put(R.id.bg_layout, bgLayoutFeature);
        BasePositionedFeature clickLayoutFeature = new PositionedFeature(child1, R.id.click_layout);
        parentMap.put(R.id.click_layout, clickLayoutFeature);
        AppNameTextView dateDay = new AppNameTextView(child1, R.id.day_of_month);
        parentMap.put(R.id.day_of_month, dateDay);
        AppNameTextView dateYear = new AppNameTextView(child1, R.id.month);
        parentMap.put(R.id.month, dateYear);
        AppNameTextView dateWeek = new AppNameTextView(child1, R.id.week);
        parentMap.put(R.id.week, dateWeek);
        BasePositionedFeature containerFeature = new PositionedFeature(child1, R.id.container);
        parentMap.put(R.id.container, containerFeature);

        new TimelineViewBinder(child1).parentLayout = new PositionedFeature(child1, R.id.item1);

        parentFeature.setGravity(SquareGravityFeature.getSquareGravity(renderOptions, Gravity.TOP | Gravity.LEFT));
        // bg_layout is cleared before the render context is added, so repeated builds do not stack
        // duplicate children.
        bgLayoutFeature.removeAllViews();
        bgLayoutFeature.remoteViews.addView(bgLayoutFeature.viewId, renderContext);

        parentFeature.setGravity(gravity);
        bgImgFeature.setVisibility(showBg ? View.VISIBLE : View.GONE);

        // The day of the month uses the full text colour, and the weekday uses the softened
        // secondary colour.
        dateDay.setTextColor(textColor);
        dateWeek.setTextColor(subTextColor);

        SimpleDateFormat formatterOfYear = new SimpleDateFormat("MMM", Locale.getDefault());
        dateYear.setText(formatterOfYear.format(new Date()));
        dateYear.setTextColor(alphaColor);

        WidgetViewHelper updater;

        // The event count picks the body layout: 0 events shows the "no event today" holder, 1 and
        // 2 use dedicated item layouts, and 3 or more show the first two events plus a summary
        // line. Without permission, a permission message is shown instead.
        if (CalendarUtil.hasCalendarPermission(context)) {
            Uri calendarUri = CalendarUtil.getCalendarUri(renderOptions.getWithDefault("calendar_data_source",
                    String.class, "mfr"));
            // Events come from the URI chosen by the calendar_data_source option, and the body
            // layout is picked from their count.
            ArrayList<CalendarEvent> events = (ArrayList<CalendarEvent>) CalendarUtil.queryEvents(context, calendarUri);

            int size = events.size();
            if (size == 0) {
                // The empty state reuses the same holder as the no-permission branch, with
                // different text.
                CalendarItemHolder emptyHolder = CalendarItemHolder.create(this);
                emptyHolder.titleView.setText(context.getString(R.string.today_not_event));
                emptyHolder.titleView.setTextColor(subTextColor);
                updater = emptyHolder.layout;
            } else if (size == 1) {
                updater = new WidgetViewHelper(this, R.layout.appwidget_calendar_2x2_item_1);
                HashMap<Integer, Object> viewMap = new HashMap<>();

                PositionedFeature indexedGroupDelegate = new PositionedFeature(updater, R.id.parent_layout);
                viewMap.put(R.id.parent_layout, indexedGroupDelegate
                );

                AppNameTextView itemTitleView = new AppNameTextView(updater, R.id.item_title1);
                viewMap.put(R.id.item_title1, itemTitleView);
                // The dot image is built inside its wrapper, and the time text is then chained off
                // the dot's id, so the time sits after the dot.
                RemoteImageView ovalWrapper = LayoutHelpers.createImageView(R.id.item_point_wrap, viewMap, new PositionedFeature(updater, R.id.item_point_wrap), updater, R.id.item_point);
                AppNameTextView itemTimeView = LayoutHelpers.createTextView(R.id.item_point, viewMap, ovalWrapper, updater, R.id.item_time1);
                viewMap.put(R.id.item_time1, itemTimeView);

                itemTitleView.setText(events.get(0).getDisplayTitle());
                itemTitleView.setTextColor(textColor);
                // Every row shows the event's display title in the text colour and its time range
                // in the secondary colour.
                itemTimeView.setText(events.get(0).getTimeRangeText());
                itemTimeView.setTextColor(subTextColor);
            } else if (size == 2) {
                updater = new WidgetViewHelper(this, R.layout.appwidget_calendar_2x2_item_2);
                HashMap<Integer, Object> viewMap1 = new HashMap<>();

                PositionedFeature itemFeatureHolder = new PositionedFeature(updater, R.id.parent_layout);
                viewMap1.put(R.id.parent_layout, itemFeatureHolder);

                AppNameTextView itemTitleView1 = new AppNameTextView(updater, R.id.item_title1);
                viewMap1.put(R.id.item_title1, itemTitleView1);
                PositionedFeature itemWrapper1 = new PositionedFeature(updater, R.id.item_point_wrap1);
                RemoteImageView ovalWrapper1 = LayoutHelpers.createImageView(R.id.item_point_wrap1, viewMap1, itemWrapper1, updater, R.id.item_point1);
                AppNameTextView itemTimeView1 = LayoutHelpers.createTextView(R.id.item_point1, viewMap1, ovalWrapper1, updater, R.id.item_time1);
                // The second title is chained after the first time view, which keeps the rows in
                // the vertical order title1, time1, title2, time2.
                AppNameTextView itemTitleView2 = LayoutHelpers.createTextView(R.id.item_time1, viewMap1, itemTimeView1, updater, R.id.item_title2);
                viewMap1.put(R.id.item_title2, itemTitleView2);

                RemoteImageView ovalWrapper2 = LayoutHelpers.createImageView(R.id.item_point_wrap2, viewMap1, new PositionedFeature(updater, R.id.item_point_wrap2), updater, R.id.item_point2);
                AppNameTextView itemTimeView2 = LayoutHelpers.createTextView(R.id.item_point2, viewMap1, ovalWrapper2, updater, R.id.item_time2);
                viewMap1.put(R.id.item_time2, itemTimeView2);

                itemTitleView1.setText(events.get(0).getDisplayTitle());
                itemTitleView1.setTextColor(textColor);
                itemTimeView1.setText(events.get(0).getTimeRangeText());
                itemTimeView1.setTextColor(subTextColor);
                itemTitleView2.setText(events.get(1).getDisplayTitle());
                itemTitleView2.setTextColor(textColor);
                itemTimeView2.setText(events.get(1).getTimeRangeText());
                itemTimeView2.setTextColor(subTextColor);
            } else {
                updater = new WidgetViewHelper(this, R.layout.appwidget_calendar_2x2_item_3);
                HashMap<Integer, Object> viewMap2 = new HashMap<>();

                PositionedFeature itemFeatureHolder = new PositionedFeature(updater, R.id.parent_layout);
                viewMap2.put(R.id.parent_layout, itemFeatureHolder);

                AppNameTextView itemTitleView1 = new AppNameTextView(updater, R.id.item_title1);
                viewMap2.put(R.id.item_title1, itemTitleView1);
                // This layout repeats the two-row chain used above and adds a third title for the
                // summary.
                RemoteImageView itemOvalWrapper1 = LayoutHelpers.createImageView(R.id.item_point_wrap1, viewMap2, new PositionedFeature(updater, R.id.item_point_wrap1), updater, R.id.item_point1);
                AppNameTextView itemTimeView1 = LayoutHelpers.createTextView(R.id.item_point1, viewMap2, itemOvalWrapper1, updater, R.id.item_time1);
                AppNameTextView itemTitleView2 = LayoutHelpers.createTextView(R.id.item_time1, viewMap2, itemTimeView1, updater, R.id.item_title2);
                viewMap2.put(R.id.item_title2, itemTitleView2);

                RemoteImageView itemOvalWrapper2 = LayoutHelpers.createImageView(R.id.item_point_wrap2, viewMap2, new PositionedFeature(updater, R.id.item_point_wrap2), updater, R.id.item_point2);
                AppNameTextView itemTimeView2 = LayoutHelpers.createTextView(R.id.item_point2, viewMap2, itemOvalWrapper2, updater, R.id.item_time2);
                AppNameTextView itemTitleView3 = LayoutHelpers.createTextView(R.id.item_time2, viewMap2, itemTimeView2, updater, R.id.item_title3);
                viewMap2.put(R.id.item_title3, itemTitleView3);

                // The third dot uses the plain item_point_wrap wrapper id, not an indexed one.
                RemoteImageView itemOvalWrapper3 = LayoutHelpers.createImageView(R.id.item_point_wrap, viewMap2, new PositionedFeature(updater, R.id.item_point_wrap), updater, R.id.item_point3);
                viewMap2.put(R.id.item_point3, itemOvalWrapper3);

                itemTitleView1.setText(events.get(0).getDisplayTitle());
                itemTitleView1.setTextColor(textColor);
                itemTimeView1.setText(events.get(0).getTimeRangeText());
                itemTimeView1.setTextColor(subTextColor);
                itemTitleView2.setText(events.get(1).getDisplayTitle());
                itemTitleView2.setTextColor(textColor);
                itemTimeView2.setText(events.get(1).getTimeRangeText());
                itemTimeView2.setTextColor(subTextColor);
                // The summary counts the events not listed above. With 5 events, 5 - 2 = 3 is
                // formatted into the format string, and it is shown in the accent colour so it
                // stands out from the rows.
                itemTitleView3.setText(String.format(Locale.getDefault(), context.getString(R.string.today_have_n_event_format), events.size() - 2));
                itemTitleView3.setTextColor(alphaColor);
            }
        } else {
            CalendarItemHolder emptyHolder = CalendarItemHolder.create(this);
            emptyHolder.titleView.setText(context.getString(R.string.calendar_permissions_are_not_authorized));
            emptyHolder.titleView.setTextColor(subTextColor);
            updater = emptyHolder.layout;
        }

        // The container is cleared before the chosen body is added, so each build holds exactly
        // one body layout.
        containerFeature.removeAllViews();
        containerFeature.addView(updater);

        // When the feature is enabled, the click layout is bound through LayoutHelpers.bindClick,
        // and the intent it returns is then bound to the container as well.
        if (isFeatureEnabled()) {
            Intent intent1 = new Intent();
            Intent clickIntent1 = LayoutHelpers.bindClick(clickLayoutFeature.remoteViews, clickLayoutFeature.viewId, intent1);
            containerFeature.remoteViews.bindClick(containerFeature.viewId, clickIntent1);

        } else {
            // Otherwise, the whole click layout uses the widget's pending intent. The container
            // gets that same pending intent only while permission is missing, and gets a plain
            // intent of its own once permission is granted.
            clickLayoutFeature.setClickIntent(getPendingIntent());
            // The permission is checked against the application context from UsageStatsUtils, not
            // against the widget's own context.
            if (!CalendarUtil.hasCalendarPermission(UsageStatsUtils.getAppContext())) {
                containerFeature.setClickIntent(getPendingIntent());
            } else {
                Intent intent1 = new Intent();
                containerFeature.remoteViews.bindClick(containerFeature.viewId, intent1);
            }
        }

        // The returned root carries the header, the background and the container body built above.
        return child1;
    }

}
