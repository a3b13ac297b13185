/*
 * Implements the database on Room. createOpenHelper gives Room a delegate that creates three
 * tables plus Room's master table at schema version 3, forwards create, open and
 * destructive-migration events to the registered callbacks, and checks each table's columns
 * against what SQLite reports. The invalidation tracker watches the same three tables, and each
 * DAO getter creates its DAO once and then reuses it. The CREATE statements, the identity hash
 * stored in room_master_table and the expected TableInfo maps describe one schema, so a change to
 * any of them must be made in all of them or opening fails validation.
 */
package de.lanrimex.smplr.smplralarm.repository;

import app.alarm.dao.AlarmNotificationDao;
import app.alarm.dao.AlarmNotificationDaoImpl;
import app.alarm.dao.ChannelDao;
import app.alarm.dao.ChannelDaoImpl;
import app.alarm.dao.NotificationDao;
import dao.NotificationDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmNotificationDatabase_Impl extends AlarmNotificationDatabase {
   /**
    * Each DAO field stays null until its getter first runs, and it is volatile so the unlocked
    * fast-path read sees a fully built object.
    */
   private volatile AlarmNotificationDao alarmDao;
   private volatile NotificationDao notificationDao;
   private volatile ChannelDao channelDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration db) {
      // The 3 is the schema version; opening a file with a lower version makes Room apply the
      // registered migrations up to it. The two strings passed after the delegate are the identity
      // hash, which must equal the one inserted into room_master_table, and the legacy hash that
      // Room also accepts.
      RoomOpenHelper _openCallback = new RoomOpenHelper(db, new RoomOpenHelper.Delegate(3) {
         public void createAllTables(SupportSQLiteDatabase _db) {
            // Only alarm_notification_id lacks AUTOINCREMENT. The other two tables refer to an
            // alarm through fk_alarm_notification_id, but no FOREIGN KEY clause links them, so
            // deleting an alarm row leaves its channel and notification rows in place.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_notification_table` (`alarm_notification_id` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `min` INTEGER NOT NULL, `alarm_date` INTEGER NOT NULL, `week_days` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `info_pairs` TEXT NOT NULL, PRIMARY KEY(`alarm_notification_id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_channel_table` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fk_alarm_notification_id` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `show_badge` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`full_screen_intent_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fk_alarm_notification_id` INTEGER NOT NULL, `small_icon` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `big_text` TEXT NOT NULL, `auto_cancel` INTEGER NOT NULL, `first_button` TEXT NOT NULL, `second_button` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 keeps a single row, and OR REPLACE lets a rerun overwrite that row
            // instead of failing on the primary key.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c1378320583d80bbf340a1765c582de')");
         }

         // Drops only the entity tables; room_master_table survives, and its row is replaced when
         // createAllTables runs again.
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Drops all three tables first, then notifies the registered callbacks. The list may
            // be null when no callbacks were added, so every hook checks it.
            _db.execSQL("DROP TABLE IF EXISTS `alarm_notification_table`");
            _db.execSQL("DROP TABLE IF EXISTS `notification_channel_table`");
            _db.execSQL("DROP TABLE IF EXISTS `notification_table`");
            if (AlarmNotificationDatabase_Impl.this.mCallbacks != null) {
               int _size = AlarmNotificationDatabase_Impl.this.mCallbacks.size();

               // The size is read once before the loop, so callbacks added while it runs are not
               // called this time.
               for(int _i = 0; _i < _size; ++_i) {
                  AlarmNotificationDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
               }
            }

         }

         // Runs on a newly created file after the tables exist, and only forwards the event.
         public void onCreate(SupportSQLiteDatabase _db) {
            if (AlarmNotificationDatabase_Impl.this.mCallbacks != null) {
               int _size = AlarmNotificationDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  AlarmNotificationDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
               }
            }

         }

         public void onOpen(SupportSQLiteDatabase _db) {
            // The open handle is stored before the tracker and the callbacks run, so they already see
            // it as the current database.
            AlarmNotificationDatabase_Impl.this.mDatabase = _db;
            // Sets up the tracker on this handle before any callback code can touch the database.
            AlarmNotificationDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (AlarmNotificationDatabase_Impl.this.mCallbacks != null) {
               int _size = AlarmNotificationDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  AlarmNotificationDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }

         }

         // No work is needed before migrations run.
         public void onPreMigrate(SupportSQLiteDatabase _db) {
         }

         public void onPostMigrate(SupportSQLiteDatabase _db) {
            // No FTS table is declared here, so this only affects FTS sync triggers that are
            // already in the file.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         // Checks the tables in a fixed order and returns at the first mismatch, so the message
         // names only that table. Each Column gives the name, SQL type, not-null flag, primary-key
         // position (1 for the key column, 0 otherwise), default value and how it was created. For
         // example, if a migration left min nullable, the stored column reports notNull false,
         // equals fails, and the result is invalid with the expected and found descriptions.
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Sized for the seven columns created for this table.
            Map _columnsAlarmNotificationTable = new HashMap(7);
            _columnsAlarmNotificationTable.put("alarm_notification_id", new TableInfo.Column("alarm_notification_id", "INTEGER", true, 1, null, 1));
            _columnsAlarmNotificationTable.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, 1));
            _columnsAlarmNotificationTable.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, 1));
            _columnsAlarmNotificationTable.put("alarm_date", new TableInfo.Column("alarm_date", "INTEGER", true, 0, null, 1));
            _columnsAlarmNotificationTable.put("week_days", new TableInfo.Column("week_days", "TEXT", true, 0, null, 1));
            _columnsAlarmNotificationTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
            _columnsAlarmNotificationTable.put("info_pairs", new TableInfo.Column("info_pairs", "TEXT", true, 0, null, 1));
            // The foreign-key and index sets are empty, so an index or constraint added in SQL
            // without matching entries here makes validation fail.
            Set _foreignKeysAlarmNotificationTable = new HashSet(0);
            Set _indicesAlarmNotificationTable = new HashSet(0);
            TableInfo _infoAlarmNotificationTable = new TableInfo("alarm_notification_table", _columnsAlarmNotificationTable, _foreignKeysAlarmNotificationTable, _indicesAlarmNotificationTable);
            // Reads the columns, foreign keys and indices that SQLite actually holds for the
            // table.
            TableInfo _existingAlarmNotificationTable = TableInfo.read(_db, "alarm_notification_table");
            if (!_infoAlarmNotificationTable.equals(_existingAlarmNotificationTable)) {
               // The message names the entity class, so a mismatch can be traced to its Java
               // model.
               return new RoomOpenHelper.ValidationResult(false, "alarm_notification_table(de.lanrimex.smplr.smplralarm.repository.entity.AlarmNotificationEntity).\n Expected:\n" + _infoAlarmNotificationTable + "\n" + " Found:\n" + _existingAlarmNotificationTable);
            } else {
               // Sized for the six columns of the channel table.
               Map _columnsNotificationChannelTable = new HashMap(6);
               _columnsNotificationChannelTable.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, 1));
               _columnsNotificationChannelTable.put("fk_alarm_notification_id", new TableInfo.Column("fk_alarm_notification_id", "INTEGER", true, 0, null, 1));
               _columnsNotificationChannelTable.put("importance", new TableInfo.Column("importance", "INTEGER", true, 0, null, 1));
               _columnsNotificationChannelTable.put("show_badge", new TableInfo.Column("show_badge", "INTEGER", true, 0, null, 1));
               _columnsNotificationChannelTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
               _columnsNotificationChannelTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
               Set _foreignKeysNotificationChannelTable = new HashSet(0);
               Set _indicesNotificationChannelTable = new HashSet(0);
               TableInfo _infoNotificationChannelTable = new TableInfo("notification_channel_table", _columnsNotificationChannelTable, _foreignKeysNotificationChannelTable, _indicesNotificationChannelTable);
               TableInfo _existingNotificationChannelTable = TableInfo.read(_db, "notification_channel_table");
               if (!_infoNotificationChannelTable.equals(_existingNotificationChannelTable)) {
                  return new RoomOpenHelper.ValidationResult(false, "notification_channel_table(de.lanrimex.smplr.smplralarm.repository.entity.NotificationChannelEntity).\n Expected:\n" + _infoNotificationChannelTable + "\n" + " Found:\n" + _existingNotificationChannelTable);
               } else {
                  // Sized for the nine notification columns.
                  Map _columnsNotificationTable = new HashMap(9);
                  _columnsNotificationTable.put("full_screen_intent_id", new TableInfo.Column("full_screen_intent_id", "INTEGER", true, 1, null, 1));
                  _columnsNotificationTable.put("fk_alarm_notification_id", new TableInfo.Column("fk_alarm_notification_id", "INTEGER", true, 0, null, 1));
                  _columnsNotificationTable.put("small_icon", new TableInfo.Column("small_icon", "INTEGER", true, 0, null, 1));
                  _columnsNotificationTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                  _columnsNotificationTable.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                  _columnsNotificationTable.put("big_text", new TableInfo.Column("big_text", "TEXT", true, 0, null, 1));
                  _columnsNotificationTable.put("auto_cancel", new TableInfo.Column("auto_cancel", "INTEGER", true, 0, null, 1));
                  _columnsNotificationTable.put("first_button", new TableInfo.Column("first_button", "TEXT", true, 0, null, 1));
                  _columnsNotificationTable.put("second_button", new TableInfo.Column("second_button", "TEXT", true, 0, null, 1));
                  Set _foreignKeysNotificationTable = new HashSet(0);
                  Set _indicesNotificationTable = new HashSet(0);
                  TableInfo _infoNotificationTable = new TableInfo("notification_table", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
                  TableInfo _existingNotificationTable = TableInfo.read(_db, "notification_table");
                  // The result is valid only when all three tables have matched.
                  return !_infoNotificationTable.equals(_existingNotificationTable) ? new RoomOpenHelper.ValidationResult(false, "notification_table(de.lanrimex.smplr.smplralarm.repository.entity.NotificationEntity).\n Expected:\n" + _infoNotificationTable + "\n" + " Found:\n" + _existingNotificationTable) : new RoomOpenHelper.ValidationResult(true, null);
               }
            }
         }
      }, "4c1378320583d80bbf340a1765c582de", "0a81b67ccd91e46af0db27cd5f5f8573");
      // Uses the file name from Room's configuration, which the builder sets to db_smplr_alarm,
      // and attaches the delegate. The factory builds the helper, and the hooks above run when the
      // file is first opened.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(db.context).name(db.name).callback(_openCallback).build();
      return db.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because no FTS shadow tables or views exist. A table left out of the
      // list below would not notify observers when it changes.
      Map _shadowTablesMap = new HashMap(0);
      Map _viewTables = new HashMap(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm_notification_table", "notification_channel_table", "notification_table");
   }

   @Override
   protected Map getRequiredTypeConverters() {
      // Maps each DAO interface to the list from its implementation's emptyList(), which Room
      // reads as the type converters that DAO requires.
      Map _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(AlarmNotificationDao.class, AlarmNotificationDaoImpl.emptyList());
      _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.emptyList());
      _typeConvertersMap.put(ChannelDao.class, ChannelDaoImpl.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public Set getRequiredAutoMigrationSpecs() {
      // Empty because there are no auto-migration specs; schema changes rely on the manual
      // migrations passed to the builder.
      Set _autoMigrationSpecsSet = new HashSet();
      return _autoMigrationSpecsSet;
   }

   @Override
   public List getAutoMigrations(Map autoMigrationSpecsMap) {
      // There are no auto-migrations, so version upgrades depend on those manual migrations alone.
      return Arrays.asList(new Migration[0]);
   }

   /**
    * Double-checked locking: the unlocked read returns quickly once the DAO exists, and the second
    * check under the lock stops two threads from each creating one.
    */
   @Override
   public AlarmNotificationDao getAlarmDao() {
      if (this.alarmDao != null) {
         return this.alarmDao;
      }
      synchronized(this) {
         if (this.alarmDao == null) {
            this.alarmDao = new AlarmNotificationDaoImpl(this);
         }
         return this.alarmDao;
      }
   }

   @Override
   public ChannelDao getChannelDao() {
      if (this.channelDao != null) {
         return this.channelDao;
      }
      synchronized(this) {
         if (this.channelDao == null) {
            this.channelDao = new ChannelDaoImpl(this);
         }
         return this.channelDao;
      }
   }

   @Override
   public NotificationDao getNotificationDao() {
      if (this.notificationDao != null) {
         return this.notificationDao;
      }
      synchronized(this) {
         if (this.notificationDao == null) {
            this.notificationDao = new NotificationDaoImpl(this);
         }
         return this.notificationDao;
      }
   }
}
