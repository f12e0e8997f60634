package com.example.raccoon.dialogwidgetx.appwidget;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

/**
 * Extra home-screen slot N, enabled with the extra widgets setting (launchers that list one entry per provider).
 */
public class ExtraNWidget extends SDKWidgetProvider {
}
