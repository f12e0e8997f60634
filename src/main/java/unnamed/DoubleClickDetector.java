/*
 * Tells a single click from a double click on the main handler. The first click stores the
 * callback and posts resetTask after the timeout. A second click before the timeout cancels that
 * task and reports true at once; otherwise resetTask reports false and clears the state. When
 * disabled, each click reports false immediately.
 */
package unnamed;

import com.dalsatec.core.BaseApplication;

public class DoubleClickDetector {
    public int clickCount = 0;
    public boolean pending = false;
    public boolean doubleClickEnabled = true;
    /**
     * Replaced by each enabled click, so only the latest click's callback is answered.
     */
    public ValueCallback4<Boolean> callback = null;
    // Runs after the timeout and reports whether a second click arrived in time
    public final Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.accept(clickCount > 1);
            }
            clickCount = 0;
            pending = false;
            callback = null;
        }
    };

    public void handleClick(int timeoutMillis, ValueCallback4<Boolean> cb) {
        if (doubleClickEnabled) {
            callback = cb;
            clickCount++;
            // On the second click the pending reset is cancelled, so the callback fires exactly
            // once, with true.
            if (clickCount > 1) {
                BaseApplication.mainHandler.removeCallbacks(resetTask);
                cb.accept(true);
                clickCount = 0;
                pending = false;
                callback = null;
            } else if (!pending) {
                pending = true;
                BaseApplication.mainHandler.removeCallbacks(resetTask);
                BaseApplication.postToMain(resetTask, timeoutMillis);
            }
        } else {
            cb.accept(false);
            clickCount = 0;
            pending = false;
        }

    }
}
