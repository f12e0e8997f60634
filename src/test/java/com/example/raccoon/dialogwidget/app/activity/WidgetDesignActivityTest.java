package com.example.raccoon.dialogwidget.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.HomeScreen;
import com.jalnezo.widget.count.tool.CardCountToolWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FontColorFeature;
import unnamed.JsonBundle;
import unnamed.TabbedDesignFragment;

/**
 * The design screen of a widget placed on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetDesignActivityTest {

    /** Picking a font colour on the font tab stores it under the widget and redraws the placed widget. */
    @Test
    public void fontColourPickedOnTheDesignPageIsSavedAndRedrawn() throws Exception {
        HomeScreen home = new HomeScreen();
        home.place(CardCountToolWidget.class, new JsonBundle());
        int before = ((TextView) home.awaitText(R.id.count_num_tv, "0").findViewById(R.id.count_num_tv)).getCurrentTextColor();
        assertEquals(Color.WHITE, before);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class);
        intent.putExtra("_system_widget_id", home.slot);
        ActivityController<WidgetDesignActivity> screen = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup();
        WidgetDesignActivity activity = screen.get();
        ShadowLooper.idleMainLooper();
        TabbedDesignFragment page = (TabbedDesignFragment) activity.widgetFragment;
        assertEquals(4, page.binding.tabLayout.getTabCount());

        // the font tab's palette: white, grey, black, ...
        FontColorFeature font = (FontColorFeature) page.tabs.get(1).tabs[0];
        RecyclerView swatches = font.binding.colorPicker.findViewById(R.id.recyclerView);
        swatches.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();

        // leaving the screen keeps the change
        screen.pause().stop().destroy();
        String serialId = activity.widgetInfo.key;
        assertEquals(Color.BLACK, FontColorFeature.loadFontColor(AppWidgetCenter.instance.getWidgetOptions(serialId), 0));
        home.await(v -> ((TextView) v.findViewById(R.id.count_num_tv)).getCurrentTextColor() == Color.BLACK);
    }
}
