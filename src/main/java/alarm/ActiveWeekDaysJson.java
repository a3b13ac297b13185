/*
 * Converts lists of week days to and from JSON through a Moshi adapter for ActiveWeekDays. It also
 * renders a list of pairs as a brace-wrapped string, with PairFormatter formatting each pair.
 */
package alarm;

import de.lanrimex.smplr.smplralarm.models.ActiveWeekDays;

import com.squareup.moshi.Moshi;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import xb.AlarmNotification;

public abstract class ActiveWeekDaysJson {

    public static final String toJson(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return new Moshi.Builder().build().adapter(ActiveWeekDays.class).toJson(new ActiveWeekDays(list));
    }

    public static final List fromJson(AlarmNotification alarmNotification) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(alarmNotification, "<this>");
        List list = null;
        // The literal "[]" returns an empty list without calling the adapter; if the adapter
        // yields null, the method returns null.
        if (Intrinsics.areEqual(alarmNotification.getWeekDays(), "[]")) {
            list = CollectionsKt.emptyList();
        } else {
            ActiveWeekDays activeWeekDays = (ActiveWeekDays) new Moshi.Builder().build().adapter(ActiveWeekDays.class).fromJson(alarmNotification.getWeekDays());
            if (activeWeekDays != null) {
                list = activeWeekDays.getDays();
            }
        }
        return list;
    }

    public static final String toMapString(List list) {
        String joined;
        if (list != null) {
            // A limit of -1 turns truncation off. Example: pairs (a,1),(b,2) give {"a" : "1","b" :
            // "2"}, and a null list gives {}.
            joined = CollectionsKt.joinToString(list, ",", "", "", -1, "...", PairFormatter.INSTANCE);
        } else {
            joined = null;
        }
        return "{" + (joined == null ? "" : joined) + "}";
    }
}
