/*
 * Observer of the sampler stream in RxJava's sample-with-observable operator. It hands each event
 * to the main observer: the subscription goes to setOther, every value triggers run, and errors
 * and completion are passed on.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableSampleWithObservable$SampleMainObserver;

public final class SampleObserverAdapter<T> implements Observer2<Object> {

    public final ObservableSampleWithObservable$SampleMainObserver<T> observer;

    public SampleObserverAdapter(ObservableSampleWithObservable$SampleMainObserver<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.observer.setOther(disposable);
    }

    @Override
    public void onNext(Object value) {
        // The value itself is ignored. Only its arrival matters, as the signal to take a sample.
        this.observer.run();
    }

    @Override
    public void onError(Throwable error) {
        this.observer.error(error);
    }

    @Override
    public void onComplete() {
        this.observer.complete();
    }
}
