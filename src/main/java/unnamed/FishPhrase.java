/*
 * Computes day counts from one Calendar fixed at construction, and toString() joins them into the
 * HTML reminder. Every count goes through daysUntil, which compares whole dates at local midnight.
 */
package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The "touch fish" (slacking-off) reminder: toString() gives today's date and the days left until
 * the weekend and the next holidays, as simple HTML; PHRASES are the short phrases shown beside it.
 */
public class FishPhrase {

    public static final String[] PHRASES = {
            "工作再累，一定不要忘记摸鱼哦！",
            "有事没事起身去茶水间、去厕所、去廊道走走，别老在工位上坐着。",
            "钱是老板的，但命是自己的。",
            "多喝点水，摸鱼也要讲究健康。",
            "上班是帮老板赚钱，摸鱼是赚老板的钱。",
            "最后，祝愿天下所有摸鱼人，都能愉快地渡过每一天。"
    };

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Not changed by this class, so all counts refer to the same day; the no-argument constructor
     * uses the current time.
     */
    public final Calendar today;

    public FishPhrase() {
        this(Calendar.getInstance());
    }

    public FishPhrase(Calendar today) {
        this.today = today;
    }

    /**
     * Days from today to the given date (both at midnight), 0 when it is today.
     */
    public int daysUntil(int year, int month, int day) {
        // Today is rebuilt at midnight so the time of day does not count; Calendar.MONTH is
        // zero-based, hence the +1 that midnight takes back off.
        Calendar start = midnight(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        Calendar end = midnight(year, month, day);
        // toDays truncates, and a date already past gives a negative number, which the callers use
        // to move on to the next year.
        return (int) TimeUnit.MILLISECONDS.toDays(end.getTimeInMillis() - start.getTimeInMillis());
    }

    /**
     * Days to Saturday; 0 on Saturday and Sunday.
     */
    public int daysToWeekend() {
        int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);
        // Saturday and Sunday count as the weekend itself.
        if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
            return 0;
        }
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so Monday (2) gives 5 and Friday (6) gives
        // 1.
        return Calendar.SATURDAY - dayOfWeek;
    }

    /**
     * Days to the next 1 January.
     */
    public int daysToNewYear() {
        // Always uses next year's 1 January, so on 1 January itself the count is a full year, not
        // 0.
        return daysUntil(today.get(Calendar.YEAR) + 1, 1, 1);
    }

    /**
     * Days to the next Spring Festival (lunar 1/1), 0 on the day itself.
     */
    public int daysToSpringFestival() {
        int year = today.get(Calendar.YEAR);
        // Tries lunar years starting from last year and returns the first date not yet passed;
        // after this year's Spring Festival, for example, this year's lunar 1/1 gives a negative
        // count and next year's is used.
        for (int lunarYear = year - 1; lunarYear <= year + 1; lunarYear++) {
            Solar solar = Lunar.fromYmd(lunarYear, 1, 1).getSolar();
            int days = daysUntil(solar.getYear(), solar.getMonth(), solar.getDay());
            if (days >= 0) {
                return days;
            }
        }
        // Reached only if all three candidates are already past.
        return 0;
    }

    /**
     * Days to the next National Day (1 October), 0 on the day itself.
     */
    public int daysToNationalDay() {
        int year = today.get(Calendar.YEAR);
        int days = daysUntil(year, 10, 1);
        // Once this year's 1 October has passed, next year's is used; on the day itself days is 0.
        return days >= 0 ? days : daysUntil(year + 1, 10, 1);
    }

    @Override
    public String toString() {
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Subtracting one turns DAY_OF_WEEK 1 to 7 into an index 0 to 6, Sunday first.
        String week = WEEK[today.get(Calendar.DAY_OF_WEEK) - 1];
        return "【摸鱼办】提醒您：今天是" + month + "月" + day + "日，星期" + week + "<br>"
                + "距离周末还有 <b>" + daysToWeekend() + "</b> 天<br>"
                + "距离元旦还有 <b>" + daysToNewYear() + "</b> 天<br>"
                + "距离春节还有 <b>" + daysToSpringFestival() + "</b> 天<br>"
                + "距离国庆还有 <b>" + daysToNationalDay() + "</b> 天";
    }

    private static Calendar midnight(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, including the time, so the result is midnight of that date
        // in the default time zone.
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }
}
