/*
 * Robolectric tests of the launcher screen's start: the first-start privacy overlay, the update
 * notes, the name notice, the purchase reminder and the four tabs. Each test writes the stored
 * privacy, version and install values before building MainActivity, since the start-up dialogs are
 * chosen from them when the activity is created. Dialogs are read through
 * ShadowDialog.getLatestDialog and the visible tab through the container fragment. Tests that
 * switch on Night turn it off in a finally block, so a failed assertion cannot leave night colours
 * on for later tests.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.added.MainAddedFragment;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.ConfigStore;

/**
 * The launcher screen: the privacy overlay on first start, then its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Config and version were fetched just now, so the screen asks no host at start. */
    @Before
    public void nothingToFetch() {
        // The config stamp is taken from the wall clock.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        // the framework's DateUtils.isToday reads Robolectric's clock
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
    }

    @Test
    public void firstStartShowsPrivacyOverlayAndAcceptingStoresConsent() {
        // Stored before the build, so this start shows the overlay in fullContainer.
        AppSettings.settings.putInt("privacy_policy", 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.fullContainer.getVisibility());
        // the overlay's second button accepts
        ViewGroup overlay = (ViewGroup) activity.binding.fullContainer.getChildAt(0);
        Tap.shown(overlay.findViewById(R.id.secondly_btn));
        // Accepting is recorded in stored settings, which AppConfig reads back.
        assertTrue(AppConfig.isPrivacyAccepted());
        // Once accepted, the overlay container is hidden, uncovering the tabs.
        assertEquals(View.GONE, activity.binding.fullContainer.getVisibility());
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the start's light pages read: the privacy
     * overlay's text, Exit and Agree on first start, and the update notes' version and text after an update.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void privacyOverlayAndUpdateNotesReadAtNight() {
        // Night stays on for the whole block; the finally switches it off even when an assertion
        // fails.
        Night.on();
        try {
            AppSettings.settings.putInt("privacy_policy", 0);
            ViewGroup overlay = (ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get().binding.fullContainer.getChildAt(0);
            // The overlay's message, Exit and Agree are each checked against what the overlay
            // draws under them.
            for (int id : new int[]{R.id.msg, R.id.first_btn, R.id.secondly_btn}) {
                Readable.assertRead(overlay, (TextView) overlay.findViewById(id));
            }
            // A second start with the overlay value switched off and this version value brings up
            // the update notes as the latest dialog.
            AppSettings.settings.putInt("privacy_policy", 3);
            ConfigStore.store.putInt("version_code", 237);
            Robolectric.buildActivity(MainActivity.class).setup();
            Dialog notes = ShadowDialog.getLatestDialog();
            for (int id : new int[]{R.id.version_tv, R.id.content_tv}) {
                Readable.assertRead(notes.getWindow().getDecorView(), (TextView) notes.findViewById(id));
            }
        } finally {
            Night.off();
        }
    }

    /**
     * The overlay's first button declines.
     */
    @Test
    public void decliningThePrivacyPolicyClosesTheApp() {
        AppSettings.settings.putInt("privacy_policy", 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(((ViewGroup) activity.binding.fullContainer.getChildAt(0)).findViewById(R.id.first_btn));
        assertTrue(activity.isFinishing());
        // Declining must store no consent, on top of finishing the activity.
        assertEquals(false, AppConfig.isPrivacyAccepted());
    }

    @Test
    public void tabsSwitchBetweenTheFourPages() {
        // The tests expect the overlay hidden under this value.
        AppSettings.settings.putInt("privacy_policy", 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(View.GONE, activity.binding.fullContainer.getVisibility());
        // The Home page is shown before any tab is tapped.
        assertTrue(shown(activity) instanceof HomeFragment);

        // The order visits the three other tabs and ends on Home, so a return to the first page is
        // checked as well; each tab id is paired with the fragment class at the same index.
        int[] tabs = {R.id.nav_menu_discover, R.id.nav_menu_edit, R.id.nav_menu_my, R.id.nav_menu_home};
        Class<?>[] pages = {DiscoverFragment.class, MainAddedFragment.class, MainProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Tap.shown(activity.findViewById(tabs[i]));
            // The tab tap posts its work, so the looper runs before the container is read.
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], shown(activity).getClass());
        }
    }

    private static Fragment shown(MainActivity activity) {
        // Commits any queued fragment replacement, so the lookup sees the page just selected
        // rather than the one before.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The notice of the app's new name is shown at start until its OK: a second start does not show it. */
    @Test
    public void nameNoticeIsShownUntilItsOk() {
        AppSettings.settings.putInt("privacy_policy", 3);
        // These stored values make this start show the name notice.
        ConfigStore.store.putInt("version_code", 238);
        AppSettings.settings.putLong("all_install_time", System.currentTimeMillis());
        // False means the notice has not been dismissed yet; tapping OK is what changes it.
        AppSettings.settings.putBoolean("read_update_name", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_update_name_title),
                ((TextView) notice.findViewById(R.id.title)).getText().toString());
        Tap.shown(notice.findViewById(R.id.first_btn));
        // OK closes the notice.
        assertEquals(false, notice.isShowing());

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second start must open no new dialog, so the latest dialog is still the dismissed
        // notice.
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    /** A week after install an unpaid user is reminded once at start; "become VIP" opens the purchase screen. */
    @Test
    public void startReminderLeadsUnpaidUsersToThePurchaseScreen() {
        AppSettings.settings.putInt("privacy_policy", 3);
        ConfigStore.store.putInt("version_code", 238);
        // 7 × 86,400,000 ms is 604,800,000 ms, putting the install exactly one week before now.
        AppSettings.settings.putLong("all_install_time", System.currentTimeMillis() - 7L * 86400000L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.boot_user_purchase_tips),
                ((TextView) reminder.findViewById(R.id.tips_tv)).getText().toString());
        Tap.shown(reminder.findViewById(R.id.ok_btn));
        // "become VIP" starts the purchase screen, read from the activity's next started intent.
        assertEquals(PurchaseActivityImpl.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping the reminder stores a non-zero reminder time.
        assertTrue(AppSettings.settings.getLong("boot_user_purchase_time", 0L) > 0);
        assertEquals(false, reminder.isShowing());
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the start's purchase reminder reads on its light
     * panel: its tip, the word of its solid button on that button, and Close.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startReminderReadsAtNight() {
        AppSettings.settings.putInt("privacy_policy", 3);
        ConfigStore.store.putInt("version_code", 238);
        AppSettings.settings.putLong("all_install_time", System.currentTimeMillis() - 7L * 86400000L);
        // Switched on before the activity is built, so the reminder is inflated with night
        // colours.
        Night.on();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Dialog reminder = ShadowDialog.getLatestDialog();
            View panel = reminder.getWindow().getDecorView();
            Readable.assertRead(panel, (TextView) reminder.findViewById(R.id.tips_tv));
            // The solid button's word is checked on the button's own fill, not on the panel behind
            // it.
            Readable.assertReadOnItsGround(panel, (TextView) reminder.findViewById(R.id.ok_btn));
            // Close is the first child of close_layout.
            Readable.assertRead(panel, (TextView) ((ViewGroup) reminder.findViewById(R.id.close_layout)).getChildAt(0));
        } finally {
            Night.off();
        }
    }
}
