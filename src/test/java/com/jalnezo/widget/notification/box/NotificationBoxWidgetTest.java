/*
 * Posts notifications straight into CommNotificationListenerService as the system would, then
 * reads the widget's list tab through its WidgetListFactory to see which rows it would show. Rows
 * appear only when two things are in place: the access grant in secure settings and the app filter
 * in the "pick_multiple_app" style. The other methods check the empty row, shown while access is
 * missing: once for readability in each light, and once for the accent tint picked on the design
 * page.
 */
package com.jalnezo.widget.notification.box;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.widget.DesignPage;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import unnamed.AlphaColorHelper;
import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.WidgetListFactory;

/**
 * The notification box lists the notifications of the apps chosen for it, newest first, as the
 * system hands them to the app's notification listener.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationBoxWidgetTest {

    /**
     * Builds the record the system would hand over: the package also as op package, no tag, a
     * fixed uid, and the given post time. The same package and id later identify it for removal.
     */
    private static StatusBarNotification posted(String pkg, int id, String title, long time) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText("hello").build();
        return new StatusBarNotification(pkg, pkg, id, null, 1000, 0, notification, Process.myUserHandle(), null, time);
    }

    @Test
    public void listsTheChosenAppsNotificationsNewestFirst() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the user has granted the app notification access
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, CommNotificationListenerService.class).flattenToString());
        // The style lists only com.chat, as a JSON array string, so com.mail's notification below
        // must be filtered out.
        HomeScreen home = new HomeScreen().place(NotificationBoxWidget.class,
                new JsonBundle().putValue("pick_multiple_app", "[\"com.chat\"]"));
        home.await(R.id.notification_list);

        // the system binds the listener and hands it each posted notification
        CommNotificationListenerService listener = Robolectric.setupService(CommNotificationListenerService.class);
        // onListenerConnected runs before any post, the order in which the system calls the
        // listener.
        listener.onListenerConnected();
        listener.onNotificationPosted(posted("com.chat", 1, "Ann", 1000L));
        listener.onNotificationPosted(posted("com.mail", 2, "Invoice", 2000L));
        // Three posts at times 1000, 2000 and 3000: Ann and Bob from com.chat, and Invoice from
        // com.mail.
        listener.onNotificationPosted(posted("com.chat", 3, "Bob", 3000L));

        // findTab returns the tab untyped, so the cast to the NotificationInfo factory is
        // unchecked and its warning suppressed.
        @SuppressWarnings("unchecked")
        WidgetListFactory<CommNotificationListenerService.NotificationInfo> rows =
                (WidgetListFactory<CommNotificationListenerService.NotificationInfo>) home.widget.findTab("notification_box");
        // One ChipConfig is passed to both loadItems and createItemView, so both read the same
        // settings.
        ChipConfig chip = new ChipConfig();
        List<CommNotificationListenerService.NotificationInfo> items = rows.loadItems(chip);
        // Two items: Invoice from com.mail is dropped by the app filter, leaving Ann and Bob.
        assertEquals(2, items.size());
        // apply inflates the first item's row into a real view so its title text can be read; Bob,
        // posted at 3000, must come first.
        View newest = rows.createItemView(chip, 0, items.get(0)).apply(app, null);
        assertEquals("Bob", ((TextView) newest.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Ann", items.get(1).title);

        // a notification the user dismisses leaves the box
        listener.onNotificationRemoved(posted("com.chat", 3, "Bob", 3000L));
        // Reloading after removal leaves only Ann, at time 1000.
        items = rows.loadItems(chip);
        assertEquals(1, items.size());
        assertEquals("Ann", items.get(0).title);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words drawn
    public void theEmptyRowShowsItsIconTitleTimeAndWordsAtTheDefaultCells() throws Exception {
        // no notification access yet: the empty row asks for it, at the kind's 2x2 cells
        Night.eachLight(() -> {
            // Each run builds its own HomeScreen, so every light starts from a fresh placement of
            // the empty row.
            HomeScreen home = new HomeScreen().place(NotificationBoxWidget.class, new JsonBundle(), R.id.empty);
            assertEquals("No notification access", home.text(R.id.notification_title));
            home.shown(R.id.notification_icon_img);
            for (int id : new int[]{R.id.notification_title, R.id.notification_post_time_tv, R.id.notification_content}) {
                // home.assertRead judges each text view against what is drawn behind it in the
                // slot.
                home.assertRead(id);
            }
        });
    }

    /** The accent colour picked on the design page's font tab tints the empty row's dot and line; the row's words keep their colour. */
    @Test
    public void accentColourTintsTheDotAndLine() throws Exception {
        HomeScreen home = new HomeScreen().place(NotificationBoxWidget.class, new JsonBundle(), R.id.empty);
        // The title's colour is taken before any design change, to compare once the accent is
        // applied.
        int words = ((TextView) home.shown(R.id.notification_title)).getCurrentTextColor();
        DesignPage design = new DesignPage(home);
        // pick selects entry 3 of the AlphaColorHelper's picker and returns the chosen colour,
        // which becomes the expected tint.
        int accent = DesignPage.pick(design.row(AlphaColorHelper.class).binding.colorPicker, 3);
        design.leave();
        // The expected filter uses SRC_ATOP with the accent; equals compares mode and colour, so
        // both must agree.
        PorterDuffColorFilter tint = new PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        // await keeps checking until both the dot and the line carry that filter, since the redraw
        // after leave comes later.
        home.await(v -> tint.equals(((ImageView) v.findViewById(R.id.round_img)).getColorFilter())
                && tint.equals(((ImageView) v.findViewById(R.id.line_img)).getColorFilter()));
        // An unchanged title colour shows the accent reached only the two images.
        assertEquals(words, ((TextView) home.shown(R.id.notification_title)).getCurrentTextColor());
    }
}
