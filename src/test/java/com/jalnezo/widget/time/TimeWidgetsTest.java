package com.jalnezo.widget.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.time.bean.TimeListItem;
import com.nlf.calendar.Lunar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import unnamed.JsonBundle;
import unnamed.LifeDateFeature;
import unnamed.ReceiverRegistry;
import unnamed.StyleExtraTabItem;
import unnamed.TargetDateFeature;
import unnamed.WidgetBase;

@RunWith(RobolectricTestRunner.class)
public class TimeWidgetsTest {

    private static final ZoneId CHINA = ZoneId.of("GMT+8");

    /** The day counters count the days since their target date, each in its own style. */
    @Test
    public void countersCountDaysSinceTargetDate() throws Exception {
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, -10);
        JsonBundle style = new JsonBundle().putValue("target_date", target.getTimeInMillis());
        Object[][] kinds = {
                {CardTimeWidget.class, R.id.day_num_tv, "10"},
                {BlockTimeWidget.class, R.id.day_num_tv, "10"},
                {BubbleTimeWidget.class, R.id.chat_content, "在一起已有10天❤️"},
        };
        for (Object[] kind : kinds) {
            HomeScreen home = new HomeScreen();
            @SuppressWarnings("unchecked")
            Class<? extends WidgetBase> clazz = (Class<? extends WidgetBase>) kind[0];
            home.place(clazz, style.clone());
            int id = (Integer) kind[1];
            String expected = (String) kind[2];
            home.await(v -> v.findViewById(id) != null && HomeScreen.text(v, id).contains(expected));
        }
    }

    /** The tear-off card counts the days since the new year, and counts on when the date changes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the count is drawn
    public void tearOffCardCountsOnWhenTheDateChanges() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // the phone starts west of the date line and then crosses it: it is a later date there
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
            // receivers that earlier tests' widgets registered on their own application are dropped
            ReceiverRegistry.instance.actionListeners.clear();
            ReceiverRegistry.instance.listenerActions.clear();
            ReceiverRegistry.instance.actionReceivers.clear();
            HomeScreen home = new HomeScreen();
            home.place(Style1TimeWidget.class, new JsonBundle().putValue("font_color", Color.BLACK)
                    .putValue("font_alpha", 255).putValue("font_size", 40));
            home.await(v -> showsDaysSinceNewYear(v, "Etc/GMT+12"));

            TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
            home.app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
            home.await(v -> showsDaysSinceNewYear(v, "Pacific/Kiritimati"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The tear-off card's body shows the days since 1 January of the year it is now in the zone. */
    private static boolean showsDaysSinceNewYear(View v, String zone) {
        ImageView day = v.findViewById(R.id.day_img);
        if (day == null || !(day.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        String days = String.valueOf(LocalDate.now(ZoneId.of(zone)).getDayOfYear() - 1);
        float density = v.getResources().getDisplayMetrics().density;
        return ((BitmapDrawable) day.getDrawable()).getBitmap()
                .sameAs(Style1TimeWidget.bodyBitmap(StyleExtraTabItem.GRID, days, Color.BLACK, 40 * density));
    }

    /** The birthday counter counts the days to the next birthday and names the birth year's animal. */
    @Test
    public void birthdayCountsToNextBirthday() throws Exception {
        ZonedDateTime inFiveDays = ZonedDateTime.now().plusDays(5).withHour(12);
        ZonedDateTime birth = inFiveDays.withYear(2000);
        HomeScreen home = new HomeScreen();
        home.place(BirthdayCountTimeWidget.class, new JsonBundle().putValue("target_date", birth.toInstant().toEpochMilli()));
        View shown = home.awaitText(R.id.day_num_tv, "5");
        String animal = Lunar.fromDate(Date.from(birth.toInstant())).getYearShengXiao();
        assertTrue(HomeScreen.text(shown, R.id.time_detail_tv), HomeScreen.text(shown, R.id.time_detail_tv).contains(animal));
    }

    /** Life progress shows the days left in this month and this year (in China time). */
    @Test
    public void lifeProgressShowsDaysLeft() throws Exception {
        LocalDate today = LocalDate.now(CHINA);
        HomeScreen home = new HomeScreen();
        home.place(LifeProgressWidget.class, new JsonBundle());
        View shown = home.awaitText(R.id.month_tv, (today.lengthOfMonth() - today.getDayOfMonth()) + "天");
        assertEquals((today.lengthOfYear() - today.getDayOfYear()) + "天", HomeScreen.text(shown, R.id.year_tv));
    }

    /** With a count-down listed, the timer list's add button still shows and opens the new-timer dialog. */
    @Test
    public void timerListAddStaysOnceACountDownIsListed() throws Exception {
        HomeScreen home = new HomeScreen().place(ListTimeWidget.class, new JsonBundle(), R.id.time_list);
        Calendar inTenDays = Calendar.getInstance();
        inTenDays.add(Calendar.DAY_OF_MONTH, 10);
        TimeListItem item = new TimeListItem().setId("t1").setTitle("holiday").setTarget(inTenDays.getTimeInMillis());
        ListTimeWidget.saveTimeList(home.widget.widgetRenderer, Collections.singletonList(item));
        home.refresh(R.id.time_list);
        assertEquals("holiday", ((TextView) home.row(R.id.time_list, 0).findViewById(R.id.time_title_tv)).getText().toString());

        home.touch(R.id.time_item_add_btn);
        // the widget opens the dialog on a page of its own
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        assertEquals(home.app.getString(R.string.add_timer), ((TextView) add.findViewById(R.id.title)).getText().toString());
    }

    /** A target date picked on the counter's design page is counted; the lunar choice shows it as a lunar date. */
    @Test
    public void aDatePickedOnTheDesignPageIsCounted() throws Exception {
        HomeScreen home = new HomeScreen().place(CardTimeWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        TargetDateFeature date = design.row(TargetDateFeature.class);
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DAY_OF_MONTH, -10);
        Tap.shown(date.binding.clickLayout);
        pick(tenDaysAgo);
        long picked = TargetDateFeature.readTargetDate(date.getSettings(), 0);
        assertEquals(DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochMilli(picked).atZone(CHINA)),
                date.binding.detailTv.getText().toString());
        Tap.shown(date.binding.lunar);
        assertEquals(new Lunar(new Date(picked)).toString(), date.binding.detailTv.getText().toString());

        design.leave();
        home.awaitText(R.id.day_num_tv, "10");
    }

    /** The life span's start and end picked on the life-progress design page give the days it says are left. */
    @Test
    public void lifeDatesPickedOnTheDesignPageGiveTheDaysLeft() throws Exception {
        HomeScreen home = new HomeScreen().place(LifeProgressWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        LifeDateFeature life = design.row(LifeDateFeature.class);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -10);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 90);
        Tap.shown(life.binding.startClickLayout);
        pick(start);
        Tap.shown(life.binding.endClickLayout);
        pick(end);

        design.leave();
        home.awaitText(R.id.life_tv, "90天");
    }

    /** In the date picker a design row opened: sets the day and taps its choose button. */
    private static void pick(Calendar day) {
        ViewGroup scroll = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup picker = (ViewGroup) scroll.getChildAt(0);
        ((DatePicker) picker.getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Tap.shown(picker.getChildAt(picker.getChildCount() - 1));
    }

    /** The anniversary widget is for VIP members: its design page offers the purchase and adds nothing. */
    @Test
    public void anniversaryIsRefusedWithoutVip() {
        AppWidgetCenter.instance.pendingWidget = null;
        Intent design = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class).putExtra("_widgetId", 108);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, design).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vip_mark).getVisibility());

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the storage permission request the page makes on opening
        }
        Tap.shown(activity.findViewById(R.id.wrap_menu_action_btn));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertTrue(((TextView) refusal.findViewById(R.id.msg)).getText().toString()
                .equals(activity.getString(R.string.choose_widget_need_vip)));
        assertNull(AppWidgetCenter.instance.pendingWidget);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
