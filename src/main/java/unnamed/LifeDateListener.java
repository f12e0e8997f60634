/*
 * Kotlin callback that stores a picked date, which must be a Long, as the start or end of the life
 * range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifeDateListener implements Function1 {
    public final LifeDateFeature owner;
    public final boolean isStart;

    public LifeDateListener(LifeDateFeature owner, boolean isStart) {
        this.owner = owner;
        this.isStart = isStart;
    }

    @Override
    public final Object invoke(Object obj) {
        // isStart picks the key: true writes "life_start_date" and false writes "life_end_date".
        owner.saveValue(isStart ? "life_start_date" : "life_end_date", (Long) obj);
        return null;
    }
}
