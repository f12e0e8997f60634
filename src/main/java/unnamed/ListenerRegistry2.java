/*
 * Holds two tab item lists, a lock and layout helpers; the constructor only keeps the application
 * context, so an activity passed in is not retained.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class ListenerRegistry2 {

    /**
     * volatile makes a replaced list reference visible across threads, but not changes made inside
     * the list.
     */
    public volatile ArrayList<TabItem> listeners = new ArrayList<>();
    public volatile ArrayList<TabItem> pendingListeners = new ArrayList<>();
    public ReentrantLock lock = new ReentrantLock();

    public Context context;
    public TextLayouter config;
    public ChainMeasurer[] handlers;

    public ListenerRegistry2(Context context) {
        this.context = context.getApplicationContext();

    }


}
