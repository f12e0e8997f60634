/*
 * List adapter that holds the items and one cached view per position, guarded by a read-write lock
 * shared with background loaders. The first time a position is shown, getView returns an empty
 * FrameLayout, caches it and starts a thread running ItemViewLoader to fill it. setItems and
 * reload swap in a new list and a fresh, empty view array of the same length, so every position
 * gets a new placeholder after a change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LazyListAdapter<T> extends BaseAdapter {
    public final WidgetListFactory<T>  source;
    public final ChipConfig            host;
    public List<T>                     items2 = new ArrayList<T>();
    public View[]                      views = new View[0];

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public LazyListAdapter(
            ChipConfig host,
            WidgetListFactory<T>  source
    ) {
        this.source = source;
        this.host = host;
    }

    public int getCount() {
        lock.readLock().lock();
        int r = items2.size();
        lock.readLock().unlock();
        return r;
    }

    public T getItem(int position) {
        lock.readLock().lock();
        T r = items2.get(position);
        lock.readLock().unlock();
        return r;
    }

    /**
     * Ids are plain positions, so they change whenever the list is replaced.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        lock.readLock().lock();
        View r = views[position];
        lock.readLock().unlock();

        if(r == null) {
            lock.writeLock().lock();
            FrameLayout layout = new FrameLayout(parent.getContext());
            views[position] = r = layout;
            lock.writeLock().unlock();
            // fill the placeholder on a background thread
            new Thread(new ItemViewLoader<>(this, position, layout)).start();
        }
        return r;
    }

    public void setItems(List<T> items) {
        lock.writeLock().lock();
        this.items2 = items;
        this.views = new View[items2.size()];
        lock.writeLock().unlock();
    }

    public void reload() {
        lock.writeLock().lock();
        // loadItems runs while the write lock is held, so readers such as getCount wait until it
        // returns.
        this.items2 = this.source.loadItems(host);
        this.views = new View[items2.size()];
        lock.writeLock().unlock();
    }
}
