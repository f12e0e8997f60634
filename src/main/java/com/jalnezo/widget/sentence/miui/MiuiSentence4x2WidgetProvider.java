/*
 * Connects MiuiSentence4x2Widget to the SDK's app widget provider.
 */
package com.jalnezo.widget.sentence.miui;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import unnamed.ProviderFor;

@ProviderFor(MiuiSentence4x2Widget.class)
public class MiuiSentence4x2WidgetProvider extends SDKWidgetProvider {
}
