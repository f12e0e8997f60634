/*
 * Robolectric test of the parcel list widget, run twice: once by day and once with Night mode on.
 * Each pass adds two parcels through the add dialog, then checks the first row's text, its
 * readability and the hidden Refresh button. It then reorders the parcels on ExpressSortActivity
 * through the touch callback and fires the widget's row notification to get a tracking intent. The
 * sort screen reaches the same parcels only through the widget's serialId. The stored list is
 * re-read with loadItems after the screen closes.
 */
package com.jalnezo.widget.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Night;
import com.jalnezo.widget.Readable;
import com.jalnezo.widget.Tap;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.express.activity.ExpressSortActivity;
import com.jalnezo.widget.express.bean.ExpressItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.ChipConfig;
import unnamed.JsonBundle;
import unnamed.SortItemTouchCallback;

/**
 * The parcel list placed on a home-screen slot: a tracking number added through the add dialog
 * is listed, a drag on the sort screen reorders the parcels, and tapping a row opens its tracking
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class ListExpressWidgetTest {

    /**
     * Opens the add dialog from the widget, fills in the note and the number, then confirms.
     * Called twice, it leaves two parcels in the order added.
     */
    private static void add(HomeScreen home, String note, String num) throws Exception {
        home.tap(R.id.express_item_add_btn);
        // Idling after the tap lets the dialog show before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.express_title_tv)).setText(note);
        ((EditText) dialog.findViewById(R.id.express_num_tv)).setText(num);
        Tap.shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * By day and at night (the app's Dark mode on), a parcel added through the add dialog is listed in a row
     * whose note and number read on the card as placed, a drag on the sort screen reorders the parcels,
     * and tapping a row opens its tracking page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aParcelIsAddedSortedAndTracked() throws Exception {
        // The application is taken once, to pass to onNotify and to read the activities it starts.
        Application app = RuntimeEnvironment.getApplication();
        // The finally turns Night mode off even if a pass fails, so later tests do not run in dark
        // mode.
        try {
            for (boolean night : new boolean[]{false, true}) {
                // Set before placing, so the widget is rendered with that mode.
                Night.set(night);
                HomeScreen home = new HomeScreen().place(ListExpressWidget.class, new JsonBundle());
                home.await(R.id.express_list);
                ListExpressWidget widget = (ListExpressWidget) home.widget;
                add(home, "shoes", "SF123");
                add(home, "books", "YT456");

                // findTab("express") yields the list's adapter. loadItems reads the stored
                // parcels, so the count reflects what add saved, not just what is drawn.
                ListExpressWidget.ExpressItemAdapter rows = (ListExpressWidget.ExpressItemAdapter) widget.findTab("express");
                List<ExpressItem> items = rows.loadItems(new ChipConfig());
                assertEquals(2, items.size());
                // the first row as placed, with no colour picked: dark words on the card by day, night words on the night card
                View row = home.row(R.id.express_list, 0);
                assertEquals("shoes", ((TextView) row.findViewById(R.id.express_title_tv)).getText().toString());
                assertEquals("SF123", ((TextView) row.findViewById(R.id.express_num_tv)).getText().toString());
                Readable.assertRead(row.getRootView(), row.findViewById(R.id.express_title_tv));
                Readable.assertRead(row.getRootView(), row.findViewById(R.id.express_num_tv));
                // with a row, Refresh (shown while the list is empty) is hidden, and its word with it
                assertEquals(View.GONE, row.getRootView().findViewById(R.id.express_item_refresh_btn).getVisibility());
                // A width of 0 shows the word takes no space in the layout, not merely that it
                // holds no text.
                assertEquals(0, row.getRootView().findViewById(R.id.express_item_refresh_btn_word).getWidth());

                // The sort screen finds the same parcels through the widget's serialId, passed as
                // _serial_id.
                ExpressSortActivity sort = Robolectric.buildActivity(ExpressSortActivity.class,
                        new Intent().putExtra("_serial_id", widget.serialId)).setup().get();
                // The views are reached by position: content's first child is the screen layout,
                // whose first child is the list and whose second is the button tapped below.
                ViewGroup root = (ViewGroup) sort.findViewById(android.R.id.content);
                ViewGroup screen = (ViewGroup) root.getChildAt(0);
                RecyclerView list = (RecyclerView) screen.getChildAt(0);
                assertEquals(2, sort.sortItems.size());
                // Idle so the RecyclerView lays out and has view holders for positions 0 and 1.
                ShadowLooper.idleMainLooper();
                // Moving position 1 onto 0 puts books/YT456 above shoes/SF123. A new callback
                // built on the screen's own adapter applies the move to sortItems.
                new SortItemTouchCallback(sort, sort.adapter).onMove(list,
                        list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
                // The screen's second child closes the screen, as the isFinishing check confirms.
                Tap.shown(screen.getChildAt(1));
                assertTrue(sort.isFinishing());
                // After the screen closes, the stored first parcel is YT456, so the new order was
                // saved.
                assertEquals("YT456", rows.loadItems(new ChipConfig()).get(0).getNum());

                // onNotify is called directly, as the row's tap would be, with _num naming the
                // parcel, the home slot, the row layout id and 1.
                widget.onNotify(app, new Intent().putExtra("_num", "SF123"), home.slot, R.id.express_item_layout, 1);
                Intent tracking = shadowOf(app).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, tracking.getAction());
                // The tracking page is a view intent whose URI carries the number as its nu query
                // parameter.
                assertEquals("SF123", tracking.getData().getQueryParameter("nu"));
            }
        } finally {
            Night.off();
        }
    }
}
