package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase with execSql for execSQL: of() wraps
 * the real open database, and every call goes on to it.
 */
public interface SqlConnection extends SupportSQLiteDatabase {

    void execSql(String sql);

    static SqlConnection of(SupportSQLiteDatabase db) {
        return wrap(db, SqlConnection.class);
    }

    /** Wraps db in the interface type; its one method that the real database lacks runs execSQL. */
    static <T> T wrap(SupportSQLiteDatabase db, Class<T> type) {
        if (type.isInstance(db)) {
            return type.cast(db);
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == type) {
                db.execSQL((String) args[0]);
                return null;
            }
            try {
                return method.invoke(db, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }
}
