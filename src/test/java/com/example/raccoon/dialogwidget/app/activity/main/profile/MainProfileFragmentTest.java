/*
 * Robolectric tests of the Profile tab. The @Before method signs the account out and seeds the
 * stores, each test builds MainActivity, and openProfile switches to the tab. The tests check
 * which account layout is shown and where its entries lead. On a small screen they measure
 * laid-out text with native graphics and check that the benefits text and its button do not
 * overlap. At night they check that the groups dialog stays readable. Readable, Night and Tap are
 * used only through the calls shown here.
 */
package com.example.raccoon.dialogwidget.app.activity.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.databinding.FragmentMainProfileBinding;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import unnamed.AppSettings;
import unnamed.ConfigStore;

/**
 * The Profile tab of the launcher screen: account state and its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainProfileFragmentTest {
    @Rule
    public final Backend backend = new Backend().signedOut();

    @Before
    public void startedBefore() {
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
        // Logs out on top of the signed-out Backend rule, so no account carried over in
        // BaseApp.instance leaks into the next test.
        BaseApp.instance.account.logout();
    }

    /**
     * Package-private so CheckUpdateTest can reuse it. After the tap it idles the looper and
     * commits the pending tab transaction, so the container holds the profile fragment. The cast
     * fails if the tab did not switch.
     */
    static MainProfileFragment openProfile(MainActivity activity) {
        Tap.shown(activity.findViewById(R.id.nav_menu_my));
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        return (MainProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void signedOutProfileInvitesToLogInAndOpensTheLoginPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMainProfileBinding profile = openProfile(activity).viewBinding;
        assertEquals(View.VISIBLE, profile.noLoginLayout.getVisibility());
        assertEquals(View.GONE, profile.loggedLayout.getVisibility());
        assertEquals(View.VISIBLE, profile.goToSeeSeeBtn.getVisibility());
        assertEquals(View.VISIBLE, profile.aboutLayout.getVisibility());
        Tap.shown(profile.profileAccountLayout);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** "Force refresh widgets" asks first; its cancel button closes the question. */
    @Test
    public void forceUpdateQuestionIsCancelled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.shown(openProfile(activity).viewBinding.forceRefreshLayout);
        Dialog question = ShadowDialog.getLatestDialog();
        // first_btn is the cancel button, so tapping it must leave the dialog closed.
        Tap.shown(question.findViewById(R.id.first_btn));
        assertFalse(question.isShowing());
    }

    /**
     * On a small screen the VIP benefits text reads beside its button, not under it: "Go to see" when
     * signed out, "Purchase" when signed in without VIP; the button's word whole on one line.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void benefitsTextReadsBesideItsButtonOnASmallScreen() throws Exception {
        // Runs signed out first, then signs in before building a fresh activity. The second pass
        // therefore sees the signed-in layout with the purchase button in place of the go-to-see
        // one.
        for (boolean signedIn : new boolean[]{false, true}) {
            if (signedIn) {
                backend.signIn("13800007777");
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            FragmentMainProfileBinding profile = openProfile(activity).viewBinding;
            TextView button = signedIn ? (TextView) profile.purchaseLayout.getChildAt(0) : profile.goToSeeSeeBtn;
            // The button may become visible only after account state settles, so this polls for up
            // to about 5 s before asserting it is shown.
            for (int i = 0; i < 100 && !button.isShown(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(button.isShown());
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            Readable.assertRead(root, profile.memberBenefitsTv);
            Readable.assertRead(root, button);
            assertEquals(1, button.getLineCount());
            // The button's content width, its width less total left and right padding, must be at
            // least the drawn width of its single line. Otherwise the word would be clipped.
            assertTrue(button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight() >= button.getLayout().getLineWidth(0));
            Rect text = new Rect(0, 0, profile.memberBenefitsTv.getWidth(), profile.memberBenefitsTv.getHeight());
            Rect under = new Rect(0, 0, button.getWidth(), button.getHeight());
            // Each rect starts in its own view's coordinates and is moved into the decor root's
            // coordinates so the two can be compared. Rect.intersects is strict: a text rect
            // ending at x=200 and a button starting at x=200 do not intersect.
            root.offsetDescendantRectToMyCoords(profile.memberBenefitsTv, text);
            root.offsetDescendantRectToMyCoords(button, under);
            assertFalse(button.getText() + " lies over the benefits text", Rect.intersects(text, under));
        }
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the QQ groups dialog reads on its light panel:
     * its title, each group and the word of its solid Close button on that button.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qqGroupsReadAtNight() {
        Night.on();
        // The finally block always calls Night.off(), even when an assertion fails.
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Tap.shown(openProfile(activity).viewBinding.feedbackQqGroupLayout);
            Dialog groups = ShadowDialog.getLatestDialog();
            View panel = groups.getWindow().getDecorView();
            // The first child of content_layout is taken as the list of group rows, and each of
            // its children is cast to TextView.
            ViewGroup list = (ViewGroup) ((ViewGroup) groups.findViewById(R.id.content_layout)).getChildAt(0);
            Readable.assertRead(panel, groups.findViewById(R.id.title));
            for (int i = 0; i < list.getChildCount(); i++) {
                Readable.assertRead(panel, (TextView) list.getChildAt(i));
            }
            Readable.assertReadOnItsGround(panel, groups.findViewById(R.id.first_btn));
        } finally {
            Night.off();
        }
    }
}
