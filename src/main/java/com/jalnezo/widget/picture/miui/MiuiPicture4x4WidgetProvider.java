/*
 * Links the app-widget provider entry to the 4x4 picture widget class.
 */
package com.jalnezo.widget.picture.miui;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import unnamed.ProviderFor;

@ProviderFor(MiuiPicture4x4Widget.class)
public class MiuiPicture4x4WidgetProvider extends SDKWidgetProvider {
}
