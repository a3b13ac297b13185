/*
 * Holds LocalDate comparison helpers measured against another date or against the current date.
 */
package alarm;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateExtensions {

    // True when the given date lies before this date
    public static final boolean isBefore(LocalDate localDate, LocalDate date) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        return date.isBefore(localDate);
    }

    /**
     * This is the default-argument bridge: bit 1 of mask means the date was omitted, so today's
     * date is used instead.
     */
    public static boolean isBefore$default(LocalDate localDate, LocalDate date, int mask, Object marker) {
        if ((mask & 1) != 0) {
            date = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        }
        return isBefore(localDate, date);
    }

    /**
     * Compares against LocalDate.now() in the system default zone.
     */
    public static final boolean isToday(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        return localDate.isEqual(LocalDate.now());
    }
}
