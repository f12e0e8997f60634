/*
 * Repeating task that writes SystemClock.elapsedRealtime into DalsatecHandler.lastElapsedRealtime
 * and then reposts itself on the same Handler after 3333 ms. It keeps running until it is removed
 * from that Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.dalsatec.core.utils.DalsatecHandler;

public class ElapsedTimeTicker implements Runnable {
    public final Handler handler;

    public ElapsedTimeTicker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        DalsatecHandler.lastElapsedRealtime = SystemClock.elapsedRealtime();
        handler.postDelayed(this, 3333L);
    }
}
