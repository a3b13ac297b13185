/*
 * getValue gives the day number: WEDNESDAY.getValue() is 4, matching Calendar.WEDNESDAY, while
 * ordinal() would give 3.
 */
package de.lanrimex.smplr.smplralarm.models;

/** A day of the week, valued as java.util.Calendar numbers it (Sunday 1 to Saturday 7). */
public enum WeekDays {
    SUNDAY(1), MONDAY(2), TUESDAY(3), WEDNESDAY(4), THURSDAY(5), FRIDAY(6), SATURDAY(7);

    private final int value;

    WeekDays(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
