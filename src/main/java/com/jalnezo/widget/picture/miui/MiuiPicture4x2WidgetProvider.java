/*
 * Links the app-widget provider entry to the 4x2 picture widget class.
 */
package com.jalnezo.widget.picture.miui;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import unnamed.ProviderFor;

@ProviderFor(MiuiPicture4x2Widget.class)
public class MiuiPicture4x2WidgetProvider extends SDKWidgetProvider {
}
