package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * Extra home-screen slot Y: one more provider entry, so a launcher lists it as its own widget.
 */
public class ExtraYWidget extends SDKWidgetProvider {
}
