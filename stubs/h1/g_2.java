package h1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Stand-in name for androidx.sqlite.db.SupportSQLiteDatabase (y: execSQL): of() wraps the real open
 * database, and every call goes on to it.
 */
public interface g_2 extends SupportSQLiteDatabase {

    void y(String sql);

    static g_2 of(SupportSQLiteDatabase db) {
        if (db instanceof g_2) {
            return (g_2) db;
        }
        return (g_2) Proxy.newProxyInstance(g_2.class.getClassLoader(), new Class<?>[] {g_2.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == g_2.class) {
                db.execSQL((String) args[0]);
                return null;
            }
            try {
                return method.invoke(db, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
