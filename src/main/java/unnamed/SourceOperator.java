/*
 * A base for operators that emit R from a BaseObservable source of T; a null source fails at
 * construction.
 */
package unnamed;

import java.util.Objects;

public abstract class SourceOperator<T, R> extends BaseObservable<R> {
    
    public final BaseObservable<T> source;
    
    public SourceOperator(BaseObservable<T> source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
