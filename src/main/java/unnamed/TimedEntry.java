/*
 * Holds a title and value stamped with a time; compareTo compares the other entry's time against
 * this one's, so a sort puts the largest time first.
 */
package unnamed;

public class TimedEntry implements Comparable {
    public String title;
    public String value;
    public long time;

    public TimedEntry(String title, String value, long time) {
        this.title = title;
        this.value = value;
        this.time = time;
    }

    @Override
    public int compareTo(Object o) {
        // newest first
        return Long.compare(((TimedEntry) o).time, this.time);
    }
}
