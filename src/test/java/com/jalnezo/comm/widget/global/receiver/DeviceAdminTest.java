/*
 * Checks the device-admin path from both ends under Robolectric. The first test turns on the
 * settings switch and inspects the intent the activity starts. It then reads the receiver's
 * meta-data to confirm the receiver declares the force-lock policy. The second test marks the
 * receiver active on the shadow policy manager, places a text card whose launch target is the lock
 * scheme, taps it, and polls until the keyguard reports locked. The two tests share only the
 * application and the receiver component built from it.
 */
package com.jalnezo.comm.widget.global.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.text.CardTextWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsonBundle;

/**
 * Device admin: the settings switch asks the system to make DeviceReceiver (with its force-lock
 * policy) an administrator, and once it is one a widget's lock action locks the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAdminTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both tests compare against this exact component, so the intent extra and the active admin
     * must both name DeviceReceiver in this application's package.
     */
    private final ComponentName receiver = new ComponentName(app, DeviceReceiver.class);

    @Test
    public void settingsSwitchAsksToActivateTheReceiverWithItsLockPolicy() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Setting the checked state alone must start the request; no click is performed, so the
        // activity read on the next line has to come from the switch changing.
        settings.binding.deviceManagerRb.setChecked(true);

        Intent asked = shadowOf(settings).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, asked.getAction());
        assertEquals(receiver, asked.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // the policy the system shows and grants: the receiver's device-admin XML
        ResolveInfo info = new ResolveInfo();
        // GET_META_DATA is needed so the receiver info carries the device-admin XML reference that
        // DeviceAdminInfo parses; without it the constructor has no policy file to read.
        info.activityInfo = app.getPackageManager().getReceiverInfo(receiver, PackageManager.GET_META_DATA);
        assertTrue(new DeviceAdminInfo(app, info).usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK));
    }

    @Test
    public void lockActionOfAWidgetLocksTheScreenOnceActive() throws Exception {
        // The lock is expected only once the receiver is an active admin, so this is set before
        // the widget is placed and tapped.
        shadowOf((DevicePolicyManager) app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(receiver);
        JsonBundle style = new JsonBundle();
        style.putValue("launch", "lockScreen://now");
        HomeScreen home = new HomeScreen().place(CardTextWidget.class, style, R.id.content_tv);
        // Checked before the tap, so the final assertion shows that the tap caused the lock and
        // that it was not already in place.
        assertFalse(app.getSystemService(KeyguardManager.class).isKeyguardLocked());

        home.tap(R.id.parent_layout);
        // the click reaches the widget on the centre's thread
        for (int i = 0; i < 40 && !app.getSystemService(KeyguardManager.class).isKeyguardLocked(); i++) {
            // Each pass drains main-looper tasks and then waits 50 ms for the other thread. The
            // loop gives up after 40 passes (about two seconds) and leaves the last assertion to
            // fail.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(app.getSystemService(KeyguardManager.class).isKeyguardLocked());
    }
}
