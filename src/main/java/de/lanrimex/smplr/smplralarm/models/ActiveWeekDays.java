/*
 * Keeps the list it is given as is: no copy, no sorting, and no check for duplicates or null.
 */
package de.lanrimex.smplr.smplralarm.models;

import java.util.List;

/** The days an alarm repeats on, as stored in JSON. */
public final class ActiveWeekDays {
    private final List<WeekDays> days;

    public ActiveWeekDays(List<WeekDays> days) {
        this.days = days;
    }

    public List<WeekDays> getDays() {
        return days;
    }
}
