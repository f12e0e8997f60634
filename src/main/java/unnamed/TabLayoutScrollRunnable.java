/*
 * Runnable that, when run, calls Ͱ(0.0F) on the Ԟ field of the held VerticalTabLayout.
 */
package unnamed;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class TabLayoutScrollRunnable implements Runnable {
    public final VerticalTabLayout layout;

    public TabLayoutScrollRunnable(VerticalTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.Ԟ.Ͱ(0.0F);
    }
}
