/*
 * Runs a full request and a thumbnail request as one unit and tracks each one's RequestState under
 * a shared lock. Permission checks and outcomes are forwarded to an optional parent coordinator.
 * begin starts the thumbnail before the full request, and a full success notifies the parent and
 * clears any unfinished thumbnail. isRunning, isComplete and isCleared report only the full
 * request's state. fullRequest and thumbRequest must be assigned before begin, clear, pause or
 * isAnyResourceSet, because each dereferences them.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator;

/**
 * Coordinates a full request together with a thumbnail request that is started alongside it.
 */
public class ThumbnailRequestCoordinator implements RequestCoordinator, ImageRequest2 {
    public final RequestCoordinator parent;
    /**
     * The lock object sychronized on for our various state fields.
     */
    public final Object lock;
    /**
     * Volatile because isEquivalentTo reads both requests without taking the lock.
     */
    public volatile ImageRequest2 fullRequest;
    public volatile ImageRequest2 thumbRequest;
    public RequestState fullState = RequestState.CLEARED;
    public RequestState thumbState = RequestState.CLEARED;
    /**
     * Set only while begin runs. A clear() reached on the same thread during thumbRequest.begin()
     * resets it, because the lock is reentrant, and that stops the full request from starting.
     */
    public boolean isChecking;

    public ThumbnailRequestCoordinator(Object lock, RequestCoordinator parentCoordinator) {
        this.lock = lock;
        parent = parentCoordinator;
    }

    @Override
    public boolean Ͷ(ImageRequest2 request) {
        synchronized (lock) {
            // Only the full request may pass, and only before either request has set a resource;
            // the thumbnail asking always gets false.
            boolean result =
                    (parent == null || parent.Ͷ(this)) && request.equals(fullRequest) && !isAnyResourceSet();
            return result;
        }
    }

    @Override
    public boolean ͷ(ImageRequest2 request) {
        synchronized (lock) {
            // The full request always passes, subject to the parent; the thumbnail passes only
            // until the full request reaches SUCCESS.
            boolean result = (parent == null || parent.ͷ(this)) && (request.equals(fullRequest)
                    || fullState != RequestState.SUCCESS);
            return result;
        }
    }

    @Override
    public boolean ϣ(ImageRequest2 request) {
        synchronized (lock) {
            // Grants only the full request, and refuses it while the full request is PAUSED.
            boolean result =
                    (parent == null || parent.ϣ(this)) && request.equals(fullRequest)
                            && fullState != RequestState.PAUSED
            ;
            return result;
        }
    }

    @Override
    public void Ϗ(ImageRequest2 request) {
        synchronized (lock) {
            // A thumbnail success only records its state; the parent hears only of full successes.
            if (request.equals(thumbRequest)) {
                thumbState = RequestState.SUCCESS;
                return;
            }

            fullState = RequestState.SUCCESS;

            if (parent != null) {
                parent.Ϗ(this);
            }

            // Once the full result has arrived, an unfinished thumbnail is cleared.
            if (!thumbState.isComplete()) {
                thumbRequest.clear();
            }
        }
    }

    @Override
    public void ͱ(ImageRequest2 request) {
        synchronized (lock) {
            // Any request other than fullRequest is treated as the thumbnail, and its failure is
            // not passed to the parent.
            if (!request.equals(fullRequest)) {
                thumbState = RequestState.FAILED;
                return;
            }

            fullState = RequestState.FAILED;

            if (parent != null) {
                parent.ͱ(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            // Recurses up the parent chain, so a coordinator without a parent is its own root.
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            isChecking = true;
            try {
                // The thumbnail starts first, but not when the full request has already succeeded
                // or the thumbnail is already running.
                if (fullState != RequestState.SUCCESS && thumbState != RequestState.RUNNING) {
                    thumbState = RequestState.RUNNING;
                    thumbRequest.begin();
                }
                // isChecking is re-read here because a clear() triggered inside
                // thumbRequest.begin() would have set it false.
                if (isChecking && fullState != RequestState.RUNNING) {
                    fullState = RequestState.RUNNING;
                    fullRequest.begin();
                }
            } finally {
                isChecking = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            isChecking = false;
            // Both states are reset before the requests are cleared, so callbacks arriving during
            // clearing see CLEARED.
            fullState = thumbState = RequestState.CLEARED;
            thumbRequest.clear();
            fullRequest.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only requests whose state is not complete are paused; finished ones keep their
            // state.
            if (!thumbState.isComplete()) {
                thumbState = RequestState.PAUSED;
                thumbRequest.pause();
            }
            if (!fullState.isComplete()) {
                fullState = RequestState.PAUSED;
                fullRequest.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return fullState == RequestState.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return fullState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return fullState == RequestState.CLEARED;
        }
    }

    @Override
    public boolean isEquivalentTo(ImageRequest2 o) {
        // Compares the pairs of requests member by member, where a null matches only null; any
        // other type is never equivalent.
        if (o instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) o;
            boolean result =
                    (fullRequest == null ? that.fullRequest == null : fullRequest.isEquivalentTo(that.fullRequest))
                    && (thumbRequest == null ? that.thumbRequest == null : thumbRequest.isEquivalentTo(that.thumbRequest));
            return result;
        }
        return false;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            // Checks the thumbnail first, so either request holding a resource is enough.
            return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }
}
