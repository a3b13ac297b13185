/*
 * Backs the notification DAO with Room. Every write runs as a suspending call inside one
 * transaction, and getById runs a read that can be cancelled. Insert and update share one binding
 * order for the nine columns, so the SQL column lists and bindAll must stay in step. Statements
 * are created once per database and reused; the delete-by-alarm statement is acquired and released
 * around each use.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.dao.NotificationDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import xb.Notification2;

/**
 * Reads and writes notification_table. A full_screen_intent_id of 0 goes in as NULL, so a new
 * notification gets the next id; deleteById, like the other alarm tables, removes the rows of
 * the alarm with the given id.
 */
public final class NotificationDaoImpl extends NotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Notification2> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Notification2> __deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<Notification2> __updateAdapter;
    private final SharedSQLiteStatement __deleteById;

    public NotificationDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<Notification2>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR REPLACE, an entity whose nonzero id matches an existing row deletes that
                // row and writes the new one. insertAndReturnId then returns that id; an entity
                // with id 0 gets a fresh one back.
                return "INSERT OR REPLACE INTO `notification_table` (`full_screen_intent_id`,`fk_alarm_notification_id`,`small_icon`,`title`,`message`,`big_text`,`auto_cancel`,`first_button`,`second_button`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final Notification2 entity) {
                bindAll(statement, entity);
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Notification2>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `notification_table` WHERE `full_screen_intent_id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final Notification2 entity) {
                // Deletion matches on the id alone; the entity's other fields play no part.
                statement.bindLong(1, entity.getFullScreenIntentId());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<Notification2>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a conflict on a unique column remove the clashing row instead
                // of failing the update.
                return "UPDATE OR REPLACE `notification_table` SET `full_screen_intent_id` = ?,`fk_alarm_notification_id` = ?,`small_icon` = ?,`title` = ?,`message` = ?,`big_text` = ?,`auto_cancel` = ?,`first_button` = ?,`second_button` = ? WHERE `full_screen_intent_id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final Notification2 entity) {
                bindAll(statement, entity);
                // Placeholder 10 is the WHERE id. bindAll binds the same id as placeholder 1, so
                // an update never moves a row to another id.
                statement.bindLong(10, entity.getFullScreenIntentId());
            }
        };
        this.__deleteById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // This matches the alarm foreign key, not full_screen_intent_id as the delete
                // adapter does, so one call removes every notification of an alarm.
                return "DELETE FROM notification_table WHERE fk_alarm_notification_id = ?";
            }
        };
    }

    /**
     * Binds the nine columns in the order the insert and update SQL list them; auto_cancel is
     * stored as 1 or 0, and getById reads any nonzero value back as true.
     */
    private static void bindAll(final SupportSQLiteStatement statement, final Notification2 entity) {
        statement.bindLong(1, entity.getFullScreenIntentId());
        statement.bindLong(2, entity.getFkAlarmNotificationId());
        statement.bindLong(3, entity.getSmallIcon());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getMessage());
        statement.bindString(6, entity.getBigText());
        statement.bindLong(7, entity.getAutoCancel() ? 1 : 0);
        statement.bindString(8, entity.getFirstButton());
        statement.bindString(9, entity.getSecondButton());
    }

    /**
     * Runs work as a suspending call inside a transaction. On success the transaction is marked
     * successful before it ends, so it commits. If work throws, endTransaction rolls it back and
     * the exception reaches the caller. As with any suspend call made from Java, the returned
     * Object is either the result or the coroutine suspension marker.
     */
    private <T> Object inTransaction(final Callable<T> work, final Continuation<? super T> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                final T result = work.call();
                __db.setTransactionSuccessful();
                return result;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object insert(final Object data, final Continuation continuation) {
        // The result is the long row id, boxed: either the newly assigned id or the replaced row's
        // id.
        return inTransaction(() -> __insertionAdapter.insertAndReturnId((Notification2) data), continuation);
    }

    @Override
    public Object update(final Object data, final Continuation continuation) {
        return inTransaction(() -> {
            // handle runs the update for this entity's id; if no row matches, nothing changes and
            // no error is raised.
            __updateAdapter.handle((Notification2) data);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object delete(final Object data, final Continuation continuation) {
        return inTransaction(() -> {
            __deletionAdapter.handle((Notification2) data);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteById(final int id, final Continuation<? super Unit> continuation) {
        return inTransaction(() -> {
            final SupportSQLiteStatement statement = __deleteById.acquire();
            try {
                statement.bindLong(1, id);
                // The count of deleted rows is dropped, so an alarm with no notifications
                // completes normally.
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            } finally {
                // Releasing in finally hands the shared statement back for reuse even when the
                // delete throws.
                __deleteById.release(statement);
            }
        }, continuation);
    }

    /** The notifications of the alarm with this id. */
    @Override
    public Object getById(final int id, final Continuation continuation) {
        // A pooled query with one argument slot; the finally below releases it back to the pool
        // once the cursor has been read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification_table WHERE fk_alarm_notification_id = ?", 1);
        query.bindLong(1, id);
        // false marks this as a plain read outside a transaction, and the cancellation signal lets
        // a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            try (Cursor cursor = DBUtil.query(__db, query, false, null)) {
                final List<Notification2> result = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // Columns are read by position, so SELECT * must return them in the order the
                    // insert lists them: id, alarm id, icon, title, message, big text, auto
                    // cancel, first button, second button.
                    result.add(new Notification2(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3),
                            cursor.getString(4), cursor.getString(5), cursor.getInt(6) != 0, cursor.getString(7), cursor.getString(8)));
                }
                // When no rows match, the result is an empty list, not null.
                return result;
            } finally {
                query.release();
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }
}
