/*
 * Converts a count of days since the epoch to a LocalDate.
 */
package alarm;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public abstract class EpochDays {

    public static final LocalDate fromEpochDay(long epochDay) {
        LocalDate ofEpochDay = LocalDate.ofEpochDay(epochDay);
        Intrinsics.checkNotNullExpressionValue(ofEpochDay, "ofEpochDay(...)");
        return ofEpochDay;
    }
}
