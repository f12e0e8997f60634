/*
 * Shared runnable that logs out the account held by the app instance.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.BaseApp;

public final class ReleaseTask implements Runnable {

    public static final ReleaseTask INSTANCE = new ReleaseTask();

    @Override
    public final void run() {
        BaseApp.instance.account.logout();
    }
}
