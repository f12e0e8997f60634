package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class ChinaTimeUtils {

    public final static TimeZone CHINA_ZONE = TimeZone.getTimeZone("GMT+8");

    /**
     * 创建中国本地时间Calendar，年份为0时顺延一年
     *
     * @param year   - 年
     * @param month  - 月(1~12)
     * @param day    - 日
     * @param hour   - 小时:24小时
     * @param minute - 分钟
     * @param second - 秒钟
     * @return Calendar
     */
    public static Calendar createCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance(CHINA_ZONE);
        // 月 0 - 11
        calendar.set(year, month - 1, day, hour, minute, second);
        // 设置毫秒为0
        calendar.set(Calendar.MILLISECOND, 0);
        // year为0时加一年
        if (year == 0) {
            calendar.add(Calendar.YEAR, 1);
        }
        return calendar;
    }

}
