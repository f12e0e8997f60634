/*
 * Registers MiuiChronometer2x2Widget through ProviderFor on an SDKWidgetProvider subclass that
 * adds no behaviour of its own.
 */
package com.jalnezo.widget.chronometer.minu;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import unnamed.ProviderFor;

@ProviderFor(MiuiChronometer2x2Widget.class)
public class MiuiChronometer2x2WidgetProvider extends SDKWidgetProvider {
}
