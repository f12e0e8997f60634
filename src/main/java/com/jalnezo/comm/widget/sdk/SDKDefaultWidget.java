/*
 * Abstract WidgetBase subclass whose isLocked returns true for every instance; it also carries
 * public pending and updating flags plus maximum width and height fields.
 */
package com.jalnezo.comm.widget.sdk;

import android.content.Context;

import unnamed.WidgetBase;

public abstract class SDKDefaultWidget extends WidgetBase {

    public boolean isPending;

    public boolean isUpdating;

    public int maxWidth;
    public int maxHeight;

    public SDKDefaultWidget(Context context, int systemWidgetId) {
        super(context, systemWidgetId);
    }

    @Override
    public boolean isLocked() {
        return true;
    }

}
