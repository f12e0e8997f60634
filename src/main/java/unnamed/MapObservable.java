/*
 * Applies a mapping function to each item from a source and passes the results on. Subscribing
 * wraps the downstream observer in a MapSubscriber. That subscriber maps items pushed through
 * onNext or, once fused with an upstream queue, maps them as they are pulled through poll. A null
 * result or an exception from the mapper ends the stream with an error.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.util.Objects;

public final class MapObservable<T, U> extends WrappedSource<T, U> {
    public final ThrowingFunction<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource2<T> source, ThrowingFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer2<? super U> t) {
        source.subscribe(new MapSubscriber<T, U>(t, mapper));
    }
    
    public static final class MapSubscriber<T, U> extends BaseSubscriber<T, U> {
        
        public final ThrowingFunction<? super T, ? extends U> mapper;
        
        public MapSubscriber(Observer2<? super U> actual,
                      ThrowingFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }
        
        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            
            // In fused mode the items stay in the upstream queue, so only a null signal goes
            // downstream and poll applies the mapper when the item is pulled.
            if (FUSION_MODE != 0) {
                downstream.onNext(null);
                return;
            }
            
            U v;
            
            try {
                v = mapper.apply(t);
                Objects.requireNonNull(v, "The mapper function returned a null value.");
            } catch (Throwable ex) {
                UsageStatsUtils.logError(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            downstream.onNext(v);
        }
        
        @Override
        public int requestFusion(int mode) {
            FuseableSource<T> qs = queue;
            if (qs != null && (mode & 4) == 0) {
                int m = qs.requestFusion(mode);
                if (m != 0) {
                    FUSION_MODE = m;
                }
                return m;
            }
            return 0;
        }
        
        @Override
        public U poll() throws Throwable {
            T t = queue.poll();
            return t != null ? Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

    }
}
