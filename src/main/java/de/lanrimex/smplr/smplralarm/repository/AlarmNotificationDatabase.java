/*
 * Keeps a single Room database for alarms, notification channels and notifications. It is built on
 * the first call to the companion's getDatabase and cached in a volatile static field, which is
 * read and written through getInstance and setInstance. Callers get the three DAOs from that
 * instance, and Room supplies the concrete subclass that implements the abstract getters.
 */
package de.lanrimex.smplr.smplralarm.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.Room;

import d1.w_2;

import app.alarm.dao.AlarmNotificationDao;
import app.alarm.dao.ChannelDao;
import app.alarm.dao.NotificationDao;

import migration.FirstMigration;
import migration.SecondMigration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("RestrictedApi")
public abstract class AlarmNotificationDatabase extends w_2 {

    public abstract AlarmNotificationDao getAlarmDao();
    public abstract ChannelDao getChannelDao();
    public abstract NotificationDao getNotificationDao();

    /**
     * Volatile, so a reference written under the companion lock is visible to threads that call
     * getInstance without taking the lock.
     */
    private static volatile AlarmNotificationDatabase INSTANCE;

    public static final AlarmNotificationDatabase getInstance() {
        return INSTANCE;
    }
    /**
     * Replaces the cache without taking the lock; setting null makes the next getDatabase call
     * build a fresh instance.
     */
    public static final void setInstance(AlarmNotificationDatabase o) {
        INSTANCE = o;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        // Lazily builds the single database instance
        public final AlarmNotificationDatabase getDatabase(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            AlarmNotificationDatabase instance;
            // Locks the one Companion object, so two threads that arrive while the cache is empty
            // cannot both build a database.
            synchronized (this) {
                instance = getInstance();
                if (instance == null) {
                    // The application context outlives any Activity passed in, so the cached
                    // instance does not keep a short-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

                    // Both migrations are registered before build() runs. The file name
                    // "db_smplr_alarm" decides which file is opened, so renaming it starts from an
                    // empty file.
                    instance = Room.databaseBuilder(applicationContext, AlarmNotificationDatabase.class, "db_smplr_alarm").addMigrations(FirstMigration.create(), SecondMigration.create()).build();

                    setInstance(instance);
                }
            }

            return instance;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only lets the static Companion field
         * create the sole instance.
         */
        public Companion(DefaultConstructorMarker o) {
            this();
        }
    }
}
