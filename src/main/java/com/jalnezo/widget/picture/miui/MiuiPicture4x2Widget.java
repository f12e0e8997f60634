/*
 * Declares the 4x2 picture widget. It reuses all 2x2 rendering and tap handling unchanged, and the
 * image is sized from the actual widget size at render time.
 */
package com.jalnezo.widget.picture.miui;

import android.content.Context;

import unnamed.WidgetMeta;
import unnamed.WidgetProvider;
import unnamed.FeatureRegistration;
import unnamed.ImageDesignPage;

@WidgetMeta(widgetId = 84, widgetName = "桌面图片 4x2",previewWidth = 4, previewHeight = 2, searchId = 1084, widgetDescription = "")
@WidgetProvider(MiuiPicture4x2WidgetProvider.class)
@FeatureRegistration(ImageDesignPage.class)
public class MiuiPicture4x2Widget extends MiuiPicture2x2Widget {

    public MiuiPicture4x2Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }
}
