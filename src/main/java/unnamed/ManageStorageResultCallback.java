/*
 * Result callback for the manage-all-files permission screen. Whatever the result, it posts the
 * PermissionX continuation for that request onto the AppConstants handler.
 */
package unnamed;

import com.permissionx.guolindev.request.InvisibleFragment$requestManageExternalStorageLauncher$1$1;

public final class ManageStorageResultCallback implements ResultCallback {
    public final AppConstants appConstants;

    @Override
    public final void onResult(Object obj) {
        AppConstants appConstants = this.appConstants;
        // The result is cast to EventInfo, so any other type throws ClassCastException.
        EventInfo eventInfo = (EventInfo) obj;
        int i = AppConstants.DEFAULT_VALUE;
        ParamChecks.checkNotNullParameter(appConstants, "this$0");
        CallbackRunnable callbackRunnable = new CallbackRunnable(
                new InvisibleFragment$requestManageExternalStorageLauncher$1$1(appConstants));
        // Posting to the handler runs the continuation on the handler's looper after this callback
        // returns, not inside it.
        appConstants.handler.post(callbackRunnable);
    }

    public ManageStorageResultCallback(AppConstants appConstants) {
        this.appConstants = appConstants;
    }
}
