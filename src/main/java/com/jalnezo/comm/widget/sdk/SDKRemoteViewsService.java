/*
 * Supplies the RemoteViewsFactory for a collection view inside a home-screen widget, choosing it
 * from extras on the binding intent.
 */
package com.jalnezo.comm.widget.sdk;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.EmptyViewsFactory;
import unnamed.LogUtils;
import unnamed.WidgetListFactory;
import unnamed.WidgetViewsFactory;

public class SDKRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Missing int extras come back as -1, which is the sentinel checked below. listviewId is
        // used only for that presence check.
        int systemWidgetId = intent.getIntExtra("_system_widget_id", -1);
        String serialId = intent.getStringExtra("_serial_id");
        int listviewId = intent.getIntExtra("_listview", -1);
        String adapterName = intent.getStringExtra("_adapter_name");

        LogUtils.info("threadName=" + Thread.currentThread().getName() + ",systemWidgetId=" + systemWidgetId + ",serialId=" + serialId + ",adapterName=" + adapterName);

        if (systemWidgetId != -1 && listviewId != -1) {
            // The factory is looked up by adapter name among the tabs of the widget registered for
            // this system id. A name with no match falls back to EMPTY.
            WidgetViewsFactory viewsFactory = AppWidgetCenter.instance.getWidget(systemWidgetId).widget.findTab(adapterName);

            if (viewsFactory == null) {
                viewsFactory = EmptyViewsFactory.EMPTY;
            } else if (viewsFactory instanceof WidgetListFactory) {
                WidgetListFactory factory = (WidgetListFactory) viewsFactory;
                // Only the first request for a list factory sets its dataKey to the serial id.
                // Later intents for the same factory leave it unchanged.
                if (!factory.initialized) {
                    factory.initialized = true;
                    factory.dataKey = serialId;
                }
            }

            return viewsFactory;
        }

        // Intents without a widget id or a list id get the shared empty factory.
        return EmptyViewsFactory.EMPTY;
    }

}
