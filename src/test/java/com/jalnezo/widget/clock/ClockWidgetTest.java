/*
 * Robolectric tests that place clock widget kinds on a simulated home screen, change their style
 * through the design page's rows, and check what the slot then shows, draws or opens. The helpers
 * at the top tap colour swatches and seek-bar steps, and read text colours, text sizes and drawn
 * pixels from a slot view. Most tests follow the same order: place the kind, open a DesignPage,
 * change rows, leave, then wait until the slot shows the change and check that the other parts
 * kept their values. Loops over kinds or head directions build a fresh HomeScreen on each pass, so
 * no slot carries over. Tests that compare drawn pixels run in native graphics mode so that Canvas
 * drawing yields real colours.
 */
package com.jalnezo.widget.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.doraemon.DoraemonWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AlphaColorHelper;
import unnamed.AnalogStyleSettingPage;
import unnamed.AppConfig;
import unnamed.ClockStyleSettingsPresenter;
import unnamed.DigitalStyleSettingPage;
import unnamed.DimenHelper;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.TemplateColorFeature;
import unnamed.TimezoneFeature;
import unnamed.WidgetBase;

/**
 * The same row class stands for a different part in each kind: AlphaColorHelper colours the hour
 * on clock #102, the week panel on the weekday and month clocks, and the bottom-left corner on
 * pure time.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {

    /** Places in a colour row's list of swatches. */
    static final int WHITE = 0, GREY = 1, BLACK = 2;

    /** Taps the swatch at this place in a colour row's list (white, grey #616161, black, ...). */
    static void pick(ColorListPickerView colours, int swatch) {
        // getChildAt counts the list's attached children, so a swatch's place matches its adapter
        // position only while the list is scrolled to its start.
        RecyclerView swatches = colours.findViewById(R.id.recyclerView);
        Tap.shown(swatches.getChildAt(swatch));
    }

    /** Taps the seek bar's step-up button that many times; the value is delivered after the last tap. */
    static void stepUp(ControlSeekbar bar, int steps) {
        for (int i = 0; i < steps; i++) {
            // Every tap goes through Tap.shown, so each tap reaches the button itself rather than
            // just firing its listener.
            Tap.shown(bar.binding.wrapSeekbarUp);
        }
        // Runs main-looper work due within the next 400 ms, so the value the bar holds back until
        // the taps stop is delivered before the caller leaves the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * Throws if the id is missing from the slot (null from findViewById) or if the view found is
     * not a TextView.
     */
    static int textColour(View slot, int id) {
        return ((TextView) slot.findViewById(id)).getCurrentTextColor();
    }

    static float textSize(View slot, int id) {
        // The size is in pixels, so comparisons before and after a change only hold on the same
        // screen density.
        return ((TextView) slot.findViewById(id)).getTextSize();
    }

    /** The colour the slot draws at the middle of the view with this id, at the kind's cells. */
    static int drawnAt(HomeScreen home, View slot, int id) {
        View target = home.shown(slot, id);
        // Starts from the target's own box, with its origin at the target's top-left corner.
        Rect at = new Rect(0, 0, target.getWidth(), target.getHeight());
        ((ViewGroup) slot).offsetDescendantRectToMyCoords(target, at);
        // A full-slot bitmap is used so the pixel includes everything drawn above the target, such
        // as a text shadow or an overlapping sibling.
        Bitmap frame = Bitmap.createBitmap(slot.getWidth(), slot.getHeight(), Bitmap.Config.ARGB_8888);
        slot.draw(new Canvas(frame));
        // For example, a 40×20 target placed at (100, 50) in the slot is sampled at (120, 60).
        return frame.getPixel(at.centerX(), at.centerY());
    }

    /** Another app on the phone that the clock's tap area is set to open. */
    static void installApp(HomeScreen home, String pkg) {
        // The launcher query for the package, which is the kind of intent an app launch resolves
        // through.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        // Once this is registered, the package manager resolves the package to its ".Main"
        // activity, so a launch setting naming it can start something.
        shadowOf(home.app.getPackageManager()).addResolveInfoForIntent(main, info);
    }

    /** The block clock shows time, date and weekday in its chosen zone; a tap on the time opens the chosen app. */
    @Test
    public void showsChosenZoneAndOpensChosenApp() throws Exception {
        // 10:30 UTC on a Saturday: already Sunday on Kiritimati (UTC+14)
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-12-12T10:30:00Z").toEpochMilli());
        // The clock is set before the HomeScreen exists, so the first render already uses the
        // fixed instant.
        HomeScreen home = new HomeScreen();
        // The 24-hour setting makes the hour read "00" instead of "12".
        Settings.System.putString(home.app.getContentResolver(), Settings.System.TIME_12_24, "24");
        installApp(home, "com.example.alarm");
        JsonBundle style = new JsonBundle();
        style.putValue("time_zone", "Pacific/Kiritimati");
        style.putValue("launch_0", "com.example.alarm");
        home.place(BlockClockWidget.class, style);

        // 10:30 plus 14 hours is 24:30, which rolls over to 00:30 on the next day; that rollover
        // also moves the date and the weekday expected below.
        View shown = home.awaitText(R.id.clock_tv, "00:30");
        assertEquals("12/13", HomeScreen.text(shown, R.id.date_tv));
        // The expected weekday name uses the default locale, so the check holds whatever locale
        // the test JVM runs in.
        assertEquals(DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), HomeScreen.text(shown, R.id.week_tv));

        home.tap(R.id.clock_tv);
        // Reads the first activity started since the last read; the tap must have started one with
        // an explicit component, or getComponent() returns null.
        Intent opened = shadowOf(home.app).getNextStartedActivity();
        assertEquals("com.example.alarm", opened.getComponent().getPackageName());
    }

    /** The weekday clock's and the month clock's time, beside their date area, open the app chosen for the time. */
    @Test
    public void weekAndMonthClocksTimeOpensChosenApp() throws Exception {
        // Both kinds share the time_wrap id and the launch_1 key, so one loop body covers both.
        for (Class<? extends WidgetBase> kind : Arrays.asList(WeekClockWidget.class, MonthWidthTimeClockWidget.class)) {
            HomeScreen home = new HomeScreen();
            installApp(home, "com.example.alarm");
            home.place(kind, new JsonBundle().putValue("launch_1", "com.example.alarm"), R.id.time_wrap);

            home.tap(R.id.time_wrap);
            assertEquals("com.example.alarm", shadowOf(home.app).getNextStartedActivity().getComponent().getPackageName());
        }
    }

    /** The bubble clock's head picture, on each side of its time (not over it), opens the app chosen for it. */
    @Test
    public void bubbleClockHeadOpensChosenApp() throws Exception {
        // One fresh home screen per side of the head picture, so each pass places the kind with
        // only that direction set.
        for (int direction : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM}) {
            HomeScreen home = new HomeScreen();
            installApp(home, "com.example.alarm");
            home.place(BubbleClockWidget.class, new JsonBundle().putValue("launch", "com.example.alarm")
                    .putValue("left_right_top_bottom_direction", direction), R.id.chat_img);
            View time = home.shown(R.id.chat_content), head = home.shown(R.id.chat_img);
            // Rect.intersect returns false when the boxes do not overlap, and boxes that only
            // share an edge also count as apart; both boxes are in their parents' coordinates.
            assertFalse(new Rect(time.getLeft(), time.getTop(), time.getRight(), time.getBottom())
                    .intersect(head.getLeft(), head.getTop(), head.getRight(), head.getBottom()));

            home.tap(R.id.chat_img);
            assertEquals("com.example.alarm", shadowOf(home.app).getNextStartedActivity().getComponent().getPackageName());
        }
    }

    /** The chip clock's time stands beside its head picture, not under it, on each side. */
    @Test
    public void chipClockTimeBesideItsHead() throws Exception {
        for (int direction : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM}) {
            // place returns the HomeScreen, so it can be chained onto the constructor.
            HomeScreen home = new HomeScreen().place(ChipClockWidget.class,
                    new JsonBundle().putValue("left_right_top_bottom_direction", direction), R.id.head_img);
            View time = home.shown(R.id.content_tv), head = home.shown(R.id.head_img);
            assertFalse(new Rect(time.getLeft(), time.getTop(), time.getRight(), time.getBottom())
                    .intersect(head.getLeft(), head.getTop(), head.getRight(), head.getBottom()));
        }
    }

    /** By day with no colour picked, the weekday clock's and the month clock's hour and minute show on their white card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weekAndMonthClocksTimeShowsOnItsCard() throws Exception {
        for (Class<? extends WidgetBase> kind : Arrays.asList(WeekClockWidget.class, MonthWidthTimeClockWidget.class)) {
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.hour);
            home.assertWordsShow(R.id.hour);
            home.assertWordsShow(R.id.minute);
        }
    }

    /** A time format typed without a colon ("HH") leaves the weekday, month and creative clocks showing their hour and minute. */
    @Test
    public void clocksShowTheirTimeWithAFormatWithoutAColon() throws Exception {
        // All three kinds are expected to expose hour and minute views under the same ids.
        for (Class<? extends WidgetBase> kind : Arrays.asList(WeekClockWidget.class, MonthWidthTimeClockWidget.class, CreativeWidget102.class)) {
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle().putValue("text_clock_format", "HH"), R.id.minute);
            // Each part must be exactly two digits, so a blank or missing minute fails; the kind's
            // name labels the failure.
            assertTrue(kind.getSimpleName(), home.text(R.id.hour).matches("\\d\\d") && home.text(R.id.minute).matches("\\d\\d"));
        }
    }

    /** Pure time's white time and date read on the design page's white preview (their shadow stands apart from it). */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pureTimeReadsOnTheDesignPreview() throws Exception {
        HomeScreen home = new HomeScreen().place(PureTimeWidget.class, new JsonBundle(), R.id.clock_tv);
        DesignPage page = new DesignPage(home);
        // The preview container on the design page that holds the drawn widget.
        ViewGroup preview = page.activity.findViewById(R.id.wrap_widget_preview);
        // the preview is drawn in the background
        for (int i = 0; i < 100 && preview.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs the work posted after the child was added, such as its layout, before
        // it is read.
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.clock_tv, R.id.summary_tv}) {
            // Readability is judged against the whole decor view, so the page's white behind the
            // preview counts.
            Readable.assertRead(page.activity.getWindow().getDecorView(), preview.findViewById(id));
        }
    }

    /**
     * Clock #1's design page: its time style row, set to 12-hour "hh:mm" on a 24-hour phone at 14:05, makes the
     * slot's hour digits read 02; its minutes stay 05.
     */
    @Test
    public void clock1111TimeStyleRowSetsItsDigits() throws Exception {
        // The local time is converted through the system default zone, so the phone's clock reads
        // 14:05 wherever the test runs.
        SystemClock.setCurrentTimeMillis(LocalDateTime.parse("2026-12-12T14:05:00").atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        HomeScreen home = new HomeScreen();
        Settings.System.putString(home.app.getContentResolver(), Settings.System.TIME_12_24, "24");
        home.place(Clock1111Widget.class, new JsonBundle());
        // Waiting for "14" first shows that the 24-hour setting is in effect before the style
        // changes it.
        home.awaitText(R.id.hour, "14");
        DesignPage design = new DesignPage(home);
        // The 12-hour choice is found by its tag, which is the format string itself.
        View twelveHour = design.row(DigitalStyleSettingPage.class).binding.getRoot().findViewWithTag("hh:mm");
        assertNotNull("no hh:mm choice on the time style row", twelveHour);
        Tap.shown(twelveHour);
        design.leave();

        // Under "hh", hour 14 becomes 14 − 12 = 2, padded to "02"; minutes are unaffected.
        View slot = home.awaitText(R.id.hour, "02");
        // The hour_next and minute_next views must carry the same digits as hour and minute.
        assertEquals("02", HomeScreen.text(slot, R.id.hour_next));
        assertEquals("05", HomeScreen.text(slot, R.id.minute));
        assertEquals("05", HomeScreen.text(slot, R.id.minute_next));
    }

    /** Clock #2's design page offers its clock face rows and no time zone row: the clock shows the phone's time. */
    @Test
    public void clock2222PageOffersNoTimeZone() throws Exception {
        DesignPage design = new DesignPage(new HomeScreen().place(Clock2222Widget.class, new JsonBundle(), R.id.analog_clock));
        // Asking for a row the page lacks is expected to fail with an AssertionError, which is how
        // the test shows that no time zone row is offered.
        assertThrows(AssertionError.class, () -> design.row(TimezoneFeature.class));
        design.row(AnalogStyleSettingPage.class);
        design.row(ClockStyleSettingsPresenter.class);
        design.leave();
    }

    /** The block clock's and the Doraemon frame's background pictures are drawn over their whole slot. */
    @Test
    public void backgroundPicturesFillTheirSlot() throws Exception {
        for (Class<? extends WidgetBase> kind : Arrays.asList(BlockClockWidget.class, DoraemonWidget.class)) {
            // Each kind keeps its background picture under its own id.
            int id = kind == BlockClockWidget.class ? R.id.block_bg_img : R.id.doraem_bg_img;
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), id);
            ImageView bg = (ImageView) home.shown(id);
            RectF drawn = new RectF(bg.getDrawable().getBounds());
            // The image matrix maps the drawable's bounds into the view's coordinates, so the
            // result is where the picture actually lands.
            bg.getImageMatrix().mapRect(drawn);
            // Both axes must fill exactly; for example, a 100×50 picture in a 200×200 view centred
            // to fit would map to (0, 50, 200, 150) and fail.
            assertEquals(new RectF(0, 0, bg.getWidth(), bg.getHeight()), drawn);
        }
    }

    /**
     * Clock #102's design page has a size and a colour row for the hour and for the minutes: the hour's rows change
     * the hour and not the minutes, the minutes' colour row the minutes and not the hour.
     */
    @Test
    public void creativeClockHourAndMinuteRowsChangeTheirOwnPart() throws Exception {
        HomeScreen home = new HomeScreen().place(CreativeWidget102.class, new JsonBundle(), R.id.hour);
        View slot = home.view();
        // Baselines taken before any row is changed.
        float hourSize = textSize(slot, R.id.hour), minuteSize = textSize(slot, R.id.minute);
        int minuteColour = textColour(slot, R.id.minute);

        DesignPage design = new DesignPage(home);
        // Ten step-up taps on the size row, which on this kind belongs to the hour.
        stepUp(design.row(DimenHelper.class).binding.templateSeekbar, 10);
        pick(design.row(AlphaColorHelper.class).binding.colorPicker, BLACK);
        design.leave();
        // Waiting on the hour's colour ensures the saved style has been applied before the sizes
        // are compared.
        slot = home.await(v -> textColour(v, R.id.hour) == Color.BLACK);
        assertTrue(textSize(slot, R.id.hour) > hourSize);
        // Zero tolerance: the minutes' size must not move at all.
        assertEquals(minuteSize, textSize(slot, R.id.minute), 0);
        assertEquals(minuteColour, textColour(slot, R.id.minute));

        design = new DesignPage(home);
        // A second visit to the page; the hour's black from the first visit must survive.
        pick(design.row(TemplateColorFeature.class).binding.colorPicker, GREY);
        design.leave();
        // 0xFF616161 is the opaque form of the grey swatch.
        slot = home.await(v -> textColour(v, R.id.minute) == 0xFF616161);
        assertEquals(Color.BLACK, textColour(slot, R.id.hour));
    }

    /**
     * The weekday and month clocks' colour rows each change their own part: the week panel's colour, the time's and
     * the week panel words' (the weekday, or the month and day).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weekAndMonthClocksColourRowsChangeTheirOwnPart() throws Exception {
        for (Class<? extends WidgetBase> kind : Arrays.asList(WeekClockWidget.class, MonthWidthTimeClockWidget.class)) {
            // The words part is the weekday on the weekday clock and the month and day on the
            // month clock.
            int words = kind == WeekClockWidget.class ? R.id.week_en : R.id.month_en;
            HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.hour);
            // Baselines for the two parts that the first row must leave alone.
            int time = textColour(home.view(), R.id.hour), wordsColour = textColour(home.view(), words);

            DesignPage design = new DesignPage(home);
            pick(design.row(AlphaColorHelper.class).binding.colorPicker, GREY);
            design.leave();
            // colourUnder samples behind the words, so this wait follows the panel's colour rather
            // than the text's.
            View slot = home.await(v -> home.colourUnder(words) == 0xFF616161);
            assertEquals(time, textColour(slot, R.id.hour));
            assertEquals(wordsColour, textColour(slot, words));

            // Each later step also checks that the earlier steps' colours persisted through
            // another save.
            design = new DesignPage(home);
            pick(design.row(TemplateColorFeature.class).binding.colorPicker, WHITE);
            design.leave();
            slot = home.await(v -> textColour(v, R.id.hour) == Color.WHITE);
            assertEquals(0xFF616161, home.colourUnder(words));
            assertEquals(wordsColour, textColour(slot, words));

            design = new DesignPage(home);
            pick(design.row(FontColorFeature.class).binding.colorPicker, BLACK);
            // The font colour row is applied last, so both earlier colours are checked alongside
            // it.
            design.leave();
            slot = home.await(v -> textColour(v, words) == Color.BLACK);
            assertEquals(Color.WHITE, textColour(slot, R.id.hour));
            assertEquals(0xFF616161, home.colourUnder(words));
        }
    }

    /**
     * At night with the default night colours the weekday and month clocks draw their time in the night words'
     * colour, beside their week panel in its own colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weekAndMonthClocksAtNightDrawTheTimeInTheNightColour() throws Exception {
        Night.on();
        // The finally block turns night mode off even when an assertion fails, so later tests
        // start in day mode.
        try {
            for (Class<? extends WidgetBase> kind : Arrays.asList(WeekClockWidget.class, MonthWidthTimeClockWidget.class)) {
                HomeScreen home = new HomeScreen().place(kind, new JsonBundle(), R.id.hour);
                // With no night colours picked, the hour and minute use the app's default font
                // colour.
                assertEquals(AppConfig.DEFAULT_FONT_COLOR, textColour(home.view(), R.id.hour));
                assertEquals(AppConfig.DEFAULT_FONT_COLOR, textColour(home.view(), R.id.minute));
                home.assertWordsShow(R.id.hour);
                // Each kind's own panel colour at night.
                int panel = kind == WeekClockWidget.class ? 0xFFFFAD3B : 0xFFD03838;
                assertEquals(panel, home.colourUnder(kind == WeekClockWidget.class ? R.id.week_en : R.id.month_en));
            }
        } finally {
            Night.off();
        }
    }

    /** Pure time's bottom-left and top-right corner colour rows each colour their own corner. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pureTimeCornerColourRowsColourTheirOwnCorner() throws Exception {
        HomeScreen home = new HomeScreen().place(PureTimeWidget.class, new JsonBundle(), R.id.l_b_img);
        // The top-right corner's colour before any change, used to show the first row leaves it
        // alone.
        int topRight = drawnAt(home, home.view(), R.id.r_t_img);

        DesignPage design = new DesignPage(home);
        pick(design.row(AlphaColorHelper.class).binding.colorPicker, BLACK);
        design.leave();
        // The wait redraws the slot each time it checks, until the bottom-left corner turns black.
        View slot = home.await(v -> drawnAt(home, v, R.id.l_b_img) == Color.BLACK);
        assertEquals(topRight, drawnAt(home, slot, R.id.r_t_img));

        design = new DesignPage(home);
        pick(design.row(TemplateColorFeature.class).binding.colorPicker, GREY);
        design.leave();
        slot = home.await(v -> drawnAt(home, v, R.id.r_t_img) == 0xFF616161);
        // The bottom-left corner's black from the first visit must survive the second row's
        // change.
        assertEquals(Color.BLACK, drawnAt(home, slot, R.id.l_b_img));
    }
}
