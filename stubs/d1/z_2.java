package d1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stand-in name for androidx.room.RoomOpenHelper, with its Delegate (b_2: a createAllTables,
 * b dropAllTables, c onCreate, d onOpen, e onPreMigrate, f onPostMigrate, g onValidateSchema) and
 * ValidationResult (c_2); the delegate's hooks get the open database wrapped.
 */
public class z_2 extends RoomOpenHelper {

    public z_2(h_2 configuration, b_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public static class c_2 extends RoomOpenHelper.ValidationResult {
        public c_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }

    public abstract static class b_2 extends RoomOpenHelper.Delegate {
        public b_2(int version) {
            super(version);
        }

        public abstract void a(h1.g_2 db);

        public abstract void b(h1.g_2 db);

        public abstract void c(h1.g_2 db);

        public abstract void d(h1.g_2 db);

        public abstract void e(h1.g_2 db);

        public abstract void f(h1.g_2 db);

        public abstract c_2 g(h1.g_2 db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(h1.g_2.of(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(h1.g_2.of(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c(h1.g_2.of(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(h1.g_2.of(db));
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            e(h1.g_2.of(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            f(h1.g_2.of(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(h1.g_2.of(db));
        }
    }
}
