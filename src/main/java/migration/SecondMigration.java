/*
 * A Room migration from schema 2 to 3 that creates the notification table with one statement, and
 * IF NOT EXISTS makes a rerun harmless. Its key, full_screen_intent_id, autoincrements, and
 * auto_cancel is stored as INTEGER because SQLite has no boolean type.
 */
package migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Version 2 to 3: adds the notification table. */
public final class SecondMigration extends Migration {

    private SecondMigration() {
        super(2, 3);
    }

    public static SecondMigration create() {
        return new SecondMigration();
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`full_screen_intent_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fk_alarm_notification_id` INTEGER NOT NULL, `small_icon` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `big_text` TEXT NOT NULL, `auto_cancel` INTEGER NOT NULL, `first_button` TEXT NOT NULL, `second_button` TEXT NOT NULL)");
    }
}
