/*
 * Runs account actions through the real screens against the Backend rule, signing in with a WeChat
 * login or a phone at the start of each test. profile() builds a new MainActivity and opens its
 * Profile tab on every call, so each call shows the account state as it stands then. Binding goes
 * from the Profile card to BindActivity, asks the back end for a code and reads it back with
 * sentCode. Logging out and deleting go through confirm dialogs on AccountSettingsActivity.
 * Whether BaseApp still has a channel shows whether the app is still signed in.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.BindActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.Label;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.ApiHolder;
import unnamed.AppSettings;
import unnamed.BindPhoneDialogFragment;
import unnamed.ConfigStore;

/**
 * Binding a phone, logging out and deleting the account, against the back-end stand-in; the Profile
 * tab shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActionsTest {
    @Rule
    public final Backend backend = new Backend().signedOut();

    /**
     * Runs before each test, so every MainActivity built later finds these stored values. The two
     * dates are taken one from System and one from Robolectric's shadowed clock.
     */
    @Before
    public void setUp() {
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper after each sleep, and fails if
     * the condition never holds.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static MainProfileFragment profile() {
        // A fresh MainActivity on each call. Tapping the tab only queues the fragment change, so
        // the looper is idled and pending transactions are executed before the container's
        // fragment is looked up and cast.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(main.findViewById(R.id.nav_menu_my));
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().executePendingTransactions();
        return (MainProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Fails unless the code field's hint is laid out whole in the field as it now stands. */
    private static void assertHintWhole(EditText code) {
        // The hint is measured with the field's own paint, so its text size and typeface match
        // what is drawn. It must fit the width left inside the total paddings.
        float hint = code.getPaint().measureText(code.getHint().toString());
        assertTrue(hint + "px in " + code.getWidth(), hint <= code.getWidth() - code.getTotalPaddingLeft() - code.getTotalPaddingRight());
    }

    /**
     * A WeChat account binds a phone from the Profile tab's card with the code sent to it (area +86,
     * as shown; the code field's hint reads whole, and still does while the "get code" button counts
     * down the seconds to resend, its words read on the dialog); the account and the Profile tab show the phone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the hint measured as drawn
    public void bindsAPhoneWithTheCodeSentToIt() throws Exception {
        assertTrue(backend.login(ApiHolder.api.loginWithWeChat("w1")));
        MainProfileFragment card = profile();
        Tap.shown(card.viewBinding.bindPhoneLayout);
        // The card's tap starts BindActivity, and the recorded intent is used to build that
        // activity here.
        Intent toBind = shadowOf(card.getActivity()).getNextStartedActivity();
        BindActivity bind = Robolectric.buildActivity(BindActivity.class, toBind).setup().get();
        BindPhoneDialogFragment page = (BindPhoneDialogFragment) bind.getSupportFragmentManager().findFragmentById(R.id.root);
        assertEquals("+86", page.viewBinding.areaTv.getText().toString());
        EditText code = page.viewBinding.codeEt;
        assertHintWhole(code);
        page.viewBinding.phoneEt.setText("13800002469");
        // Clearing a first number checks the clear button's label and that the button empties the
        // field, before the real number is typed.
        assertEquals(bind.getString(R.string.screens_clear), Label.tap(page.viewBinding.clearPhoneBtn));
        assertEquals("", page.viewBinding.phoneEt.getText().toString());
        page.viewBinding.phoneEt.setText("13800002468");
        Tap.shown(page.viewBinding.getCodeBtn);
        // The back end records a code for the number only after the get-code tap has reached it.
        waitUntil(() -> backend.sentCode("13800002468") != null);
        // The countdown shows as a disabled button whose text is no longer the get-code label.
        waitUntil(() -> !page.viewBinding.getCodeBtn.isEnabled() && !bind.getString(R.string.screens_get_code).equals(page.viewBinding.getCodeBtn.getText().toString()));
        // the next frame lays the row out with the countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Readable.assertRead(bind.getWindow().getDecorView(), page.viewBinding.getCodeBtn);
        // Checked again now that the row is laid out with the countdown text in the button.
        assertHintWhole(code);
        // The code the back end recorded for that number is the one entered.
        page.viewBinding.codeEt.setText(backend.sentCode("13800002468"));
        Tap.shown(page.viewBinding.bindBtn);
        // Binding finishes BindActivity, while the account's phone updates on its own, so both are
        // awaited.
        waitUntil(bind::isFinishing);
        waitUntil(() -> "13800002468".equals(BaseApp.instance.account.accountState.getValue().getStrUserPhone()));

        // The Profile tab masks the number: it keeps the first three and last five digits and
        // replaces the middle three with asterisks.
        assertEquals("138***02468", profile().viewBinding.profileAccountTv.getText().toString());
    }

    /** Logging out on the account screen, once confirmed, signs the user out and the Profile tab invites to log in. */
    @Test
    public void logOutSignsOut() throws Exception {
        assertTrue(backend.login(ApiHolder.api.loginWithWeChat("w2")));
        AccountSettingsActivity account = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        Tap.shown(account.binding.loginOutBtn);
        // Confirming the logout dialog finishes the screen and drops the app's channel at once, so
        // no wait is needed.
        Tap.shown(ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn));
        assertTrue(account.isFinishing());
        assertFalse(BaseApp.instance.hasChannel());

        MainProfileFragment profile = profile();
        assertEquals(View.VISIBLE, profile.viewBinding.noLoginLayout.getVisibility());
        assertEquals(View.GONE, profile.viewBinding.loggedLayout.getVisibility());
    }

    /** Deleting takes five taps; then the back end forgets the account and the app signs out. */
    @Test
    public void deleteAccountAfterFiveTaps() throws Exception {
        assertTrue(backend.login(ApiHolder.api.loginWithWeChat("w3")));
        // The channel name before deletion, compared at the end with the one a new sign-in gets.
        String token = BaseApp.instance.getChannelName();
        AccountSettingsActivity account = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        Tap.shown(account.binding.delAccountLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Four confirms on the same dialog leave the account signed in; only the fifth deletes it.
        for (int i = 0; i < 4; i++) {
            Tap.shown(dialog.findViewById(R.id.secondly_btn));
        }
        assertTrue(BaseApp.instance.hasChannel());
        Tap.shown(dialog.findViewById(R.id.secondly_btn));
        // Deletion finishes the screen only after the back end answers, so it is awaited.
        waitUntil(account::isFinishing);
        assertFalse(BaseApp.instance.hasChannel());
        assertEquals(View.VISIBLE, profile().viewBinding.noLoginLayout.getVisibility());

        // the same WeChat account signs in again as a new user
        assertTrue(backend.login(ApiHolder.api.loginWithWeChat("w3")));
        // A different channel name shows that the deleted account was not brought back.
        assertNotEquals(token, BaseApp.instance.getChannelName());
    }

    /** A phone account's third-party card offers WeChat; without WeChat on the phone its icon says so. */
    @Test
    public void weChatIconWithoutWeChatSaysItIsMissing() throws Exception {
        assertTrue(backend.signIn("13800002470"));
        MainProfileFragment card = profile();
        Tap.shown(card.viewBinding.thirdPartyLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Under Robolectric no WeChat app is installed, so the WeChat icon shows the not-installed
        // toast and closes the dialog.
        Tap.shown(dialog.findViewById(R.id.bind_wx_img));
        assertEquals(card.getString(R.string.not_install_wechat_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
