package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Objects;

/**
 * Base class for subscribable sources.
 * <p>
 * {@link #accept} validates its {@code CompletionObserver} argument and
 * calls {@link #subscribeActual}.
 */
public abstract class AbstractSubscribable implements SubscribableSource {

    @Override
    public final void accept(CompletionObserver cv) {
        // A null observer is rejected before subscribeActual runs.
        Objects.requireNonNull(cv, "observer is null");

        try {
            subscribeActual(cv);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable goes to throwIfFatal and onError. It is then rethrown as the
            // cause of a NullPointerException, since accept declares no checked exceptions.
            UsageStatsUtils.throwIfFatal(ex);
            UsageStatsUtils.onError(ex);

            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Implement this method to subscribe the given observer to this source.
     *
     * @param cv the observer to subscribe
     */
    public abstract void subscribeActual(CompletionObserver cv);
}
