package f1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

import schema.TableSchema;

/** Stand-in name for androidx.room.util.TableInfo (a_2: Column, a: read). */
public class e_2 extends TableSchema {

    public static class a_2 extends TableSchema.Column {
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public e_2(String name, Map<String, ? extends TableSchema.Column> columns, Set foreignKeys, Set indices) {
        super(name, columns, foreignKeys, indices);
    }

    private e_2(TableInfo info) {
        super(info);
    }

    public static e_2 a(SupportSQLiteDatabase db, String tableName) {
        return new e_2(TableInfo.read(db, tableName));
    }
}
