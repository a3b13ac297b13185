package schema;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in name for androidx.room.util.TableInfo: wraps the real table description. */
public class TableSchema {

    /** Stand-in name for TableInfo.Column. */
    public static class Column {
        final TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    private final TableInfo info;

    protected TableSchema(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings("unchecked")
    public TableSchema(String name, Map<String, ? extends Column> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        columns.forEach((key, column) -> real.put(key, column.column));
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    public static TableSchema read(SupportSQLiteDatabase db, String tableName) {
        return new TableSchema(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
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
