/*
 * Tests the check-in widget's sync button, with a fresh signed-out Backend for each test. The
 * widget is placed and the button tapped while signed out, which must open the sign-in page. The
 * account then signs in, gains a habit on the server and a habit kept only locally, and a second
 * tap must leave the database holding only the server's habit.
 */
package com.jalnezo.widget.check.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jalnezo.widget.Backend;
import com.jalnezo.widget.HomeScreen;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ApiHolder;
import unnamed.CheckInApi;
import unnamed.JsonBundle;
import unnamed.LoginFragment;

/**
 * The check-in widget's sync button: signed out it asks for a sign-in; signed in it downloads the
 * account's habits from the back end (the stand-in on this machine), which replace the local ones.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInSyncTest {
    /**
     * A Rule rather than a ClassRule: every test gets its own Backend, starting with no saved
     * login.
     */
    @Rule
    public final Backend backend = new Backend().signedOut();

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper each round so work posted to the
     * main thread runs. It returns after the last try even if done is still false, leaving the
     * assertions that follow to fail.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void syncAsksForASignInThenDownloadsTheAccountsHabits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeScreen home = new HomeScreen().place(CheckInWidget.class, new JsonBundle());
        home.await(R.id.check_in_list);

        home.tap(R.id.check_in_sync_btn);
        assertEquals(LoginFragment.class.getName(),
                shadowOf(app).getNextStartedActivity().getStringExtra("_class_name"));

        // signIn reports whether the back end accepted the account.
        assertTrue(backend.signIn("13800002468"));
        // a habit added to the account elsewhere (another phone)
        CheckInApi.ApiHolder.api.addCheckIn(1765500000000L, "stretch").blockingFirst();

        // A habit that exists only on this device; because the download replaces local habits, it
        // must be gone after the sync.
        CheckInItem local = new CheckInItem();
        local.uid = "local-only";
        local.title = "read";
        CheckInDatabase.getDatabase().getCheckInDao().insertItem(local);
        home.tap(R.id.check_in_sync_btn);
        // Waits for the downloaded habit to appear, then requires exactly 1 item: 2 would mean the
        // local habit survived.
        waitUntil(() -> CheckInDatabase.getDatabase().getCheckInDao().getAllItems().stream()
                .anyMatch(item -> "stretch".equals(item.title)));
        List<CheckInItem> items = CheckInDatabase.getDatabase().getCheckInDao().getAllItems();
        assertEquals(1, items.size());
        assertEquals("stretch", items.get(0).title);
    }
}
