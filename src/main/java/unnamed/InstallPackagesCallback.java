/*
 * Handles an install-packages launcher result. It builds a PermissionX follow-up action around the
 * owner, wraps it in a runnable and posts it to the owner's handler.
 */
package unnamed;

import com.permissionx.guolindev.request.InvisibleFragment$requestInstallPackagesLauncher$1$1;

public final class InstallPackagesCallback implements ResultCallback {
    public final AppConstants owner;

    public InstallPackagesCallback(AppConstants s) {
        this.owner = s;
    }

    @Override
    public final void onResult(Object result) {
        AppConstants s = this.owner;
        EventInfo eventInfo = (EventInfo) result;
        int requestCode = AppConstants.requestCode;
        ParamChecks.checkNotNull(s, "this$0");
        InvisibleFragment$requestInstallPackagesLauncher$1$1 action = new InvisibleFragment$requestInstallPackagesLauncher$1$1(s);
        // Posting puts the action on the handler's queue, so it does not run inside this callback.
        s.handler.post(new CallbackRunnable(action));
    }
}
