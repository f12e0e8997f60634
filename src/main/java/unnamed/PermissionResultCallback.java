/*
 * Receives a permission-request result map and, instead of handling it here, wraps the owner and
 * the map in a PermissionX invisible-fragment callback, then posts that through CallbackRunnable
 * onto the owner's handler so it runs on that handler's thread.
 */
package unnamed;

import com.permissionx.guolindev.request.InvisibleFragment$requestNormalPermissionLauncher$1$1;

import java.util.Map;

public final class PermissionResultCallback implements ResultCallback {
    public final AppConstants owner;

    public PermissionResultCallback(AppConstants appLoader) {
        this.owner = appLoader;
    }

    @Override
    public final void accept(Object obj) {
        AppConstants appLoader = this.owner;
        Map map = (Map) obj;
        int i = AppConstants.code;
        ParamChecks.requireNonNull(appLoader, "this$0");
        InvisibleFragment$requestNormalPermissionLauncher$1$1 instance =
                new InvisibleFragment$requestNormalPermissionLauncher$1$1(appLoader, map);
        appLoader.handler.post(new CallbackRunnable(instance));
    }
}
