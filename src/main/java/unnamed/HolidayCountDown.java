/*
 * Plain holder pairing a holiday with its countdown value, with a readable toString.
 */
package unnamed;

public class HolidayCountDown {

    public int countDown;
    public HolidayEntry holiday;

    public HolidayCountDown (int countDown, HolidayEntry holiday) {
        this.countDown = countDown;
        this.holiday = holiday;
    }

    @Override
    public String toString() {
        // Reads holiday.name, so toString throws on a null holiday; e.g. count 3 gives
        // "HolidayCountDown{countDown=3, holiday=<name>}".
        return StringUtils.builder("HolidayCountDown{countDown=")
                .append(countDown)
                .append(", holiday=").append(holiday.name)
                .append('}')
                .toString();
    }
}
