/*
 * Links the app-widget provider entry to the 2x2 picture widget class.
 */
package com.jalnezo.widget.picture.miui;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import unnamed.ProviderFor;

@ProviderFor(MiuiPicture2x2Widget.class)
public class MiuiPicture2x2WidgetProvider extends SDKWidgetProvider {
}
