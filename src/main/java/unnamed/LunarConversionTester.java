/*
 * Click handler that times two date conversions and logs the elapsed milliseconds and each
 * resulting date.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

import java.util.Calendar;

public final class LunarConversionTester implements View.OnClickListener {
    public static final LunarConversionTester INSTANCE = new LunarConversionTester();

    public LunarConversionTester() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so
        // this is 29 February 2004, with the time of day left at now.
        Calendar instance = Calendar.getInstance();
        instance.set(1, 2004);
        instance.set(2, 1);
        instance.set(5, 29);
        // elapsedRealtime brackets only the conversion call, so the logged time excludes Calendar
        // setup.
        long timestamp = SystemClock.elapsedRealtime();
        long timeInMillis = ColorUtils.nextSolarDate(instance.getTimeInMillis());
        long period = SystemClock.elapsedRealtime();
        LogUtils.info(StringUtils.builder("time=").append(period - timestamp).toString());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Adds 1 to the zero-based month, so a result in March logs as 3.
        LogUtils.info(StringUtils.builder("公历 ").append(calendar.get(1)).append("-").append(calendar.get(2) + 1).append("-").append(calendar.get(5)).toString());
        Calendar instance2 = Calendar.getInstance();
        instance2.set(1, 2023);
        // Month index 4 is May, giving 4 May 2023.
        instance2.set(2, 4);
        instance2.set(5, 4);
        long timestamp2 = SystemClock.elapsedRealtime();
        long timeInMillis2 = ColorUtils.nextLunarDate(instance2.getTimeInMillis());
        long period2 = SystemClock.elapsedRealtime();
        LogUtils.info(StringUtils.builder("time=").append(period2 - timestamp2).toString());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeInMillis2);
        LogUtils.info(StringUtils.builder("农历 ").append(calendar2.get(1)).append("-").append(calendar2.get(2) + 1).append("-").append(calendar2.get(5)).toString());
    }
}
