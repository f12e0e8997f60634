/*
 * Draws a 2x2 widget with today's Chinese lunar date, the Gregorian month and weekday, and the
 * day's 宜 and 忌 lists from the lunar library. createPreview inflates an ordinary layout through
 * view binding, while buildLayout writes the same content into remote views. Each method hands its
 * two lists to a matching filler that packs items into rows of three slots under a per-row
 * character budget. A date-changed receiver is registered in onConfigChanged, removed in
 * logDestroy, and calls redraw when the day rolls over. Taps are dispatched by view id in
 * onReceive: the date area opens the editor and the container starts a calendar app.
 */
package com.jalnezo.widget.calendar;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.nlf.calendar.util.SolarUtil;
import com.jalnezo.widget.calendar.databinding.AppwidgetCalendarLunar2x2FixBinding;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.PositionedFeature;
import unnamed.ChinaTimeUtils;
import unnamed.ColorHelper;
import unnamed.AppConfig;
import unnamed.DesignFeatureFragment;
import unnamed.FeatureRegistration;
import unnamed.FontAlphaFeature;
import com.nlf.calendar.Lunar;
import unnamed.ReceiverRegistry;
import unnamed.RenderContext;
import unnamed.JsonBundle;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.TextFieldItem;
import unnamed.BgRadiusFeature;
import unnamed.WidgetViewHelper;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;

/**
 * 日历
 * 农历-2x2
 */
@WidgetMeta(widgetId = 80,
        widgetName = "农历",
        tags = {"日历", "农历", "宜", "忌"},
        widgetDescription = "",
        previewHeight = 2,
        previewWidth = 2,
        previewViewApi = 24,
        searchId = 1080
)
@FeatureRegistration(DesignFeatureFragment.class)
public class CalendarLunar2x2Widget extends WidgetBase {

    // Kept as one final instance because the same object must be passed to both register and
    // unregister; any broadcast whose action is not ACTION_DATE_CHANGED is ignored.
    public final ReceiverRegistry.ReceiverCallback dateChangedReceiver = new ReceiverRegistry.ReceiverCallback() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                // buildLayout reads the current time, so redrawing after the date change
                // recomputes the lunar line, weekday and 宜忌 lists for the new day.
                redraw();
            }
        }
    };

    public CalendarLunar2x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    // renderOptions is not read; each configuration change registers the receiver with a filter
    // matching only ACTION_DATE_CHANGED.
    @Override
    public void onConfigChanged(JsonBundle renderOptions) {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        ReceiverRegistry.instance.register(intentFilter, dateChangedReceiver);
    }


    @Override
    public void logDestroy() {
        super.logDestroy();
        // Runs after the base teardown and pairs with the registration in onConfigChanged.
        ReceiverRegistry.instance.unregister(dateChangedReceiver);
    }

    // viewId is the id of the tapped view; ids other than date_layout and container fall through
    // with no action.
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.date_layout) {
            openEditor(context, null);
        } else if (viewId == R.id.container) {
            // Asks for any activity in the calendar-app category; if none can be started, the
            // exception is caught and a toast is shown instead of letting it escape the handler.
            try {
                Intent appIntent = new Intent(Intent.ACTION_MAIN);
                appIntent.addCategory(Intent.CATEGORY_APP_CALENDAR);
                context.startActivity(appIntent);
            } catch (Exception e) {
                ToastUtils.showRes(R.string.open_calendar_app_fail);
            }
        }
    }


    // Builds a plain View with the same colours and text as buildLayout. The differences are that
    // it uses only the first default background, reads the time in ChinaTimeUtils.CHINA_ZONE, and
    // its filler shows only the first row of each list.
    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        JsonBundle options = renderer.options;
        int fontRes = ColorHelper.styleColor(renderer);
        // Font alpha option, defaulting to 255; it is applied only to the row images, not to the
        // text.
        int alpha = FontAlphaFeature.loadFontAlpha(options, 255);
        int dimColor;
        // Caps the colour's alpha at 0x99 and keeps its RGB. For example, 0xFF333333 becomes
        // 0x99333333, while 0x80FFFFFF is already below the cap and is kept. The result colours
        // the weekday line and the 宜忌 items.
        if (Color.alpha(fontRes) > 0x99) {
            dimColor = (fontRes & 0xFFFFFF) | 0x99000000;
        } else {
            dimColor = fontRes;
        }
        int lunarColor = AlphaColorHelper.loadColorWithAlpha(options, 0xDC4D0E, 230);
        AppwidgetCalendarLunar2x2FixBinding binding = AppwidgetCalendarLunar2x2FixBinding.inflate(LayoutInflater.from(renderer.context));
        // Gravity comes from the square-gravity option, falling back to left and top.
        binding.parentLayout.setGravity(SquareGravityFeature.getSquareGravity(options, Gravity.LEFT | Gravity.TOP));
        // 背景
        if (renderer.enabled) {
            // When the renderer is enabled, the round background at index 0 is tinted with
            // renderer.color. Otherwise the 33-entry array is indexed at 0, so the preview always
            // shows def_bg_00.
            binding.bgImg.setImageResource(ColorHelper.getRoundBgRes(0));
            binding.bgImg.setImageTintList(ColorStateList.valueOf(renderer.color));
        } else {
            binding.bgImg.setImageResource(new int[]{R.drawable.appwidget_calendar_lunar_def_bg_00,
                    R.drawable.appwidget_calendar_lunar_def_bg_01, R.drawable.appwidget_calendar_lunar_def_bg_02,
                    R.drawable.appwidget_calendar_lunar_def_bg_03, R.drawable.appwidget_calendar_lunar_def_bg_04,
                    R.drawable.appwidget_calendar_lunar_def_bg_05, R.drawable.appwidget_calendar_lunar_def_bg_06,
                    R.drawable.appwidget_calendar_lunar_def_bg_07, R.drawable.appwidget_calendar_lunar_def_bg_08,
                    R.drawable.appwidget_calendar_lunar_def_bg_09, R.drawable.appwidget_calendar_lunar_def_bg_10,
                    R.drawable.appwidget_calendar_lunar_def_bg_11, R.drawable.appwidget_calendar_lunar_def_bg_12,
                    R.drawable.appwidget_calendar_lunar_def_bg_13, R.drawable.appwidget_calendar_lunar_def_bg_14,
                    R.drawable.appwidget_calendar_lunar_def_bg_15, R.drawable.appwidget_calendar_lunar_def_bg_16,
                    R.drawable.appwidget_calendar_lunar_def_bg_17, R.drawable.appwidget_calendar_lunar_def_bg_18,
                    R.drawable.appwidget_calendar_lunar_def_bg_19, R.drawable.appwidget_calendar_lunar_def_bg_20,
                    R.drawable.appwidget_calendar_lunar_def_bg_21, R.drawable.appwidget_calendar_lunar_def_bg_22,
                    R.drawable.appwidget_calendar_lunar_def_bg_23, R.drawable.appwidget_calendar_lunar_def_bg_24,
                    R.drawable.appwidget_calendar_lunar_def_bg_25, R.drawable.appwidget_calendar_lunar_def_bg_26,
                    R.drawable.appwidget_calendar_lunar_def_bg_27, R.drawable.appwidget_calendar_lunar_def_bg_28,
                    R.drawable.appwidget_calendar_lunar_def_bg_29, R.drawable.appwidget_calendar_lunar_def_bg_30,
                    R.drawable.appwidget_calendar_lunar_def_bg_31, R.drawable.appwidget_calendar_lunar_def_bg_32}[0]);
        }
        //日期
        binding.dayOfMonth.setTextColor(fontRes);
        Date date = new Date();
        // Lunar is built from the current instant. The month line joins its Chinese month and day
        // around 月.
        Lunar lunar = new Lunar(date);

        binding.month.setText(String.format(Locale.getDefault(), "%s月%s", lunar.getMonthInChinese(), lunar.getDayInChinese()));
        binding.month.setTextColor(lunarColor);

        // chinese_num is indexed by the month number 1 to 12, so the array needs at least 13
        // entries; index 0 is not read here.
        String[] pos = renderer.context.getResources().getStringArray(R.array.chinese_num);
        Date today = new Date();
        // The calendar is set to now in the China zone with milliseconds cleared. Of the fields
        // read below, only MONTH and DAY_OF_WEEK feed the text.
        Calendar c = Calendar.getInstance(ChinaTimeUtils.CHINA_ZONE);
        c.setTime(today);
        c.set(Calendar.MILLISECOND, 0);
        c.get(Calendar.YEAR);
        // MONTH is zero-based, so March gives 2 + 1 = 3 and selects pos[3].
        int e = c.get(Calendar.MONTH) + 1;
        c.get(Calendar.DAY_OF_MONTH);
        c.get(Calendar.HOUR_OF_DAY);
        c.get(Calendar.MINUTE);
        c.get(Calendar.SECOND);

        binding.week.setTextColor(dimColor);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one yields 0 to 6 into
        // SolarUtil.WEEK; a Wednesday (4) reads WEEK[3].
        binding.week.setText(String.format(Locale.getDefault(), "%s月·周%s", pos[e], SolarUtil.WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]));

        List<String> yiList = lunar.getDayYi();
        // Nine text slots form three rows of three, with one image per row; the filler reads
        // imgs[i / 3], so imgs must have one entry per three text ids.
        final int[] yiTse = {R.id.yi_tv1, R.id.yi_tv2, R.id.yi_tv3,
                R.id.yi_tv4, R.id.yi_tv5, R.id.yi_tv6,
                R.id.yi_tv7, R.id.yi_tv8, R.id.yi_tv9};
        final int[] yiImgs = {R.id.yi_img1, R.id.yi_img2, R.id.yi_img3};
        fillYiJiViews(binding.getRoot(), yiList, yiTse, yiImgs, dimColor, alpha);

        final int[] jiTse = {R.id.ji_tv1, R.id.ji_tv2, R.id.ji_tv3,
                R.id.ji_tv4, R.id.ji_tv5, R.id.ji_tv6,
                R.id.ji_tv7, R.id.ji_tv8, R.id.ji_tv9};
        final int[] jiImgs = {R.id.ji_img1, R.id.ji_img2, R.id.ji_img3};
        // The same slot layout is filled with the day's 忌 list, using the same dimmed colour and
        // image alpha.
        fillYiJiViews(binding.getRoot(), lunar.getDayJi(), jiTse, jiImgs, dimColor, alpha);
        return binding.getRoot();
    }


    // Produces the remote-view layout for the home screen. Every setter below writes into ui,
    // which is returned at the end.
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle options = renderer.options;
        // The radius option, defaulting to AppConfig.widgetRadius, is used below as an index into
        // the 33 default backgrounds.
        int bgRadius = BgRadiusFeature.readBgRadius(options, AppConfig.widgetRadius);
        int fontRes = ColorHelper.styleColor(renderer);
        int alpha = FontAlphaFeature.loadFontAlpha(options, 255);
        int dimColor;
        if (Color.alpha(fontRes) > 0x99) {
            dimColor = (fontRes & 0xFFFFFF) | 0x99000000;
        } else {
            dimColor = fontRes;
        }
        int lunarColor = AlphaColorHelper.loadColorWithAlpha(options, 0xDC4D0E, 230);
        // Decides whether the square view is shown; defaults to true.
        boolean showBackground = SquareFeature.getSquareShape(options, true);
        int gravity = SquareGravityFeature.getSquareGravity(renderer.options, Gravity.LEFT | Gravity.TOP);
        // The RenderContext owns the background image view; it is configured in the block below
        // and later added into bg_layout.
        RenderContext context = new RenderContext(this, renderer, true, true);
        {
            // out-of-range indexes fall back to the default background
            int resId = AppConfig.widgetRadius;
            // For example, bgRadius 12 selects def_bg_12, while -1 or 33 leaves resId at
            // AppConfig.widgetRadius.
            if (bgRadius >= 0 && bgRadius < 33) {
                resId = bgRadius;
            }
            // At night the card in its own colour, as the preview tints it, under the night words.
            context.imageView.setColorFlag(renderer, true, 1F, renderer.enabled ? 0 : new int[]{R.drawable.appwidget_calendar_lunar_def_bg_00,
                    R.drawable.appwidget_calendar_lunar_def_bg_01, R.drawable.appwidget_calendar_lunar_def_bg_02,
                    R.drawable.appwidget_calendar_lunar_def_bg_03, R.drawable.appwidget_calendar_lunar_def_bg_04,
                    R.drawable.appwidget_calendar_lunar_def_bg_05, R.drawable.appwidget_calendar_lunar_def_bg_06,
                    R.drawable.appwidget_calendar_lunar_def_bg_07, R.drawable.appwidget_calendar_lunar_def_bg_08,
                    R.drawable.appwidget_calendar_lunar_def_bg_09, R.drawable.appwidget_calendar_lunar_def_bg_10,
                    R.drawable.appwidget_calendar_lunar_def_bg_11, R.drawable.appwidget_calendar_lunar_def_bg_12,
                    R.drawable.appwidget_calendar_lunar_def_bg_13, R.drawable.appwidget_calendar_lunar_def_bg_14,
                    R.drawable.appwidget_calendar_lunar_def_bg_15, R.drawable.appwidget_calendar_lunar_def_bg_16,
                    R.drawable.appwidget_calendar_lunar_def_bg_17, R.drawable.appwidget_calendar_lunar_def_bg_18,
                    R.drawable.appwidget_calendar_lunar_def_bg_19, R.drawable.appwidget_calendar_lunar_def_bg_20,
                    R.drawable.appwidget_calendar_lunar_def_bg_21, R.drawable.appwidget_calendar_lunar_def_bg_22,
                    R.drawable.appwidget_calendar_lunar_def_bg_23, R.drawable.appwidget_calendar_lunar_def_bg_24,
                    R.drawable.appwidget_calendar_lunar_def_bg_25, R.drawable.appwidget_calendar_lunar_def_bg_26,
                    R.drawable.appwidget_calendar_lunar_def_bg_27, R.drawable.appwidget_calendar_lunar_def_bg_28,
                    R.drawable.appwidget_calendar_lunar_def_bg_29, R.drawable.appwidget_calendar_lunar_def_bg_30,
                    R.drawable.appwidget_calendar_lunar_def_bg_31, R.drawable.appwidget_calendar_lunar_def_bg_32}[resId]);
        }
        // Inflation target for every remote-view call in this method; it is returned as the
        // widget's layout.
        WidgetViewHelper ui = new WidgetViewHelper(this, R.layout.appwidget_calendar_lunar_2x2);
        // A raw map from view id to the feature wrapping that view, shared with the LayoutHelpers
        // calls that receive it.
        HashMap views = new HashMap<>();
        // 父局
        PositionedFeature parentLayout = new PositionedFeature(ui, R.id.parent_layout);
        // The square feature is derived from the parent-layout feature and recorded under its id;
        // the other layout features are registered directly.
        PositionedFeature square = LayoutHelpers.createPositionedFeature(R.id.parent_layout, views, parentLayout, ui, R.id.square);
        views.put(R.id.square, square);
        BasePositionedFeature bgLayout = new PositionedFeature(ui, R.id.bg_layout);
        views.put(R.id.bg_layout, bgLayout);
        PositionedFeature dateLayout = new PositionedFeature(ui, R.id.date_layout);
        views.put(R.id.date_layout, dateLayout);
        //日期
        AppNameTextView dayOfMonth = new TextFieldItem(ui, R.id.day_of_month);
        views.put(R.id.day_of_month, dayOfMonth);
        AppNameTextView month = new AppNameTextView(ui, R.id.month);
        AppNameTextView weekView = LayoutHelpers.createTextView(R.id.month, views, month, ui, R.id.week);
        views.put(R.id.week, weekView);
        BasePositionedFeature container = new PositionedFeature(ui, R.id.container);
        views.put(R.id.container, container);
        //宜忌
        HashMap yiJiViews = new HashMap<>();
        // Each helper receives the feature built by the call nested inside it, so construction
        // runs from the innermost parent_layout and yi_img1 outward. It passes through yi_tv1 to
        // yi_tv9, then the 忌 images and texts, and ends with ji_tv9. yiJiViews is passed to every
        // call, and only the outermost result is kept in a local.
        AppNameTextView jiTv9 = LayoutHelpers.createTextView(R.id.ji_tv8, yiJiViews, LayoutHelpers.createTextView(R.id.ji_tv7, yiJiViews, LayoutHelpers.createImageView(R.id.ji_img3, yiJiViews, LayoutHelpers.createTextView(R.id.ji_tv6, yiJiViews, LayoutHelpers.createTextView(R.id.ji_tv5, yiJiViews, LayoutHelpers.createTextView(R.id.ji_tv4, yiJiViews, LayoutHelpers.createImageView(R.id.ji_img2, yiJiViews, LayoutHelpers.createTextView(R.id.ji_tv3, yiJiViews, LayoutHelpers.createTextView(R.id.ji_tv2, yiJiViews, LayoutHelpers.createTextView(R.id.ji_tv1, yiJiViews, LayoutHelpers.createImageView(R.id.ji_img1, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv9, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv8, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv7, yiJiViews, LayoutHelpers.createImageView(R.id.yi_img3, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv6, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv5, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv4, yiJiViews, LayoutHelpers.createImageView(R.id.yi_img2, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv3, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv2, yiJiViews, LayoutHelpers.createTextView(R.id.yi_tv1, yiJiViews, LayoutHelpers.createImageView(R.id.yi_img1, yiJiViews, LayoutHelpers.createPositionedFeature(R.id.parent_layout, yiJiViews, new PositionedFeature(ui, R.id.parent_layout), ui, R.id.yi_img1), ui, R.id.yi_tv1), ui, R.id.yi_tv2), ui, R.id.yi_tv3), ui, R.id.yi_img2), ui, R.id.yi_tv4), ui, R.id.yi_tv5), ui, R.id.yi_tv6), ui, R.id.yi_img3), ui, R.id.yi_tv7), ui, R.id.yi_tv8), ui, R.id.yi_tv9), ui, R.id.ji_img1), ui, R.id.ji_tv1), ui, R.id.ji_tv2), ui, R.id.ji_tv3), ui, R.id.ji_img2), ui, R.id.ji_tv4), ui, R.id.ji_tv5), ui, R.id.ji_tv6), ui, R.id.ji_img3), ui, R.id.ji_tv7), ui, R.id.ji_tv8), ui, R.id.ji_tv9);
        yiJiViews.put(R.id.ji_tv9, jiTv9);

        parentLayout.setGravity(SquareGravityFeature.getSquareGravity(options, Gravity.LEFT | Gravity.TOP));
        //设置背景图片
        bgLayout.removeAllViews();
        // bg_layout is emptied first, so the RenderContext added here is its only child.
        bgLayout.remoteViews.addView(bgLayout.viewId, context);
        ui.setInt(R.id.parent_layout, "setGravity", gravity);
        // The square is shown unless the option turns it off, in which case it is GONE rather than
        // INVISIBLE and takes no space.
        ui.setViewVisibility(R.id.square, showBackground ? View.VISIBLE : View.GONE);

        //init fill view data
        dayOfMonth.setTextColor(fontRes);
        String[] pos = renderer.context.getResources().getStringArray(R.array.chinese_num);
        // This calendar uses the default time zone, whereas createPreview uses the China zone.
        // Near midnight the two can therefore report different days.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        c.get(Calendar.YEAR);
        int e = c.get(Calendar.MONTH) + 1;
        c.get(Calendar.DAY_OF_MONTH);
        c.get(Calendar.HOUR_OF_DAY);
        c.get(Calendar.MINUTE);
        c.get(Calendar.SECOND);

        weekView.setTextColor(dimColor);
        weekView.setText(String.format(Locale.getDefault(), "%s月·周%s", pos[e], SolarUtil.WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]));
        // The lunar date comes from the same calendar instant as the weekday line, so both lines
        // describe the same moment.
        Lunar lunar = new Lunar(c.getTime());

        month.setText(String.format(Locale.getDefault(), "%s月%s", lunar.getMonthInChinese(), lunar.getDayInChinese()));
        month.setTextColor(lunarColor);

        final int[] yiTse = {R.id.yi_tv1, R.id.yi_tv2, R.id.yi_tv3,
                R.id.yi_tv4, R.id.yi_tv5, R.id.yi_tv6,
                R.id.yi_tv7, R.id.yi_tv8, R.id.yi_tv9};
        final int[] yiImgs = {R.id.yi_img1, R.id.yi_img2, R.id.yi_img3};
        // The remote filler allows two rows with a 10-character budget each, against one row of 6
        // in the preview.
        fillYiJiRemoteViews(ui, lunar.getDayYi(), yiTse, yiImgs, dimColor, alpha);

        final int[] jiTse = {R.id.ji_tv1, R.id.ji_tv2, R.id.ji_tv3,
                R.id.ji_tv4, R.id.ji_tv5, R.id.ji_tv6,
                R.id.ji_tv7, R.id.ji_tv8, R.id.ji_tv9};
        final int[] jiImgs = {R.id.ji_img1, R.id.ji_img2, R.id.ji_img3};
        fillYiJiRemoteViews(ui, lunar.getDayJi(), jiTse, jiImgs, dimColor, alpha);
        //设置点击事件
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            Intent intent1 = LayoutHelpers.bindClick(dateLayout.remoteViews, dateLayout.viewId, intent);
            container.remoteViews.bindClick(container.viewId, intent1);
        } else {
            dateLayout.setClickIntent(getPendingIntent());
            Intent intent = new Intent();
            container.remoteViews.bindClick(container.viewId, intent);
        }
        return ui;
    }


    // Walks the slots in order. i / 3 is the row and i % 3 the column; j counts items placed so
    // far, and k counts characters used in the current row. With an empty list, every image and
    // text slot is set to GONE.
    public final void fillYiJiViews(View view, List<String> yiList, int[] tse2, int[] imgs, int fontRes, int alpha) {
        int j = 0, k = 0;
        for (int i = 0; i < tse2.length; i++) {
            // At the first slot of each row, the row's image visibility is decided and k restarts
            // at zero, so each row gets a fresh budget.
            if (i % 3 == 0) {
                ImageView imageView = view.findViewById(imgs[i / 3]);
                // The image shows only while items remain and the row is the first: the catalogue
                // card has room under its date for the first row of 宜 and of 忌 (as the slot at its
                // foot), so the other rows and their images are always hidden.
                if (j < yiList.size() && i / 3 < 1) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageAlpha(alpha);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                k = 0;
            }
            // Each id in tse2 must exist in the inflated layout, since the result is used without
            // a null check.
            TextView textView = view.findViewById(tse2[i]);
            if (j < yiList.size() && i / 3 < 1) {
                String text = yiList.get(j);
                // Each item costs its length plus one separator, and the card's row (about 85dp of
                // 14sp words) holds 6: two two-character items fit, a third would reach 9 and is
                // hidden, as is a second after a four-character one.
                k += text.length() + 1;
                // An item that would push the row past 6 hides this slot and does not advance j,
                // so no later item of the row is shown in its place.
                if (k > 6) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(text);
                    textView.setTextColor(fontRes);
                    j++;
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    // Does the same walk over remote views, but with rows 0 and 1 (i / 3 < 2) and a budget of 10;
    // the third row is always hidden. An item that overflows does not advance j, and k restarts on
    // the next row, so that item is retried as the first slot of the following row.
    public final void fillYiJiRemoteViews(WidgetViewHelper ui, List<String> yiList, int[] tse2, int[] imgs, int fontRes, int alpha) {
        int j = 0, k = 0;
        for (int i = 0; i < tse2.length; i++) {
            if (i % 3 == 0) {
                // An image is shown only if items remain when its row starts, so a list used up in
                // row 0 also hides the second image.
                if (j < yiList.size() && i / 3 < 2) {
                    ui.setViewVisibility(imgs[i / 3], View.VISIBLE);
                    // The image alpha is set through the remote "setImageAlpha" call, because
                    // remote views cannot be touched directly.
                    ui.setInt(imgs[i / 3], "setImageAlpha", alpha);
                } else {
                    ui.setViewVisibility(imgs[i / 3], View.GONE);
                }
                k = 0;
            }
            if (j < yiList.size() && i / 3 < 2) {
                String text = yiList.get(j);
                k += text.length() + 1;
                // Two-character items cost 3 each, so 3, 6 and 9 all fit in one row.
                // Four-character items cost 5, so two reach 10 and fit; the third reaches 15,
                // hides slot three, and starts row 1 at k = 5.
                if (k > 10) {
                    ui.setViewVisibility(tse2[i], View.GONE);
                } else {
                    ui.setViewVisibility(tse2[i], View.VISIBLE);
                    ui.setTextViewText(tse2[i], text);
                    ui.setTextColor(tse2[i], fontRes);
                    j++;
                }
            } else {
                ui.setViewVisibility(tse2[i], View.GONE);
            }
        }
    }

}
