package f1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stand-in name for androidx.room.util.CursorUtil; hands on to the real class. */
public final class a_2 {

    private a_2() {
    }

    /** getColumnIndex */
    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** getColumnIndexOrThrow */
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
