/*
 * Checks that the tap boxes of the two-cell and four-cell payment quick starts start the dispatch
 * activity named on the intent's component, carrying the extra that chooses scanner or payment
 * code. The 2x1 kind needs style value 2 to show its boxes, while the 2x2 kind shows them with the
 * default style.
 */
package com.jalnezo.widget.quick.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class WechatQuickStart2x1WidgetTest {

    /** In the two-box style, tapping the scan box deep-links to WeChat's scanner. */
    @Test
    public void theScanBoxOpensWechatsScanner() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(WechatQuickStart2x1Widget.class, new JsonBundle().putValue("wechat_2x1_style", 2));
        // This place() call names no view to wait for, so the test polls until the scan box exists
        // before tapping it.
        home.await(v -> v.findViewById(R.id.box_scan) != null);

        home.tap(R.id.box_scan);

        Intent wechat = shadowOf(home.app).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.ShortCutDispatchActivity", wechat.getComponent().getClassName());
        // The extra is read with a default of false, so the assertion also fails when the extra is
        // missing.
        assertTrue(wechat.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false));
    }

    /** In the 2x2 kind, tapping the pay-code box deep-links to WeChat's payment code. */
    @Test
    public void the2x2PayCodeBoxOpensWechatsPaymentCode() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(WechatQuickStart2x2Widget.class, new JsonBundle(), R.id.box_qrcode);

        home.tap(R.id.box_qrcode);

        Intent wechat = shadowOf(home.app).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.ShortCutDispatchActivity", wechat.getComponent().getClassName());
        assertEquals("launch_type_offline_wallet", wechat.getStringExtra("LauncherUI.Shortcut.LaunchType"));
    }
}
