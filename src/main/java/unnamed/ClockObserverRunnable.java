/*
 * Installs a new ClockChangeObserver on the clock. The Handler is created with no arguments, so it
 * binds to the Looper of the thread running this, and that thread must have one.
 */
package unnamed;

import android.os.Handler;

import com.dalsatec.core.widget.FixTextClock;

import java.util.Objects;

public final class ClockObserverRunnable implements Runnable {

    public final FixTextClock clock;

    public ClockObserverRunnable(FixTextClock clock) {
        this.clock = clock;
    }

    @Override
    public final void run() {
        FixTextClock clock = this.clock;
        Objects.requireNonNull(clock);
        clock.contentObserver = new ClockChangeObserver(clock, new Handler());
    }
}
