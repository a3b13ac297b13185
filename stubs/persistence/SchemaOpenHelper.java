package persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlConnection;

/**
 * Stand-in name for androidx.room.RoomOpenHelper, whose delegate the generated database writes
 * against SqlConnection: each hook of the real delegate hands the open database on, wrapped.
 */
public class SchemaOpenHelper extends RoomOpenHelper {

    public SchemaOpenHelper(DatabaseConfiguration configuration, SchemaDelegate delegate,
            String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    /** Stand-in name for RoomOpenHelper.ValidationResult. */
    public static class Result extends RoomOpenHelper.ValidationResult {
        public Result(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }

    /** Stand-in name for RoomOpenHelper.Delegate. */
    public abstract static class SchemaDelegate extends RoomOpenHelper.Delegate {

        public SchemaDelegate(int version) {
            super(version);
        }

        public abstract void createAllTables(SqlConnection db);

        public abstract void dropAllTables(SqlConnection db);

        public abstract void onCreate(SqlConnection db);

        public abstract void onOpen(SqlConnection db);

        public abstract void beforeMigration(SqlConnection db);

        public abstract void afterMigration(SqlConnection db);

        public abstract Result validateSchema(SqlConnection db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            createAllTables(SqlConnection.of(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            dropAllTables(SqlConnection.of(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            onCreate(SqlConnection.of(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            onOpen(SqlConnection.of(db));
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            beforeMigration(SqlConnection.of(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            afterMigration(SqlConnection.of(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return validateSchema(SqlConnection.of(db));
        }
    }
}
