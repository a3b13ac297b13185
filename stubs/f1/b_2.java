package f1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import d1.a0_2;

/** Stand-in name for androidx.room.util.DBUtil; hands on to the real class. */
public final class b_2 {

    private b_2() {
    }

    /** createCancellationSignal */
    public static CancellationSignal a() {
        return DBUtil.createCancellationSignal();
    }

    /** dropFtsSyncTriggers */
    public static void b(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** query */
    public static Cursor c(RoomDatabase db, a0_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.query, maybeCopy, signal);
    }
}
