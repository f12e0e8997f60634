/*
 * Calendar helpers built on the lunar-java library. buildMonthGrid lays out one month as a grid of
 * whole weeks, padded with nulls. getFestivalName picks the single label shown under a day. It
 * checks in turn: a public holiday, a fixed-date solar festival, a weekday-in-week festival, a
 * solar term, and finally the lunar day name. The first non-blank answer wins. Months are 1-based,
 * as SolarUtil and the "yyyy-MM-dd" comparison expect.
 */
package unnamed;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;
import com.nlf.calendar.util.SolarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class LunarCalendarHelper {
    /**
     * Returns a list whose size is a multiple of 7. Leading nulls shift the first day under its
     * weekday column, and trailing nulls fill the last week. For example, a 31-day month whose
     * first day has week index 3, with firstDayOfWeek 1, gets 2 leading nulls (3 - 1), giving 33
     * entries. It then gets 2 trailing nulls, giving 35 entries in 5 weeks.
     */
    public List<DateTime> buildMonthGrid(int year, int month, int firstDayOfWeek) {
        List<DateTime> result = new ArrayList<>(31);
        DateTime firstDayDateTime = new DateTime(year, month, 1, 0, 0, 0);
        result.add(firstDayDateTime);

        int days = SolarUtil.getDaysOfMonth(year, month);
        for (int i = 1; i < days; i++) {
            result.add(firstDayDateTime.plusDays(i));
        }

        int ge = result.get(0).getWeekIndex();
        // Index 0 is moved to 7 so the subtraction below counts from the far end of the week. With
        // firstDayOfWeek 0, that case gives 7, which the next check folds back to 0 so no full
        // empty week is added.
        if (ge == 0) {
            ge = 7;
        }

        // 补充前几天, 以处理当月数据不满一个星期的问题
        ge -= firstDayOfWeek;
        if (ge == 7) ge = 0;

        for (int j = 0; j < ge; j++) {
            result.add(0, null);
        }

        // This is a ceiling division. 33 entries give 4 full weeks plus a remainder, so 5 weeks.
        int weekCount = result.size() / 7;
        if (result.size() % 7 != 0) {
            weekCount += 1;
        }

        // 补充剩下的天数, 使之能够完整的渲染为矩阵
        for (int j = result.size(); j < weekCount * 7; j++) {
            result.add(null);
        }

        return result;
    }

    public String getFestivalName(int year, int month, int dayOfMonth) {
        Calendar calendar = ChinaTimeUtils.createCalendar(year, month, dayOfMonth, 0, 0, 0);
        //阴历对象
        Lunar lunar = new Lunar(calendar.getTime());

        //节假日
        String festivalDayName = null;
        // getHoliday also answers for the days around a holiday. Comparing the zero-padded date
        // with getTarget keeps only the day the holiday is anchored to.
        Holiday dayInfo = HolidayUtil.getHoliday(year, month, dayOfMonth);
        if (dayInfo != null) {
            String dateStr = String.format("%04d-%02d-%02d", year, month, dayOfMonth);
            if (dateStr.equals(dayInfo.getTarget())) {
                festivalDayName = dayInfo.getName();
            }
        }
        //公历节日
        if (TextUtils2.isBlank(festivalDayName)) {
            List<String> festivals = new ArrayList<>();
            //公立节日
            String festival = SolarUtil.FESTIVAL.get(month + "-" + dayOfMonth);
            if (null != festival) {
                festivals.add(festival);
            }

            //月周节日matcher(月, 哪周, 周几)->festival
            int weekNumber = (int) Math.ceil(dayOfMonth / 7.0);
            int dowOfMonth = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            festival = SolarUtil.WEEK_FESTIVAL.get(month + "-" + weekNumber + "-" + dowOfMonth);
            if (null != festival) {
                festivals.add(festival);
            }
            // A day less than a week from the month's end is the last such weekday. In that case
            // the key uses week 0, so day 25 of a 31-day month (25 + 7 = 32 > 31) also looks up
            // "month-0-weekday".
            int weeksOfMonth = dayOfMonth + 7;
            int daysOfMonth = SolarUtil.getDaysOfMonth(year, month);
            if (weeksOfMonth > daysOfMonth) {
                weeksOfMonth = 0;
                festival = SolarUtil.WEEK_FESTIVAL.get(month + "-" + weeksOfMonth + "-" + dowOfMonth);
                if (null != festival) {
                    festivals.add(festival);
                }
            }
            // When several festivals match, the fixed-date one is added first and wins over the
            // week-based ones.
            if (!festivals.isEmpty()) {
                festivalDayName = festivals.get(0);
            }
        }
        if (TextUtils2.isBlank(festivalDayName)) {
            festivalDayName = getJieQi(lunar);
        }

        //阴历节日
        if (TextUtils2.isBlank(festivalDayName)) {
            festivalDayName = lunar.getDayInChinese();
            // On the first day of a lunar month, the label shows the lunar month name followed by
            // 月 instead of 初一.
            if (festivalDayName.equals("初一")) {
                festivalDayName = lunar.getMonthInChinese() + "月";
            }
        }

        return festivalDayName;
    }

    /**
     * Finds the solar term that falls on the lunar object's solar date. The listed uppercase
     * pinyin keys are turned into their Chinese names, and other keys are returned unchanged. No
     * match yields "", which the caller's isBlank check treats as no term.
     */
    private String getJieQi(Lunar lunar) {
        Map<String, Solar> allJq = lunar.getJieQiTable();
        String jieQi = "";
        for (Map.Entry<String, Solar> jq : allJq.entrySet()) {
            Solar jqValue = jq.getValue();
            if (jqValue.getYear() == lunar.getSolar().getYear()
                    && jqValue.getMonth() == lunar.getSolar().getMonth()
                    && jqValue.getDay() == lunar.getSolar().getDay()
            ) {
                jieQi = jq.getKey();
                if ("DONG_ZHI".equals(jieQi)) {
                    jieQi = "冬至";
                } else if ("DA_HAN".equals(jieQi)) {
                    jieQi = "大寒";
                } else if ("XIAO_HAN".equals(jieQi)) {
                    jieQi = "小寒";
                } else if ("LI_CHUN".equals(jieQi)) {
                    jieQi = "立春";
                } else if ("DA_XUE".equals(jieQi)) {
                    jieQi = "大雪";
                } else if ("YU_SHUI".equals(jieQi)) {
                    jieQi = "雨水";
                } else if ("JING_ZHE".equals(jieQi)) {
                    jieQi = "惊蛰";
                }
                return jieQi;
            }
        }
        return "";
    }
}
