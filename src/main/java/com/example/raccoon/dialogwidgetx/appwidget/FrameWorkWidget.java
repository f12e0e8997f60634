package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * Generic home-screen slot, 1x1, that shows whichever widget kind the user puts in it.
 */
public class FrameWorkWidget extends SDKWidgetProvider {
}
