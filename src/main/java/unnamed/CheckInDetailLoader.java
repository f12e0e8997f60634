/*
 * Loads every check-in log for the fragment's item, tallies checked and unchecked days over the
 * item's whole lifetime, counts the checked days in one month of one year, and builds that month's
 * list of calendar cells. All results are written straight onto the fragment's fields
 * (checkInDetail, monthCheckInDetail, items); the emitter only receives onComplete, so the
 * fragment's fields must be read after completion.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class CheckInDetailLoader implements ObservableOnSubscribe {
    public final CheckInDetailFragment fragment;
    public final int year;
    public final int index;

    public CheckInDetailLoader(
            CheckInDetailFragment fragment,
            int year,
            int index
    ) {
        this.fragment = fragment;
        this.year = year;
        this.index = index;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CheckInDetailFragment fragment = this.fragment;
        int year = this.year;
        int index = this.index;

        List<CheckInLog> logList = CheckInDatabase.getDatabase().getCheckInDao().getLogsByItemId(fragment.checkInItem.uid);

        // If no log has the selected year, the default initLog is used for the month lookup below.
        String currentYearLog = CheckInLog.initLog;
        long totalChecked = 0;
        long totalUnChecked;
        for (CheckInLog log : logList) {
            if (log.year == year) {
                currentYearLog = log.log;
            }
            // Checked days are summed over the logs of all years, not only the selected year.
            totalChecked += UsageStatsUtils.countChecked(log.log);
        }

        // A finishTime of zero marks an unfinished item, so the span runs up to now.
        long finishTime = fragment.checkInItem.finishTime == 0
                ? StringUtils.now()
                : fragment.checkInItem.finishTime;

        // The +1 counts both end days: if daysBetween returns 9 and 4 days are checked, this gives
        // 10 - 4 = 6 unchecked days.
        totalUnChecked = ColorUtils.daysBetween(fragment.checkInItem.createTime, finishTime) + 1 - totalChecked;

        fragment.checkInDetail = String.format(UsageStatsUtils.getAppContext().getString(R.string.check_in_all_detail_format), totalChecked, totalUnChecked);

        // Count the checked days ('1') in the selected month's log
        String monthString = currentYearLog.split(",")[index];
        // Each match of the literal '1' is one checked day, so a segment "0110" gives 2.
        Matcher matcher = Pattern.compile("1", Pattern.CASE_INSENSITIVE).matcher(monthString);
        long monthChecked = 0;
        while (matcher.find()) {
            monthChecked++;
        }
        fragment.monthCheckInDetail = String.format(UsageStatsUtils.getAppContext().getString(R.string.check_in_cur_month_detail_format), monthChecked);

        // The segment is indexed by day of month directly, so position 0 is never read and day 31
        // needs a segment of at least 32 characters.
        char[] checkLog = currentYearLog.split(",")[index].toCharArray();

        List<DateTime> monthLog;
        fragment.items = new ArrayList<>();
        LunarCalendarHelper helper = new LunarCalendarHelper();
        // index is zero-based, so index + 1 gives the month number; the grid may hold null
        // entries, which are handled below.
        monthLog = helper.buildMonthGrid(year, index + 1, 1);
        for (int i = 0; i < monthLog.size(); i++) {
            EventRecord record;
            DateTime day = monthLog.get(i);
            if (null != day) {
                String eventName = helper.getFestivalName(day.year, day.month, day.day);
                // A day is checked only when its character equals CheckInLog.CHECK_IN.
                boolean checked = checkLog[day.day] == CheckInLog.CHECK_IN;
                record = new EventRecord(
                        StringUtils.appendToString(new StringBuilder(), day.day, ""),
                        eventName,
                        day.calendar.getTimeInMillis(),
                        checked,
                        CheckInDetailFragment.isSameDay(day.calendar.getTimeInMillis(), fragment.checkInItem.createTime),
                        CheckInDetailFragment.isSameDay(day.calendar.getTimeInMillis(), new Date().getTime())
                );
            } else {
                // Null grid cells become blank records so the list keeps one entry per grid
                // position.
                record = new EventRecord(
                        null,
                        "",
                        0,
                        false,
                        false,
                        false
                );
            }
            fragment.items.add(record);
        }

        // No onNext is emitted; completion is the only signal that the fragment's fields are
        // filled.
        emitter.onComplete();
    }
}
