/*
 * Concrete database that creates the two-table SQLite schema, checks an existing file against that
 * schema on open, and lazily hands out one DAO instance per type. createOpenHelper wires in a
 * delegate whose callbacks create or drop the transactions and payments tables, pass lifecycle
 * events on to the registered callbacks, and validate each table's columns. The invalidation
 * tracker watches the same two tables, and each DAO's required type converters are reported by DAO
 * class. No auto migrations or migration specs are declared, and the schema version is 1.
 */
package com.jaldador.ke.pennywise.data;

import app.dao.PaymentDao;
import app.dao.PaymentDaoImpl;
import app.dao.TransactionDao;
import app.dao.TransactionDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile makes sure the unsynchronized first read in the getter sees a fully built DAO once
     * another thread has published it.
     */
    private volatile TransactionDao _transactionDao;

    private volatile PaymentDao _paymentDao;

    @Override
    public TransactionDao getTransactionDao() {
        // This is double-checked locking: the fast path skips the lock once the DAO exists, and
        // the second null check under the lock stops two threads from each building one. Every
        // caller then shares the single instance.
        if (_transactionDao != null) {
            return _transactionDao;
        } else {
            synchronized (this) {
                if(_transactionDao == null) {
                    _transactionDao = new TransactionDaoImpl(this);
                }
                return _transactionDao;
            }
        }
    }

    @Override
    public PaymentDao getPaymentDao() {
        // This uses the same double-checked pattern as getTransactionDao and also locks on this.
        if (_paymentDao != null) {
            return _paymentDao;
        } else {
            synchronized (this) {
                if(_paymentDao == null) {
                    _paymentDao = new PaymentDaoImpl(this);
                }
                return _paymentDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only transactions and
        // payments are observed. A new table must be added to this list to fire change
        // notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transactions","payments");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 given to the delegate is the schema version. The first hash string passed after
        // the delegate is the same value that createAllTables writes into room_master_table, so
        // the two must stay equal.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Every column is NOT NULL. Names and types must match onValidateSchema exactly, or
                // opening fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionDate` INTEGER NOT NULL, `personName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `amount` REAL NOT NULL, `note` TEXT NOT NULL, `payDate` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `balance` REAL NOT NULL, `type` TEXT NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `reminderTitle` TEXT NOT NULL, `reminderContent` TEXT NOT NULL, `reminderDate` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `reminderStatus` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`paymentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `paymentDate` INTEGER NOT NULL, `description` TEXT NOT NULL, `note` TEXT NOT NULL, `amountPaid` REAL NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is kept in a single row with the fixed id 42, and INSERT OR
                // REPLACE keeps that row unique when it is rewritten.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf868c712d751f2c7df262a916e77d4d')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Both tables are dropped before the callbacks hear of the destructive migration,
                // so onDestructiveMigration sees the emptied schema.
                db.execSQL("DROP TABLE IF EXISTS `transactions`");
                db.execSQL("DROP TABLE IF EXISTS `payments`");
                // mCallbacks is inherited and may be null when no callbacks were registered, which
                // is why each hook checks it.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before the
                // callbacks run, so both can use the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                // After a migration, any leftover FTS sync triggers are removed.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each Column gives the column name, type, not-null flag, primary-key position (1
                // for the id, 0 otherwise) and no default value. TableInfo.equals compares the
                // expected table against what TableInfo.read finds in the file.
                final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(17);
                _columnsTransactions.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 1, null, 1));
                _columnsTransactions.put("transactionDate", new TableInfo.Column("transactionDate", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("personName", new TableInfo.Column("personName", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                _columnsTransactions.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("payDate", new TableInfo.Column("payDate", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, 1));
                _columnsTransactions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("reminderTitle", new TableInfo.Column("reminderTitle", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("reminderContent", new TableInfo.Column("reminderContent", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("reminderStatus", new TableInfo.Column("reminderStatus", "TEXT", true, 0, null, 1));
                // There are no foreign keys or indices, so payments.transactionId is a plain
                // INTEGER column with no constraint linking it to transactions.
                final HashSet _foreignKeysTransactions = new HashSet(0);
                final HashSet _indicesTransactions = new HashSet(0);
                final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
                final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
                // A mismatch returns a failed result that carries both the expected and the found
                // table descriptions, and the payments check is then skipped. Validation passes
                // only when both tables match.
                if (!_infoTransactions.equals(_existingTransactions)) {
                    return new RoomOpenHelper.ValidationResult(false, "transactions(com.jaldador.ke.pennywise.domain.entity.Transaction).\n"
                            + " Expected:\n" + _infoTransactions + "\n"
                            + " Found:\n" + _existingTransactions);
                }
                final HashMap<String, TableInfo.Column> _columnsPayments = new HashMap<String, TableInfo.Column>(6);
                _columnsPayments.put("paymentId", new TableInfo.Column("paymentId", "INTEGER", true, 1, null, 1));
                _columnsPayments.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0, null, 1));
                _columnsPayments.put("paymentDate", new TableInfo.Column("paymentDate", "INTEGER", true, 0, null, 1));
                _columnsPayments.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsPayments.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                _columnsPayments.put("amountPaid", new TableInfo.Column("amountPaid", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysPayments = new HashSet(0);
                final HashSet _indicesPayments = new HashSet(0);
                final TableInfo _infoPayments = new TableInfo("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
                final TableInfo _existingPayments = TableInfo.read(db, "payments");
                if (!_infoPayments.equals(_existingPayments)) {
                    return new RoomOpenHelper.ValidationResult(false, "payments(com.jaldador.ke.pennywise.domain.entity.Payment).\n"
                            + " Expected:\n" + _infoPayments + "\n"
                            + " Found:\n" + _existingPayments);
                }
                // Only reached when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bf868c712d751f2c7df262a916e77d4d", "edcff6555e3f9141db0d3d57e4b550e2");
        // The file name and the open-helper factory both come from the caller's configuration, and
        // the RoomOpenHelper above handles the create, migrate and open events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(
            final Map autoMigrationSpecs) {
        // An empty list, since no automatic migrations are defined.
        return Arrays.asList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports as required,
        // so the converters can be matched by DAO type.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TransactionDao.class, TransactionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PaymentDao.class, PaymentDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
