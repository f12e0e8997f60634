/*
 * Drives the Profile tab's entries and the test screen with taps. Robolectric records started
 * activities instead of running them, so each test reads the next started intent from the shadow,
 * checks it, and builds the target activity itself to go one screen deeper. The @Before step
 * stores the preferences of a phone that has started before and logs out, so the main screen comes
 * up with no start-up prompts and a signed-out profile.
 */
package com.example.raccoon.dialogwidget.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.AppSettings;
import unnamed.ConfigStore;
import unnamed.LogUtils;

/**
 * The Profile tab's side entries: About (privacy policy, user agreement, open-source list), share,
 * export logs; and the test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutAndToolsTest {

    @Before
    public void startedBefore() {
        // Both check dates are stored as today, as the start command also does for the version
        // check; the version date is taken from Robolectric's clock, the other from the machine's.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
        // Logging out makes the profile show its signed-out state whatever account state is
        // stored.
        BaseApp.instance.account.logout();
    }

    private static MainProfileFragment profile(MainActivity main) {
        // The bottom-navigation tap only queues the fragment change. Idling the looper and running
        // pending transactions commits it, so the container holds the profile fragment; the cast
        // fails otherwise.
        Tap.shown(main.findViewById(R.id.nav_menu_my));
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().executePendingTransactions();
        return (MainProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** About opens the policy pages in the built-in web page and the open-source list, whose rows open each project. */
    @Test
    public void aboutOpensPolicyPagesAndTheOpenSourceList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(profile(main).viewBinding.aboutLayout);
        Intent aboutIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), aboutIntent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, aboutIntent).setup().get();

        Tap.shown(about.binding.privacyPolicyLayout);
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(BuiltInWebActivity.class.getName(), web.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(BuiltInWebActivity.class, web).setup().get();
        // The web screen's content holds the WebView as its first child; the shadow's last loaded
        // URL shows which page it requested.
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://widget.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());

        Tap.shown(about.binding.userAgreementLayout);
        assertEquals("http://widget.example/user-agreement.html",
                shadowOf(about).getNextStartedActivity().getStringExtra(BuiltInWebActivity.EXTRA_URL));

        Tap.shown(about.binding.openSourceLayout);
        Intent list = shadowOf(about).getNextStartedActivity();
        assertEquals(OpenSourceActivity.class.getName(), list.getComponent().getClassName());
        OpenSourceActivity openSource = Robolectric.buildActivity(OpenSourceActivity.class, list).setup().get();
        RecyclerView rows = openSource.recyclerView;
        assertEquals(openSource.projects.length, rows.getAdapter().getItemCount());
        // The list gets one row per project. Idling lets the RecyclerView lay out its rows,
        // without which the view holder lookup returns null.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        assertEquals("LuckSiege/PictureSelector", ((OpenSourceActivity.ProjectViewHolder) first).nameTv.getText().toString());
        Tap.shown(first.itemView);
        Intent open = shadowOf(openSource).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://github.com/LuckSiege/PictureSelector"), open.getData());
    }

    /** Share hands the app's share text to the system chooser. */
    @Test
    public void shareSendsTheShareText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(profile(main).viewBinding.shareAppLayout);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.share_app_txt), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Export logs packs the app's log files into a zip and shares it through the file provider. */
    @Test
    public void exportLogsSharesAZipOfTheLog() throws Exception {
        LogUtils.info("export-me");
        // The log directory is "log" under the external cache, or under the internal cache when
        // there is no external one.
        File logDir = new File(BaseApp.instance.getExternalCacheDir() == null ? BaseApp.instance.getCacheDir()
                : BaseApp.instance.getExternalCacheDir(), "log");
        // Waits up to five seconds (100 × 50 ms) for a file to appear in the log directory; the
        // extra 300 ms gives the entry time to be written before the export zips it.
        for (int i = 0; i < 100 && (logDir.listFiles() == null || logDir.listFiles().length == 0); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(profile(main).viewBinding.debugLogLayout);
        // The export dialog's second button starts the share. The chooser may be started from the
        // application or from the activity, so the application's shadow is checked first, then the
        // activity's.
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn));
        Intent chooser = shadowOf(BaseApp.instance).getNextStartedActivity();
        if (chooser == null) {
            chooser = shadowOf(main).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.example.raccoon.dialogwidget.fileprovider", zip.getAuthority());

        StringBuilder text = new StringBuilder();
        // The zip is read back through the content resolver from the file-provider URI. The text
        // of all its entries is concatenated and must contain the marker logged above.
        try (InputStream in = main.getContentResolver().openInputStream(zip); ZipInputStream entries = new ZipInputStream(in)) {
            for (ZipEntry e = entries.getNextEntry(); e != null; e = entries.getNextEntry()) {
                text.append(new String(entries.readAllBytes(), "UTF-8"));
            }
        }
        assertTrue(text.toString(), text.toString().contains("export-me"));
    }

    /** The test screen's toast button counts its taps. */
    @Test
    public void testScreenToastCountsTaps() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Two taps on a newly built screen give "toast 2", so the label counts the taps made since
        // the activity was created.
        Tap.shown(test.binding.toast);
        Tap.shown(test.binding.toast);
        assertEquals("toast 2", ShadowToast.getTextOfLatestToast());
    }

    /** The test screen's widget list shows in a dialog that its OK button closes. */
    @Test
    public void testScreenListsTheWidgets() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        Tap.shown(test.binding.widgetList);
        Dialog list = ShadowDialog.getLatestDialog();
        // The list dialog's first button must dismiss it.
        Tap.shown(list.findViewById(R.id.first_btn));
        assertFalse(list.isShowing());
    }
}
