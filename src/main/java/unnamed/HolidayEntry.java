/*
 * Holds one holiday row and normalises both date strings to hyphenated form when constructed with
 * values.
 */
package unnamed;

public class HolidayEntry {

    public String date;
    public String name;
    public boolean compensatory;
    public String referenceDate;

    public HolidayEntry(String date, String name, boolean compensatory, String referenceDate) {
        // A value without '-' is taken as compact yyyyMMdd and split after the fourth and sixth
        // characters; it must be non-null and at least six characters long, or the call throws.
        if (!date.contains("-")) {
            this.date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        } else {
            this.date = date;
        }
        this.name = name;
        this.compensatory = compensatory;
        if (!referenceDate.contains("-")) {
            this.referenceDate = referenceDate.substring(0, 4) + "-" + referenceDate.substring(4, 6) + "-" + referenceDate.substring(6);
        } else {
            this.referenceDate = referenceDate;
        }
    }

    public HolidayEntry() {
    }

    @Override
    public String toString() {
        // No separator precedes the 调休 marker, so for a compensatory entry it is appended directly
        // to the name.
        return  date +
                " " + name +
                (compensatory?"调休":"") +
                " " + referenceDate;
    }
}
