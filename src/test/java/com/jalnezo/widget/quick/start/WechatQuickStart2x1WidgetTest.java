/*
 * Robolectric tests that put quick-start widgets on a HomeScreen with a JsonBundle style, tap a
 * box and check the Intent it started, or check the card it draws. Each test follows the same
 * order: place the widget, wait until the needed view is shown, act on it, then read what the
 * shadow application recorded.
 */
package com.jalnezo.widget.quick.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.JsonBundle;
import unnamed.WidgetBase;

@RunWith(RobolectricTestRunner.class)
public class WechatQuickStart2x1WidgetTest {

    /** In the two-box style, tapping the scan box deep-links to WeChat's scanner. */
    @Test
    public void theScanBoxOpensWechatsScanner() throws Exception {
        HomeScreen home = new HomeScreen();
        // The style value 2 under "wechat_2x1_style" selects the two-box layout. The scan box
        // exists only in that layout.
        home.place(WechatQuickStart2x1Widget.class, new JsonBundle().putValue("wechat_2x1_style", 2));
        // The view is rendered after placing, so the tap has to wait until box_scan is present.
        home.await(v -> v.findViewById(R.id.box_scan) != null);

        home.tap(R.id.box_scan);

        // This takes the next Intent the shadow application recorded. If the tap started nothing,
        // the result is null and the next line throws a NullPointerException instead of failing an
        // assertion.
        Intent wechat = shadowOf(home.app).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.ShortCutDispatchActivity", wechat.getComponent().getClassName());
        // The default of false makes a missing extra fail the test.
        assertTrue(wechat.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false));
    }

    /** In the 2x2 kind, tapping the pay-code box deep-links to WeChat's payment code. */
    @Test
    public void the2x2PayCodeBoxOpensWechatsPaymentCode() throws Exception {
        HomeScreen home = new HomeScreen();
        // Unlike the 2x1 test, no separate await follows, so the id passed here is the view that
        // the tap below needs.
        home.place(WechatQuickStart2x2Widget.class, new JsonBundle(), R.id.box_qrcode);

        home.tap(R.id.box_qrcode);

        Intent wechat = shadowOf(home.app).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.ShortCutDispatchActivity", wechat.getComponent().getClassName());
        // getStringExtra gives null when the extra is missing, and that fails the comparison.
        assertEquals("launch_type_offline_wallet", wechat.getStringExtra("LauncherUI.Shortcut.LaunchType"));
    }

    /** The 2x2 kinds of WeChat and UnionPay draw the round card of the chosen radius in their brand colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void the2x2KindsDrawTheChosenRadiusInTheirColour() throws Exception {
        // The helper places each kind on its own new HomeScreen, so the two checks share no state.
        assertRoundCard(WechatQuickStart2x2Widget.class, R.color.appwidget_quick_start_wechat_color);
        assertRoundCard(UpWalletQuickStart2x2Widget.class, R.color.appwidget_quick_start_upwallet_color);
    }

    private static void assertRoundCard(Class<? extends WidgetBase> kind, int colour) throws Exception {
        // The radius of 12 chosen here is the one the drawable resource on the line after next is
        // named for.
        HomeScreen home = new HomeScreen().place(kind, new JsonBundle().putValue("bg_radius", 12), R.id.img_fit_center);
        ImageView card = (ImageView) home.shown(R.id.img_fit_center);
        // The class name in the message shows which kind failed.
        assertNotNull(kind.getSimpleName() + " draws no round card", card.getDrawable());
        // getCreatedFromResId gives the resource the drawable was inflated from, so this checks
        // which shape was picked, not its pixels.
        assertEquals(R.drawable.drawable_bubble_bg_radius_12dp_white, shadowOf(card.getDrawable()).getCreatedFromResId());
        // getColor resolves the colour resource to its ARGB int, the same form that colourAt
        // returns for comparison.
        assertEquals(home.app.getColor(colour), home.colourAt(R.id.img_fit_center));
    }
}
