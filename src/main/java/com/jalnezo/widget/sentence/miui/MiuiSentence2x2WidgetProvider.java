/*
 * Connects MiuiSentence2x2Widget to the SDK's app widget provider.
 */
package com.jalnezo.widget.sentence.miui;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import unnamed.ProviderFor;

@ProviderFor(MiuiSentence2x2Widget.class)
public class MiuiSentence2x2WidgetProvider extends SDKWidgetProvider {
}
