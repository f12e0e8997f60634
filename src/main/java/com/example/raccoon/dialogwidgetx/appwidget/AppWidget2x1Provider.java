package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * Generic 2x1 home-screen slot.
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
