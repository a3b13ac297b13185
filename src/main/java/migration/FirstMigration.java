/*
 * A Room migration from schema 1 to 2, obtained through create, that runs a single CREATE TABLE
 * for the channel table. IF NOT EXISTS leaves an existing table alone. The foreign-key column is a
 * plain integer with no constraint.
 */
package migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Version 1 to 2: adds the notification channel table. */
public final class FirstMigration extends Migration {

    private FirstMigration() {
        super(1, 2);
    }

    public static FirstMigration create() {
        return new FirstMigration();
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_channel_table` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fk_alarm_notification_id` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `show_badge` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL)");
    }
}
