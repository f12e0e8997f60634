/*
 * Renders the next frame of the GIF into drawable.Ϗ and, while rendering returns a non-negative
 * delay, schedules itself again on drawable.Ͳ after that delay. If drawable.ϣ is not empty and the
 * last frame was just rendered, it sends the current loop number to drawable.Ϩ at the frame's due
 * time. Each native query holds a lock on drawable.Ϣ. Whenever the drawable is visible, a -1
 * message is sent unless one is already queued.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifFrameRenderTask extends GifBase {

    public GifFrameRenderTask(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void run() {
        final GifInfoHandle handle = drawable.Ϣ;
        final Bitmap bitmap = drawable.Ϗ;
        final long newRenderingTime;
        synchronized (handle) {
            newRenderingTime = GifInfoHandle.renderFrame(handle.Ͱ, bitmap);
        }
        // A negative result ends the cycle: the due time becomes Long.MIN_VALUE and drawable.ͳ is
        // cleared, so nothing is scheduled again.
        if (newRenderingTime >= 0) {
            // The due time is absolute uptime. For example, an uptime of 10000 ms plus a 100 ms
            // delay gives 10100.
            drawable.Ͷ = SystemClock.uptimeMillis() + newRenderingTime;
            if (drawable.isVisible() && drawable.ͳ && !drawable.ϧ) {
                // Any queued copy of this task is removed before the new one is scheduled, so runs
                // do not pile up.
                drawable.Ͳ.remove(this);
                drawable.ϫ = drawable.Ͳ.schedule(this, newRenderingTime, TimeUnit.MILLISECONDS);
            }
            if (!drawable.ϣ.isEmpty()) {
                final GifInfoHandle frameHandle = drawable.Ϣ;
                int currentFrameIndex;
                synchronized (frameHandle) {
                    currentFrameIndex = GifInfoHandle.getCurrentFrameIndex(frameHandle.Ͱ);
                }
                // last frame reached: report the finished loop
                if (currentFrameIndex == drawable.Ϣ.ͱ() - 1) {
                    Handler loopHandler = drawable.Ϩ;
                    final GifInfoHandle loopHandle = drawable.Ϣ;
                    int loopNum;
                    synchronized (loopHandle) {
                        loopNum = GifInfoHandle.getCurrentLoop(loopHandle.Ͱ);
                    }
                    // A loop number of 0 is sent as it is. Otherwise, once it reaches the loop
                    // count, it is lowered by one, so loop 3 of a count of 3 is sent as 2.
                    if (loopNum != 0) {
                        final GifInfoHandle countHandle = drawable.Ϣ;
                        int loopCount;
                        synchronized (countHandle) {
                            loopCount = GifInfoHandle.getLoopCount(countHandle.Ͱ);
                        }
                        if (loopNum >= loopCount) {
                            loopNum--;
                        }
                    }
                    loopHandler.sendEmptyMessageAtTime(loopNum, drawable.Ͷ);
                }
            }
        } else {
            drawable.Ͷ = Long.MIN_VALUE;
            drawable.ͳ = false;
        }
        if (drawable.isVisible() && !drawable.Ϩ.hasMessages(-1)) {
            drawable.Ϩ.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
