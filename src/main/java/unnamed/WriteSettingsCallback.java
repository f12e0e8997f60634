/*
 * Result callback that ignores its result and posts the write-settings follow-up task for the
 * owning fragment onto that fragment's handler. The task then runs later through the handler's
 * queue, not inside this callback.
 */
package unnamed;

import com.permissionx.guolindev.request.InvisibleFragment$requestWriteSettingsLauncher$1$1;

public final class WriteSettingsCallback implements ResultCallback {
    public final AppConstants owner;

    public WriteSettingsCallback(AppConstants owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(
            @SuppressWarnings("unused") Object it
    ) {
        int requestCode = AppConstants.WRITE_SETTINGS_CODE;
        AppConstants fragment = this.owner;
        InvisibleFragment$requestWriteSettingsLauncher$1$1 task =
                new InvisibleFragment$requestWriteSettingsLauncher$1$1(fragment);
        fragment.handler.post(new FunctionRunnable(task));
    }
}
