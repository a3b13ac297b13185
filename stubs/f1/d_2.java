package f1;

import androidx.room.util.StringUtil;

/** Stand-in name for androidx.room.util.StringUtil; hands on to the real class. */
public final class d_2 {

    private d_2() {
    }

    /** appendPlaceholders */
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** newStringBuilder */
    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }
}
