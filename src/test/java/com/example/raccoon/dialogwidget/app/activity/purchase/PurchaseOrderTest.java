package com.example.raccoon.dialogwidget.app.activity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.wxapi.WXPayEntryActivity;
import com.jalnezo.comm.widget.global.app.BaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStandIn;
import unnamed.ApiHolder;
import unnamed.ApiRequest;
import unnamed.BaseUrls;

/**
 * Paying with WeChat Pay or Alipay on the purchase screen: the order is made at the back-end
 * stand-in and handed on, and nothing pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(Paths.get("stubs/data/backend"));
        System.setProperty(BaseUrls.PROPERTY, backend.baseUrl());
        BaseApp.instance.account.logout();
    }

    @After
    public void tearDown() {
        BaseApp.instance.account.logout();
        System.clearProperty(BaseUrls.PROPERTY);
        backend.stop();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void signIn() throws InterruptedException {
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        ApiRequest.login(BaseApp.instance.account, ApiHolder.api.loginWithWeChat("buyer"), new ApiRequest.RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean isSuccess, Throwable t, String bodyString) {
                signedIn.set(isSuccess);
            }
        });
        waitUntil(() -> signedIn.get() != null);
    }

    /** A WeChat Pay order for the chosen goods is created and stays unpaid; the user stays not VIP. */
    @Test
    public void weChatPayOrderIsCreatedAndStaysUnpaid() throws Exception {
        signIn();
        WXPayEntryActivity.payCallback = null;
        PurchaseActivityImpl purchase = Robolectric.buildActivity(PurchaseActivityImpl.class).setup().get();
        purchase.binding.wxPayTv.performClick();
        waitUntil(() -> purchase.binding.payLayout.getTag() != null);
        String type = purchase.binding.payLayout.getTag().toString();
        purchase.binding.payLayout.performClick();
        waitUntil(() -> WXPayEntryActivity.payCallback != null);

        assertEquals(Collections.singletonList("wx " + type + " false"), backend.orders());
        assertNotNull(BaseApp.instance.account.accountState.getValue());
        assertEquals(0L, BaseApp.instance.account.accountState.getValue().getInt64VipExpiryDate());
        assertEquals(purchase.getString(R.string.not_vip_tip), purchase.binding.levelTipTv.getText().toString());
    }

    /** An Alipay order for the chosen goods is handed to Alipay, which answers not paid; the user stays not VIP. */
    @Test
    public void aliPayOrderIsHandedToAlipayAndStaysUnpaid() throws Exception {
        signIn();
        PurchaseActivityImpl purchase = Robolectric.buildActivity(PurchaseActivityImpl.class).setup().get();
        purchase.binding.aliPayTv.performClick();
        waitUntil(() -> purchase.binding.payLayout.getTag() != null);
        String type = purchase.binding.payLayout.getTag().toString();
        purchase.binding.payLayout.performClick();
        String cancelled = purchase.getString(R.string.pay_cancel);
        waitUntil(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(Collections.singletonList("alipay " + type + " false"), backend.orders());
        assertEquals(0L, BaseApp.instance.account.accountState.getValue().getInt64VipExpiryDate());
        assertEquals(purchase.getString(R.string.not_vip_tip), purchase.binding.levelTipTv.getText().toString());
    }
}
