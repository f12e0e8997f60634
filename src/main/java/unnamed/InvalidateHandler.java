/*
 * Handler on the main looper that redraws a GIF drawable or tells its listeners about a frame
 * position.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class InvalidateHandler extends Handler {
    /**
     * The weak reference means queued messages do not keep the drawable from being garbage
     * collected.
     */
    public final WeakReference<GifDrawable> drawableRef;

    public InvalidateHandler(GifDrawable drawable) {
        super(Looper.getMainLooper());
        drawableRef = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(Message msg) {
        GifDrawable drawable = drawableRef.get();
        if (drawable == null) {
            // Messages that arrive after the drawable has been collected are dropped.
            return;
        }

        // what == -1 requests a redraw; any other value is a position passed to the listeners
        if (msg.what == -1) {
            drawable.invalidateSelf();
        } else {
            for (IndexListener listener : drawable.listeners) {
                listener.onPositionSelected(msg.what);
            }
        }
    }
}
