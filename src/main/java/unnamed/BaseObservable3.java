/*
 * Base for single-value sources: subscribe rejects a null observer, then delegates to the
 * subclass's subscribeActual. A NullPointerException is rethrown as is. Any other failure goes
 * through UsageStatsUtils.throwIfFatal, and if that returns, the failure is rethrown inside a
 * NullPointerException with the original as its cause.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Objects;

public abstract class BaseObservable3<T> implements SingleSource<T> {
    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            UsageStatsUtils.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
