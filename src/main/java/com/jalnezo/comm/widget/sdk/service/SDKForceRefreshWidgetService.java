/*
 * A service stub whose onBind returns null, so clients cannot bind to it.
 */
package com.jalnezo.comm.widget.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SDKForceRefreshWidgetService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
