package d1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a minifier's name of androidx.room.RoomDatabase, kept by the generated DAO code:
 * each member hands on to the real class (e beginTransaction, D setTransactionSuccessful,
 * i endTransaction, d assertNotSuspendingTransaction).
 */
public abstract class w_2 extends RoomDatabase {

    public void e() {
        beginTransaction();
    }

    public void D() {
        setTransactionSuccessful();
    }

    public void i() {
        endTransaction();
    }

    public void d() {
        assertNotSuspendingTransaction();
    }

    /** Deletes every row of every table of the schema, in one transaction. */
    @Override
    public void clearAllTables() {
        // Tables are found at run time and only emptied; Room's generated version also defers
        // foreign keys, then checkpoints and vacuums.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('room_master_table', 'android_metadata')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
