/*
 * Opens WidgetDesignActivity for the HomeScreen's current slot through the same extra the app
 * uses, and drains any activities the page starts. row() searches every tab of the page's
 * TabbedDesignFragment for a SettingsEditor of the asked class and jumps the pager to that tab.
 * pick() taps a swatch, and leave() takes the activity through pause, stop and destroy so its
 * changes are saved and its preview is released.
 */
package com.jalnezo.widget;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorPalette;
import unnamed.SettingsEditor;
import unnamed.TabbedDesignFragment;

/**
 * Test helper: the design page of a widget placed on the home screen, opened as the app opens it
 * for that slot.
 */
public final class DesignPage {
    public final ActivityController<WidgetDesignActivity> controller;
    public final WidgetDesignActivity activity;

    public DesignPage(HomeScreen home) {
        // The slot id travels under "_system_widget_id", so the page edits the widget placed in
        // that slot.
        Intent open = new Intent(home.app, WidgetDesignActivity.class).putExtra("_system_widget_id", home.slot);
        // setup drives the activity through create, start and resume, so its fragment and tabs
        // exist when the constructor returns.
        controller = Robolectric.buildActivity(WidgetDesignActivity.class, open).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        // Each call pops one started intent, so the empty loop throws them all away and later
        // checks see only new starts.
        while (shadowOf(home.app).getNextStartedActivity() != null) {
            // the design page's own start (storage permission request)
        }
    }

    /**
     * The page's row of that kind, its tab swiped to (a tap on the tab scrolls there in frames
     * Robolectric never draws).
     */
    public <F extends SettingsEditor> F row(Class<F> kind) {
        // The page's fragment must be a TabbedDesignFragment; any other fragment makes this cast
        // throw.
        TabbedDesignFragment page = (TabbedDesignFragment) activity.widgetFragment;
        for (int tab = 0; tab < page.tabs.size(); tab++) {
            for (SettingsEditor row : page.tabs.get(tab).tabs) {
                if (kind.isInstance(row)) {
                    // false jumps to the tab without a smooth scroll, and the looper run
                    // afterwards settles the change.
                    page.binding.viewPager.setCurrentItem(tab, false);
                    ShadowLooper.idleMainLooper();
                    return kind.cast(row);
                }
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " on the design page");
    }

    /** Taps the swatch at this place of a row's colour list, as a finger does; returns the swatch's colour. */
    public static int pick(ColorListPickerView colours, int at) {
        // The at-th laid-out child is taken as the at-th palette colour. This holds only while the
        // list shows its swatches from the first one.
        RecyclerView swatches = colours.findViewById(R.id.recyclerView);
        Tap.shown(swatches.getChildAt(at));
        return Color.parseColor(ColorPalette.colorNames.get(at));
    }

    /**
     * Leaves the page, which saves the style and redraws the placed widget, and closes it, so its
     * preview, still drawn in the background, is not attached in a later test.
     */
    public void leave() {
        // Leaving in the lifecycle's own order lets the page save the style and redraw the slot
        // before it is destroyed.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}
