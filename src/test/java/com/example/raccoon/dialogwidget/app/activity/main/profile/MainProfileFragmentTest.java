package com.example.raccoon.dialogwidget.app.activity.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.databinding.FragmentMainProfileBinding;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.widget.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    @Before
    public void startedBefore() {
        ConfigStore.store.putLong("SP_KEY_UPDATE_CONFIG_DATE", System.currentTimeMillis());
        ConfigStore.store.putLong("SP_KEY_VERSION_CHECK_DATE", ShadowSystem.currentTimeMillis());
        AppSettings.settings.putInt("privacy_policy", 3);
        BaseApp.instance.account.logout();
    }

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
        Tap.shown(question.findViewById(R.id.first_btn));
        assertFalse(question.isShowing());
    }
}
