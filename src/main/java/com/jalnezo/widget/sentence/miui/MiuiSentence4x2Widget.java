/*
 * Offers the same sentence card at a 4x2 preview size under widget id 87, with its own provider;
 * every callback, layout step and fetch rule is inherited unchanged from MiuiSentence2x2Widget.
 */
package com.jalnezo.widget.sentence.miui;

import android.content.Context;

import unnamed.FeatureRegistration;
import unnamed.SentenceFeatures;
import unnamed.WidgetMeta;
import unnamed.WidgetProvider;

@WidgetMeta(widgetId = 87, widgetName = "句子集 4x2",
        widgetDescription = "", searchId = 1087,
        previewHeight = 2,
        previewWidth = 4
)
@WidgetProvider(MiuiSentence4x2WidgetProvider.class)
@FeatureRegistration(SentenceFeatures.class)
public class MiuiSentence4x2Widget extends MiuiSentence2x2Widget {
    public MiuiSentence4x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }
}
