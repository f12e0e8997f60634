/*
 * Walks the whole route from MainActivity to TestShortcutActivity. A fake launcher app is
 * installed whose shortcuts meta-data points at a sample XML among this app's resources; the Home
 * tab's logo is tapped five times; and each intent the shadow activity records as started is used
 * to build the next screen. The list must show that app's single shortcut, labelled with its title
 * string and its package, and a tap must toast the shortcut's package, id and intent count.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.jalnezo.widget.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;


import unnamed.AppSettings;
import unnamed.ConfigStore;

/**
 * The test screen's shortcut list (five taps on the Home tab's logo, then "shortcut list"): the
 * static shortcuts of the launcher's apps, read from their shortcuts XML; a tap names one.
 */
@RunWith(RobolectricTestRunner.class)
public class TestShortcutActivityTest {
    /**
     * Package name of the fake launcher app; both the shortcut row and the toast end with it.
     */
    private static final String MAIL = "com.example.wallet";

    /** Installs a launcher app whose shortcuts XML is the sample one among this app's resources. */
    private static void installMailApp(MainActivity main) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = MAIL;
        activity.name = MAIL + ".Main";
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = MAIL;
        activity.metaData = new Bundle();
        // Points the activity's shortcuts meta-data at the sample XML; the id is resolved against
        // the resources registered for the package at the end.
        activity.metaData.putInt("android.app.shortcuts", R.xml.pick_shortcut_sample);
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = MAIL;
        pkg.applicationInfo = activity.applicationInfo;
        pkg.activities = new ActivityInfo[]{activity};
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        // installPackage makes the package known, but on its own it does not make the app answer a
        // launcher query; the ResolveInfo below does that.
        pm.installPackage(pkg);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = activity;
        // The ResolveInfo is tied to the MAIN/LAUNCHER intent, so the app comes back when launcher
        // activities are queried.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        // Maps the fake package to this app's resources so the sample XML can be loaded under the
        // package name com.example.wallet.
        ShadowPackageManager.resources.put(MAIL, main.getResources());
    }

    @Test
    public void listsTheLauncherAppsShortcutsAndNamesATappedOne() {
        // The two config dates and privacy_policy are stored before MainActivity is built, so they
        // are already in place when it starts.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        installMailApp(main);
        View logo = main.findViewById(R.id.logo);
        // Five taps on the logo open the test screen; its intent is then taken from the shadow
        // activity.
        for (int i = 0; i < 5; i++) {
            Tap.shown(logo);
        }
        Intent toTest = shadowOf(main).getNextStartedActivity();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, toTest).setup().get();
        Tap.shown(test.binding.shortcutList);
        Intent toList = shadowOf(test).getNextStartedActivity();
        TestShortcutActivity list = Robolectric.buildActivity(TestShortcutActivity.class, toList).setup().get();

        RecyclerView rows = list.binding.recyclerView;
        // Runs the list's pending work so the adapter is filled and a view holder exists at
        // position 0.
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows.getAdapter().getItemCount());
        TextView row = (TextView) rows.findViewHolderForAdapterPosition(0).itemView;
        // The row text is the shortcut's title, a newline, then the owning package.
        assertEquals(main.getString(R.string.scan_the_code) + "\n" + MAIL, row.getText().toString());
        Tap.shown(row);
        // The toast reads package/shortcutId followed by the intent count: here the sample
        // shortcut "scan" with one intent.
        assertEquals(MAIL + "/scan 1 intent(s)", ShadowToast.getTextOfLatestToast());
    }
}
