package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * The 1x1 home-screen slot: shows whichever widget kind the user binds to it.
 */
public class FrameWorkWidget extends SDKWidgetProvider {
}
