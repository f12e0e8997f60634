package com.jalnezo.widget.todo.miui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

import unnamed.AppSettings;
import unnamed.WidgetPreferences;

/**
 * The MIUI 4x2 to-do list is placed through its own provider (not the centre): the slot first
 * shows the add tile, and after MIUI's update broadcast it shows the stored to-do.
 */
@RunWith(RobolectricTestRunner.class)
public class MiuiTodo4x2WidgetTest {

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each round so posted
     * updates apply. It returns the first slot view that passes the check and fails if none does.
     */
    private static View await(AppWidgetManager manager, int slot, Predicate<View> check) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            View v = shadowOf(manager).getViewFor(slot);
            if (v != null && check.test(v)) {
                return v;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("slot never showed the expected view");
    }

    @Test
    public void theProviderShowsTheStoredTodo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.settings.putInt("privacy_policy", 3);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Creates one slot for the provider, drawn with the initial SDK layout.
        int slot = shadowOf(manager).createWidgets(MiuiTodo4x2WidgetProvider.class,
                R.layout.comm_widget_sdk_initial, 1)[0];
        // the launcher's record of the slot (the app drops stored widgets whose slot has none)
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, MiuiTodo4x2WidgetProvider.class);
        shadowOf(manager).putWidgetInfo(slot, info);
        // recording the slot drops the view createWidgets drew: the launcher updates it again
        new MiuiTodo4x2WidgetProvider().onUpdate(app, manager, new int[]{slot});
        // The add tile shows once the provider has drawn an empty list.
        await(manager, slot, v -> v.findViewById(R.id.item_wrap_add) != null);

        // The stored widget's title is the key the to-do store files items under, so the saved
        // to-do belongs to this slot.
        String serialId = AppWidgetCenter.instance.widgetStore.getWidget(slot).title;
        ToDoItemBean item = new ToDoItemBean();
        item.setId("m1");
        item.setTitle("water plants");
        MiuiTodo4x2Widget.todoStore.saveItem(new WidgetPreferences(serialId), item);

        // MIUI's update action, carrying the slot id, makes the provider redraw the slot from the
        // store.
        new MiuiTodo4x2WidgetProvider().onReceive(app, new Intent("miui.appwidget.action.APPWIDGET_UPDATE")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{slot}));
        View shown = await(manager, slot, v -> v.findViewById(R.id.todo_item_title) != null);
        assertEquals("water plants", ((TextView) shown.findViewById(R.id.todo_item_title)).getText().toString());
        // No status was set on this to-do, and its strike line stays hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.del_line_tv).getVisibility());
    }

    /** The header's add button says "Add" beside its plus and opens the new to-do dialog. */
    @Test
    public void theAddButtonSaysAddAndOpensTheNewTodoDialog() throws Exception {
        // placeThrough places the widget through the provider, as in the first test.
        HomeScreen home = new HomeScreen().placeThrough(MiuiTodo4x2WidgetProvider.class);
        home.await(R.id.item_wrap_add);
        assertEquals("Add", ((TextView) home.shown(R.id.todo_item_add_btn)).getText().toString());

        home.tap(R.id.todo_item_add_btn);
        // The tap starts SDKFunctionActivity. Building it from that intent and idling shows the
        // new to-do dialog.
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_et));
    }

    /** At night (the app's Dark mode on, the default night colours) the new to-do dialog's title and typed to-do read on its light panel. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNewTodoDialogReadsAtNight() throws Exception {
        // Night is on before placing, so the dialog opens in the night theme, and it is always
        // switched off in finally.
        Night.on();
        try {
            HomeScreen home = new HomeScreen().placeThrough(MiuiTodo4x2WidgetProvider.class);
            home.await(R.id.item_wrap_add);
            home.tap(R.id.todo_item_add_btn);
            Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
            ShadowLooper.idleMainLooper();
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.txt_et)).setText("water plants");
            for (int id : new int[]{R.id.title, R.id.txt_et}) {
                Readable.assertRead(add.getWindow().getDecorView(), (TextView) add.findViewById(id));
            }
        } finally {
            Night.off();
        }
    }

    /** A to-do's edit dialog, opened from its row on the slot, shows Delete, red words on its own button, by day and at night. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEditDialogsDeleteReadsByDayAndAtNight() throws Exception {
        HomeScreen home = new HomeScreen().placeThrough(MiuiTodo4x2WidgetProvider.class);
        home.await(R.id.item_wrap_add);
        ToDoItemBean item = new ToDoItemBean();
        item.setId("m2");
        item.setTitle("water plants");
        MiuiTodo4x2Widget.todoStore.saveItem(new WidgetPreferences(AppWidgetCenter.instance.widgetStore.getWidget(home.slot).title), item);
        try {
            for (boolean night : new boolean[]{false, true}) {
                // Each pass redraws the slot in the current mode before tapping the row. Delete on
                // first_btn must read against its own button background.
                Night.set(night);
                home.refresh(R.id.todo_content_layout);
                home.tap(R.id.todo_content_layout);
                Dialog edit = ShadowDialog.getLatestDialog();
                Readable.assertReadOnItsGround(edit.getWindow().getDecorView(), edit.findViewById(R.id.first_btn));
            }
        } finally {
            Night.off();
        }
    }
}
