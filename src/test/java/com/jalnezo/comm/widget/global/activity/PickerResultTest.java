/*
 * Drives each picker activity that the app's pages open for a result, and checks what it hands
 * back through its result code and intent. Robolectric's shadows install fake launcher apps, read
 * the result, and deliver a result to the opening page. The helpers install, await, row and page
 * set up apps, wait for posted work, scroll a RecyclerView until a row appears, and find a
 * fragment of a given class. Each test builds its activity, taps through it with Tap.shown, and
 * asserts on the result. The tests marked NATIVE draw with real graphics to check that words and
 * arrows read on screen.
 */
package com.jalnezo.comm.widget.global.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivityTest;
import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;
import com.jalnezo.widget.Tap;
import androidx.appcompat.widget.Toolbar;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.activity.QuadrantEditActivity;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.JsonBundle;

import org.junit.Before;

import unnamed.ParcelableEntry;
import unnamed.QuickStartRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The pickers a design page opens for a result hand the choice back through their activity result.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerResultTest {

    /**
     * Set fresh before each test, so every test sees the current run's application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Installs an app with a launcher activity, as the phone's package manager lists it. */
    private void install(String packageName, String label) {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        appInfo.name = label;
        appInfo.nonLocalizedLabel = label;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.applicationInfo = appInfo;
        // Registering the package alone doesn't list it as a launcher app. The activity with a
        // MAIN / LAUNCHER filter is what a launcher query finds, and the non-localized label gives
        // a name that needs no resources.
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        ActivityInfo activity = shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        activity.applicationInfo = appInfo;
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static void await(BooleanSupplier check) throws InterruptedException {
        // Tries up to 100 times, about five seconds, running the main looper's pending tasks
        // between tries. The final check after the loop turns a timeout into a failed assertion.
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("never happened", check.getAsBoolean());
    }

    /** Scrolls the list down to the row whose text view with this id shows the text, and finds it. */
    private static View row(RecyclerView list, int textId, String text) {
        // Each pass runs pending layout, searches the attached children, then scrolls half the
        // list's height, so a row cut off at the bottom is whole on the next pass. It stops early
        // at the list's end and gives up after 50 passes.
        for (int page = 0; page < 50; page++) {
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                View label = child.findViewById(textId);
                // A child lacking the id gives null from findViewById, which the instanceof check
                // skips.
                if (label instanceof android.widget.TextView
                        && text.equals(((android.widget.TextView) label).getText().toString())) {
                    return child;
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void multipleAppPickerReturnsTheTickedAppsWithThoseItWasGiven() throws Exception {
        install("com.example.musicbox", "Music Box");
        // com.example.notes is passed in but never installed, so it can appear in the result only
        // if the picker carries the given entries through.
        Intent intent = new Intent(app, MultipleAppActivity.class)
                .putStringArrayListExtra("apps", new ArrayList<>(Arrays.asList("com.example.notes")));
        MultipleAppActivity picker = Robolectric.buildActivity(MultipleAppActivity.class, intent).setup().get();
        // Waits for the adapter field to be set before looking for rows.
        await(() -> picker.appAdapter != null);

        Tap.shown(row(picker.appListView, R.id.app_name_tv, "Music Box").findViewById(R.id.parent_layout));
        Tap.shown(picker.toolbar.findViewById(R.id.save_btn));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The given apps come first, then the newly ticked one.
        assertEquals(Arrays.asList("com.example.notes", "com.example.musicbox"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("apps"));
    }

    @Test
    public void musicAppPickerReturnsTheConfirmedApp() throws Exception {
        install("com.example.musicbox", "Music Box");
        MusicAppActivity picker = Robolectric.buildActivity(MusicAppActivity.class,
                new Intent(app, MusicAppActivity.class)).setup().get();
        await(() -> picker.appAdapter != null);

        Tap.shown(row(picker.binding.appListView, R.id.app_name_tv, "Music Box").findViewById(R.id.parent_layout));
        // Tapping a row opens a dialog whose secondly_btn confirms the choice; the result carries
        // the package under pkg.
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("com.example.musicbox", shadowOf(picker).getResultIntent().getStringExtra("pkg"));
    }

    /**
     * The Night colours page's colour library hands the swatch confirmed in it back to the page; each shade of red
     * in its list reads on its swatch, by day, at night with the default night colours and with a light night
     * background and dark words picked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words drawn
    public void colourLibraryHandsTheConfirmedSwatchBackToTheNightColourPage() throws Exception {
        NightColorSettingActivity page = Robolectric.buildActivity(NightColorSettingActivity.class).setup().get();
        Tap.shown(page.binding.fontColorLib);
        // The colour library is started for a result. Its intent is reused below both to build the
        // picker and to match the result delivered back.
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MdColorActivity.class.getName(), opened.intent.getComponent().getClassName());

        MdColorActivity picker = Robolectric.buildActivity(MdColorActivity.class, opened.intent).setup().get();
        // the second colour group's card (pink) lists its shades
        ViewGroup pink = (ViewGroup) picker.colorGroupLayout.getChildAt(1);
        Tap.shown(pink.findViewById(R.id.color_item));
        ListView swatches = picker.colorItemListView;
        ShadowLooper.idleMainLooper();
        // Idling first lets the list lay out the new group's shades. Child 1 is the second shade,
        // and tapping it asks for confirmation.
        Tap.shown(swatches.getChildAt(1).findViewById(R.id.color_item_layout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Tap.shown(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        assertTrue(picker.isFinishing());

        // The result is not passed between these separately built activities on its own, so the
        // picker's result code and intent are handed to the page here.
        shadowOf(page).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The confirmed swatch's colour ends up as the page's font colour.
        assertEquals(Color.parseColor("#f8bbd0"), (int) page.colorViewModel.fontColor.getValue());
        Night.eachLight(() -> {
            // A new picker is built for each light setting, so each one is created under that
            // setting.
            MdColorActivity red = Robolectric.buildActivity(MdColorActivity.class, opened.intent).setup().get();
            WidgetDesignActivityTest.assertSwatchesRead(red.getWindow().getDecorView(), red.colorItemListView);
        });
    }

    /** After the red group's ten shades, the green group's card lists green's nine shades, from green 100 on. */
    @Test
    public void colourLibraryListsTheShadesOfAShorterGroup() {
        MdColorActivity picker = Robolectric.buildActivity(MdColorActivity.class).setup().get();
        // the tenth colour group's card (green)
        ViewGroup green = (ViewGroup) picker.colorGroupLayout.getChildAt(9);
        ListView swatches = picker.colorItemListView;
        green.findViewById(R.id.color_item).performClick();
        // a key pressed on the list before its next layout
        swatches.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        ShadowLooper.idleMainLooper();
        assertEquals(9, swatches.getCount());
        TextView first = swatches.getChildAt(0).findViewById(R.id.color_val_tv);
        // Each row's text is the shade name and its hex value, separated by two spaces.
        assertEquals("green_100  #c8e6c9", first.getText().toString());
    }

    private static <F> F page(QuickStartActivity picker, Class<F> kind) {
        // Returns the first fragment of the class held by the activity's support fragment manager,
        // and fails the test when there is none.
        for (androidx.fragment.app.Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    @Test
    public void quickStartPickerReturnsTheTappedEntry() throws Exception {
        QuickStartActivity picker = Robolectric.buildActivity(QuickStartActivity.class).setup().get();
        QuickStartActivity.InnerFragment inner = page(picker, QuickStartActivity.InnerFragment.class);
        // Rows are matched by the app's own string resource, so the test follows the label as
        // displayed.
        Tap.shown(row(inner.binding.recyclerView, R.id.name, app.getString(R.string.quick_start_wechat_pay)));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result names its kind under _type and carries the entry as a parcelable under
        // _quick_start.
        assertEquals("quick_start", result.getStringExtra("_type"));
        assertEquals(QuickStartRepository.WECHAT_PAY, ((ParcelableEntry) result.getParcelableExtra("_quick_start")).typeCode);
    }

    /** On a small screen the mini apps page's button reads whole on one line; the mini app tapped on that page is handed back. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void quickStartPickerReturnsTheTappedMiniApp() throws Exception {
        QuickStartActivity picker = Robolectric.buildActivity(QuickStartActivity.class).setup().get();
        android.widget.TextView miniAppsTab = picker.findViewById(R.id.btn_alipay_miniapp);
        // One line and no ellipsis together mean the whole label fits on the 320 dp wide screen.
        assertEquals(1, miniAppsTab.getLayout().getLineCount());
        assertEquals(0, miniAppsTab.getLayout().getEllipsisCount(0));
        Readable.assertRead(picker.getWindow().getDecorView(), miniAppsTab);
        Tap.shown(miniAppsTab);
        // the pager slides to the mini apps page over the frames drawn meanwhile
        ViewPager pager = picker.binding.viewPager;
        // Frames are drawn into an off-screen bitmap the size of the pager while it scrolls.
        Canvas frame = new Canvas(Bitmap.createBitmap(pager.getWidth(), pager.getHeight(), Bitmap.Config.ARGB_8888));
        // Advances the clock 16 ms at a time and draws a frame each step, for at most 100 steps,
        // until the pager has scrolled exactly one page width.
        for (int i = 0; i < 100 && pager.getScrollX() != pager.getWidth(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            picker.getWindow().getDecorView().draw(frame);
        }
        QuickStartActivity.AlipayMiniAppFragment miniApps = page(picker, QuickStartActivity.AlipayMiniAppFragment.class);
        Tap.shown(row(miniApps.binding.recyclerView, R.id.name, app.getString(R.string.quick_start_alipay_pay)));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("alipay_mini_app", result.getStringExtra("_type"));
        // The mini app's result carries the kind alipay_mini_app and the tapped mini app's id
        // string.
        assertEquals("20000056", result.getStringExtra("_alipay_mini_app_id"));
    }

    /**
     * On a small screen each picker's bar (music app, quick start, miHoYo sign-in, Genshin role, the
     * four-quadrant order and title pages of a placed widget) shows its back arrow with the word Back read
     * on it and its title (where it has one) read on the bar, by day, at night (the app's Dark mode on) with the
     * default night colours and with a light night background and dark words picked; a finger on the word goes back.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // arrows and words drawn
    public void eachPickersBarShowsItsBackArrowWithTheWordBack() throws Exception {
        // One placed four-quadrant widget supplies the serial_id and slot that the two quadrant
        // pages need.
        HomeScreen home = new HomeScreen().place(QuadrantWidget.class, new JsonBundle(), R.id.left_top_title);
        Night.eachLight(() -> {
            Intent quadrant = new Intent().putExtra("serial_id", home.widget.serialId).putExtra("system_widget_id", home.slot);
            // Adding the quadrant extra changes the same Intent object, but the order page is
            // already set up by then, so only the title page starts with quadrant 1.
            Activity[] pickers = {
                    Robolectric.buildActivity(MusicAppActivity.class, new Intent(app, MusicAppActivity.class)).setup().get(),
                    Robolectric.buildActivity(QuickStartActivity.class).setup().get(),
                    Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get(),
                    Robolectric.buildActivity(GenshinChooseGameRoleActivity.class).setup().get(),
                    Robolectric.buildActivity(QuadrantEditActivity.class, quadrant).setup().get(),
                    Robolectric.buildActivity(QuadrantTitleEditActivity.class, quadrant.putExtra("quadrant", 1)).setup().get()};
            for (Activity picker : pickers) {
                // Runs pending work so each bar is laid out before it is checked.
                ShadowLooper.idleMainLooper();
                Toolbar bar = picker.findViewById(R.id.toolbar);
                View screen = picker.getWindow().getDecorView();
                Readable.assertSeen(screen, Label.backArrow(bar));
                Readable.assertRead(screen, Label.overBack(bar));
                for (int i = 0; i < bar.getChildCount(); i++) {
                    // Title views are found by text among the bar's children; a bar whose title is
                    // unset matches none.
                    if (bar.getChildAt(i) instanceof TextView && ((TextView) bar.getChildAt(i)).getText().equals(bar.getTitle())) {
                        Readable.assertRead(screen, (TextView) bar.getChildAt(i));
                    }
                }
                // The back action must be the word Back and must finish the picker; the class name
                // labels which picker failed.
                assertEquals(picker.getString(R.string.screens_back), Label.tapBack(bar));
                assertTrue(picker.getClass().getSimpleName(), picker.isFinishing());
            }
        });
    }
}
