/*
 * Tracks one load: it collects result callbacks, delivers the resource or the failure to each
 * callback on that callback's own executor, and counts the deliveries still pending. The engine
 * resource is acquired once when the first delivery is scheduled. When the count drops back to
 * zero, the resource is released, every field is reset and the job goes back to the pool. Removing
 * the last callback cancels the decode job and drops this job from the engine's job map. Shared
 * fields are guarded by synchronizing on the job; the delivery runnables take the request lock
 * first and the job lock second.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.CallbackException;
import com.bumptech.glide.load.engine.DecodeJob;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.SingleRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class EngineJob<R> implements DecodeJob.Callback<R>, Pools.Poolable {
    /**
     * This one shared empty factory is assigned to every job.
     */
    public static final EngineJobFactory EMPTY_FACTORY = new EngineJobFactory();

    public final ReleasableResource stateVerifier;
    public final ValueFilter<EngineJob<?>> pool;
    public final EngineJobFactory factory;


    /**
     * Entries match on the callback alone, so a callback is found again whatever executor it was
     * added with.
     */
    public final CallbackList callbacks = new CallbackList();
    /**
     * Counts deliveries that are scheduled but have not run yet. Moving from zero to a positive
     * value acquires the engine resource, and reaching zero releases both the resource and the
     * job.
     */
    public final AtomicInteger pendingCount = new AtomicInteger();

    public Key key;
    public boolean isCacheable;
    public boolean useUnlimitedSourceExecutor;
    public boolean useAnimationPool;
    public boolean onlyRetrieveFromCache;
    public Resource<?> pendingResource;
    public DataSource dataSource;
    public boolean hasResource;
    public GlideException exception;
    public boolean hasLoadFailed;
    public EngineResource<?> engineResource;
    public DecodeJob<R> decodeJob;
    // Passed along with the resource to each ready callback.
    public boolean resourceFlag;

    public final GlideExecutor diskCacheExecutor;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor sourceUnlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final EngineJobListener engineJobListener;
    public final EngineResource.ResourceListener resourceListener;

    /**
     * Volatile so that isDone and cancel see the latest value from any thread, including calls
     * made outside the job's lock.
     */
    public volatile boolean isCancelled;

    public EngineJob(
            GlideExecutor diskCacheExecutor,
            GlideExecutor sourceExecutor,
            GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor,
            EngineJobListener engineJobListener,
            EngineResource.ResourceListener resourceListener,
            ValueFilter<EngineJob<?>> pool) {
        this.stateVerifier = new ReleasableResource.ReleaseGuard();
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
        this.factory = EMPTY_FACTORY;
    }

    @Override
    public ReleasableResource getStateHolder() {
        return stateVerifier;
    }

    /**
     * If the result or failure is already known, the new callback is counted as pending and
     * delivered at once on its executor. Otherwise it waits in the list, and adding it to a
     * cancelled job fails the precondition.
     */
    public synchronized void addCallback(final ResourceCallback cb, Executor callbackExecutor) {
        stateVerifier.throwIfRecycled();
        callbacks.list.add(new CallbackAndExecutor(cb, callbackExecutor));
        if (hasResource) {
            incrementPendingCount(1);
            callbackExecutor.execute(new CallResourceReady(cb));
        } else if (hasLoadFailed) {
            incrementPendingCount(1);
            callbackExecutor.execute(new CallLoadFailed(cb));
        } else {
            Preconditions.checkArgument(!isCancelled, "Cannot add callbacks to a cancelled EngineJob");
        }
    }

    /**
     * Removal uses a probe with the direct executor, which still matches because equality ignores
     * the executor. When the last callback goes, the job is cancelled. It is also released if a
     * result was already delivered and no delivery is still pending.
     */
    public synchronized void removeCallback(ResourceCallback cb) {
        stateVerifier.throwIfRecycled();
        CallbackAndExecutor toRemove = new CallbackAndExecutor(cb, Executors.DIRECT_EXECUTOR);
        callbacks.list.remove(toRemove);
        if (callbacks.isEmpty()) {
            cancel();
            boolean pendingCallbacksCompleted = hasResource || hasLoadFailed;
            if (pendingCallbacksCompleted && pendingCount.get() == 0) {
                release();
            }
        }
    }

    /**
     * Only a finished job may schedule deliveries. getAndAdd returns the old count, so the acquire
     * happens only on the step up from zero. For example, adding 2 to a count of 0 acquires once
     * and leaves the count at 2.
     */
    public synchronized void incrementPendingCount(int cnt) {
        Preconditions.checkArgument(isDone(), "Not yet complete!");
        if (pendingCount.getAndAdd(cnt) == 0 && engineResource != null) {
            engineResource.acquire();
        }
    }

    /**
     * The resource is captured inside the lock because release() sets engineResource to null. It
     * is released after leaving the lock. For example, a count of 1 goes to 0, the job is
     * released, and the captured resource is released once.
     */
    public void decrementPendingCount() {
        EngineResource<?> toRelease = null;
        synchronized (this) {
            stateVerifier.throwIfRecycled();
            Preconditions.checkArgument(isDone(), "Not yet complete!");

            int decremented = pendingCount.decrementAndGet();
            Preconditions.checkArgument(decremented >= 0, "Can't decrement below 0");
            if (decremented == 0) {
                toRelease = engineResource;
                release();
            }
        }

        if (toRelease != null) {
            toRelease.release();
        }
    }

    public final boolean isDone() {
        return hasLoadFailed || hasResource || isCancelled;
    }

    /**
     * This does nothing for a finished job. Otherwise it flags both this job and its decode job,
     * stops the active fetcher and removes the engine's map entry. The cast assumes the listener
     * is the Engine, and decodeJob must already be set.
     */
    public void cancel() {
        if (isDone()) {
            return;
        }

        isCancelled = true;
        DecodeJob<R> decodeJob = this.decodeJob;
        decodeJob.isCancelled = true;
        DataFetcher currentFetcher = decodeJob.currentFetcher;
        if (currentFetcher != null) {
            currentFetcher.cancel();
        }
        Engine engine = (Engine) engineJobListener;
        Key key = this.key;
        synchronized (engine) {
            Map jobMap = engine.jobs.getJobMap(onlyRetrieveFromCache);
            // The entry is removed only if it still points to this job, so a newer job stored
            // under the same key is kept.
            if (equals(jobMap.get(key))) {
                jobMap.remove(key);
            }
        }
    }

    /**
     * Clears every field so the pooled instance can be reused. Because key becomes null, a second
     * release throws. The decode job frees itself only if its release manager reports completion.
     * Otherwise only the release flag is left set on it.
     */
    public final synchronized void release() {
        if (key == null) {
            throw new IllegalArgumentException();
        }
        callbacks.list.clear();
        key = null;
        engineResource = null;
        pendingResource = null;
        hasLoadFailed = false;
        isCancelled = false;
        hasResource = false;
        resourceFlag = false;
        DecodeJob<R> decodeJob = this.decodeJob;
        DecodeJob.ReleaseManager releaseManager = decodeJob.releaseManager;
        boolean isComplete;
        synchronized (releaseManager) {
            releaseManager.isReleased = true;
            isComplete = releaseManager.isComplete(false);
        }
        if (isComplete) {
            decodeJob.releaseInternal();
        }
        this.decodeJob = null;
        exception = null;
        dataSource = null;
        // The job goes back to the pool last, after all of its state has been cleared.
        pool.release(this);
    }

    /**
     * The unlimited source executor takes priority, then the animation executor; the plain source
     * executor is used only when neither flag is set.
     */
    public void reschedule(DecodeJob<?> job) {
        (useUnlimitedSourceExecutor
                ? sourceUnlimitedExecutor
                : (useAnimationPool ? animationExecutor : sourceExecutor)).executor.execute(job);
    }


    /**
     * Delivers the loaded resource to one callback and then settles that callback's pending count.
     */
    public class CallResourceReady implements Runnable {

        public final ResourceCallback cb;

        public CallResourceReady(final ResourceCallback cb) {
            this.cb = cb;
        }

        @Override
        public void run() {
            SingleRequest request = (SingleRequest) cb;
            request.stateVerifier.throwIfRecycled();

            synchronized (request.requestLock) {
                synchronized (EngineJob.this) {
                    // The callback is skipped if it was removed after this delivery was scheduled.
                    if (callbacks.list.contains(new CallbackAndExecutor(cb, Executors.DIRECT_EXECUTOR))) {
                        // Acquire for this particular callback.
                        engineResource.acquire();
                        try {
                            ((SingleRequest) cb).onResourceReady(engineResource, dataSource, resourceFlag);
                        } catch (Throwable t) {
                            throw new CallbackException(t);
                        }
                        // This delivery is still counted, so removeCallback cannot release the job
                        // here. The decrement below does that if this was the last pending
                        // delivery.
                        removeCallback(cb);
                    }
                    // This runs whether or not the callback was still registered, which keeps the
                    // count matched with the increment made when the delivery was scheduled.
                    decrementPendingCount();
                }
            }
        }
    }

    /**
     * Delivers the stored exception to one callback. Unlike the ready path, it leaves the callback
     * registered.
     */
    public class CallLoadFailed implements Runnable {
        public final ResourceCallback cb;

        public CallLoadFailed(final ResourceCallback cb) {
            this.cb = cb;
        }

        @Override
        public void run() {
            SingleRequest request = (SingleRequest) cb;
            request.stateVerifier.throwIfRecycled();

            synchronized (request.requestLock) {
                synchronized (EngineJob.this) {
                    if (callbacks.list.contains(new CallbackAndExecutor(cb, Executors.DIRECT_EXECUTOR))) {
                        try {
                            ((SingleRequest) cb).onLoadFailed(exception, 5);
                        } catch (Throwable t) {
                            throw new CallbackException(t);
                        }
                    }
                    decrementPendingCount();
                }
            }
        }
    }

    public static final class CallbackAndExecutor {
        public final ResourceCallback callback;
        public final Executor executor;

        public CallbackAndExecutor(ResourceCallback callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }

        /**
         * Equality and hashCode use only the callback, which lets list lookups be made with any
         * executor.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof CallbackAndExecutor) {
                CallbackAndExecutor other = (CallbackAndExecutor) o;
                return callback.equals(other.callback);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }
    }

    public static final class CallbackList implements Iterable<CallbackAndExecutor> {
        public final List<CallbackAndExecutor> list;

        public CallbackList() {
            // The initial capacity is 2.
            this.list = new ArrayList<CallbackAndExecutor>(2);
        }

        public boolean isEmpty() {
            return list.isEmpty();
        }

        @Override
        public Iterator<CallbackAndExecutor> iterator() {
            return list.iterator();
        }
    }

    public static class EngineJobFactory {}
}
