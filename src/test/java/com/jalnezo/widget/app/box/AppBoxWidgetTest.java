/*
 * Places the list-style app box with two installed apps picked in the order maps then notes. It
 * reads the names the list's rows show, in order, and then checks that the first name is legible
 * on the drawn card. The apps are installed through GridAppBoxWidgetTest.install, which gives each
 * one a label, an icon and a launcher activity.
 */
package com.jalnezo.widget.app.box;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.Readable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class AppBoxWidgetTest {

    /**
     * The app box's list, as the launcher reads it from the app's list service, holds the two apps picked for it, in the
     * order picked; with no colour picked their names, under their icons, read on the card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsThePickedApps() throws Exception {
        GridAppBoxWidgetTest.install("com.example.notes", "Notes");
        GridAppBoxWidgetTest.install("com.example.maps", "Maps");
        HomeScreen placed = new HomeScreen().place(AppBoxWidget.class, new JsonBundle()
                .putValue("pick_multiple_app", "[\"com.example.maps\",\"com.example.notes\"]")
                .putValue("app_box_show_title", true), R.id.app_box_grid_view);

        View first = placed.row(R.id.app_box_grid_view, 0);
        // The list is reached as the first row's parent. getChildAt only sees rows laid out as
        // children, so every row that getCount counts must fit in the slot.
        AdapterView<?> rows = (AdapterView<?>) first.getParent();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(HomeScreen.text(rows.getChildAt(i), R.id.app_title_tv));
        }
        // The expected order follows the picked array; install order was notes first.
        assertEquals(List.of("Maps", "Notes"), shown);
        TextView name = first.findViewById(R.id.app_title_tv);
        Readable.assertRead(first.getRootView(), name);
    }
}
