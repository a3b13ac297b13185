package d1;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a minifier's name of androidx.room.RoomDatabase, kept by the generated DAO and
 * database code: each member hands on to the real class. A generated database overrides either the
 * real hooks or their short names (h createOpenHelper, g createInvalidationTracker, q required type
 * converters, p required auto-migration specs, j auto migrations).
 */
public abstract class w_2 extends RoomDatabase {

    /** Callback (a: onCreate, c: onOpen). */
    public abstract static class b_2 extends RoomDatabase.Callback {
        public void a(SupportSQLiteDatabase db) {
            onCreate(db);
        }

        public void b(SupportSQLiteDatabase db) {
            onDestructiveMigration(db);
        }

        public void c(SupportSQLiteDatabase db) {
            onOpen(db);
        }
    }

    /** The open database (mDatabase). */
    protected SupportSQLiteDatabase a;

    /** The callbacks (mCallbacks). */
    protected List<? extends RoomDatabase.Callback> h;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        h = mCallbacks;
    }

    /** internalInitInvalidationTracker, keeping the open database. */
    protected void x(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return h(new h_2(configuration)).helper;
    }

    protected h1.h_2 h(h_2 configuration) {
        throw new UnsupportedOperationException("createOpenHelper");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return g();
    }

    protected q_2 g() {
        throw new UnsupportedOperationException("createInvalidationTracker");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return q();
    }

    protected Map q() {
        return Collections.emptyMap();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return p();
    }

    public Set p() {
        return Collections.emptySet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return j(autoMigrationSpecs);
    }

    public List j(Map autoMigrationSpecs) {
        return Collections.emptyList();
    }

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
