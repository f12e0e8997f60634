package com.jalnezo.widget.check.in.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.CheckInApi;
import unnamed.ChipConfig;
import unnamed.JsonBundle;

/**
 * A habit added with the check-in widget's add button is renamed on its detail page (opened by a
 * tap on the row's title): the account and the widget's row then carry the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInDetailFragmentTest {
    @Rule
    public final Backend backend = new Backend().signedOut();

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the page the app asked for last. */
    private static SDKFunctionActivity open(Application app) {
        return Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static void enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_et)).setText(text);
        dialog.findViewById(R.id.secondly_btn).performClick();
    }

    @Test
    public void anAddedHabitIsRenamedOnItsDetailPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = new HomeScreen().place(CheckInWidget.class, new JsonBundle());
        home.await(R.id.check_in_list);
        assertTrue(backend.signIn("13800002470"));
        home.tap(R.id.check_in_add_btn);
        open(app);
        enter("stretch");
        waitUntil(() -> CheckInDatabase.getDatabase().getCheckInDao().getAllItems().size() == 1);
        String uid = CheckInDatabase.getDatabase().getCheckInDao().getAllItems().get(0).uid;

        home.widget.onNotify(app, new Intent().putExtra("check_in_uid", uid), home.slot, R.id.check_in_title_layout, 0);
        SDKFunctionActivity page = open(app);
        Fragment detail = page.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> detail.getChildFragmentManager().findFragmentById(R.id.settings) != null);
        CheckInDetailFragment.CheckInPreferenceFragment settings = (CheckInDetailFragment.CheckInPreferenceFragment)
                detail.getChildFragmentManager().findFragmentById(R.id.settings);
        settings.checkInNamePref.performClick();
        enter("yoga");
        waitUntil(() -> "yoga".equals(CheckInDatabase.getDatabase().getCheckInDao().getItemById(uid).title));

        assertEquals("yoga", CheckInApi.ApiHolder.api.downloadCheckIns().execute().body().getData()
                .getCheckInItems().get(0).title);
        CheckInWidget.CheckInListAdapter factory = (CheckInWidget.CheckInListAdapter) home.widget.findTab("check_in");
        ChipConfig chip = new ChipConfig();
        List<?> rows = factory.loadItems(chip);
        View row = factory.createItemView(chip, 0, rows.get(0)).apply(app, null);
        assertEquals("yoga", ((TextView) row.findViewById(R.id.check_in_title_tv)).getText().toString());
    }
}
