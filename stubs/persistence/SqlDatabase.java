package persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.List;

import sqlite.SqlConnection;

/**
 * Stand-in name for androidx.room.RoomDatabase under the readable names the generated database
 * uses (createTableTracker, initTableTracker, callbacks, database): hands on to the real class.
 */
public abstract class SqlDatabase extends d1.w_2 {

    protected List<? extends RoomDatabase.Callback> callbacks;

    protected SqlConnection database;

    protected abstract TableTracker createTableTracker();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTableTracker();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        callbacks = mCallbacks;
    }

    protected void initTableTracker(SqlConnection db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
