/*
 * Fans page-change events out to a list of ViewPager2 callbacks. Each of the three overridden
 * methods walks the list in order and forwards its arguments to every entry. The list is a plain
 * ArrayList with no locking, so it must not change while a dispatch is running. The iterator's
 * fail-fast check turns such a change into a ConcurrentModificationException, which is rethrown as
 * an IllegalStateException with a clearer message.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    public final List<ViewPager2.OnPageChangeCallback> callbacks;

    /**
     * The argument is only the list's initial capacity; the list starts empty.
     */
    public PageChangeDispatcher(int i) {
        this.callbacks = new ArrayList(i);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void Ͱ(int value) {
        try {
            Iterator<ViewPager2.OnPageChangeCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                it.next().Ͱ(value);
            }
        } catch (ConcurrentModificationException e) {
            // The helper always throws, so the throw null after it never runs.
            throwConcurrentModification(e);
            throw null;
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            Iterator<ViewPager2.OnPageChangeCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                it.next().onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
            throw null;
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void Ͳ(int value) {
        try {
            Iterator<ViewPager2.OnPageChangeCallback> it = this.callbacks.iterator();
            while (it.hasNext()) {
                it.next().Ͳ(value);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
            throw null;
        }
    }

    /**
     * The original ConcurrentModificationException is kept as the cause of the new exception.
     */
    public final void throwConcurrentModification(ConcurrentModificationException e) {
        throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
    }
}
