/*
 * Places the MIUI 4x4 to-do widget through its own provider and checks its rows through the rows
 * helper, which flattens the visible rows into one string. After MIUI's update broadcast, four
 * stored to-dos are shown with the done one struck through, and the line is seen when the slot's
 * view is laid out in a bare activity. The add tile opens a dialog through SDKFunctionActivity;
 * closing it adds nothing, and saving lists the typed to-do.
 */
package com.jalnezo.widget.todo.miui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.WidgetPreferences;

@RunWith(RobolectricTestRunner.class)
public class MiuiTodo4x4WidgetTest {

    /** The rows shown, title then "+" when struck through as done. */
    private static String rows(View shown) {
        // Only children with a title and a visible parent layout count, so dividers and hidden
        // rows are skipped. Four rows with the last done give "water plants pay rent call mum buy
        // bread+".
        StringBuilder out = new StringBuilder();
        ViewGroup wrap = shown.findViewById(R.id.item_wrap);
        for (int i = 0; i < wrap.getChildCount(); i++) {
            View row = wrap.getChildAt(i);
            if (row.findViewById(R.id.todo_item_title) != null
                    && row.findViewById(R.id.item_parent_layout).getVisibility() == View.VISIBLE) {
                out.append(HomeScreen.text(row, R.id.todo_item_title))
                        .append(row.findViewById(R.id.del_line_tv).getVisibility() == View.VISIBLE ? "+" : "")
                        .append(' ');
            }
        }
        return out.toString().trim();
    }

    /**
     * Placed through its own provider, after MIUI's update broadcast the 4x4 shows a fourth stored
     * to-do (the 4x2 stops at three), the done one struck through: its title reads, a line seen across it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the line and words seen as drawn
    public void theProviderShowsFourTodosDoneOneStruck() throws Exception {
        HomeScreen home = new HomeScreen().placeThrough(MiuiTodo4x4WidgetProvider.class);
        home.await(R.id.item_wrap_add);

        WidgetPreferences prefs = new WidgetPreferences(AppWidgetCenter.instance.widgetStore.getWidget(home.slot).title);
        String[] titles = {"water plants", "pay rent", "call mum", "buy bread"};
        for (int i = 0; i < titles.length; i++) {
            ToDoItemBean item = new ToDoItemBean();
            item.setId("t" + i);
            item.setTitle(titles[i]);
            // Only the fourth to-do is stored as done, so only "buy bread" gains the "+".
            item.setStatus(i == 3 ? 1 : 0);
            MiuiTodo4x4Widget.todoStore.saveItem(prefs, item);
        }

        new MiuiTodo4x4WidgetProvider().onReceive(home.app, new Intent("miui.appwidget.action.APPWIDGET_UPDATE")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{home.slot}));
        View shown = home.await(v -> v.findViewById(R.id.item_wrap) != null
                && "water plants pay rent call mum buy bread+".equals(rows(v)));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.todo_item_add_btn).getVisibility());
        // the fourth row (after three rows and their dividers), the done one
        ViewGroup done = (ViewGroup) ((ViewGroup) HomeScreen.shown(shown, R.id.item_wrap, "MIUI 4x4", home.cellsWide, home.cellsHigh))
                .getChildAt(6);
        HomeScreen.assertStruck(done);
        Readable.assertRead(shown, done.findViewById(R.id.todo_item_title));
        // on the launcher's screen, the line is seen across it
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.setContentView(shown, new ViewGroup.LayoutParams(shown.getWidth(), shown.getHeight()));
        ShadowLooper.idleMainLooper();
        Readable.assertSeen(launcher.getWindow().getDecorView(), done.findViewById(R.id.del_line_tv));
    }

    /** The add tile's dialog, which the widget opens on a page of its own. */
    private static Dialog openAdd(HomeScreen home) throws Exception {
        // Tapping the add tile starts SDKFunctionActivity, which must be built and idled before
        // its dialog exists.
        home.tap(R.id.item_wrap_add);
        Robolectric.buildActivity(SDKFunctionActivity.class, shadowOf(home.app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** On an empty list the add tile opens the new to-do dialog (its close button closes it), and the to-do typed there is listed. */
    @Test
    public void theAddTileAddsATodo() throws Exception {
        HomeScreen home = new HomeScreen().placeThrough(MiuiTodo4x4WidgetProvider.class);
        home.await(R.id.item_wrap_add);
        Dialog closed = openAdd(home);
        // first_btn closes the dialog without adding. secondly_btn below saves the typed to-do.
        Tap.shown(closed.findViewById(R.id.first_btn));
        assertFalse(closed.isShowing());
        Dialog add = openAdd(home);
        ((EditText) add.findViewById(R.id.txt_et)).setText("water plants");
        Tap.shown(add.findViewById(R.id.secondly_btn));
        // The list then holds just the one to-do, not struck through.
        home.await(v -> v.findViewById(R.id.item_wrap) != null && "water plants".equals(rows(v)));
    }
}
