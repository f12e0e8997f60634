/*
 * Maps each tick to start minus the tick; with start 10, ticks 0, 1 and 10 give 10, 9 and 0.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the ticks 0, 1, 2... of an interval into the seconds left of a countdown from start.
 */
public final class RepeatCounter implements Function<Long, Long> {

    public final long start;

    public RepeatCounter(long start) {
        this.start = start;
    }

    @Override
    public Long apply(Long tick) {
        // Not clamped: with start 10, tick 12 gives -2.
        return start - tick;
    }
}
