package com.jalnezo.widget.app.box;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.SDKRemoteViewsService;
import com.jalnezo.widget.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonBundle;

@RunWith(RobolectricTestRunner.class)
public class AppBoxWidgetTest {

    /** The app box's list, as the launcher reads it from the app's list service, holds the two apps picked for it, in the order picked. */
    @Test
    public void listsThePickedApps() throws Exception {
        GridAppBoxWidgetTest.install("com.example.notes", "Notes");
        GridAppBoxWidgetTest.install("com.example.maps", "Maps");
        HomeScreen placed = new HomeScreen().place(AppBoxWidget.class, new JsonBundle()
                .putValue("pick_multiple_app", "[\"com.example.maps\",\"com.example.notes\"]")
                .putValue("app_box_show_title", true), R.id.app_box_grid_view);

        RemoteViewsService.RemoteViewsFactory rows = new SDKRemoteViewsService().onGetViewFactory(new Intent()
                .putExtra("_system_widget_id", placed.slot).putExtra("_serial_id", placed.widget.serialId)
                .putExtra("_listview", R.id.app_box_grid_view).putExtra("_adapter_name", "appbox"));
        // a launcher asks for the rows on a binder thread, never the main one (where the icons'
        // Glide loads refuse to run)
        Thread binder = new Thread(rows::onDataSetChanged);
        binder.start();
        binder.join();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.add(((TextView) rows.getViewAt(i).apply(placed.app, null).findViewById(R.id.app_title_tv)).getText().toString());
        }
        assertEquals(List.of("Maps", "Notes"), shown);
    }
}
