/*
 * Adapts an API call into a reactive stream chosen by flags fixed at construction. adapt wraps the
 * call in a CloneObservable and maps it to results or bodies if asked. It then returns a Flowable
 * with a backpressure strategy, a Single, a Maybe, a Completable, or the observable itself,
 * checking the flags in that order.
 */
package unnamed;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureBuffer;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureDrop;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureError;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureLatest;

import java.lang.reflect.Type;
import java.util.Objects;

import javax.annotation.Nullable;

public final class RxCallAdapter<R> implements ApiCallAdapter<R, Object> {

    /**
     * Returned unchanged by getResponseType.
     */
    public final Type responseType;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(
            Type responseType,
            @Nullable CallScheduler scheduler,
            boolean isAsync,
            boolean isResult,
            boolean isBody,
            boolean isFlowable,
            boolean isSingle,
            boolean isMaybe,
            boolean isCompletable) {
        this.responseType = responseType;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

    @Override
    public Object adapt(ApiCall<R> call) {
        ObservableStream observable = new CloneObservable<>(call);

        // isResult takes precedence over isBody. With neither set, the observable is left
        // unmapped.
        if (isResult) {
            observable = new ResultMapper<>(observable);
        } else if (isBody) {
            observable = new BodyMapper<>(observable);
        }
        // The first true flag among Flowable, Single, Maybe and Completable decides the shape, so
        // setting several gives the earliest one in that order.
        if (isFlowable) {
            // The strategy is fixed to LATEST, so of the branches below only the
            // FlowableOnBackpressureLatest branch runs. Ordinals follow BackpressureStrategy's
            // declaration order: MISSING 0, ERROR 1, BUFFER 2, DROP 3, LATEST 4.
            BackpressureStrategy strategy = BackpressureStrategy.LATEST;
            Objects.requireNonNull(strategy, "strategy is null");
            FlowableStream flowable = new ObservableToFlowable<>(observable);
            // MISSING (ordinal 0) keeps the source as is; the other strategies wrap it
            int ordinal = strategy.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // BUFFER (ordinal 2) falls through to this branch. It gives an
                            // unbounded buffer that starts at the default buffer size, does not
                            // delay errors and runs an empty action on overflow.
                            int capacity = FlowableStream.BUFFER_SIZE;
                            ValueChecks.verifyPositive(capacity, "capacity");
                            flowable = new FlowableOnBackpressureBuffer<>(flowable, capacity, true, false, Functions.EMPTY_ACTION);
                        } else {
                            flowable = new FlowableOnBackpressureLatest<>(flowable);
                        }
                    } else {
                        flowable = new FlowableOnBackpressureDrop<>(flowable);
                    }
                } else {
                    flowable = new FlowableOnBackpressureError<>(flowable);
                }
            }
            return flowable;
        }
        if (isSingle) {
            return new SingleWrapper<>(observable, null);
        }
        if (isMaybe) {
            return new MaybeWrapper<>(observable);
        }
        if (isCompletable) {
            return new CompletableWrapper<>(observable);
        }
        // When no shape flag is set, the mapped observable is returned as it is.
        return observable;
    }
}
