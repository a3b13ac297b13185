package f1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in name for androidx.room.util.TableInfo (a_2: Column, a: read): wraps the real table description. */
public class e_2 {

    /** Stand-in name for TableInfo.Column. */
    public static class a_2 {
        final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    private final TableInfo info;

    @SuppressWarnings("unchecked")
    public e_2(String name, Map<String, ? extends a_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        columns.forEach((key, column) -> real.put(key, column.column));
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    private e_2(TableInfo info) {
        this.info = info;
    }

    public static e_2 a(SupportSQLiteDatabase db, String tableName) {
        return new e_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
