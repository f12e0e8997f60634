/*
 * Result callback that, once any result arrives, builds a permission-library runnable around the
 * target. It posts that runnable to the target's view, so it runs on that view's message queue
 * rather than inside onResult.
 */
package unnamed;

import com.permissionx.guolindev.request.InvisibleFragment$requestSystemAlertWindowLauncher$1$1;

public final class SystemAlertWindowCallback implements ResultCallback {

    public final AppConstants target;

    public SystemAlertWindowCallback(AppConstants target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object p) {
        final AppConstants c = target;
        final EventInfo info = (EventInfo) p;
        int i = AppConstants.REQUEST_CODE;
        // Fails with an error when the target is null, before it is captured by the runnable.
        ParamChecks.checkNotNull(c, "this$0");
        final InvisibleFragment$requestSystemAlertWindowLauncher$1$1 r = new InvisibleFragment$requestSystemAlertWindowLauncher$1$1(c);
        c.view.post(new CallbackRunnable(r));
    }
}
