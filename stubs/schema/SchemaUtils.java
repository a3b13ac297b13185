package schema;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in name for androidx.room.util.DBUtil's migration helper. */
public final class SchemaUtils {

    private SchemaUtils() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
