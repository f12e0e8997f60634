/*
 * Drives the widget design screen under Robolectric from its two entries: an extra carrying a
 * placed home-screen slot id ("_system_widget_id") or one carrying a catalogue kind's id
 * ("_widgetId"). Each test builds the activity through setup, reaches into its fragment, tabs and
 * feature rows, taps shown views, then checks stored widget options, the preview inside
 * wrapWidgetPreview, dialogs taken from ShadowDialog, or measured layout. The preview arrives late
 * and the pager only moves on drawn frames, so helpers poll the main looper with short real sleeps
 * or draw the decor view before checking. Tests that turn night on always turn it off in a finally
 * block, so later tests start by day. Layout tests pin a 320x470dp screen and native graphics, so
 * text widths are real.
 */
package com.example.raccoon.dialogwidget.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.activity.QuickStartActivity;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.app.box.GridAppBoxWidgetTest;
import com.jalnezo.widget.calendar.Calendar2x2Widget;
import com.jalnezo.widget.calendar.CalendarHolidayWidget;
import com.jalnezo.widget.calendar.CalendarLunar2x2Widget;
import com.jalnezo.widget.calendar.CalendarLunar2x2WidgetTest;
import com.jalnezo.widget.clock.BlockClockWidget;
import com.jalnezo.widget.clock.Clock1111Widget;
import com.jalnezo.widget.count.tool.CardCountToolWidget;
import com.jalnezo.widget.news.RssWidget;
import com.jalnezo.widget.text.CardTextWidget;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.webview.WebViewWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AlphaColorHelper;
import unnamed.AppConfig;
import unnamed.ColorFeature;
import unnamed.ColorPickerDialog;
import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.PurchaseItem;
import unnamed.QuickStartRepository;
import unnamed.RssUpdateRateFeature;
import unnamed.TabbedDesignFragment;

/**
 * The design screen of a widget placed on the home screen or picked from the catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetDesignActivityTest {

    /** Picking a font colour on the font tab stores it under the widget and redraws the placed widget. */
    @Test
    public void fontColourPickedOnTheDesignPageIsSavedAndRedrawn() throws Exception {
        // Places a counter in a fresh slot with empty options, so it draws with its defaults; its
        // text colour is checked against the dark default before anything is picked.
        HomeScreen home = new HomeScreen();
        home.place(CardCountToolWidget.class, new JsonBundle());
        int before = ((TextView) home.awaitText(R.id.count_num_tv, "0").findViewById(R.id.count_num_tv)).getCurrentTextColor();
        assertEquals(AppConfig.DARK_TEXT_COLOR, before);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class);
        // The slot id, not a kind id, makes the page edit this placed widget, so its saved options
        // are the ones read back later by serial key.
        intent.putExtra("_system_widget_id", home.slot);
        ActivityController<WidgetDesignActivity> screen = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup();
        WidgetDesignActivity activity = screen.get();
        // Runs work posted during setup before the fragment and its tabs are read.
        ShadowLooper.idleMainLooper();
        TabbedDesignFragment page = (TabbedDesignFragment) activity.widgetFragment;
        // Four tabs for this placed kind; the CardTextWidget catalogue page in a later test has
        // five, so the count follows the kind.
        assertEquals(4, page.binding.tabLayout.getTabCount());

        // the font tab's palette: white, grey, black, ... (the pager's scroll to the tab runs on
        // drawn frames, which Robolectric does not draw)
        Tap.shown(page.binding.tabLayout.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is called by hand to settle the pager on the font tab's page, so its
        // swatches are on screen when tapped.
        page.binding.viewPager.computeScroll();
        // tabs.get(1) is the font tab's group and its first feature is cast to FontColorFeature,
        // so a change in tab order breaks this cast first.
        FontColorFeature font = (FontColorFeature) page.tabs.get(1).tabs[0];
        RecyclerView swatches = font.binding.colorPicker.findViewById(R.id.recyclerView);
        // Child index 2 is the third swatch, black in the palette order noted above; the asserts
        // below expect Color.BLACK.
        Tap.shown(swatches.getChildAt(2));

        // leaving the screen keeps the change
        screen.pause().stop().destroy();
        String serialId = activity.widgetInfo.key;
        // Reads the font colour from the options stored under the serial key that the page's
        // widgetInfo holds.
        assertEquals(Color.BLACK, FontColorFeature.loadFontColor(AppWidgetCenter.instance.getWidgetOptions(serialId), 0));
        // Waits for the placed slot to redraw in black, which proves the home-screen widget was
        // updated and not only its stored options.
        home.await(v -> ((TextView) v.findViewById(R.id.count_num_tv)).getCurrentTextColor() == Color.BLACK);
    }

    /**
     * Designing a kind from the catalogue: a font colour picked on the font tab redraws the preview
     * in that colour (not in the catalogue card's white).
     */
    @Test
    public void fontColourPickedOnTheDesignPageRedrawsThePreview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class);
        // The catalogue id opens the page for the kind itself, with no home-screen slot behind it.
        intent.putExtra("_widgetId", AppWidgetCenter.instance.findConfigByClass(CardTextWidget.class).widgetId);
        ActivityController<WidgetDesignActivity> screen = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup();
        WidgetDesignActivity activity = screen.get();

        TabbedDesignFragment page = (TabbedDesignFragment) activity.widgetFragment;
        Tap.shown(page.binding.tabLayout.getTabAt(1).view);
        FontColorFeature font = (FontColorFeature) page.tabs.get(1).tabs[0];
        RecyclerView swatches = font.binding.colorPicker.findViewById(R.id.recyclerView);
        // Here the whole decor view is drawn to move the pager, instead of calling computeScroll
        // as the first test does.
        slide(activity);
        // the palette: white, grey, black, ...
        Tap.shown(swatches.getChildAt(2));

        // Polls up to 100 times for black; a result of 0 means the preview's text view was never
        // found.
        assertEquals(Color.BLACK, previewColour(activity, Color.BLACK));
        screen.pause().stop();
        // After pause and stop the widget's listener list must be empty, so whatever the page
        // registered on the widget is gone by stop, before destroy.
        assertTrue(activity.widgetInfo.value.widget.listeners.isEmpty());
    }

    /** Lets the tab's page slide in: the pager moves on draws, which Robolectric does not make. */
    private static void slide(WidgetDesignActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so this needs a laid-out window; setup gives
        // one, and a zero width or height would make createBitmap throw.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The colour of the preview's text once it is the expected one (or the last seen). */
    private static int previewColour(WidgetDesignActivity activity, int expected) throws InterruptedException {
        // Starting at 0 means the loop runs for any expected colour other than 0; with expected 0
        // it would return at once without looking.
        int colour = 0;
        for (int i = 0; i < 100 && colour != expected; i++) {
            ShadowLooper.idleMainLooper();
            TextView text = activity.binding.wrapWidgetPreview.findViewById(R.id.content_tv_left);
            // A preview not yet built counts as colour 0, and the loop keeps polling.
            colour = text == null ? 0 : text.getCurrentTextColor();
            // The real sleep gives the preview's build time to finish between looper idles; 100
            // rounds of 50 ms cap the wait at about five seconds.
            Thread.sleep(50);
        }
        return colour;
    }

    /** "Add to home screen" on a catalogue kind's page asks the launcher to pin a slot, and the slot it makes shows the designed widget. */
    @Test
    public void addToHomeScreenPinsASlotShowingTheDesignedWidget() throws Exception {
        HomeScreen home = new HomeScreen();
        // Turns on pin requests in the shadow manager before the button is tapped, so the page's
        // request is accepted.
        shadowOf(home.manager).setRequestPinAppWidgetSupported(true);
        PurchaseItem kind = AppWidgetCenter.instance.findConfigByClass(CardCountToolWidget.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class).putExtra("_widgetId", kind.widgetId);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        // On a catalogue page the action button must read "add to home screen" before it is
        // tapped.
        assertEquals(activity.getString(R.string.design_add_to_home_screen), activity.binding.menuActionBtn.getText().toString());
        Tap.shown(activity.binding.wrapMenuActionBtn);

        // the launcher binds a slot of the provider asked for and updates it
        ComponentName provider = new ComponentName(home.app, WidgetDesignActivity.getSlotProvider(kind.needWidth, kind.needHeight));
        int[] slots = home.manager.getAppWidgetIds(provider);
        // Exactly one bound slot; a duplicate pin would show here as a length of 2.
        assertEquals(1, slots.length);
        // Points the home screen at the new slot, so awaitText below reads that slot.
        home.slot = slots[0];
        ((AppWidgetProvider) Class.forName(provider.getClassName()).getDeclaredConstructor().newInstance()).onUpdate(home.app, home.manager, slots);
        home.awaitText(R.id.count_num_tv, "0");
        // The slot's widget must carry the serial id the design page was editing, which ties the
        // pinned slot to the design.
        assertEquals(activity.widgetInfo.key, AppWidgetCenter.instance.getWidget(home.slot).widget.serialId);
    }

    /**
     * The background colour row's chips: the palette and the colour library open their pickers (on a small
     * screen the library's back arrow shows on its bar with the word Back read on it, and a finger on the
     * word closes it; each shade of red in its list reads on its swatch, by day, at night with the default
     * night colours and with a light night background and dark words picked), "fully transparent" clears
     * the background.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // arrow and words drawn
    public void backgroundColourChipsOpenPickersAndClearTheBackground() throws Exception {
        // DesignPage opens the design screen for the placed slot, and row finds the feature of a
        // given class on it.
        HomeScreen home = new HomeScreen().place(CardCountToolWidget.class, new JsonBundle());
        DesignPage design = new DesignPage(home);
        ColorFeature colour = design.row(ColorFeature.class);
        Tap.shown(colour.binding.paletteChip);
        // color_code_et is the hex field, so finding it shows the palette dialog opened and not
        // the library.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.color_code_et));
        // Dismissed so the next getLatestDialog call returns the library and not this palette.
        ShadowDialog.getLatestDialog().dismiss();
        Tap.shown(colour.binding.colorLibChip);
        Dialog library = ShadowDialog.getLatestDialog();
        assertTrue(library instanceof ColorPickerDialog);
        // Checked against the dialog's own decor view, since a dialog draws in its own window
        // apart from the activity's.
        assertSwatchesRead(library.getWindow().getDecorView(), library.findViewById(R.id.color_item_list_view));
        Toolbar bar = library.findViewById(R.id.toolbar);
        Readable.assertSeen(library.getWindow().getDecorView(), Label.backArrow(bar));
        Readable.assertRead(library.getWindow().getDecorView(), Label.overBack(bar));
        // tapBack returns the word it tapped; the isShowing check right after confirms that tap
        // closed the library.
        assertEquals(design.activity.getString(R.string.screens_back), Label.tapBack(bar));
        assertFalse(library.isShowing());
        Tap.shown(colour.binding.allTpChip);
        // A bg_alpha of 0 is the cleared background; the -1 default makes a missing key fail
        // instead of passing.
        assertEquals(0, (int) colour.getSettings().getWithDefault("bg_alpha", int.class, -1));
        try {
            // Two night pairs of background then font colour: the app's defaults, and the light
            // background with dark words named above.
            for (int[] pair : new int[][]{{AppConfig.DEFAULT_BG_COLOR, AppConfig.DEFAULT_FONT_COLOR}, {0xFFF0E6C8, 0xFF202060}}) {
                Night.on(pair[0], pair[1]);
                // A new design page each round, opened after Night.on, so its rows are built under
                // that round's colours.
                Tap.shown(new DesignPage(home).row(ColorFeature.class).binding.colorLibChip);
                Dialog atNight = ShadowDialog.getLatestDialog();
                assertSwatchesRead(atNight.getWindow().getDecorView(), atNight.findViewById(R.id.color_item_list_view));
            }
        } finally {
            // Turns night off even when an assert above fails, so no later test runs at night.
            Night.off();
        }
    }

    /** The palette's hex field: a code with a letter past F asks for a hex code and Done keeps the dialog open. */
    @Test
    public void aCodeThatIsNotHexIsRefusedByThePalette() throws Exception {
        DesignPage design = new DesignPage(new HomeScreen().place(CardCountToolWidget.class, new JsonBundle()));
        Tap.shown(design.row(ColorFeature.class).binding.paletteChip);
        AlertDialog palette = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) palette.findViewById(R.id.color_code_et)).setText("12AG45");
        assertEquals(design.activity.getString(R.string.color_code_fail), ((TextView) palette.findViewById(R.id.tips)).getText().toString());
        // The positive button is Done; the dialog must still be showing after it.
        Tap.shown(palette.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(palette.isShowing());
    }

    /** Fails unless each shade in a colour library's list, the list scrolled to it, has its words read on its swatch (the row's ground). */
    public static void assertSwatchesRead(View screen, ListView swatches) {
        for (int shade = 0; shade < swatches.getCount(); shade++) {
            // setSelection scrolls the list so this shade is among the rows on screen; the child
            // index is the shade minus the first visible position, because a ListView holds
            // children only for shown rows (shade 12 with the first visible at 9 is child 3).
            swatches.setSelection(shade);
            // 100 ms of looper time lets the list lay out its rows after the jump.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Readable.assertReadOnItsGround(screen, swatches.getChildAt(shade - swatches.getFirstVisiblePosition()).findViewById(R.id.color_val_tv));
        }
    }

    /**
     * The app at night (the phone at night, the app's Dark mode on), on a small screen: the placed counter's
     * preview words read on its card, and the background, font and template colour rows' "Palette", "Colour
     * library" and "Fully transparent" chips (the last on the background row only), scrolled to, have their
     * words read on their light chips; clock #1's preview hour and minute clocks read on its light dial, with
     * the default night colours, with a light night background and dark words picked, and on its Light face
     * with the app's Dark mode off.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words drawn
    public void atNightThePreviewAndTheColourRowsChipsRead() throws Exception {
        // With no arguments, Night.on uses the default night colours.
        Night.on();
        try {
            DesignPage counter = new DesignPage(new HomeScreen().place(CardCountToolWidget.class, new JsonBundle()));
            // Waits until the preview holds the count text, because findViewById returns null
            // before that.
            awaitPreview(counter.activity, R.id.count_num_tv);
            for (int id : new int[]{R.id.count_num_tv, R.id.title_tv}) {
                Readable.assertRead(counter.activity.getWindow().getDecorView(), counter.activity.binding.wrapWidgetPreview.findViewById(id));
            }
            // Reading each chip's words also needs the chip scrolled onto the page, which
            // assertChipsRead does for each one.
            ColorFeature background = counter.row(ColorFeature.class);
            assertChipsRead(counter, background.binding.paletteChip, background.binding.colorLibChip, background.binding.allTpChip);
            FontColorFeature font = counter.row(FontColorFeature.class);
            assertChipsRead(counter, font.binding.paletteChip, font.binding.colorLibChip);
            // A calendar page supplies the AlphaColorHelper row, the third colour row checked.
            DesignPage calendar = new DesignPage(new HomeScreen().place(Calendar2x2Widget.class, new JsonBundle()));
            AlphaColorHelper accent = calendar.row(AlphaColorHelper.class);
            assertChipsRead(calendar, accent.binding.paletteChip, accent.binding.colorLibChip);
            // clock #1: its face with the default night colours and with a light pair picked (the night draws the
            // dark face), and its Light face with the app's Dark mode off, the phone still at night
            JsonBundle[] faces = {new JsonBundle(), new JsonBundle(), new JsonBundle().putValue("analog_1111_style", true)};
            for (int i = 0; i < faces.length; i++) {
                // Round 0 keeps the default night from the start, round 1 switches to the light
                // pair, round 2 turns night off before the Light face.
                if (i == 1) {
                    Night.on(0xFFF0E6C8, 0xFF202060);
                } else if (i == 2) {
                    Night.off();
                }
                // A new placed clock and page each round, so each face is built under that round's
                // night state.
                DesignPage clock = new DesignPage(new HomeScreen().place(Clock1111Widget.class, faces[i]));
                awaitPreview(clock.activity, R.id.minute);
                // All four digit views, current and next for hour and minute, must read on the
                // dial.
                for (int id : new int[]{R.id.hour, R.id.hour_next, R.id.minute, R.id.minute_next}) {
                    Readable.assertRead(clock.activity.getWindow().getDecorView(), clock.activity.binding.wrapWidgetPreview.findViewById(id));
                }
            }
        } finally {
            // Runs even after the loop's own Night.off, so any failure part way still leaves the
            // app by day.
            Night.off();
        }
    }

    /** Fails unless each chip's words, the chip scrolled onto the design page, read on it. */
    private static void assertChipsRead(DesignPage design, ViewGroup... chips) {
        for (ViewGroup chip : chips) {
            // With immediate set to true the page scrolls at once to show the whole chip, so a
            // chip below the fold is read where it is drawn on screen.
            chip.requestRectangleOnScreen(new Rect(0, 0, chip.getWidth(), chip.getHeight()), true);
            ShadowLooper.idleMainLooper();
            // The chip's first child is taken as its label; a chip whose first child is not a
            // TextView fails with a ClassCastException.
            Readable.assertRead(design.activity.getWindow().getDecorView(), (TextView) chip.getChildAt(0));
        }
    }

    /** The "more" menu shows only what the page handles: export image, and reset under it. */
    @Test
    public void moreMenuShowsOnlyExportImageAndReset() throws Exception {
        DesignPage design = new DesignPage(new HomeScreen().place(CardCountToolWidget.class, new JsonBundle()));
        // Label.tap taps the More button and returns its label, which must be the More string; the
        // tap opens the popup read next.
        assertEquals(design.activity.getString(R.string.design_screen_more), Label.tap(design.activity.binding.menuMoreBtn));
        // The menu is a popup window, found through the application's shadow, not among the
        // activity's views.
        View menu = shadowOf(design.activity.getApplication()).getLatestPopupWindow().getContentView();
        View export = menu.findViewById(R.id.export_image), reset = menu.findViewById(R.id.rest);
        // Reset must have height as well as be shown, since a shown view of zero height takes no
        // room.
        assertTrue(export.isShown() && reset.isShown() && reset.getHeight() > 0);
        // Reset sits directly under export with no gap, matching the hidden split line checked in
        // the loop.
        assertEquals(export.getBottom(), reset.getTop());
        for (int id : new int[]{R.id.export_image_split, R.id.show_wallpaper, R.id.show_wallpaper_split}) {
            assertFalse(menu.findViewById(id).isShown());
        }
    }

    /**
     * The click-action chooser names each of its seven choices; a picked app's row shows its icon at its
     * size, its name and Clear whole, and each action's row then reads whole after the one before
     * ("Volume up" becomes the widget's click action); after a web address the row shows some of it, and
     * its Clear shows whole and removes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void clickActionChooserNamesEachChoice() throws Exception {
        // Installs a package with a label so the app list's result can resolve to an icon and a
        // name.
        GridAppBoxWidgetTest.install("com.example.notes", "Notes");
        DesignPage design = new DesignPage(new HomeScreen().place(CardTextWidget.class, new JsonBundle()));
        LaunchFeature2 action = design.row(LaunchFeature2.class);
        Tap.shown(action.binding.selectAction);
        Dialog chooser = ShadowDialog.getLatestDialog();
        int[][] choices = {{R.id.app_list, R.string.design_launch_type_app_list},
                {R.id.quick_start, R.string.design_launch_type_quick_start},
                {R.id.app_shortcut_start, R.string.design_launch_type_app_shortcut},
                {R.id.start_web, R.string.design_launch_type_start_web},
                {R.id.lock_screen, R.string.design_launch_type_lock_screen},
                {R.id.volume_up, R.string.design_launch_type_volume_up},
                {R.id.volume_down, R.string.design_launch_type_volume_down}};
        for (int[] choice : choices) {
            ArrayList<View> words = new ArrayList<>();
            // findViewsWithText searches only inside each choice's own container, so text found
            // elsewhere in the dialog does not count; each choice needs exactly one match.
            chooser.findViewById(choice[0]).findViewsWithText(words, design.activity.getString(choice[1]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, words.size());
            // The view must be shown and at least as wide as its laid-out first line, so the name
            // is not cut.
            assertTrue(words.get(0).isShown() && words.get(0).getWidth() >= ((TextView) words.get(0)).getLayout().getLineWidth(0));
        }
        // an app picked in the app list: its icon at its size, its name and Clear whole
        Tap.shown(chooser.findViewById(R.id.app_list));
        // Tapping the app list closes the chooser and starts an activity for a result, answered
        // next.
        assertFalse(chooser.isShowing());
        // The started intent is answered with RESULT_OK and the package under "pkg", as the app
        // list returns a pick.
        shadowOf(design.activity).receiveResult(shadowOf(design.activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("pkg", "com.example.notes"));
        // The icon loads late; up to 100 polls of 50 ms until a drawable is set.
        for (int i = 0; i < 100 && action.binding.apkIcon.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertActionRowWhole(action, "Notes");
        // 40dp in pixels: 40 at a density of 1, 60 at 1.5, 80 at 2.0; Math.round handles
        // fractional densities.
        int icon = Math.round(40 * design.activity.getResources().getDisplayMetrics().density);
        assertEquals(Arrays.asList(icon, icon), Arrays.asList(action.binding.apkIcon.getWidth(), action.binding.apkIcon.getHeight()));
        // then a settings page from the quick starts, "Volume up" and "Volume down", each read whole after the one before
        Tap.shown(action.binding.selectAction);
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.quick_start));
        // The quick-start result carries "_type" and the first entry from
        // QuickStartRepository.query("8"), which the next line expects to read as Bluetooth
        // settings.
        shadowOf(design.activity).receiveResult(shadowOf(design.activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("_type", "quick_start").putExtra("_quick_start", QuickStartRepository.query("8").get(0)));
        assertActionRowWhole(action, design.activity.getString(R.string.quick_start_bluetooth_settings));
        Tap.shown(action.binding.selectAction);
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.volume_up));
        assertEquals("volume_up://adjust", LaunchFeature2.getLaunch(AppWidgetCenter.instance.getWidgetOptions(design.activity.widgetInfo.key)));
        assertActionRowWhole(action, design.activity.getString(R.string.volume_media_up));
        Tap.shown(action.binding.selectAction);
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.volume_down));
        assertActionRowWhole(action, design.activity.getString(R.string.volume_media_down));
        // after a long label (a web address) the row shows some of the address, and its Clear still shows whole
        Tap.shown(action.binding.selectAction);
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.start_web));
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.txt_et)).setText("https://www.example.com/a/long/address/for/the/click/action");
        // secondly_btn confirms the address and closes the entry dialog.
        Tap.shown(address.findViewById(R.id.secondly_btn));
        // the next frame lays the row out with the address
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("address hidden", action.binding.apkLabel.getLayout().getEllipsisStart(0) > "Open web page: https://".length());
        assertEquals(design.activity.getString(R.string.design_clear), Label.tap(action.binding.clear));
        // After Clear, the launch stored in the options is an empty string.
        assertEquals("", LaunchFeature2.getLaunch(AppWidgetCenter.instance.getWidgetOptions(design.activity.widgetInfo.key)));
    }

    /** Fails unless the click-action row, laid out on the next frame, shows its words whole and its icon (if any) and Clear whole on the screen. */
    private static void assertActionRowWhole(LaunchFeature2 action, String words) {
        // The row lays out on the next frame, so looper time passes before the label is read and
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(words, action.binding.apkLabel.getText().toString());
        assertWholeOnOneLine(action.binding.apkLabel);
        Label.over(action.binding.clear);
        for (View part : new View[]{action.binding.apkIcon, action.binding.apkLabel, action.binding.clear}) {
            Rect shown = new Rect();
            // A GONE part passes, such as the icon for actions without one; any other part's
            // visible rectangle must match its full size, so nothing clips it.
            assertTrue(words, part.getVisibility() == View.GONE || part.getGlobalVisibleRect(shown)
                    && shown.width() == part.getWidth() && shown.height() == part.getHeight());
        }
    }

    /** On a small screen each design tab's name is shown whole, on one line, once its tab is tapped. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void eachTabNameIsShownWholeOnASmallScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class);
        intent.putExtra("_widgetId", AppWidgetCenter.instance.findConfigByClass(CardTextWidget.class).widgetId);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        TabbedDesignFragment page = (TabbedDesignFragment) activity.widgetFragment;
        // Five tabs for the text card's catalogue page.
        assertEquals(5, page.binding.tabLayout.getTabCount());
        for (int i = 0; i < page.binding.tabLayout.getTabCount(); i++) {
            Tap.shown(page.binding.tabLayout.getTabAt(i).view);
            // Each tab uses a custom view, and its title TextView is the one measured.
            TextView name = page.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.title);
            Rect shown = new Rect();
            assertTrue(name.getGlobalVisibleRect(shown));
            String text = name.getText().toString();
            assertEquals(text, 1, name.getLineCount());
            // The visible width must hold the text as measured with the view's own paint; the
            // failure message carries the text and the width.
            assertTrue(text + " " + shown.width(), shown.width() >= name.getPaint().measureText(text));
        }
    }

    /** The design page of a catalogue kind, opened as the catalogue opens it. */
    private static WidgetDesignActivity catalogueDesign(Class<? extends unnamed.WidgetBase> kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class);
        // The same "_widgetId" extra the catalogue tests use, looked up by class; the activity is
        // returned after setup.
        intent.putExtra("_widgetId", AppWidgetCenter.instance.findConfigByClass(kind).widgetId);
        return Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
    }

    /** Waits until the page's preview, built off the main thread, holds the view with this id. */
    private static void awaitPreview(WidgetDesignActivity page, int id) throws InterruptedException {
        // Up to 100 polls of 50 ms, about five seconds; if the view never shows, it returns
        // quietly and the caller's next lookup fails.
        for (int i = 0; i < 100 && page.binding.wrapWidgetPreview.findViewById(id) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Fails unless the words are laid out whole, on one line, in their view. */
    private static void assertWholeOnOneLine(TextView words) {
        // Room is the width less total padding, which counts compound drawables; at a width of 200
        // with 16 each side, the line may be at most 168.
        int room = words.getWidth() - words.getTotalPaddingLeft() - words.getTotalPaddingRight();
        // Three conditions at once: one line, no ellipsis on it, and the line's width within the
        // room.
        assertTrue(words.getText() + " is cut", words.getLineCount() == 1 && words.getLayout().getEllipsisCount(0) == 0
                && words.getLayout().getLineWidth(0) <= room);
    }

    /**
     * On a small screen the page's title shows the kind's whole name on one line (the four-quadrant
     * kind's, the longest name, a placed home-screen time's), and the action and More buttons' words
     * still read whole beside it; once the music-app and quick-start pickers (which tint their own
     * arrows) were opened, the back arrow is seen and its word Back reads on it.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void titleShowsTheWholeNameOnASmallScreen() throws Exception {
        // Both pickers are built and idled before any design page, so the back arrows below are
        // checked after those screens have run.
        Robolectric.buildActivity(MusicAppActivity.class, new Intent(RuntimeEnvironment.getApplication(), MusicAppActivity.class)).setup();
        Robolectric.buildActivity(QuickStartActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuickStartActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        WidgetDesignActivity[] pages = {catalogueDesign(QuadrantWidget.class), catalogueDesign(WebViewWidget.class),
                new DesignPage(new HomeScreen().place(BlockClockWidget.class, new JsonBundle())).activity};
        for (WidgetDesignActivity page : pages) {
            View root = page.getWindow().getDecorView();
            // The title must equal the callback's widgetName exactly, not a shortened form.
            assertEquals(page.widgetInfo.value.callback.widgetName, page.binding.titleTv.getText().toString());
            Readable.assertSeen(root, page.binding.backBtn);
            // Label.over gives the word over each button, so the same read and one-line checks
            // cover the title and the button labels.
            for (TextView words : new TextView[]{page.binding.titleTv, page.binding.menuActionBtn, Label.over(page.binding.menuMoreBtn), Label.over(page.binding.backBtn)}) {
                Readable.assertRead(root, words);
                assertWholeOnOneLine(words);
            }
        }
    }

    /** On a small screen the four-quadrant preview's bottom titles, scrolled to, show whole above the design tabs and read. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void quadrantPreviewShowsItsBottomTitlesAboveTheTabs() throws Exception {
        WidgetDesignActivity page = catalogueDesign(QuadrantWidget.class);
        awaitPreview(page, R.id.left_bottom_title);
        Rect tabs = new Rect();
        // The top of the design area on screen is the line the titles must stay above.
        page.binding.wrapDesign.getGlobalVisibleRect(tabs);
        for (int id : new int[]{R.id.left_bottom_title, R.id.right_bottom_title}) {
            TextView title = page.binding.wrapWidgetPreview.findViewById(id);
            // Each title is scrolled into view before it is measured, since on this short screen
            // it may sit below the fold.
            title.requestRectangleOnScreen(new Rect(0, 0, title.getWidth(), title.getHeight()), true);
            ShadowLooper.idleMainLooper();
            Rect shown = new Rect();
            assertTrue(title.getGlobalVisibleRect(shown));
            // The whole title must be visible and its bottom at or above the tabs' top; the
            // message carries the text and the shown rectangle.
            assertTrue(title.getText() + " shown " + shown, shown.width() == title.getWidth() && shown.height() == title.getHeight() && shown.bottom <= tabs.top);
            Readable.assertRead(page.getWindow().getDecorView(), title);
        }
    }

    /**
     * The holiday calendar's 4x2 preview: the panel beside the calendar shows its first row's holiday
     * and date (or that none is left this year) whole, and read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void holidayPreviewShowsItsRowsWhole() throws Exception {
        WidgetDesignActivity page = catalogueDesign(CalendarHolidayWidget.class);
        awaitPreview(page, R.id.holiday_info_context_layout);
        // The preview's first child is the drawn widget, used as the ground for the checks.
        View preview = page.binding.wrapWidgetPreview.getChildAt(0);
        // Takes the first row of the holiday info layout, which holds the holiday and its date.
        ViewGroup row = (ViewGroup) ((ViewGroup) preview.findViewById(R.id.holiday_info_context_layout)).getChildAt(0);
        for (TextView words : new TextView[]{row.findViewById(R.id.holiday_tv), row.findViewById(R.id.holiday_date_tv)}) {
            Readable.assertWhole(preview, words);
            Readable.assertRead(preview, words);
        }
    }

    /** The lunar calendar's 2x2 preview: its first 宜 row and first 忌 row show their labels and read whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void lunarPreviewShowsItsFirstYiAndJiRowsWhole() throws Exception {
        WidgetDesignActivity page = catalogueDesign(CalendarLunar2x2Widget.class);
        awaitPreview(page, R.id.yi_tv1);
        // Runs the lunar widget's own first-row check on the preview's drawn widget.
        CalendarLunar2x2WidgetTest.assertFirstRowsRead(page.binding.wrapWidgetPreview.getChildAt(0));
    }

    /** On a small screen each of the RSS page's update rates (Fast, Normal, Slow, Manual) reads whole on one line. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void rssUpdateRatesReadWholeOnASmallScreen() throws Exception {
        DesignPage design = new DesignPage(new HomeScreen().place(RssWidget.class, new JsonBundle()));
        RssUpdateRateFeature rate = design.row(RssUpdateRateFeature.class);
        for (int id : new int[]{R.id.rb_0, R.id.rb_1, R.id.rb_2, R.id.rb_manual}) {
            TextView option = rate.binding.rssUpdateRateToggleGroup.findViewById(id);
            // Each option is scrolled onto the screen before it is measured and read.
            option.requestRectangleOnScreen(new Rect(0, 0, option.getWidth(), option.getHeight()), true);
            ShadowLooper.idleMainLooper();
            assertWholeOnOneLine(option);
            Readable.assertRead(design.activity.getWindow().getDecorView(), option);
        }
    }
}
