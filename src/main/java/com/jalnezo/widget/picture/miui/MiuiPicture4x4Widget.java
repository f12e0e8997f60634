/*
 * Declares the 4x4 picture widget. It reuses all 2x2 rendering and tap handling unchanged; only
 * its annotations give it a separate id, name, preview size and provider.
 */
package com.jalnezo.widget.picture.miui;

import android.content.Context;

import unnamed.WidgetMeta;
import unnamed.WidgetProvider;
import unnamed.FeatureRegistration;
import unnamed.ImageDesignPage;

@WidgetMeta(widgetId = 85, widgetName = "桌面图片 4x4",previewWidth = 4, previewHeight = 4, searchId = 1085, widgetDescription = "")
@WidgetProvider(MiuiPicture4x4WidgetProvider.class)
@FeatureRegistration(ImageDesignPage.class)
public class MiuiPicture4x4Widget extends MiuiPicture2x2Widget {

    public MiuiPicture4x4Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }
}
