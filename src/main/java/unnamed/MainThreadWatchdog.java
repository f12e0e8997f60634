/*
 * Endless loop, meant to run on its own thread. Every 5 seconds it checks whether the main thread,
 * or any registered DalsatecHandler thread, has gone 10 seconds or more without a heartbeat, and
 * reports such a thread through DalsatecHandler.reportBlock. It relies on DalsatecHandler's static
 * enabled flag, its main-thread timestamp and its handler list, and it holds the list's lock while
 * checking and pruning.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

import com.dalsatec.core.utils.DalsatecHandler;

import java.lang.ref.WeakReference;
import java.util.List;

public final class MainThreadWatchdog implements Runnable {
    public static final MainThreadWatchdog INSTANCE = new MainThreadWatchdog();

    @Override
    public final void run() {
        DalsatecHandler.setTimeout(10);
        long mainThreadId = Looper.getMainLooper().getThread().getId();
        long lastTime = SystemClock.elapsedRealtime();
        while (true) {
            try {
                // An interrupt is only logged; the loop has no exit and keeps going.
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // While disabled, lastTime is not updated, so the first round after more than 20 s
            // disabled is skipped by the check below.
            if (!DalsatecHandler.enabled) {
                continue;
            }
            long now = SystemClock.elapsedRealtime();
            long elapsedTime = now - lastTime;
            // Example: the sleep asked for 5 s but 25,000 ms passed, so the round is skipped and
            // only lastTime is reset.
            if (elapsedTime > 20000L) {
                // the watchdog itself was held up too long, skip this round
                LogUtils.warn("DalsatecHandler check heartbeat too long time");
                lastTime = now;
                continue;
            } else {
                lastTime = now;
                // Example: last main-thread heartbeat at 100,000 ms, now 112,000 ms, so the block
                // time of 12,000 is at least 10,000 and is reported.
                long blockTime = now - DalsatecHandler.lastElapsedRealtime;
                if (blockTime >= 10000L) {
                    DalsatecHandler.reportBlock(Looper.getMainLooper().getThread(), blockTime);
                }
                synchronized (DalsatecHandler.handlers) {
                    List<WeakReference<DalsatecHandler>> list = DalsatecHandler.handlers;
                    // After a removal the index steps back, so the entry shifted into the freed
                    // slot is still checked.
                    for (int index = 0; index < list.size(); index++) {
                        WeakReference<DalsatecHandler> ref = list.get(index);
                        DalsatecHandler handler = ref.get();
                        if (handler == null || !handler.thread.isAlive()) {
                            list.remove(index);
                            index--;
                        } else if (mainThreadId != handler.thread.getId()) {
                            long lastBeat = handler.lastBeat;
                            // A handler whose lastBeat is still 0 is never reported.
                            if (lastBeat != 0L) {
                                long blockTime2 = now - lastBeat;
                                if (blockTime2 >= 10000L) {
                                    DalsatecHandler.reportBlock(handler.thread, blockTime2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
