package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalsatec.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LunarCalendarHelperTest {

    private final LunarCalendarHelper helper = new LunarCalendarHelper();

    @Test
    public void festivalNameFollowsHolidaySolarTermAndLunarOrder() {
        // a public holiday on its own date
        assertEquals("国庆节", helper.getFestivalName(2024, 10, 1));
        // inside the Spring Festival holiday but not its date: the solar festival shows
        assertEquals("情人节", helper.getFestivalName(2024, 2, 14));
        // a solar term
        assertEquals("冬至", helper.getFestivalName(2024, 12, 21));
        // the first day of a lunar month shows the month, other days the lunar day
        assertEquals("二月", helper.getFestivalName(2024, 3, 10));
        assertEquals("初二", helper.getFestivalName(2024, 3, 11));
    }

    @Test
    public void monthGridStartsOnTheWeekdayAndIsPaddedToWholeWeeks() {
        List<DateTime> grid = helper.buildMonthGrid(2024, 2, 0);
        assertEquals(0, grid.size() % 7);
        int days = 0;
        for (DateTime day : grid) {
            if (day != null) {
                days++;
            }
        }
        assertEquals(29, days);
        // 1 February 2024 is a Thursday: four blanks in a week from Sunday, three from Monday
        assertNull(grid.get(3));
        assertEquals(1, grid.get(4).day);
        assertEquals(1, helper.buildMonthGrid(2024, 2, 1).get(3).day);
    }
}
