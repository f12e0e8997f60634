/*
 * Abstract reactive source: each subclass supplies subscribeActual, and the final subscribe guards
 * that call so that only NullPointerExceptions reach the caller. take, map, observeOn and
 * subscribeOn each return a new source that holds this one as its upstream, so chains are built by
 * wrapping. interval builds sources of periodic Long ticks. subscribeCallbacks turns plain
 * callbacks into an observer, subscribes it, and hands it back as the Disposable that cancels the
 * subscription.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class BaseObservable2<T> implements ObservableSource2<T> {
    public static BaseObservable2<Long> interval(long initialDelay, long period,
            TimeUnit unit) {
        // With no scheduler given, ticks are timed on RxSchedulers.singleScheduler.
        return interval(initialDelay, period, unit, RxSchedulers.singleScheduler);
    }

    public static BaseObservable2<Long> interval(long initialDelay, long period,
            TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");

        // Negative values are clamped to 0, e.g. interval(-5, 10, SECONDS, s) emits its first tick
        // at once and then one every 10 seconds.
        return new ObservableInterval(Math.max(0L, initialDelay), Math.max(0L, period), unit, scheduler);
    }

    @Override
    public final void subscribe(Observer2<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            // A NullPointerException passes through unchanged. Any other Throwable is first given
            // to UsageStatsUtils.handleFatal and reportError, then thrown as the cause of a new
            // NullPointerException, so callers of subscribe see only that one exception type.
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            UsageStatsUtils.handleFatal(ex);
            UsageStatsUtils.reportError(ex);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }


    public final BaseObservable2<T> take(long count) {
        // A count of 0 is accepted; only negative counts are rejected, with the bad value in the
        // message.
        if (count < 0) {
            throw new IllegalArgumentException(StrUtils.concat("count >= 0 required but it was ", count));
        }
        return new TakeOperator<T>(this, count);
    }

    public abstract void subscribeActual(Observer2<? super T> observer);

    public final <R> BaseObservable2<R> map(ThrowingFunction<? super T, ? extends R> mapper) {
        return new MapObservable<>(this, mapper);
    }

    public final BaseObservable2<T> observeOn(Scheduler scheduler) {
        // The queue size comes from BaseFlowable.BUFFER_SIZE and must be positive; false means an
        // error is not held back behind items still queued.
        int bufferSize = BaseFlowable.BUFFER_SIZE;
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        return new ObservableObserveOn<>(this, scheduler, false, bufferSize);
    }

    public final Disposable subscribeCallbacks(ThrowingConsumer<? super T> onNext,
            ThrowingConsumer<? super Throwable> onError, ThrowingRunnable onComplete) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        // onComplete is not null-checked here, and the onSubscribe callback is a no-op.
        LambdaObserver ls = new LambdaObserver<>(onNext, onError, onComplete, Functions.EMPTY_CONSUMER);
        subscribe(ls);
        return ls;
    }

    public final BaseObservable2<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableSubscribeOn<>(this, scheduler);
    }
}
