/*
 * Follows a tap on the music widget's play button to the dialog screen it starts, with
 * notification access not granted. openAccessPage places the widget on a fresh HomeScreen and taps
 * play. It then picks the DialogActivity intent out of everything the app started, builds that
 * activity and checks that it shows NotificationAccessDialog. One test then taps the dialog's
 * second button and expects the listener settings and the screen finishing. The other test
 * switches Night on first and checks that the title and message are readable. Both tests set the
 * shared double-click flag on AppWidgetCenter's singleton and reset it in finally, so later tests
 * start with it off.
 */
package com.jalnezo.comm.widget.sdk.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.music.MusicWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.JsonBundle;
import unnamed.NotificationAccessDialog;

/**
 * The dialog screen a widget opens over the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    /**
     * Without notification access, the music widget's play button (taps go to the widget: the
     * double-tap setting is on) opens the dialog screen with the notification-access page; its
     * "open" button leads to the system's listener settings.
     */
    @Test
    public void musicPlayWithoutNotificationAccessAsksForIt() throws Exception {
        // The flag lives on a singleton that outlives this test, so the finally block turns it
        // back off even when an assertion fails.
        AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled = true;
        try {
            openAccessDialogFromThePlayButton();
        } finally {
            AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled = false;
        }
    }

    /**
     * At night (the app's Dark mode on, the default night colours) the notification-access page's title and
     * message read on its light panel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notificationAccessPageReadsAtNight() throws Exception {
        // Switched on before the page opens, so the page is inflated with night colours. The
        // finally block switches it off for later tests.
        Night.on();
        AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled = true;
        try {
            openAccessPage();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The title and message are each checked against the dialog window's whole decor view,
            // which holds the panel drawn under them.
            for (int id : new int[]{R.id.title, R.id.msg}) {
                Readable.assertRead(dialog.getWindow().getDecorView(), (TextView) dialog.findViewById(id));
            }
        } finally {
            Night.off();
            AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled = false;
        }
    }

    private void openAccessDialogFromThePlayButton() throws Exception {
        DialogActivity screen = openAccessPage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // secondly_btn is the page's "open" button.
        Tap.shown(dialog.findViewById(R.id.secondly_btn));
        // The screen itself, not the application, starts the settings activity.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // The screen is expected to be finishing once the main looper has run.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    /** Taps the music widget's play button and opens the dialog screen it starts, on its notification-access page. */
    private DialogActivity openAccessPage() throws Exception {
        // A new HomeScreen resets the shared widget state that earlier tests left behind.
        HomeScreen home = new HomeScreen();
        home.place(MusicWidget.class, new JsonBundle());
        // Waits until the placed widget's views include the play button, because tapping needs it
        // laid out.
        home.await(v -> v.findViewById(R.id.play_btn) != null);
        home.tap(R.id.play_btn);

        // (the tap's own screen also asks for storage access)
        Intent opened = null;
        // Up to 100 rounds. Each round runs the main looper and takes the app's next started
        // intent. Intents for other activities, such as the storage request, are skipped without
        // waiting. The loop sleeps 50 ms only when nothing was started, which lets the widget
        // centre's background thread progress, so it waits about 5 seconds at most.
        for (int i = 0; i < 100 && opened == null; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(home.app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(DialogActivity.class.getName())) {
                opened = next;
            } else if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the play button opened no dialog screen", opened);
        // setup takes the activity built from the captured intent through create, start and
        // resume.
        DialogActivity screen = Robolectric.buildActivity(DialogActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        // The page inside fragment_layout must be the notification-access one, not another page of
        // the dialog screen.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_layout) instanceof NotificationAccessDialog);
        return screen;
    }
}
