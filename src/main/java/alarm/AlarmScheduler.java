/*
 * Computes the epoch millis of an alarm's next firing from an hour, a minute, and either a fixed
 * date or a set of active week days. getNextAlarmMillis is the entry point and delegates to
 * setNextAlarmTime. That method keeps today when isTodayPending allows it and otherwise moves the
 * calendar through nearestActiveDay and setDayOfWeek. Day values follow Calendar.DAY_OF_WEEK,
 * where 1 is Sunday and 7 is Saturday, as the switch in setDayOfWeek shows.
 */
package alarm;

import android.os.Build;

import de.lanrimex.smplr.smplralarm.models.WeekDays;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlarmScheduler {

    /**
     * Expects a non-empty list sorted ascending and returns the first value later than today's
     * Calendar.DAY_OF_WEEK (field 7). Example: today is Wednesday (4) and the days are [2,6], so
     * the result is 6. If today is Saturday (7), no value is later, so the first day, 2, is
     * returned.
     */
    private static final int nearestActiveDay(List<WeekDays> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<WeekDays> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getValue());
        }
        Iterator valueIterator = arrayList.iterator();
        Object next;
        while (true) {
            if (!valueIterator.hasNext()) {
                next = null;
                break;
            }
            next = valueIterator.next();
            int intValue = ((Number) next).intValue();
            Calendar calendar = Calendar.getInstance();
            if (intValue > calendar.get(7)) {
                break;
            }
        }
        Integer day = (Integer) next;
        // Falls back to the earliest active day of the following week
        return day != null ? day.intValue() : CollectionsKt.first(list).getValue();
    }

    /**
     * Resets the calendar to now, then sets the time with seconds and millis zeroed. With week
     * days, today is kept only if it is active and the time is still ahead. Otherwise the nearest
     * active day is used. Without week days, the alarm goes off on the given date at that time.
     */
    private static final Calendar setNextAlarmTime(Calendar calendar, int hour, int minute, LocalDate localDate, List<WeekDays> list) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // The ascending sort lets nearestActiveDay take the first later day as the nearest one.
        List<WeekDays> sortedDays = CollectionsKt.sortedWith(list, new Comparator<WeekDays>() {
            @Override
            public final int compare(WeekDays first, WeekDays second) {
                return ComparisonsKt.compareValues(first.getValue(), second.getValue());
            }
        });
        // When today is active and its time is still ahead, the calendar is left on today. The
        // list is non-empty here, so nearestActiveDay can always fall back to its first element.
        if (!list.isEmpty() && !isTodayPending(sortedDays, hour, minute)) {
            setDayOfWeek(calendar, nearestActiveDay(sortedDays));
        } else if (list.isEmpty()) {
            // Day, month and year are set separately, and Calendar months are zero-based, hence
            // the minus one.
            calendar.set(5, localDate.getDayOfMonth());
            calendar.set(2, localDate.getMonthValue() - 1);
            calendar.set(1, localDate.getYear());
        }
        return calendar;
    }

    /**
     * Mutates the given calendar as well as returning its millis, so callers should not reuse it
     * and expect its old time.
     */
    public static final long getNextAlarmMillis(Calendar calendar, int hour, int minute, LocalDate localDate, List<WeekDays> list) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        Intrinsics.checkNotNullParameter(localDate, "date");
        Intrinsics.checkNotNullParameter(list, "weekDays");
        return setNextAlarmTime(calendar, hour, minute, localDate, list).getTimeInMillis();
    }

    /**
     * True only when today's day of week is in the list and the current time is strictly before
     * hour:minute.
     */
    private static final boolean isTodayPending(List<WeekDays> list, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<WeekDays> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getValue());
        }
        return arrayList.contains(Integer.valueOf(calendar.get(7))) && isBeforeTime(hour, minute);
    }

    private static final boolean isBeforeTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Compares only hour and minute. Example: at 07:30, a target of 07:30 is false and 07:31
        // is true, so an alarm for the current minute counts as passed.
        return calendar.get(11) < hour || (calendar.get(11) == hour && calendar.get(12) < minute);
    }

    private static final void setDayOfWeek(Calendar calendar, int day) {
        // If the target day comes later than today, the date moves ahead by the difference,
        // whatever day the locale's week starts on. Otherwise it moves to the next occurrence.
        if (calendar.get(7) < day) {
            calendar.add(5, day - calendar.get(7));
            return;
        }
        // TemporalAdjusters.next moves strictly forward, so a target equal to today lands a full
        // week later.
        if (Build.VERSION.SDK_INT >= 26) {
            DayOfWeek dayOfWeek = null;
            switch (day) {
                case 1:
                    dayOfWeek = DayOfWeek.SUNDAY;
                    break;
                case 2:
                    dayOfWeek = DayOfWeek.MONDAY;
                    break;
                case 3:
                    dayOfWeek = DayOfWeek.TUESDAY;
                    break;
                case 4:
                    dayOfWeek = DayOfWeek.WEDNESDAY;
                    break;
                case 5:
                    dayOfWeek = DayOfWeek.THURSDAY;
                    break;
                case 6:
                    dayOfWeek = DayOfWeek.FRIDAY;
                    break;
                case 7:
                    dayOfWeek = DayOfWeek.SATURDAY;
                    break;
            }
            if (dayOfWeek == null) {
                timber.log.Timber.e("SmplrAlarm -> The day of week could not be set!");
                return;
            } else {
                LocalDate nextDate = calendar.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().with(TemporalAdjusters.next(dayOfWeek));
                calendar.set(1, nextDate.getYear());
                // Year is set before day of year so the result is correct when the next date falls
                // in the following year.
                calendar.set(6, nextDate.getDayOfYear());
                return;
            }
        }
        int dayOfMonth = calendar.get(5);
        // Example: today is Friday (6) and the target is Tuesday (3), so (3+7-6)%7 = 4 days ahead.
        // A result of 0 means the same weekday, which becomes 7. A lenient Calendar rolls a day of
        // month past the month's end into the next month.
        int daysAhead = ((day + 7) - calendar.get(7)) % 7;
        calendar.set(5, dayOfMonth + (daysAhead != 0 ? daysAhead : 7));
    }
}
