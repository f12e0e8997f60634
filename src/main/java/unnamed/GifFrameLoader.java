/*
 * Plays an animated image frame by frame. loadNextFrame advances the frame state and requests the
 * next bitmap into a DelayTarget. That target posts a main-looper message timed for when the frame
 * is due. onFrameReady then makes the frame current, notifies listeners, queues the old frame to
 * be cleared and starts the next load, so the cycle repeats while isRunning is set. Frames that
 * arrive while stopped are parked, and frames that arrive after clearing are cleared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GifFrameLoader {
    /**
     * This handler runs on the main looper, so every frame swap and clear happens on that thread.
     */
    public final Handler handler;
    public boolean isRunning;
    /**
     * Set while a frame request is in flight, so at most one load runs at a time.
     */
    public boolean isLoadPending;

    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public ImageRequest<Bitmap> requestBuilder;
    public final FrameState frameState;
    public boolean isCleared;
    public DelayTarget current;
    // Target of the frame that is currently being loaded.
    public DelayTarget nextTarget;
    // Frame that became ready while stopped; shown on the next load.
    public DelayTarget next;
    /**
     * The starting bitmap, given back to the bitmap pool once the first decoded frame arrives.
     */
    public Bitmap firstFrame;
    public int firstFrameSize;
    public int width;
    public int height;
    public Transformation<Bitmap> transformation;

    public final List<FrameListener> listeners = new ArrayList<>();
    public interface FrameListener {
        void onFrameAvailable();
    }

    public GifFrameLoader(
            ImageLoader imageLoader,
            FrameState frameState,
            int targetWidth,
            int targetHeight,
            Transformation<Bitmap> transformation,
            Bitmap firstFrame) {
        BitmapPool bitmapPool = imageLoader.bitmapPool;
        RequestManager requestManager = ImageLoader.with(imageLoader.context.getBaseContext());
        // Disk caching is off and the memory cache is skipped, so each frame is decoded fresh at
        // the target size.
        ImageRequest<Bitmap> requestBuilder =
                ImageLoader.with(imageLoader.context.getBaseContext())
                        .asBitmap()
                        .apply(
                                RequestOptions.diskCacheStrategyOf(CacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .onlyRetrieveFromCache(false)
                                        .override(targetWidth, targetHeight));
        this.requestManager = requestManager;
        Handler handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback());
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameState = frameState;
        // requestBuilder must be assigned before this call, because the call applies the
        // transformation to it.
        setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if (!isRunning || isLoadPending) {
            return;
        }
        // A frame parked while stopped is shown before any new load is started.
        if (next != null) {
            DelayTarget temp = next;
            next = null;
            onFrameReady(temp);
            return;
        }
        isLoadPending = true;
        // Read the delay before advancing to the next frame.
        int delay = frameState.getNextDelay();
        // The due time uses uptime because sendMessageAtTime measures on that clock. For example,
        // with a current time of 1000 and a delay of 100, the frame is posted for 1100.
        long targetTime = SystemClock.uptimeMillis() + delay;
        frameState.advance();
        nextTarget = new DelayTarget(handler, frameState.getCurrentIndex(), targetTime);
        // A random signature keeps the request from reusing an earlier result for the same frame
        // state.
        ObjectKey signature = new ObjectKey(Math.random());
        requestBuilder.apply(new RequestOptions().signature(signature)).load(frameState).into(nextTarget);
    }

    /**
     * If the loader was cleared, the target is queued for clearing. If it was stopped, the target
     * is parked in next. A target whose bitmap was cleared is not shown, but the load loop still
     * continues.
     */
    public void onFrameReady(DelayTarget delayTarget) {
        isLoadPending = false;
        if (isCleared) {
            handler.obtainMessage(FrameLoaderCallback.MSG_CLEAR, delayTarget).sendToTarget();
            return;
        }
        if (!isRunning) {
            this.next = delayTarget;
            return;
        }

        if (delayTarget.resource != null) {
            if (firstFrame != null) {
                bitmapPool.put(firstFrame);
                firstFrame = null;
            }

            DelayTarget previous = current;
            current = delayTarget;
            // Listeners are called from last to first, so one that removes itself does not shift
            // those still waiting to be called.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                FrameListener cb = listeners.get(i);
                cb.onFrameAvailable();
            }
            if (previous != null) {
                // The previous frame is cleared through a later message, after the listeners have
                // already moved to the new frame.
                handler.obtainMessage(FrameLoaderCallback.MSG_CLEAR, previous).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public void setFrameTransformation(
            Transformation<Bitmap> transformation, Bitmap firstFrame) {
        // Both arguments must be non-null. Width, height and byte size are all taken from the
        // first frame.
        this.transformation = Objects.requireNonNull(transformation, "Argument must not be null");
        this.firstFrame = Objects.requireNonNull(firstFrame, "Argument must not be null");
        requestBuilder =
                requestBuilder.apply(new RequestOptions().transform(transformation, true));
        firstFrameSize = BitmapUtil.getSizeInBytes(firstFrame);
        width = firstFrame.getWidth();
        height = firstFrame.getHeight();
    }

    /**
     * Holds one frame's bitmap along with the uptime at which it should be shown.
     */
    public static class DelayTarget extends ResourceTarget {
        public final Handler handler;
        public final long targetTime;
        public final int index;

        public Bitmap resource;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public void onResourceReady(Object resource, ResultCallback4 transition) {
            this.resource = (Bitmap) resource;
            // Readiness is not reported right away; the message reaches onFrameReady only at
            // targetTime.
            Message msg = handler.obtainMessage(FrameLoaderCallback.MSG_DELAY, this);
            handler.sendMessageAtTime(msg, targetTime);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            this.resource = null;
        }
    }

    public class FrameLoaderCallback implements Handler.Callback {
        static final int MSG_DELAY = 1;
        static final int MSG_CLEAR = 2;

        @Override
        public boolean handleMessage(Message msg) {
            // MSG_DELAY shows a frame and reports the message as handled. MSG_CLEAR clears the
            // target's request but returns false.
            if (msg.what == MSG_DELAY) {
                DelayTarget target = (DelayTarget) msg.obj;
                onFrameReady(target);
                return true;
            } else if (msg.what == MSG_CLEAR) {
                DelayTarget target = (DelayTarget) msg.obj;
                requestManager.clear(target);
            }
            return false;
        }
    }
}
