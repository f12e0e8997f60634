/*
 * Runnable that unregisters the clock's content observer from the content resolver of the clock's
 * context when it runs.
 */
package unnamed;

import android.database.ContentObserver;

import com.dalsatec.core.widget.FixTextClock;

public final class ClockObserverUnregisterTask implements Runnable {
    public final FixTextClock clock;

    public ClockObserverUnregisterTask(FixTextClock clock) {
        this.clock = clock;
    }

    @Override
    public final void run() {
        FixTextClock clock = this.clock;
        // The field is read when the task runs, so an observer assigned after construction is
        // still removed; null means there is nothing to unregister.
        ContentObserver contentObserver = clock.contentObserver;
        if (contentObserver != null) {
            clock.getContext().getContentResolver().unregisterContentObserver(contentObserver);
        }
    }
}
