/*
 * An immutable value: every field is final and set once in the constructor, so an updated day
 * means a new item.
 */
package unnamed;

/**
 * One cell of the to-do calendar: the day number, its festival or lunar text, the day's time, how
 * many to-dos fall on it, and whether it belongs to the shown month (padding cells do not).
 */
public class CalendarItem {
    /**
     * The day number is held as display text, not as an int.
     */
    public final String dayText;
    public final String lunarText;
    public final long timeMillis;
    /**
     * The count of to-dos falling on this day.
     */
    public final int todoCount;
    public final boolean valid;

    public CalendarItem(String dayText, String lunarText, long timeMillis, int todoCount, boolean valid) {
        this.dayText = dayText;
        this.lunarText = lunarText;
        this.timeMillis = timeMillis;
        this.todoCount = todoCount;
        this.valid = valid;
    }
}
