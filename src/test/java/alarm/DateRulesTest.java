/*
 * Checks the date helpers. isBefore asks whether its second date falls strictly before the first
 * and defaults that second date to today. isToday compares a date with the current date.
 * fromEpochDay counts days from 1970-01-01 in both directions.
 */
package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

public class DateRulesTest {

    @Test
    public void isBeforeAsksWhetherTheGivenDateLiesBeforeThisOne() {
        LocalDate due = LocalDate.of(2024, 5, 10);
        assertTrue(DateExtensions.isBefore(due, LocalDate.of(2024, 5, 9)));
        assertFalse(DateExtensions.isBefore(due, due));
        assertFalse(DateExtensions.isBefore(due, LocalDate.of(2024, 5, 11)));
    }

    @Test
    public void defaultArgumentComparesWithToday() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Mask 1 leaves the second argument at its default, today, which lies before tomorrow.
        // Mask 0 uses the date passed in.
        assertTrue(DateExtensions.isBefore$default(tomorrow, null, 1, null));
        assertFalse(DateExtensions.isBefore$default(tomorrow, tomorrow.plusDays(1), 0, null));
        assertTrue(DateExtensions.isToday(LocalDate.now()));
        assertFalse(DateExtensions.isToday(tomorrow));
    }

    @Test
    public void epochDaysCountFromTheIsoEpochBothWays() {
        assertEquals(LocalDate.of(1970, 1, 1), EpochDays.fromEpochDay(0));
        assertEquals(LocalDate.of(1969, 12, 31), EpochDays.fromEpochDay(-1));
        // 54 years of 365 days, plus 13 leap days from 1972 through 2020, give 19723.
        assertEquals(LocalDate.of(2024, 1, 1), EpochDays.fromEpochDay(19723));
    }
}
