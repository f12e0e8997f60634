/*
 * Background loop that, until running is cleared, calls toggle on a weakly held listener whenever
 * the renderer's item list is non-empty, and otherwise sleeps in 100 ms steps. The lock field
 * guards each toggle call.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class QueuePollThread extends Thread {
    public BubbleRenderer queue;
    public ReentrantLock lock = new ReentrantLock();
    public volatile WeakReference<Toggleable> listenerRef;
    public boolean running;
    public QueuePollThread(BubbleRenderer queue, Toggleable listenerRef){
        this.queue = queue;
        // Held weakly so this thread does not keep the listener alive; once it is collected, the
        // loop skips toggling.
        this.listenerRef = new WeakReference<>(listenerRef);
        this.running = true;
    }
    @Override
    public void run() {
        super.run();
        // while the queue holds items, keep notifying the listener; otherwise idle
        while (running) {
            if (queue.items != null && queue.items.size() != 0) {
                lock.lock();
                try {
                    if (listenerRef==null){
                        // This continue still passes through finally, so the lock is released.
                        continue;
                    }
                    if (listenerRef.get() == null) {
                        continue;
                    }
                    listenerRef.get().toggle();
                } finally {
                    lock.unlock();
                }
                // Skips the sleep, so toggle is called again at once while items remain.
                continue;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
