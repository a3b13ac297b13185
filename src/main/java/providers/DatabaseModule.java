/*
 * Each call builds a new Room handle over the file named by DATABASE_NAME. Callers that want one
 * shared instance must keep it themselves.
 */
package providers;

import android.content.Context;

import androidx.room.Room;

import com.jaldador.ke.pennywise.data.AppDatabase;

/** Opens the ledger database. */
public final class DatabaseModule {

    public static final String DATABASE_NAME = "pennywise.db";

    private DatabaseModule() {
    }

    public static AppDatabase provideDatabase(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
    }
}
