/*
 * Follows a placed CardTextWidget's design page to PickShortcutActivity and back. Two fake apps
 * are installed, one declaring shortcuts through meta-data and one without; the design page
 * switches to tab 4; the click-action chooser starts the picker for a result; and the picker's
 * result is fed back with receiveResult. The checks are that only the one declared shortcut is
 * listed, that confirming it finishes the picker with RESULT_OK, and that the widget's options
 * then hold an appShortcut launch and the action row shows the shortcut's label.
 */
package com.jalnezo.comm.widget.global.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.text.CardTextWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.JsonBundle;
import unnamed.LaunchFeature2;
import unnamed.TabbedDesignFragment;

/**
 * The shortcut picker lists the static shortcuts other apps declare and hands the picked one back
 * to the design page's click action.
 */
@RunWith(RobolectricTestRunner.class)
public class PickShortcutActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs an app with a launcher activity whose shortcuts meta-data points at the XML (0: none). */
    private void install(String packageName, int shortcutsXml) {
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.packageName = packageName;
        // Every package installed here gets the same label "Wallet".
        appInfo.nonLocalizedLabel = "Wallet";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.applicationInfo = appInfo;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(pkg);
        // A plain colour icon gives the picker an icon it can load for each app.
        pm.setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // addActivityIfNotPresent returns the ActivityInfo itself, so the applicationInfo and
        // meta-data set on it below are what the package manager reports for the activity.
        ActivityInfo activity = pm.addActivityIfNotPresent(main);
        activity.applicationInfo = appInfo;
        // 0 means the app declares no shortcuts: no meta-data is attached, so the picker finds
        // nothing to list for it.
        if (shortcutsXml != 0) {
            activity.metaData = new Bundle();
            activity.metaData.putInt("android.app.shortcuts", shortcutsXml);
        }
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The MAIN/LAUNCHER filter is what makes the activity come back when launcher activities
        // are queried.
        pm.addIntentFilterForActivity(main, launcher);
        // the fake app's resources are this app's, where its shortcuts XML lives
        ShadowPackageManager.resources.put(packageName, app.getResources());
    }

    /**
     * Polls at most 200 times, 50 ms apart, about ten seconds, idling the main looper between
     * checks; it fails with "never happened" if the check never holds.
     */
    private static void await(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("never happened", check.getAsBoolean());
    }

    @Test
    public void pickedShortcutBecomesTheWidgetsClickAction() throws Exception {
        install("com.example.wallet", R.xml.pick_shortcut_sample);
        install("com.example.plain", 0);
        HomeScreen home = new HomeScreen();
        home.place(CardTextWidget.class, new JsonBundle());
        // The design page finds the placed widget by the slot HomeScreen gave it.
        Intent design = new Intent(app, WidgetDesignActivity.class).putExtra("_system_widget_id", home.slot);
        WidgetDesignActivity page = Robolectric.buildActivity(WidgetDesignActivity.class, design).setup().get();
        // The cast holds only while this widget kind's design fragment is a TabbedDesignFragment.
        TabbedDesignFragment tabs = (TabbedDesignFragment) page.widgetFragment;
        // the pager's scroll to the tab runs on drawn frames, which Robolectric does not draw
        Tap.shown(tabs.binding.tabLayout.getTabAt(4).view);
        // Advancing the main looper's clock by one second runs the scheduled tab work;
        // computeScroll then carries the pager to its target, since no frames are drawn to do it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tabs.binding.viewPager.computeScroll();
        // The first feature on tab 4 is the click-action editor.
        LaunchFeature2 action = (LaunchFeature2) tabs.tabs.get(4).tabs[0];

        // click action -> "app shortcut" in the launch-type chooser opens the picker for a result
        Tap.shown(action.binding.selectAction);
        Tap.shown(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.app_shortcut_start));
        // Taken as a request for a result, so the same intent can be handed back with
        // receiveResult below.
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        PickShortcutActivity picker = Robolectric.buildActivity(PickShortcutActivity.class, opened.intent).setup().get();

        // only the wallet declares shortcuts: the grid holds its one shortcut
        await(() -> picker.appPagedList.getItemCount() == 1 && picker.appPagedList.getItem(0) != null
                && picker.binding.recyclerView.getChildCount() == 1);
        View cell = picker.binding.recyclerView.getChildAt(0);
        assertEquals(app.getString(R.string.scan_the_code), ((TextView) cell.findViewById(R.id.title_tv)).getText().toString());
        Tap.shown(cell.findViewById(R.id.click_layout));
        // Confirms the pick in the dialog; only after this does the picker finish with a result.
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's result code and intent to the design page as the system would.
        shadowOf(page).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        String serialId = page.widgetInfo.key;
        assertEquals("appShortcut://com.example.wallet/scan",
                LaunchFeature2.getLaunch(AppWidgetCenter.instance.getWidgetOptions(serialId)));
        assertEquals(app.getString(R.string.scan_the_code), action.binding.apkLabel.getText().toString());
    }
}
