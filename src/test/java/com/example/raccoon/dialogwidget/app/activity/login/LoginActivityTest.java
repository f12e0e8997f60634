/*
 * Robolectric tests that drive the sign-in screen through its area sheet, phone page and code
 * page, then check the account on the launcher's Profile tab and on Account settings. The backend
 * rule gives every test a signed-out start and supplies the sent code or a signed-in account on
 * demand. setUp stamps the config and version dates and the privacy value before any activity is
 * built, because those values are read at start. Work that finishes in the background is awaited
 * with waitUntil, which alternates short sleeps with runs of the main looper.
 */
package com.example.raccoon.dialogwidget.app.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.AccountSettingsActivity;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Backend;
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

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.ConfigStore;
import unnamed.LoginFragment;

/**
 * Signing in with a phone code on the sign-in screen and editing the account, against the back-end
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A JUnit rule, so each test gets a fresh backend that starts signed out; tests that need an
     * account call backend.signIn themselves.
     */
    @Rule
    public final Backend backend = new Backend().signedOut();

    @Before
    public void setUp() {
        // Stamped before any activity is built, since the start-up checks read these keys when an
        // activity is created.
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        // The version check compares against Robolectric's clock, so this stamp uses ShadowSystem
        // rather than the wall clock.
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        // MainActivityTest shows the overlay stays hidden under this value, which keeps it off the
        // launcher screen built later in these tests.
        AppSettings.settings.putInt("privacy_policy", 3);
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds in all. Each sleep lets
     * background work finish, and each idle runs whatever it posted to the main thread. The final
     * assert fails the test if the condition never became true.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The row of this country on the area sheet, the list scrolled on until it shows at the top (the part a collapsed sheet shows). */
    private static View areaRow(RecyclerView areas, String country) {
        // Scans only the rows currently bound, then scrolls half a list height and tries again,
        // for up to 100 rounds before giving up.
        for (int i = 0; i < 100; i++) {
            for (int c = 0; c < areas.getChildCount(); c++) {
                View row = areas.getChildAt(c);
                TextView name = row.findViewById(R.id.name);
                if (name != null && country.contentEquals(name.getText())) {
                    // Scrolling by the row's top moves it to the list's first line, which is the
                    // part a collapsed sheet shows, so the tap that follows lands on a visible
                    // row.
                    areas.scrollBy(0, row.getTop());
                    ShadowLooper.idleMainLooper();
                    return row;
                }
            }
            areas.scrollBy(0, areas.getHeight() / 2);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no area row " + country);
    }

    /** A phone of the area picked on the sheet and the code it was sent sign in; the Profile tab then shows the account. */
    @Test
    public void phoneCodeSignsInAndTheProfileShowsTheAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.root);
        Tap.shown(page.binding.areaWrap);
        // Tapping the area field opens the sheet as the latest dialog; its list is searched for
        // the country and that row is tapped.
        Tap.shown(areaRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), "United Kingdom"));
        // The picked country replaces the area shown on the page, for example "+44" for United
        // Kingdom.
        assertEquals("+44", page.binding.areaTv.getText().toString());
        page.binding.phoneEt.setText("13800001234");
        Tap.shown(page.binding.nextStepBtn);
        // The code page is bound only once the back end answers the next step, so codeBinding
        // stays null until then.
        waitUntil(() -> page.codeBinding != null);
        // The code page echoes the area and the number joined by one space.
        assertEquals("+44 13800001234", page.codeBinding.phoneNumTv.getText().toString());

        // The backend is asked for the code with the area digits without the plus sign. Entering
        // it in the first box is all the test does to submit, so the page must act on the typed
        // code by itself.
        page.codeBinding.code0Et.setText(backend.sentCode("44", "13800001234"));
        // Sign-in counts as done when the login activity finishes itself.
        waitUntil(login::isFinishing);
        assertTrue(BaseApp.instance.hasChannel());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher is built only after sign-in, so it starts with the stored account.
        Tap.shown(main.findViewById(R.id.nav_menu_my));
        // Runs the queued tab switch before the container is read.
        ShadowLooper.idleMainLooper();
        MainProfileFragment profile = (MainProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(View.VISIBLE, profile.viewBinding.loggedLayout.getVisibility());
        assertEquals(View.GONE, profile.viewBinding.noLoginLayout.getVisibility());
        // The account shows masked: from 13800001234 the first three digits 138 and the last five
        // 01234 stay, and the three between become stars, giving 138***01234.
        assertEquals("138***01234", profile.viewBinding.profileAccountTv.getText().toString());
    }

    /** Turning the phone on the sign-in screen keeps one sign-in page, the one the screen restored. */
    @Test
    public void turningThePhoneKeepsOneSignInPage() {
        // recreate() destroys and rebuilds the activity as a rotation would, with saved state
        // restored.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        int pages = 0;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // Counts only LoginFragment instances. A rebuilt screen that added a new page on top
            // of the restored one would make this 2.
            pages += f instanceof LoginFragment ? 1 : 0;
        }
        assertEquals(1, pages);
    }

    /** On the account screen a new nickname goes to the back end and the screen shows the account it reads back. */
    @Test
    public void nicknameEditedOnTheAccountScreenIsSavedAndShown() throws Exception {
        // The account is in place before the activity is built, so the first bind already shows
        // it.
        backend.signIn("13800005555");

        AccountSettingsActivity account = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        // The assertion expects the nickname "user" followed by the last four digits of the
        // signed-in number.
        assertEquals("user5555", account.binding.nickTv.getText().toString());
        Tap.shown(account.binding.nickLayout);
        // The nickname row opens the activity's edit dialog; the new name is typed into its field.
        account.dialog.binding.txtEt.setText("raccoon_1");
        // The dialog's second button confirms; the save goes to the back end and the screen
        // updates only after that answer.
        Tap.shown(account.dialog.binding.secondlyBtn);
        waitUntil(() -> "raccoon_1".equals(account.binding.nickTv.getText().toString()));
        // Checks that the app-wide account object holds the new name too, not only the screen.
        assertEquals("raccoon_1", BaseApp.instance.account.getUserNick());
    }

    /** While the code page waits, "Resend in 30s" reads on the page, in a colour apart from the enabled "Resend code". */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void waitingResendReadsApartFromTheEnabledOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment page = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.root);
        page.binding.phoneEt.setText("13800001234");
        Tap.shown(page.binding.nextStepBtn);
        // Waits for the code page and for the countdown text, which replaces "Resend code" while
        // the wait runs.
        waitUntil(() -> page.codeBinding != null && page.codeBinding.resendCodeTv.getText().toString().startsWith("Resend in"));
        TextView resend = page.codeBinding.resendCodeTv;
        // The countdown keeps the view disabled, so its colour comes from the disabled state of
        // its list.
        assertFalse(resend.isEnabled());
        Readable.assertRead(login.getWindow().getDecorView(), resend);
        // Compares the enabled-state colour of the text's colour list with the colour drawn now,
        // which is the disabled one, so the two states must differ.
        assertNotEquals(resend.getTextColors().getColorForState(new int[]{android.R.attr.state_enabled}, 0), resend.getCurrentTextColor());
    }

    /**
     * The sign-in page's back arrow shows on its toolbar with the word Back read on it, and a finger on the word
     * goes back; once that page was shown, Account settings' back arrow still shows on its page.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // arrows drawn
    public void backArrowsShowAfterTheSignInPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View arrow = null;
        // Keeps the last ImageButton among the toolbar's direct children, taken to be the back
        // arrow.
        for (int i = 0; i < login.binding.toolbar.getChildCount(); i++) {
            if (login.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                arrow = login.binding.toolbar.getChildAt(i);
            }
        }
        View screen = login.getWindow().getDecorView();
        Readable.assertSeen(screen, arrow);
        ArrayList<View> backs = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view under the window whose text contains the
        // screens_back string.
        screen.findViewsWithText(backs, login.getString(R.string.screens_back), View.FIND_VIEWS_WITH_TEXT);
        Rect onArrow = new Rect();
        // The arrow's on-screen box; its centre is the point a word must cover.
        arrow.getGlobalVisibleRect(onArrow);
        TextView back = null;
        for (View v : backs) {
            Rect at = new Rect();
            // Keeps the last collected view whose visible box contains the arrow's centre; views
            // with no visible box are skipped because getGlobalVisibleRect returns false.
            back = v.getGlobalVisibleRect(at) && at.contains(onArrow.centerX(), onArrow.centerY()) ? (TextView) v : back;
        }
        assertNotNull("no word over the back arrow", back);
        Readable.assertRead(screen, back);
        Rect word = new Rect();
        back.getGlobalVisibleRect(word);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then an up at the word's centre, both with time 0 and no meta state, make one
            // tap dispatched through the whole window.
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, word.exactCenterX(), word.exactCenterY(), 0));
        }
        ShadowLooper.idleMainLooper();
        // The tap on the word must reach the back handling, which finishes the activity.
        assertTrue(login.isFinishing());

        // The sign-in screen was shown first in this test, so Account settings is built after it
        // within the same run.
        backend.signIn("13800005555");
        AccountSettingsActivity account = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        Readable.assertSeen(account.getWindow().getDecorView(), account.binding.backImg);
    }
}
