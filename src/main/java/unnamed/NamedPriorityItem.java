/*
 * Provides a base for items with a fixed name and an integer priority, both set at construction.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class NamedPriorityItem implements Prioritized {
    public static final Logger logger = Logger.getLogger(NamedPriorityItem.class.getName());
    public final String name;
    public final int priority;

    public NamedPriorityItem(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public int compareTo(Object obj) {
        // Sorts by ascending priority, so 1 comes before 5 and equal priorities compare as 0. The
        // argument must implement Prioritized, or a ClassCastException is thrown.
        return Integer.compare(this.priority, ((Prioritized)obj).getPriority());
    }
}
