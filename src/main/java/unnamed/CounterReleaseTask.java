/*
 * Runnable posted together with a delayed task. It lowers the handler's shared counter by one and
 * resets lastBeat to 0.
 */
package unnamed;

import com.dalsatec.core.utils.DalsatecHandler;

/**
 * Runs after a delayed task of a DalsatecHandler: releases the pending count that
 * BaseApplication.postToBackground raised and marks the handler idle again.
 */
public class CounterReleaseTask implements Runnable {

    public final DalsatecHandler handler;

    public CounterReleaseTask(DalsatecHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // The decremented value is not used; only the change to the shared count matters.
        handler.counter.decrementAndGet();
        handler.lastBeat = 0L;
    }
}
