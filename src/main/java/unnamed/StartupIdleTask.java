/*
 * Runs one piece of start-up work on the main thread's first idle moment. If the app has a channel
 * and ConfigStore says a refresh is due, it refreshes the signed-in account once, passing false.
 */
package unnamed;

import android.os.MessageQueue;

import com.example.raccoon.dialogwidget.app.App;

/**
 * Runs once the main thread first falls idle after the app starts (often for the widgets alone,
 * with no screen open): the signed-in account is refreshed once a day, so VIP state and nickname
 * stay current for the widgets.
 */
public final class StartupIdleTask implements MessageQueue.IdleHandler {

    public final App app;

    public StartupIdleTask(App app) {
        this.app = app;
    }

    @Override
    public boolean queueIdle() {
        LogUtils.info("startup idle");
        // Both checks must pass. Without a channel, or while the daily refresh is not due, nothing
        // is requested.
        if (app.hasChannel() && ConfigStore.shouldRefreshAccount()) {
            app.account.refreshAccount(false);
        }
        // Returning false removes the handler from the queue, so it runs only once per start.
        return false;
    }
}
