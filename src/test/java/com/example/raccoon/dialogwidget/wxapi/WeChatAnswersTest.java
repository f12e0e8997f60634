/*
 * Delivers WeChat's answers the way its SDK does. Before each test a fake com.tencent.mm package
 * is installed and WxApiProvider.api is created against it; after each test the api is set back to
 * null. weChatAnswers writes a BaseResp into a bundle, sends it with MMessageActV2.send, and
 * builds the entry activity from the intent the app then started. The Backend rule serves accounts
 * and starts every test signed out. One test binds WeChat to an account signed in by phone and
 * waits for the nickname to reach both the account state and the Profile tab; the other cancels a
 * WeChat Pay order and counts the toasts shown.
 */
package com.example.raccoon.dialogwidget.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;
import com.example.raccoon.dialogwidget.databinding.FragmentMainProfileBinding;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.Tap;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.ConfigStore;
import unnamed.WxApiProvider;

/**
 * WeChat's answers reaching the app through its SDK: binding WeChat on the Profile tab, and a
 * WeChat Pay result on the purchase screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatAnswersTest {
    @Rule
    public final Backend backend = new Backend().signedOut();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A phone with WeChat installed (the SDK's check of WeChat's signing certificate is off: Robolectric's package has none). */
    @Before
    public void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // The last argument false turns off the SDK's signature check, because the fake package
        // carries no certificate.
        WxApiProvider.api = WXAPIFactory.createWXAPI(app, WxApiProvider.APP_ID, false);
    }

    @After
    public void forgetApi() {
        // The api is static, so clearing it keeps the next test from picking up this test's
        // instance.
        WxApiProvider.api = null;
    }

    /**
     * Polls at most 100 times, 50 ms apart, about five seconds, running main-looper tasks between
     * checks; the final assertTrue fails the test if the condition never held.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** WeChat hands its answer to the app's entry screen as its SDK sends it; the screen starts with it. */
    private <T extends Activity> T weChatAnswers(BaseResp resp, Class<T> entry) {
        // Drains intents recorded earlier, so that getNextStartedActivity below returns the one
        // MMessageActV2.send started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before
        }
        Bundle bundle = new Bundle();
        // toBundle writes the response fields in the SDK's own layout, so the entry screen can
        // read them back as its handler would.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The target class is the entry screen passed in, so the same helper serves both sign-in
        // and pay answers.
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=" + WxApiProvider.APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        T screen = Robolectric.buildActivity(entry, answer).setup().get();
        // Lets the activity's posted handling of the answer run before the screen is returned.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Signed in with a phone, Profile -> bind third-party account -> WeChat binds it to that account. */
    @Test
    public void weChatIsBoundToTheSignedInAccount() throws Exception {
        assertTrue(backend.signIn("13800000051"));
        // The user id is captured now so the test can later check that binding kept the same
        // account.
        String userId = BaseApp.instance.account.accountState.getValue().getStrUserId();
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The state object from before the tab opens; the wait below spots the refresh by
        // identity, not by equal contents.
        Object before = BaseApp.instance.account.accountState.getValue();
        Tap.shown(main.findViewById(R.id.nav_menu_my));
        main.getSupportFragmentManager().executePendingTransactions();
        // the Profile tab refreshes the account as it opens; a user taps bind once it has
        waitUntil(() -> BaseApp.instance.account.accountState.getValue() != before);
        FragmentMainProfileBinding profile = ((MainProfileFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.container)).viewBinding;
        Tap.shown(profile.thirdPartyLayout);
        // bind_wx_img in the third-party dialog starts the WeChat sign-in request that the answer
        // below replies to.
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.bind_wx_img));

        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "otter77";
        // The granted answer carries the code "otter77"; the test then waits for the nickname
        // "wx-otter77" to appear.
        weChatAnswers(granted, WXEntryActivity.class);

        waitUntil(() -> "wx-otter77".equals(BaseApp.instance.account.accountState.getValue().getStrWxUserNick()));
        // Binding must leave the user id and phone as they were, so WeChat is added to the
        // signed-in account rather than replacing it.
        assertEquals(userId, BaseApp.instance.account.accountState.getValue().getStrUserId());
        assertEquals("13800000051", BaseApp.instance.account.accountState.getValue().getStrUserPhone());
        assertEquals(View.VISIBLE, profile.thirdPartyNickTv.getVisibility());
        assertEquals("wx-otter77", profile.thirdPartyNickTv.getText().toString());
    }

    /** A WeChat Pay order that the user cancels in WeChat: "Payment cancelled" shows once. */
    @Test
    public void cancelledPaymentIsHandledOnce() throws Exception {
        assertTrue(backend.signIn("13800000052"));
        // Cleared first, so the wait below sees only the callback this order sets.
        WXPayEntryActivity.payCallback = null;
        PurchaseActivityImpl purchase = Robolectric.buildActivity(PurchaseActivityImpl.class).setup().get();
        Tap.shown(purchase.binding.wxPayTv);
        // The tap on payLayout that follows waits until the layout carries a tag; that tap is what
        // leads to payCallback being set.
        waitUntil(() -> purchase.binding.payLayout.getTag() != null);
        Tap.shown(purchase.binding.payLayout);
        waitUntil(() -> WXPayEntryActivity.payCallback != null);

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The count is taken before the answer, so the difference counts only toasts it caused;
        // exactly one must appear.
        int toasts = ShadowToast.shownToastCount();
        weChatAnswers(cancelled, WXPayEntryActivity.class);

        assertEquals(1, ShadowToast.shownToastCount() - toasts);
        assertEquals(app.getString(R.string.pay_cancel), ShadowToast.getTextOfLatestToast());
    }
}
