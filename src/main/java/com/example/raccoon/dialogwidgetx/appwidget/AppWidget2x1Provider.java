/*
 * Overrides only the span getters of SDKWidgetProvider, giving a horizontal span of 2 and a
 * vertical span of 1.
 */
package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * The 2x1 home-screen slot: shows whichever widget kind the user binds to it.
 */
public class AppWidget2x1Provider extends SDKWidgetProvider {

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 1;
    }
}
