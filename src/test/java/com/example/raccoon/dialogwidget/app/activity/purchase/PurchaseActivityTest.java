/*
 * Drives the purchase screen in Robolectric against the Backend rule, starting each test signed
 * out. One test signs a user in by phone, waits for the goods to load after picking Alipay, and
 * enters a VIP code the back end doesn't know in the code dialog. The other stays signed out and
 * checks that the level tip wraps only between words. It then follows the account row and the
 * benefits link to the activities they start.
 */
package com.example.raccoon.dialogwidget.app.activity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Layout;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The purchase screen of a signed-in user who has not paid, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    /**
     * A new Backend for each test, signed out at the start, so no account carries over from one
     * test to the other.
     */
    @Rule
    public final Backend backend = new Backend().signedOut();

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s in all), and idles the main looper after each
     * sleep so posted callbacks run. It returns quietly on timeout, which is why the caller
     * asserts the condition again afterwards.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The screen shows the goods and "not VIP"; a VIP code the back end doesn't know leaves the user unpaid. */
    @Test
    public void unpaidUserSeesGoodsAndAnUnknownVipCodeIsRefused() throws Exception {
        assertTrue(backend.signIn("13800007777"));

        PurchaseActivityImpl purchase = Robolectric.buildActivity(PurchaseActivityImpl.class).setup().get();
        assertEquals(purchase.getString(R.string.not_vip_tip), purchase.binding.levelTipTv.getText().toString());
        Tap.shown(purchase.binding.aliPayTv);
        // The pay row's tag stays null until the goods have loaded; waiting on it keeps the next
        // steps from running against an empty screen.
        waitUntil(() -> purchase.binding.payLayout.getTag() != null);
        assertTrue(purchase.binding.payLayout.getTag() != null);

        Tap.shown(purchase.binding.vipCodeTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_et)).setText("VIP-2026");
        // Confirming sends the code. The half-second sleep and looper idle give the reply time to
        // arrive. After that, the dialog still showing, a zero VIP expiry and the unchanged tip
        // together show the code was refused.
        Tap.shown(dialog.findViewById(R.id.secondly_btn));
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(0L, BaseApp.instance.account.accountState.getValue().getInt64VipExpiryDate());
        assertEquals(purchase.getString(R.string.not_vip_tip), purchase.binding.levelTipTv.getText().toString());
    }

    /**
     * Signed out, the account row leads to sign-in (its level tip breaks its lines between words); the member
     * benefits link opens the VIP features page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tip laid out as drawn
    public void signedOutAccountRowOpensSignInAndBenefitsOpenTheFeaturesPage() {
        PurchaseActivityImpl purchase = Robolectric.buildActivity(PurchaseActivityImpl.class).setup().get();
        assertEquals(purchase.getString(R.string.click_login_register), purchase.binding.profileNameTv.getText().toString());
        assertEquals(purchase.getString(R.string.screens_fix_level_tip_signed_out), purchase.binding.levelTipTv.getText().toString());
        Layout tip = purchase.binding.levelTipTv.getLayout();
        for (int line = 0; line < tip.getLineCount() - 1; line++) {
            assertTrue("a word broken at " + tip.getLineEnd(line) + " in " + purchase.binding.levelTipTv.getWidth() + "px",
                    Character.isWhitespace(tip.getText().charAt(tip.getLineEnd(line) - 1)));
        }
        // Signed out, the account row starts LoginActivity, read from the next started intent that
        // shadowOf records.
        Tap.shown(purchase.binding.profileLayout);
        assertEquals(LoginActivity.class.getName(), shadowOf(purchase).getNextStartedActivity().getComponent().getClassName());

        // The benefits link starts an activity whose data string must be the features page
        // address.
        Tap.shown(purchase.binding.readVipFeatDocTv);
        assertEquals("https://support.example/vip-features", shadowOf(purchase).getNextStartedActivity().getDataString());
    }
}
