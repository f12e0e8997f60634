/*
 * Restarts a GIF animation. restartGif resets the native decoder state while holding the info
 * handle's lock, and it starts the drawable again only when that reset succeeds.
 */
package unnamed;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifLoopRestarter extends GifBase {

    public final AnimatedGifDrawable gifView;

    public GifLoopRestarter(AnimatedGifDrawable gifView, AnimatedGifDrawable delegate) {
        super(delegate);
        this.gifView = gifView;
    }

    @Override
    public void restartGif() {
        GifInfoHandle gifInfoHandle = gifView.infoHandle;
        final boolean isResetSuccessful;
        // Locking the handle keeps the reset from overlapping other code that locks the same
        // handle around the native pointer.
        synchronized (gifInfoHandle) {
            isResetSuccessful = GifInfoHandle.reset(gifInfoHandle.gifInfoPtr);
        }
        if (isResetSuccessful) {
            gifView.start();
        }
    }
}
