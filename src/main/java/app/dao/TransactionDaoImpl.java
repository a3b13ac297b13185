/*
 * Maps Transaction and PaymentEntity objects to and from the transactions and payments tables
 * using fixed SQL strings. The constructor builds four statement adapters, three for Transaction
 * and one for PaymentEntity. Each adapter pairs an SQL string returned by e() with an i() that
 * binds entity fields by position. The Continuation-taking write methods each hand one adapter
 * call to d1.f_2.c, placed between __db.e(), D() and i(). The readers turn cursor rows back into
 * Transaction objects column by column, using the private enum converters. getAllTransactions and
 * observeTransaction also attach payments: a first cursor pass collects ids,
 * __fetchRelationshippaymentsAspaymentEntity fills their lists, and a second pass builds
 * TransactionWithPayments objects.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabaseKt;

import d1.a0_2;
import d1.j_2;
import d1.k_2;
import d1.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import model.PaymentEntity;
import model.ReminderStatus;
import model.Transaction;
import model.TransactionWithPayments;
import model.TransactionStatus;
import model.TransactionType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDaoImpl implements TransactionDao {
  // Database handle shared by all four adapters and every query here; the write paths and the
  // payment-joining reads call its e(), D() and i() in that fixed order around their work.
  private final w_2 __db;

  // Binds all 17 transaction columns for INSERT OR REPLACE; insert() returns this adapter's k()
  // result to its caller as the Long.
  private final k_2<Transaction> __insertionAdapterOfTransaction;

  // Used only by insertPayment; it binds the six payment columns in the order of the payments
  // column list.
  private final k_2<PaymentEntity> __insertionAdapterOfPaymentEntity;

  // Binds only the key, so a delete matches by transactionId alone and no other field of the
  // passed Transaction affects which row goes.
  private final j_2<Transaction> __deletionAdapterOfTransaction;

  // Binds 18 arguments: the 17 column values in insert order, followed by the transactionId again
  // for the WHERE clause.
  private final j_2<Transaction> __updateAdapterOfTransaction;

  // Creates the four adapters once per DAO. Each anonymous subclass keeps its SQL in e() and its
  // positional binding in i(), so the indexes used in i() have to stay aligned with the column
  // list of the matching SQL string.
  public TransactionDaoImpl(@NonNull final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new k_2<Transaction>(__db) {
      @Override
      @NonNull
      public String e() {
        // nullif(?, 0) turns a transactionId of 0 into NULL in the inserted row, so an object
        // built with id 0 does not store 0 as its key. Under INSERT OR REPLACE, a row that clashes
        // with an existing row on a unique column replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `transactions` (`transactionId`,`transactionDate`,`personName`,`phoneNumber`,`amount`,`note`,`payDate`,`paid`,`balance`,`type`,`currency`,`status`,`reminderTitle`,`reminderContent`,`reminderDate`,`alarmId`,`reminderStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(@NonNull final h1.k_2 statement, final Transaction entity) {
        // Index 1 feeds the nullif placeholder, so 0 here means no key; indexes then run up to 17
        // in the same order as the column list in e().
        statement.q0(1, entity.getTransactionId());
        statement.q0(2, entity.getTransactionDate());
        // Each nullable text field follows this pattern: a null value takes the M(index) branch,
        // and any other value goes to z(index, text) at the same index.
        if (entity.getPersonName() == null) {
          statement.M(3);
        } else {
          statement.z(3, entity.getPersonName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.M(4);
        } else {
          statement.z(4, entity.getPhoneNumber());
        }
        // amount here and balance at index 9 go through P, while the id, date, paid and alarm
        // values go through q0.
        statement.P(5, entity.getAmount());
        if (entity.getNote() == null) {
          statement.M(6);
        } else {
          statement.z(6, entity.getNote());
        }
        statement.q0(7, entity.getPayDate());
        // paid is stored as the integer 1 or 0; the readers below treat any nonzero stored value
        // as true when they rebuild the object.
        final int _tmp = entity.isPaid() ? 1 : 0;
        statement.q0(8, _tmp);
        statement.P(9, entity.getBalance());
        // Enums are stored by constant name, e.g. LENDING becomes the text LENDING; a null type
        // gives a null string, which takes the M branch like the other nullable fields.
        final String _tmp_1 = __TransactionType_enumToString(entity.getType());
        if (_tmp_1 == null) {
          statement.M(10);
        } else {
          statement.z(10, _tmp_1);
        }
        if (entity.getCurrency() == null) {
          statement.M(11);
        } else {
          statement.z(11, entity.getCurrency());
        }
        final String _tmp_2 = __TransactionStatus_enumToString(entity.getStatus());
        if (_tmp_2 == null) {
          statement.M(12);
        } else {
          statement.z(12, _tmp_2);
        }
        if (entity.getReminderTitle() == null) {
          statement.M(13);
        } else {
          statement.z(13, entity.getReminderTitle());
        }
        if (entity.getReminderContent() == null) {
          statement.M(14);
        } else {
          statement.z(14, entity.getReminderContent());
        }
        // reminderDate and alarmId go to q0 directly, with no null check before them.
        statement.q0(15, entity.getReminderDate());
        statement.q0(16, entity.getAlarmId());
        final String _tmp_3 = __ReminderStatus_enumToString(entity.getReminderStatus());
        if (_tmp_3 == null) {
          statement.M(17);
        } else {
          statement.z(17, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfPaymentEntity = new k_2<PaymentEntity>(__db) {
      @Override
      @NonNull
      public String e() {
        // Same nullif(?, 0) rule as the transaction insert: a paymentId of 0 is stored as NULL
        // rather than 0.
        return "INSERT OR REPLACE INTO `payments` (`paymentId`,`transactionId`,`paymentDate`,`description`,`note`,`amountPaid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(@NonNull final h1.k_2 statement, final PaymentEntity entity) {
        // Index 2 holds the owning transactionId; __fetchRelationshippaymentsAspaymentEntity later
        // groups payments into lists by this column.
        statement.q0(1, entity.getPaymentId());
        statement.q0(2, entity.getTransactionId());
        statement.q0(3, entity.getPaymentDate());
        if (entity.getDescription() == null) {
          statement.M(4);
        } else {
          statement.z(4, entity.getDescription());
        }
        if (entity.getNote() == null) {
          statement.M(5);
        } else {
          statement.z(5, entity.getNote());
        }
        // amountPaid goes through P, like the amount and balance of a transaction.
        statement.P(6, entity.getAmountPaid());
      }
    };
    this.__deletionAdapterOfTransaction = new j_2<Transaction>(__db) {
      @Override
      @NonNull
      public String e() {
        // A transactionId that matches no row makes this DELETE change nothing.
        return "DELETE FROM `transactions` WHERE `transactionId` = ?";
      }

      @Override
      public void i(@NonNull final h1.k_2 statement, final Transaction entity) {
        // The only placeholder in the DELETE, filled from the object's id.
        statement.q0(1, entity.getTransactionId());
      }
    };
    this.__updateAdapterOfTransaction = new j_2<Transaction>(__db) {
      @Override
      @NonNull
      public String e() {
        // UPDATE OR ABORT stops the statement if it would break a constraint. The WHERE argument
        // is the same transactionId that is bound first, so the key column is rewritten with its
        // current value and only the other 16 columns can change. If no row has that id, nothing
        // is updated.
        return "UPDATE OR ABORT `transactions` SET `transactionId` = ?,`transactionDate` = ?,`personName` = ?,`phoneNumber` = ?,`amount` = ?,`note` = ?,`payDate` = ?,`paid` = ?,`balance` = ?,`type` = ?,`currency` = ?,`status` = ?,`reminderTitle` = ?,`reminderContent` = ?,`reminderDate` = ?,`alarmId` = ?,`reminderStatus` = ? WHERE `transactionId` = ?";
      }

      @Override
      public void i(@NonNull final h1.k_2 statement, final Transaction entity) {
        // Indexes 1 to 17 use the same order and the same null handling as the insert binder, so
        // the two binders share one column layout.
        statement.q0(1, entity.getTransactionId());
        statement.q0(2, entity.getTransactionDate());
        if (entity.getPersonName() == null) {
          statement.M(3);
        } else {
          statement.z(3, entity.getPersonName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.M(4);
        } else {
          statement.z(4, entity.getPhoneNumber());
        }
        statement.P(5, entity.getAmount());
        if (entity.getNote() == null) {
          statement.M(6);
        } else {
          statement.z(6, entity.getNote());
        }
        statement.q0(7, entity.getPayDate());
        final int _tmp = entity.isPaid() ? 1 : 0;
        statement.q0(8, _tmp);
        statement.P(9, entity.getBalance());
        final String _tmp_1 = __TransactionType_enumToString(entity.getType());
        if (_tmp_1 == null) {
          statement.M(10);
        } else {
          statement.z(10, _tmp_1);
        }
        if (entity.getCurrency() == null) {
          statement.M(11);
        } else {
          statement.z(11, entity.getCurrency());
        }
        final String _tmp_2 = __TransactionStatus_enumToString(entity.getStatus());
        if (_tmp_2 == null) {
          statement.M(12);
        } else {
          statement.z(12, _tmp_2);
        }
        if (entity.getReminderTitle() == null) {
          statement.M(13);
        } else {
          statement.z(13, entity.getReminderTitle());
        }
        if (entity.getReminderContent() == null) {
          statement.M(14);
        } else {
          statement.z(14, entity.getReminderContent());
        }
        statement.q0(15, entity.getReminderDate());
        statement.q0(16, entity.getAlarmId());
        final String _tmp_3 = __ReminderStatus_enumToString(entity.getReminderStatus());
        if (_tmp_3 == null) {
          statement.M(17);
        } else {
          statement.z(17, _tmp_3);
        }
        // Index 18 fills the WHERE placeholder. Without it that parameter would stay unbound,
        // SQLite would compare transactionId with NULL, and no row would match.
        statement.q0(18, entity.getTransactionId());
      }
    };
  }

  // Runs the insert through d1.f_2.c with the flag true, and resumes the caller's continuation
  // with the Long from the adapter's k call.
  @Override
  public Object insert(final Transaction transaction, final kotlin.coroutines.Continuation<? super Long> continuation) {
    return d1.f_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // e() comes before the try, so i() in the finally only runs once e() has returned. D()
        // sits after the adapter call, so it is skipped when the insert throws.
        __db.e();
        try {
          final Long _result = __insertionAdapterOfTransaction.k(transaction);
          __db.D();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  // Writes one payment row inside the same e()/D()/i() bracket as insert, but resumes the caller
  // with Unit instead of a row id.
  @Override
  public Object insertPayment(final PaymentEntity payment,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfPaymentEntity.j(payment);
          __db.D();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  // Writes every column of the given object to the row whose transactionId equals the object's id.
  @Override
  public Object update(final Transaction transaction, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.e();
        try {
          __updateAdapterOfTransaction.j(transaction);
          __db.D();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  // Removes the row whose transactionId equals the object's; the other fields of the passed object
  // play no part.
  @Override
  public Object delete(final Transaction transaction, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return d1.f_2.c(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.e();
        try {
          __deletionAdapterOfTransaction.j(transaction);
          __db.D();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  // This instance is handed to the default implementation as its receiver, so any DAO calls it
  // makes through that receiver run inside the surrounding withTransaction block.
  @Override
  public Object applyTransactionWithPayments(final TransactionWithPayments transactionWithPayments,
      final kotlin.coroutines.Continuation continuation) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TransactionDao.DefaultImpls.applyTransactionWithPayments(TransactionDaoImpl.this, transactionWithPayments, (kotlin.coroutines.Continuation) __cont), continuation);
  }

  // Reads every transaction together with its payments. Unlike the other readers it takes no
  // Continuation and returns the list directly, with __db.d() called before e() and the whole
  // two-pass read kept between e() and i().
  @Override
  public List<TransactionWithPayments> getAllTransactions() {
    final String _sql = "SELECT * FROM transactions";
    final a0_2 _statement = a0_2.h(_sql, 0);
    __db.d();
    __db.e();
    try {
      final Cursor _cursor = f1.b_2.c(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once, before any row is read, and reused for
        // every row in both passes.
        final int _cursorIndexOfTransactionId = f1.a_2.e(_cursor, "transactionId");
        final int _cursorIndexOfTransactionDate = f1.a_2.e(_cursor, "transactionDate");
        final int _cursorIndexOfPersonName = f1.a_2.e(_cursor, "personName");
        final int _cursorIndexOfPhoneNumber = f1.a_2.e(_cursor, "phoneNumber");
        final int _cursorIndexOfAmount = f1.a_2.e(_cursor, "amount");
        final int _cursorIndexOfNote = f1.a_2.e(_cursor, "note");
        final int _cursorIndexOfPayDate = f1.a_2.e(_cursor, "payDate");
        final int _cursorIndexOfPaid = f1.a_2.e(_cursor, "paid");
        final int _cursorIndexOfBalance = f1.a_2.e(_cursor, "balance");
        final int _cursorIndexOfType = f1.a_2.e(_cursor, "type");
        final int _cursorIndexOfCurrency = f1.a_2.e(_cursor, "currency");
        final int _cursorIndexOfStatus = f1.a_2.e(_cursor, "status");
        final int _cursorIndexOfReminderTitle = f1.a_2.e(_cursor, "reminderTitle");
        final int _cursorIndexOfReminderContent = f1.a_2.e(_cursor, "reminderContent");
        final int _cursorIndexOfReminderDate = f1.a_2.e(_cursor, "reminderDate");
        final int _cursorIndexOfAlarmId = f1.a_2.e(_cursor, "alarmId");
        final int _cursorIndexOfReminderStatus = f1.a_2.e(_cursor, "reminderStatus");
        // Keyed by transactionId, holding one payment list per distinct id found in the first
        // pass.
        final p.e_2<ArrayList<PaymentEntity>> _collectionPayments = new p.e_2<ArrayList<PaymentEntity>>();
        // The first pass reads only the id column. Rows with a repeated id, e.g. two rows with id
        // 7, share one list, because g(7) finds the list stored on the first visit.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTransactionId);
          ArrayList<PaymentEntity> _tmpPaymentsCollection = _collectionPayments.g(_tmpKey);
          if (_tmpPaymentsCollection == null) {
            _tmpPaymentsCollection = new ArrayList<PaymentEntity>();
            _collectionPayments.o(_tmpKey, _tmpPaymentsCollection);
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts again at row
        // one; without it the cursor would still be past the last row and the second loop would
        // see no rows.
        _cursor.moveToPosition(-1);
        // Payments are loaded between the two passes. That way each list is already filled when
        // the second pass wraps it into a TransactionWithPayments.
        __fetchRelationshippaymentsAspaymentEntity(_collectionPayments);
        // Sized to the row count because each row yields exactly one TransactionWithPayments.
        final List<TransactionWithPayments> _result = new ArrayList<TransactionWithPayments>(_cursor.getCount());
        // The second pass builds one Transaction per row and pairs it with the payment list filled
        // for that row's id.
        while (_cursor.moveToNext()) {
          final Transaction _item_1;
          final long _tmpTransactionId;
          _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
          final long _tmpTransactionDate;
          _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
          final String _tmpPersonName;
          // Nullable text columns are tested with isNull first, so a NULL column stays null
          // instead of going through getString.
          if (_cursor.isNull(_cursorIndexOfPersonName)) {
            _tmpPersonName = null;
          } else {
            _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          final long _tmpPayDate;
          _tmpPayDate = _cursor.getLong(_cursorIndexOfPayDate);
          final boolean _tmpPaid;
          final int _tmp;
          // paid is read as an int and any nonzero value becomes true, e.g. 1 gives true and 0
          // gives false.
          _tmp = _cursor.getInt(_cursorIndexOfPaid);
          _tmpPaid = _tmp != 0;
          final double _tmpBalance;
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
          final TransactionType _tmpType;
          final String _tmp_1;
          // type is read without an isNull check; whatever getString yields goes to the converter,
          // where null gives null and text other than LENDING or BORROWING throws
          // IllegalArgumentException.
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
          _tmpType = __TransactionType_stringToEnum(_tmp_1);
          final String _tmpCurrency;
          if (_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          final TransactionStatus _tmpStatus;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          _tmpStatus = __TransactionStatus_stringToEnum(_tmp_2);
          final String _tmpReminderTitle;
          if (_cursor.isNull(_cursorIndexOfReminderTitle)) {
            _tmpReminderTitle = null;
          } else {
            _tmpReminderTitle = _cursor.getString(_cursorIndexOfReminderTitle);
          }
          final String _tmpReminderContent;
          if (_cursor.isNull(_cursorIndexOfReminderContent)) {
            _tmpReminderContent = null;
          } else {
            _tmpReminderContent = _cursor.getString(_cursorIndexOfReminderContent);
          }
          final long _tmpReminderDate;
          _tmpReminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
          final int _tmpAlarmId;
          _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
          final ReminderStatus _tmpReminderStatus;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfReminderStatus);
          _tmpReminderStatus = __ReminderStatus_stringToEnum(_tmp_3);
          // The constructor arguments follow the table's column order; this call is repeated in
          // each reader, so a change to Transaction's constructor needs the same argument order in
          // all of them.
          _item_1 = new Transaction(_tmpTransactionId,_tmpTransactionDate,_tmpPersonName,_tmpPhoneNumber,_tmpAmount,_tmpNote,_tmpPayDate,_tmpPaid,_tmpBalance,_tmpType,_tmpCurrency,_tmpStatus,_tmpReminderTitle,_tmpReminderContent,_tmpReminderDate,_tmpAlarmId,_tmpReminderStatus);
          final long _key;
          // The key is read again from the same column of the same row, so it equals
          // _tmpTransactionId.
          _key = _cursor.getLong(_cursorIndexOfTransactionId);
          ArrayList<PaymentEntity> _tmpPaymentsCollection_1 = _collectionPayments.g(_key);
          // Falls back to a fresh empty list when g returns null for this key, so each result
          // carries a non-null payment list.
          if (_tmpPaymentsCollection_1 == null) {
            _tmpPaymentsCollection_1 = new ArrayList<PaymentEntity>();
          }
          final TransactionWithPayments _item = new TransactionWithPayments(_item_1,_tmpPaymentsCollection_1);
          _result.add(_item);
        }
        // D() is reached only after every row has been converted; a converter exception skips it
        // and goes straight through both finally blocks.
        __db.D();
        return _result;
      } finally {
        // The cursor is closed and _statement.r() is called here, so this statement serves a
        // single call, unlike the observe methods, which keep theirs.
        _cursor.close();
        _statement.r();
      }
    } finally {
      __db.i();
    }
  }

  // Returns a Flow built by d1.f_2.a over the single transaction with the given id and its
  // payments; every run of call() reuses the statement bound here.
  @Override
  public kotlinx.coroutines.flow.Flow<TransactionWithPayments> observeTransaction(final long transactionId) {
    final String _sql = "SELECT * FROM transactions WHERE transactionId=?";
    final a0_2 _statement = a0_2.h(_sql, 1);
    int _argIndex = 1;
    // Bound once, outside the Callable, so every run of the Flow queries the same transactionId.
    _statement.q0(_argIndex, transactionId);
    // The names passed are payments and transactions, the two tables this result is built from.
    return d1.f_2.a(__db, true, new String[] {"payments","transactions"}, new Callable<TransactionWithPayments>() {
      @Override
      public TransactionWithPayments call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = f1.b_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTransactionId = f1.a_2.e(_cursor, "transactionId");
            final int _cursorIndexOfTransactionDate = f1.a_2.e(_cursor, "transactionDate");
            final int _cursorIndexOfPersonName = f1.a_2.e(_cursor, "personName");
            final int _cursorIndexOfPhoneNumber = f1.a_2.e(_cursor, "phoneNumber");
            final int _cursorIndexOfAmount = f1.a_2.e(_cursor, "amount");
            final int _cursorIndexOfNote = f1.a_2.e(_cursor, "note");
            final int _cursorIndexOfPayDate = f1.a_2.e(_cursor, "payDate");
            final int _cursorIndexOfPaid = f1.a_2.e(_cursor, "paid");
            final int _cursorIndexOfBalance = f1.a_2.e(_cursor, "balance");
            final int _cursorIndexOfType = f1.a_2.e(_cursor, "type");
            final int _cursorIndexOfCurrency = f1.a_2.e(_cursor, "currency");
            final int _cursorIndexOfStatus = f1.a_2.e(_cursor, "status");
            final int _cursorIndexOfReminderTitle = f1.a_2.e(_cursor, "reminderTitle");
            final int _cursorIndexOfReminderContent = f1.a_2.e(_cursor, "reminderContent");
            final int _cursorIndexOfReminderDate = f1.a_2.e(_cursor, "reminderDate");
            final int _cursorIndexOfAlarmId = f1.a_2.e(_cursor, "alarmId");
            final int _cursorIndexOfReminderStatus = f1.a_2.e(_cursor, "reminderStatus");
            final p.e_2<ArrayList<PaymentEntity>> _collectionPayments = new p.e_2<ArrayList<PaymentEntity>>();
            // Same first pass as getAllTransactions, but the WHERE clause keeps the cursor to rows
            // with this one id.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTransactionId);
              ArrayList<PaymentEntity> _tmpPaymentsCollection = _collectionPayments.g(_tmpKey);
              if (_tmpPaymentsCollection == null) {
                _tmpPaymentsCollection = new ArrayList<PaymentEntity>();
                _collectionPayments.o(_tmpKey, _tmpPaymentsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Payments are fetched before moveToFirst, so the list is already full when the result
            // object is built.
            __fetchRelationshippaymentsAspaymentEntity(_collectionPayments);
            final TransactionWithPayments _result;
            // Only the first row is used; with no matching row the result is null, so the Flow can
            // emit null.
            if (_cursor.moveToFirst()) {
              final Transaction _item_1;
              final long _tmpTransactionId;
              _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
              final long _tmpTransactionDate;
              _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
              final String _tmpPersonName;
              if (_cursor.isNull(_cursorIndexOfPersonName)) {
                _tmpPersonName = null;
              } else {
                _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpNote;
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
              }
              final long _tmpPayDate;
              _tmpPayDate = _cursor.getLong(_cursorIndexOfPayDate);
              final boolean _tmpPaid;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp != 0;
              final double _tmpBalance;
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
              final TransactionType _tmpType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
              _tmpType = __TransactionType_stringToEnum(_tmp_1);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final TransactionStatus _tmpStatus;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
              _tmpStatus = __TransactionStatus_stringToEnum(_tmp_2);
              final String _tmpReminderTitle;
              if (_cursor.isNull(_cursorIndexOfReminderTitle)) {
                _tmpReminderTitle = null;
              } else {
                _tmpReminderTitle = _cursor.getString(_cursorIndexOfReminderTitle);
              }
              final String _tmpReminderContent;
              if (_cursor.isNull(_cursorIndexOfReminderContent)) {
                _tmpReminderContent = null;
              } else {
                _tmpReminderContent = _cursor.getString(_cursorIndexOfReminderContent);
              }
              final long _tmpReminderDate;
              _tmpReminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
              final int _tmpAlarmId;
              _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
              final ReminderStatus _tmpReminderStatus;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfReminderStatus);
              _tmpReminderStatus = __ReminderStatus_stringToEnum(_tmp_3);
              _item_1 = new Transaction(_tmpTransactionId,_tmpTransactionDate,_tmpPersonName,_tmpPhoneNumber,_tmpAmount,_tmpNote,_tmpPayDate,_tmpPaid,_tmpBalance,_tmpType,_tmpCurrency,_tmpStatus,_tmpReminderTitle,_tmpReminderContent,_tmpReminderDate,_tmpAlarmId,_tmpReminderStatus);
              ArrayList<PaymentEntity> _tmpPaymentsCollection_1;
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfTransactionId);
              _tmpPaymentsCollection_1 = _collectionPayments.g(_key);
              if (_tmpPaymentsCollection_1 == null) {
                _tmpPaymentsCollection_1 = new ArrayList<PaymentEntity>();
              }
              _result = new TransactionWithPayments(_item_1,_tmpPaymentsCollection_1);
            } else {
              _result = null;
            }
            __db.D();
            return _result;
          } finally {
            // Only the cursor is closed here; _statement stays alive for later runs of call() and
            // is released in finalize.
            _cursor.close();
          }
        } finally {
          __db.i();
        }
      }

      // finalize runs when, if ever, the garbage collector finalizes this Callable, so r() on the
      // shared statement is tied to the Callable's lifetime rather than to any single query.
      @Override
      protected void finalize() {
        _statement.r();
      }
    });
  }

  // One-shot read of a Transaction without its payments; the continuation receives null when no
  // row has the given id.
  @Override
  public Object getTransactionById(final long transactionId,
      final kotlin.coroutines.Continuation<? super Transaction> continuation) {
    final String _sql = "SELECT * FROM transactions WHERE transactionId=?";
    final a0_2 _statement = a0_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.q0(_argIndex, transactionId);
    final CancellationSignal _cancellationSignal = f1.b_2.a();
    return d1.f_2.b(__db, false, _cancellationSignal, new Callable<Transaction>() {
      @Override
      public Transaction call() throws Exception {
        // No e()/D()/i() bracket here: a single SELECT runs with the flag false, and no payment
        // lookup follows.
        final Cursor _cursor = f1.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = f1.a_2.e(_cursor, "transactionId");
          final int _cursorIndexOfTransactionDate = f1.a_2.e(_cursor, "transactionDate");
          final int _cursorIndexOfPersonName = f1.a_2.e(_cursor, "personName");
          final int _cursorIndexOfPhoneNumber = f1.a_2.e(_cursor, "phoneNumber");
          final int _cursorIndexOfAmount = f1.a_2.e(_cursor, "amount");
          final int _cursorIndexOfNote = f1.a_2.e(_cursor, "note");
          final int _cursorIndexOfPayDate = f1.a_2.e(_cursor, "payDate");
          final int _cursorIndexOfPaid = f1.a_2.e(_cursor, "paid");
          final int _cursorIndexOfBalance = f1.a_2.e(_cursor, "balance");
          final int _cursorIndexOfType = f1.a_2.e(_cursor, "type");
          final int _cursorIndexOfCurrency = f1.a_2.e(_cursor, "currency");
          final int _cursorIndexOfStatus = f1.a_2.e(_cursor, "status");
          final int _cursorIndexOfReminderTitle = f1.a_2.e(_cursor, "reminderTitle");
          final int _cursorIndexOfReminderContent = f1.a_2.e(_cursor, "reminderContent");
          final int _cursorIndexOfReminderDate = f1.a_2.e(_cursor, "reminderDate");
          final int _cursorIndexOfAlarmId = f1.a_2.e(_cursor, "alarmId");
          final int _cursorIndexOfReminderStatus = f1.a_2.e(_cursor, "reminderStatus");
          final Transaction _result;
          // moveToFirst returns false when the query matched no row, which makes the result null.
          if (_cursor.moveToFirst()) {
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpPersonName;
            if (_cursor.isNull(_cursorIndexOfPersonName)) {
              _tmpPersonName = null;
            } else {
              _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpPayDate;
            _tmpPayDate = _cursor.getLong(_cursorIndexOfPayDate);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp != 0;
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final TransactionType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final TransactionStatus _tmpStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final String _tmpReminderTitle;
            if (_cursor.isNull(_cursorIndexOfReminderTitle)) {
              _tmpReminderTitle = null;
            } else {
              _tmpReminderTitle = _cursor.getString(_cursorIndexOfReminderTitle);
            }
            final String _tmpReminderContent;
            if (_cursor.isNull(_cursorIndexOfReminderContent)) {
              _tmpReminderContent = null;
            } else {
              _tmpReminderContent = _cursor.getString(_cursorIndexOfReminderContent);
            }
            final long _tmpReminderDate;
            _tmpReminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
            final int _tmpAlarmId;
            _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
            final ReminderStatus _tmpReminderStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfReminderStatus);
            _tmpReminderStatus = __ReminderStatus_stringToEnum(_tmp_3);
            _result = new Transaction(_tmpTransactionId,_tmpTransactionDate,_tmpPersonName,_tmpPhoneNumber,_tmpAmount,_tmpNote,_tmpPayDate,_tmpPaid,_tmpBalance,_tmpType,_tmpCurrency,_tmpStatus,_tmpReminderTitle,_tmpReminderContent,_tmpReminderDate,_tmpAlarmId,_tmpReminderStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released in the same finally as the cursor because this method uses
          // it for one call only.
          _statement.r();
        }
      }
    }, continuation);
  }

  // Flow of every transaction without payments; only the transactions table name is passed,
  // matching the single table this query reads.
  @Override
  public kotlinx.coroutines.flow.Flow<List<Transaction>> observeAllTransactions() {
    final String _sql = "SELECT * FROM transactions ";
    final a0_2 _statement = a0_2.h(_sql, 0);
    return d1.f_2.a(__db, false, new String[] {"transactions"}, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = f1.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = f1.a_2.e(_cursor, "transactionId");
          final int _cursorIndexOfTransactionDate = f1.a_2.e(_cursor, "transactionDate");
          final int _cursorIndexOfPersonName = f1.a_2.e(_cursor, "personName");
          final int _cursorIndexOfPhoneNumber = f1.a_2.e(_cursor, "phoneNumber");
          final int _cursorIndexOfAmount = f1.a_2.e(_cursor, "amount");
          final int _cursorIndexOfNote = f1.a_2.e(_cursor, "note");
          final int _cursorIndexOfPayDate = f1.a_2.e(_cursor, "payDate");
          final int _cursorIndexOfPaid = f1.a_2.e(_cursor, "paid");
          final int _cursorIndexOfBalance = f1.a_2.e(_cursor, "balance");
          final int _cursorIndexOfType = f1.a_2.e(_cursor, "type");
          final int _cursorIndexOfCurrency = f1.a_2.e(_cursor, "currency");
          final int _cursorIndexOfStatus = f1.a_2.e(_cursor, "status");
          final int _cursorIndexOfReminderTitle = f1.a_2.e(_cursor, "reminderTitle");
          final int _cursorIndexOfReminderContent = f1.a_2.e(_cursor, "reminderContent");
          final int _cursorIndexOfReminderDate = f1.a_2.e(_cursor, "reminderDate");
          final int _cursorIndexOfAlarmId = f1.a_2.e(_cursor, "alarmId");
          final int _cursorIndexOfReminderStatus = f1.a_2.e(_cursor, "reminderStatus");
          // Presized to the cursor's row count, since each row yields exactly one Transaction.
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transaction _item_1;
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpPersonName;
            if (_cursor.isNull(_cursorIndexOfPersonName)) {
              _tmpPersonName = null;
            } else {
              _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpPayDate;
            _tmpPayDate = _cursor.getLong(_cursorIndexOfPayDate);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp != 0;
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final TransactionType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final TransactionStatus _tmpStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final String _tmpReminderTitle;
            if (_cursor.isNull(_cursorIndexOfReminderTitle)) {
              _tmpReminderTitle = null;
            } else {
              _tmpReminderTitle = _cursor.getString(_cursorIndexOfReminderTitle);
            }
            final String _tmpReminderContent;
            if (_cursor.isNull(_cursorIndexOfReminderContent)) {
              _tmpReminderContent = null;
            } else {
              _tmpReminderContent = _cursor.getString(_cursorIndexOfReminderContent);
            }
            final long _tmpReminderDate;
            _tmpReminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
            final int _tmpAlarmId;
            _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
            final ReminderStatus _tmpReminderStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfReminderStatus);
            _tmpReminderStatus = __ReminderStatus_stringToEnum(_tmp_3);
            _item_1 = new Transaction(_tmpTransactionId,_tmpTransactionDate,_tmpPersonName,_tmpPhoneNumber,_tmpAmount,_tmpNote,_tmpPayDate,_tmpPaid,_tmpBalance,_tmpType,_tmpCurrency,_tmpStatus,_tmpReminderTitle,_tmpReminderContent,_tmpReminderDate,_tmpAlarmId,_tmpReminderStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement lives until finalize, as in
          // observeTransaction.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.r();
      }
    });
  }

  // Same row mapping as observeAllTransactions; the only difference is the paid filter in the SQL.
  @Override
  public kotlinx.coroutines.flow.Flow<List<Transaction>> observeUnpaidTransactions() {
    // Compares paid with the literal '0'; the insert and update binders store a false paid flag as
    // the integer 0.
    final String _sql = "SELECT * FROM transactions where paid='0'";
    final a0_2 _statement = a0_2.h(_sql, 0);
    return d1.f_2.a(__db, false, new String[] {"transactions"}, new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = f1.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionId = f1.a_2.e(_cursor, "transactionId");
          final int _cursorIndexOfTransactionDate = f1.a_2.e(_cursor, "transactionDate");
          final int _cursorIndexOfPersonName = f1.a_2.e(_cursor, "personName");
          final int _cursorIndexOfPhoneNumber = f1.a_2.e(_cursor, "phoneNumber");
          final int _cursorIndexOfAmount = f1.a_2.e(_cursor, "amount");
          final int _cursorIndexOfNote = f1.a_2.e(_cursor, "note");
          final int _cursorIndexOfPayDate = f1.a_2.e(_cursor, "payDate");
          final int _cursorIndexOfPaid = f1.a_2.e(_cursor, "paid");
          final int _cursorIndexOfBalance = f1.a_2.e(_cursor, "balance");
          final int _cursorIndexOfType = f1.a_2.e(_cursor, "type");
          final int _cursorIndexOfCurrency = f1.a_2.e(_cursor, "currency");
          final int _cursorIndexOfStatus = f1.a_2.e(_cursor, "status");
          final int _cursorIndexOfReminderTitle = f1.a_2.e(_cursor, "reminderTitle");
          final int _cursorIndexOfReminderContent = f1.a_2.e(_cursor, "reminderContent");
          final int _cursorIndexOfReminderDate = f1.a_2.e(_cursor, "reminderDate");
          final int _cursorIndexOfAlarmId = f1.a_2.e(_cursor, "alarmId");
          final int _cursorIndexOfReminderStatus = f1.a_2.e(_cursor, "reminderStatus");
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Transaction _item_1;
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpPersonName;
            if (_cursor.isNull(_cursorIndexOfPersonName)) {
              _tmpPersonName = null;
            } else {
              _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final long _tmpPayDate;
            _tmpPayDate = _cursor.getLong(_cursorIndexOfPayDate);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp != 0;
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final TransactionType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __TransactionType_stringToEnum(_tmp_1);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final TransactionStatus _tmpStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __TransactionStatus_stringToEnum(_tmp_2);
            final String _tmpReminderTitle;
            if (_cursor.isNull(_cursorIndexOfReminderTitle)) {
              _tmpReminderTitle = null;
            } else {
              _tmpReminderTitle = _cursor.getString(_cursorIndexOfReminderTitle);
            }
            final String _tmpReminderContent;
            if (_cursor.isNull(_cursorIndexOfReminderContent)) {
              _tmpReminderContent = null;
            } else {
              _tmpReminderContent = _cursor.getString(_cursorIndexOfReminderContent);
            }
            final long _tmpReminderDate;
            _tmpReminderDate = _cursor.getLong(_cursorIndexOfReminderDate);
            final int _tmpAlarmId;
            _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
            final ReminderStatus _tmpReminderStatus;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfReminderStatus);
            _tmpReminderStatus = __ReminderStatus_stringToEnum(_tmp_3);
            _item_1 = new Transaction(_tmpTransactionId,_tmpTransactionDate,_tmpPersonName,_tmpPhoneNumber,_tmpAmount,_tmpNote,_tmpPayDate,_tmpPaid,_tmpBalance,_tmpType,_tmpCurrency,_tmpStatus,_tmpReminderTitle,_tmpReminderContent,_tmpReminderDate,_tmpAlarmId,_tmpReminderStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement only when this Callable is finalized, not after each query.
        _statement.r();
      }
    });
  }

  // No type converters are required by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists held in _map with the payments whose transactionId is one of _map's keys,
  // reading keys with m(i) and finding each row's list with g(key). It returns nothing; callers
  // see the payments through the lists they already hold.
  private void __fetchRelationshippaymentsAspaymentEntity(
      @NonNull final p.e_2<ArrayList<PaymentEntity>> _map) {
    // When _map.l() holds, no SQL is built or run and the lists stay as they were.
    if (_map.l()) {
      return;
    }
    // Example: a t() of 2500 leads to three recursive calls with 999, 999 and 502 keys; each of
    // those calls sees at most 999 keys and so takes the single-query path below.
    if (_map.t() > 999) {
      // Large key sets are queried in chunks of 999 to stay within SQLite's bound-argument limit.
      p.e_2<ArrayList<PaymentEntity>> _tmpInnerMap = new p.e_2<ArrayList<PaymentEntity>>(999);
      final int _limit = _map.t();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // _mapIndex walks the whole source map, while _tmpIndex counts the entries in the current
      // chunk and goes back to 0 after each flush.
      while (_mapIndex < _limit) {
        _tmpInnerMap.o(_map.m(_mapIndex), _map.u(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // At 999 entries the chunk is queried and replaced with a new map, so the next chunk
        // starts empty.
        if (_tmpIndex == 999) {
          __fetchRelationshippaymentsAspaymentEntity(_tmpInnerMap);
          _tmpInnerMap = new p.e_2<ArrayList<PaymentEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk; when the total is an exact multiple of 999, e.g. 1998,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshippaymentsAspaymentEntity(_tmpInnerMap);
      }
      // Returns right after chunking, so the single-query code below never runs with more than 999
      // keys.
      return;
    }
    final StringBuilder _stringBuilder = f1.d_2.b();
    _stringBuilder.append("SELECT `paymentId`,`transactionId`,`paymentDate`,`description`,`note`,`amountPaid` FROM `payments` WHERE `transactionId` IN (");
    final int _inputSize = _map.t();
    f1.d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount equals the key count, and the loop below binds one key per index starting at 1,
    // e.g. keys 4, 9 and 12 go to indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final a0_2 _stmt = a0_2.h(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.t(); _i++) {
      final long _item = _map.m(_i);
      _stmt.q0(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is opened without its own e()/D()/i() bracket; both callers already run it
    // between their e() and i(), including through the chunked recursion.
    final Cursor _cursor = f1.b_2.c(__db, _stmt, false, null);
    try {
      // A -1 from the lookup ends the method early, leaving every list in _map unchanged.
      final int _itemKeyIndex = f1.a_2.d(_cursor, "transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 5 follow the order of the column list in the SELECT text built above.
      final int _cursorIndexOfPaymentId = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfPaymentDate = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfNote = 4;
      final int _cursorIndexOfAmountPaid = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id has no list in _map are skipped; each matching row is appended in cursor
        // order, so a transaction with three payments ends up with three entries.
        final ArrayList<PaymentEntity> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final PaymentEntity _item_1;
          final long _tmpPaymentId;
          _tmpPaymentId = _cursor.getLong(_cursorIndexOfPaymentId);
          final long _tmpTransactionId;
          _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
          final long _tmpPaymentDate;
          _tmpPaymentDate = _cursor.getLong(_cursorIndexOfPaymentDate);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          final double _tmpAmountPaid;
          _tmpAmountPaid = _cursor.getDouble(_cursorIndexOfAmountPaid);
          _item_1 = new PaymentEntity(_tmpPaymentId,_tmpTransactionId,_tmpPaymentDate,_tmpDescription,_tmpNote,_tmpAmountPaid);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps a TransactionType to the exact text of its constant; null maps to null, and a constant
  // other than LENDING or BORROWING throws, so a new constant needs a case here and in
  // __TransactionType_stringToEnum.
  private String __TransactionType_enumToString(@Nullable final TransactionType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case LENDING: return "LENDING";
        case BORROWING: return "BORROWING";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Inverse of the mapping above; String switch matching is case-sensitive, so stored text such as
  // lending throws IllegalArgumentException instead of mapping to LENDING.
  private TransactionType __TransactionType_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "LENDING": return TransactionType.LENDING;
        case "BORROWING": return TransactionType.BORROWING;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // ACTIVE, LATE and BAD are stored as their own names; null stays null, and any other constant
  // throws IllegalArgumentException before the statement runs.
  private String __TransactionStatus_enumToString(@Nullable final TransactionStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case ACTIVE: return "ACTIVE";
        case LATE: return "LATE";
        case BAD: return "BAD";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reads status text back; a value that differs only in case, e.g. Late, throws, and the
  // exception leaves the whole read unfinished.
  private TransactionStatus __TransactionStatus_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "ACTIVE": return TransactionStatus.ACTIVE;
        case "LATE": return TransactionStatus.LATE;
        case "BAD": return TransactionStatus.BAD;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // ON, OFF and MUTED are stored as their own names, the same scheme as the other two enums; null
  // stays null.
  private String __ReminderStatus_enumToString(@Nullable final ReminderStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case ON: return "ON";
        case OFF: return "OFF";
        case MUTED: return "MUTED";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Turns stored reminderStatus text back into the enum; null gives null, and any text outside ON,
  // OFF and MUTED throws IllegalArgumentException.
  private ReminderStatus __ReminderStatus_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "ON": return ReminderStatus.ON;
        case "OFF": return ReminderStatus.OFF;
        case "MUTED": return ReminderStatus.MUTED;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
