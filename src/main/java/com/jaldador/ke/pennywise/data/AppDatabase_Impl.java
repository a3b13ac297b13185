package com.jaldador.ke.pennywise.data;

import app.dao.PaymentDao;
import app.dao.PaymentDaoImpl;
import app.dao.TransactionDao;
import app.dao.TransactionDaoImpl;

import androidx.room.DatabaseConfiguration;
import persistence.SchemaOpenHelper;
import persistence.TableTracker;

import schema.TableSchema;

import sqlite.SqlConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 1 with two tables, transactions and payments.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * These are volatile for double-checked locking, so each DAO is created at most once per
     * database instance.
     */
    private volatile TransactionDao _transactionDao;

    private volatile PaymentDao _paymentDao;

    @Override
    public TransactionDao getTransactionDao() {
        if (_transactionDao != null) {
            return _transactionDao;
        } else {
            // Re-checked under the lock because another thread may have created the DAO between
            // the first read and acquiring the lock.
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
    protected TableTracker createTableTracker() {
        // There are no shadow tables or views. The tracked names must match the CREATE TABLE
        // statements exactly.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new TableTracker(this, _shadowTablesMap, _viewTables, "transactions","payments");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The first string passed after the delegate must equal the identity hash inserted into
        // room_master_table below; the two are kept in step.
        final SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new SchemaOpenHelper.SchemaDelegate(1) {
            @Override
            public void createAllTables(final SqlConnection db) {
                // Every column is NOT NULL. Names and types must match validateSchema exactly, or
                // opening fails validation.
                db.execSql("CREATE TABLE IF NOT EXISTS `transactions` (`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionDate` INTEGER NOT NULL, `personName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `amount` REAL NOT NULL, `note` TEXT NOT NULL, `payDate` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `balance` REAL NOT NULL, `type` TEXT NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `reminderTitle` TEXT NOT NULL, `reminderContent` TEXT NOT NULL, `reminderDate` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `reminderStatus` TEXT NOT NULL)");
                db.execSql("CREATE TABLE IF NOT EXISTS `payments` (`paymentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `paymentDate` INTEGER NOT NULL, `description` TEXT NOT NULL, `note` TEXT NOT NULL, `amountPaid` REAL NOT NULL)");
                // A single row with id 42 holds the identity hash; INSERT OR REPLACE keeps it to
                // one row.
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf868c712d751f2c7df262a916e77d4d')");
            }

            @Override
            public void dropAllTables(final SqlConnection db) {
                // All data is lost here. Callbacks are told only after both tables are gone.
                db.execSql("DROP TABLE IF EXISTS `transactions`");
                db.execSql("DROP TABLE IF EXISTS `payments`");
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SqlConnection db) {
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SqlConnection db) {
                // The connection is stored and the tracker initialised before callbacks run, so
                // callbacks already see a ready database.
                database = db;
                initTableTracker(db);
                if (callbacks != null) {
                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                        callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void beforeMigration(final SqlConnection db) {
            }

            @Override
            public void afterMigration(final SqlConnection db) {
                // This runs after every migration.
                schema.SchemaUtils.dropFtsSyncTriggers(db);
            }

            @Override
            public SchemaOpenHelper.Result validateSchema(final SqlConnection db) {
                // These are the expected columns; the capacity of 17 equals the column count.
                // transactionId is the only column with a nonzero fourth argument, matching its
                // PRIMARY KEY.
                final HashMap<String, TableSchema.Column> _columnsTransactions = new HashMap<String, TableSchema.Column>(17);
                _columnsTransactions.put("transactionId", new TableSchema.Column("transactionId", "INTEGER", true, 1, null, 1));
                _columnsTransactions.put("transactionDate", new TableSchema.Column("transactionDate", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("personName", new TableSchema.Column("personName", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("phoneNumber", new TableSchema.Column("phoneNumber", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("amount", new TableSchema.Column("amount", "REAL", true, 0, null, 1));
                _columnsTransactions.put("note", new TableSchema.Column("note", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("payDate", new TableSchema.Column("payDate", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("paid", new TableSchema.Column("paid", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("balance", new TableSchema.Column("balance", "REAL", true, 0, null, 1));
                _columnsTransactions.put("type", new TableSchema.Column("type", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("currency", new TableSchema.Column("currency", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("status", new TableSchema.Column("status", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("reminderTitle", new TableSchema.Column("reminderTitle", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("reminderContent", new TableSchema.Column("reminderContent", "TEXT", true, 0, null, 1));
                _columnsTransactions.put("reminderDate", new TableSchema.Column("reminderDate", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("alarmId", new TableSchema.Column("alarmId", "INTEGER", true, 0, null, 1));
                _columnsTransactions.put("reminderStatus", new TableSchema.Column("reminderStatus", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysTransactions = new HashSet(0);
                final HashSet _indicesTransactions = new HashSet(0);
                final TableSchema _infoTransactions = new TableSchema("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
                final TableSchema _existingTransactions = TableSchema.read(db, "transactions");
                // The first mismatch returns at once, so payments is not checked when transactions
                // fails. The message lists the expected and found schemas.
                if (!_infoTransactions.equals(_existingTransactions)) {
                    return new SchemaOpenHelper.Result(false, "transactions(com.jaldador.ke.pennywise.domain.entity.Transaction).\n"
                            + " Expected:\n" + _infoTransactions + "\n"
                            + " Found:\n" + _existingTransactions);
                }
                final HashMap<String, TableSchema.Column> _columnsPayments = new HashMap<String, TableSchema.Column>(6);
                _columnsPayments.put("paymentId", new TableSchema.Column("paymentId", "INTEGER", true, 1, null, 1));
                _columnsPayments.put("transactionId", new TableSchema.Column("transactionId", "INTEGER", true, 0, null, 1));
                _columnsPayments.put("paymentDate", new TableSchema.Column("paymentDate", "INTEGER", true, 0, null, 1));
                _columnsPayments.put("description", new TableSchema.Column("description", "TEXT", true, 0, null, 1));
                _columnsPayments.put("note", new TableSchema.Column("note", "TEXT", true, 0, null, 1));
                _columnsPayments.put("amountPaid", new TableSchema.Column("amountPaid", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysPayments = new HashSet(0);
                final HashSet _indicesPayments = new HashSet(0);
                final TableSchema _infoPayments = new TableSchema("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
                final TableSchema _existingPayments = TableSchema.read(db, "payments");
                if (!_infoPayments.equals(_existingPayments)) {
                    return new SchemaOpenHelper.Result(false, "payments(com.jaldador.ke.pennywise.domain.entity.Payment).\n"
                            + " Expected:\n" + _infoPayments + "\n"
                            + " Found:\n" + _existingPayments);
                }
                // Passes only when both tables match their expected shape.
                return new SchemaOpenHelper.Result(true, null);
            }
        }, "bf868c712d751f2c7df262a916e77d4d", "edcff6555e3f9141db0d3d57e4b550e2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The file name comes from config, and the helper is built by the configured factory.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(
            final Map autoMigrationSpecs) {
        // There are no automatic migrations and no specs are required.
        return Arrays.asList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Converter requirements are listed per DAO interface.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TransactionDao.class, TransactionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PaymentDao.class, PaymentDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
