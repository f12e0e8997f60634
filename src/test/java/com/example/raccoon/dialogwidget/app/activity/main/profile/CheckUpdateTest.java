/*
 * Robolectric tests of the Profile tab's update check. Each one builds MainActivity, taps the
 * check entry and waits for the result. The Backend rule is signed out and answers the version
 * lookup. check() seeds the stores, opens the tab through MainProfileFragmentTest.openProfile and
 * confirms the "checking" toast. The tests then poll the main looper until either an offer dialog
 * or the "already latest" toast appears.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.ConfigStore;

/**
 * The Profile tab's "check for updates": the version's TXT record from the back-end stand-in's name
 * server, offered when newer than this build, otherwise "already the latest".
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTest {
    @Rule
    public final Backend backend = new Backend().signedOut();

    /** Opens the Profile tab and taps "check for updates". */
    private MainActivity check() throws Exception {
        // These stamps and the privacy setting match the other suites' setup and are put in place
        // before the activity starts. Any backend.put has to come before this call, because the
        // app begins inside it.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(MainProfileFragmentTest.openProfile(main).viewBinding.checkUpdateLayout);
        // The checking toast is read right after the tap, so it must be shown before any answer
        // comes back.
        assertEquals(main.getString(R.string.check_latest_version_ing), ShadowToast.getTextOfLatestToast());
        return main;
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, idling the main looper each round. It asserts at
     * the end, so a timeout fails the test.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void newerVersionIsOfferedWithItsNotes() throws Exception {
        check();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "5.0.66".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString()));
        // Once titled with the version name, the dialog shows the record's detail text as its
        // message and labels its second button with check_update.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新增：倒数日挂件 2x2\n修复：天气挂件偶尔不刷新",
                ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        assertEquals(dialog.getContext().getString(R.string.check_update),
                ((TextView) dialog.findViewById(R.id.secondly_btn)).getText().toString());
    }

    @Test
    public void sameVersionSaysItIsTheLatest() throws Exception {
        // Replaces the record with versionCode 238 and name 5.0.65, which this test expects to be
        // no newer than the build. The check should then end in the latest-version toast rather
        // than a dialog.
        backend.put("dns", "{\"meta.app.example\":{\"versionCode\":238,"
                + "\"versionName\":\"5.0.65\",\"detail\":\"\",\"url\":\"\"}}");
        MainActivity main = check();
        String latest = main.getString(R.string.is_the_latest_version);
        waitUntil(() -> latest.equals(ShadowToast.getTextOfLatestToast()));
    }
}
