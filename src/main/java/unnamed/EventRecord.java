/*
 * Mutable data holder for one event: title, subtitle, timestamp, and pinned and enabled flags.
 */
package unnamed;

public class EventRecord {
    public long timestamp = 0;
    public String title, subtitle;
    public boolean pinned;
    public boolean enabled;
    /**
     * Argument order puts enabled before pinned.
     */
    public EventRecord(String title, String subtitle, long timestamp, boolean enabled, boolean pinned, boolean flag) {
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.pinned = pinned;
    }
}
