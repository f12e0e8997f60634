/*
 * Checks both payment routes of the purchase screen against the Backend rule. After a WeChat
 * login, a goods-list load and a tap on the pay row, the back end must record exactly one unpaid
 * order for that channel and goods type, and the account's VIP expiry must stay zero. The WeChat
 * route counts as handed on once WXPayEntryActivity's static payCallback becomes non-null. The
 * Alipay route counts as returned once the pay-cancel toast appears.
 */
package com.example.raccoon.dialogwidget.app.activity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.wxapi.WXPayEntryActivity;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import unnamed.ApiHolder;

/**
 * Paying with WeChat Pay or Alipay on the purchase screen: the order is made at the back-end
 * stand-in and handed on, and nothing pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest {
    @Rule
    public final Backend backend = new Backend().signedOut();

    /**
     * The same polling as in the other tests, up to 100 rounds of 50 ms with the main looper idled
     * each time, but here the test fails if the condition never holds.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }


    /** A WeChat Pay order for the goods picked (the lifetime card) is created and stays unpaid; the user stays not VIP. */
    @Test
    public void weChatPayOrderIsCreatedAndStaysUnpaid() throws Exception {
        backend.login(ApiHolder.api.loginWithWeChat("buyer"));
        // payCallback is static, so a value left by an earlier test would satisfy the wait below
        // at once; clearing it makes that wait prove this test's order reached the WeChat handoff.
        WXPayEntryActivity.payCallback = null;
        PurchaseActivityImpl purchase = Robolectric.buildActivity(PurchaseActivityImpl.class).setup().get();
        Tap.shown(purchase.binding.wxPayTv);
        waitUntil(() -> purchase.binding.payLayout.getTag() != null);
        // Picking the lifetime card selects it and retags the pay row with its goods type. That
        // tag is read back as "forever" and reused in the expected order entry.
        Tap.shown(purchase.binding.goodsLayoutForever);
        assertTrue(purchase.binding.goodsLayoutForever.isSelected());
        String type = purchase.binding.payLayout.getTag().toString();
        assertEquals("forever", type);
        Tap.shown(purchase.binding.payLayout);
        waitUntil(() -> WXPayEntryActivity.payCallback != null);

        // The order log holds one entry per order, built from the channel, the goods type and a
        // paid flag. Exactly one entry ending in false means a single order was created and none
        // was paid.
        assertEquals(Collections.singletonList("wx " + type + " false"), backend.orders());
        assertNotNull(BaseApp.instance.account.accountState.getValue());
        assertEquals(0L, BaseApp.instance.account.accountState.getValue().getInt64VipExpiryDate());
        assertEquals(purchase.getString(R.string.not_vip_tip), purchase.binding.levelTipTv.getText().toString());
    }

    /** An Alipay order for the chosen goods is handed to Alipay, which answers not paid; the user stays not VIP. */
    @Test
    public void aliPayOrderIsHandedToAlipayAndStaysUnpaid() throws Exception {
        backend.login(ApiHolder.api.loginWithWeChat("buyer"));
        PurchaseActivityImpl purchase = Robolectric.buildActivity(PurchaseActivityImpl.class).setup().get();
        Tap.shown(purchase.binding.aliPayTv);
        waitUntil(() -> purchase.binding.payLayout.getTag() != null);
        // No goods is picked here, so the type is whatever the pay row was tagged with once the
        // goods loaded.
        String type = purchase.binding.payLayout.getTag().toString();
        Tap.shown(purchase.binding.payLayout);
        String cancelled = purchase.getString(R.string.pay_cancel);
        // Alipay's not-paid answer surfaces as the pay-cancel toast, and waiting for its text is
        // how the test knows the handoff has returned.
        waitUntil(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(Collections.singletonList("alipay " + type + " false"), backend.orders());
        assertEquals(0L, BaseApp.instance.account.accountState.getValue().getInt64VipExpiryDate());
        assertEquals(purchase.getString(R.string.not_vip_tip), purchase.binding.levelTipTv.getText().toString());
    }
}
