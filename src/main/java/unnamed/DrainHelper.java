/*
 * Emits queued items to a subscriber while requests allow it, and completes the subscriber once
 * the queue is empty, checking a cancel supplier before each step. The requested count and a
 * completion flag share one AtomicLong, so other threads can add demand while the loop runs. The
 * method returns true once terminated and false when demand runs out first.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class DrainHelper {

    public static <T> boolean drain(long requested, Subscriber<? super T> subscriber, Queue<T> q, AtomicLong where, ThrowingBooleanSupplier cancelable) {
        // 最高位为完成标记，其余位为请求数量
        long e = requested & Long.MIN_VALUE;
        boolean cancelled;
        while (true) {
            // While the emitted count e is below requested, keep emitting. When they match, check
            // for the end or for fresh demand.
            if (e != requested) {
                try {
                    cancelled = cancelable.getAsBoolean();
                } catch (Throwable ex) {
                    UsageStatsUtils.throwIfFatal(ex);
                    cancelled = true;
                }

                if (cancelled) {
                    return true;
                }

                T t = q.poll();
                // An empty poll is taken as the end of the stream.
                if (t == null) {
                    subscriber.onComplete();
                    return true;
                }

                subscriber.onNext(t);
                ++e;
                continue;
            }

            try {
                cancelled = cancelable.getAsBoolean();
            } catch (Throwable ex) {
                UsageStatsUtils.throwIfFatal(ex);
                cancelled = true;
            }

            if (cancelled) {
                return true;
            }
            if (q.isEmpty()) {
                subscriber.onComplete();
                return true;
            }

            requested = where.get();
            if (requested == e) {
                // Subtract what was emitted, keeping the flag bit. With 5 requested and 5 emitted
                // the count becomes 0 and the method returns false until new requests arrive.
                requested = where.addAndGet(-(e & 9223372036854775807L));
                if ((9223372036854775807L & requested) == 0L) {
                    return false;
                }
                // More demand arrived meanwhile, so the emitted count restarts at zero and only
                // the flag bit is kept.
                e = requested & Long.MIN_VALUE;
            }
        }
    }


}
