/*
 * Toggles a DanMuView's running flag. start asks for a redraw on the next animation frame, and
 * stop also empties the showing and pending items, so a restart begins blank.
 */
package unnamed;

import me.blankm.danmuku.DanMuView;

/**
 * Starts and stops the scrolling of a {@link DanMuView}.
 */
public class ParticleHelper {

    public DanMuView view;

    public ParticleHelper(DanMuView view) {
        this.view = view;
    }

    public void start() {
        view.running = true;
        view.postInvalidateOnAnimation();
    }

    public void stop() {
        view.running = false;
        view.showingItems.clear();
        view.pendingItems.clear();
    }
}
