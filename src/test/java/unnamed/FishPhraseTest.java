package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The touch-fish reminder's countdowns: weekend, new year, Spring Festival (lunar) and National Day.
 */
@RunWith(RobolectricTestRunner.class)
public class FishPhraseTest {

    private static FishPhrase on(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 15, 30);
        return new FishPhrase(c);
    }

    @Test
    public void reminderNamesTheDayAndCountsDown() {
        // 2026-12-09 is a Wednesday.
        String text = on(2026, 12, 9).toString();
        assertTrue(text, text.contains("12月9日，星期三"));
        assertTrue(text, text.contains("距离周末还有 <b>3</b> 天"));
        assertTrue(text, text.contains("距离元旦还有 <b>23</b> 天"));
    }

    @Test
    public void weekendCountsZeroOnSaturdayAndSunday() {
        assertEquals(0, on(2026, 12, 12).daysToWeekend());
        assertEquals(0, on(2026, 12, 13).daysToWeekend());
        assertEquals(5, on(2026, 12, 7).daysToWeekend());
    }

    @Test
    public void springFestivalFollowsTheLunarCalendar() {
        // Spring Festival 2026 is 17 February and 2027 is 6 February.
        assertEquals(7, on(2026, 2, 10).daysToSpringFestival());
        assertEquals(0, on(2026, 2, 17).daysToSpringFestival());
        assertEquals(353, on(2026, 2, 18).daysToSpringFestival());
    }

    @Test
    public void nationalDayRollsOverToNextYearAfterOctoberFirst() {
        assertEquals(0, on(2026, 10, 1).daysToNationalDay());
        assertEquals(364, on(2026, 10, 2).daysToNationalDay());
        assertEquals(1, on(2026, 12, 31).daysToNewYear());
    }
}
