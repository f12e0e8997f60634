/*
 * Abstract WidgetBase subclass that only passes the context and system widget id to the base
 * constructor.
 */
package com.jalnezo.comm.widget.sdk;

import android.content.Context;

import unnamed.WidgetBase;

/**
 * 扩展小部件
 */
public abstract class SDKExtWidget extends WidgetBase {

    public SDKExtWidget(Context context, int systemWidgetId) {
        super(context, systemWidgetId);
    }

}
