/*
 * Callback that runs a DesignWidgetReleaser for the given PendingTask on the main thread. It runs
 * directly when the caller is already on the main thread, and otherwise it is posted to
 * BaseApplication.mainHandler; only the task reaches the releaser.
 */
package unnamed;

import android.os.Looper;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.BaseApplication;

public final class WidgetSyncHandler implements ListenerMap.Callback {
    public static final WidgetSyncHandler INSTANCE = new WidgetSyncHandler();

    @Override
    public final void dispatchOnMainThread(Object value1, Object value2) {
        String key = (String) value1;
        PendingTask task = (PendingTask) value2;
        final AppWidgetCenter instance = AppWidgetCenter.instance;


        DesignWidgetReleaser designWidgetReleaser = new DesignWidgetReleaser(task);



        Looper mainLooper = Looper.getMainLooper();
        Looper currentLooper = Looper.myLooper();
        // Comparing loopers tells whether the caller is on the main thread; myLooper is null on a
        // thread without a looper, which counts as not main.
        boolean isMain = mainLooper == currentLooper;



        if(isMain){
            designWidgetReleaser.run();
        } else {
            BaseApplication.mainHandler.post(designWidgetReleaser);
        }




    }
}
