/*
 * A plain value: every field is final and set once in the constructor, so a changed cell means a
 * new object.
 */
package unnamed;

/**
 * One cell of a month grid: the day-of-month text, the lunar or festival text under it, the day's
 * time, and whether the cell belongs to the shown month (blank padding cells do not).
 */
public class CalendarDay {
    /**
     * The day number as text; CalendarGridAdapter compares it with today's day to find today's
     * cell.
     */
    public final String dayText;
    public final String lunarText;
    public final long timeMillis;
    /** Extra mark of the cell; every grid builds cells with 0. */
    public final int mark;
    /**
     * When false, the grid adapter hides lunarText and never treats the cell as today.
     */
    public final boolean isCurrentMonth;

    public CalendarDay(String dayText, String lunarText, long timeMillis, int mark, boolean isCurrentMonth) {
        this.dayText = dayText;
        this.lunarText = lunarText;
        this.timeMillis = timeMillis;
        this.mark = mark;
        this.isCurrentMonth = isCurrentMonth;
    }
}
