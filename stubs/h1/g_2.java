package h1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase (y: execSQL). */
public interface g_2 extends SupportSQLiteDatabase {

    void y(String sql);

    static g_2 of(SupportSQLiteDatabase db) {
        return sqlite.SqlConnection.wrap(db, g_2.class);
    }
}
