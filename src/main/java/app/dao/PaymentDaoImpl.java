/*
 * Implements PaymentDao on Room. The constructor builds one adapter per statement, each holding
 * its SQL and how to bind a PaymentEntity into it, and bindAll fills columns one to six in the
 * same order for insert and update. Every public method hands a block to CoroutinesRoom.execute
 * that runs its adapter between beginTransaction and endTransaction. The transaction is marked
 * successful only after the statement returns, so a statement that throws is rolled back.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.PaymentEntity;

/**
 * Writes the payments table. As for transactions, a paymentId of 0 goes in as NULL, so a new
 * payment gets the next id.
 */
public final class PaymentDaoImpl implements PaymentDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PaymentEntity> __insertionAdapterOfPaymentEntity;

    private final EntityDeletionOrUpdateAdapter<PaymentEntity> __deletionAdapterOfPaymentEntity;

    private final EntityDeletionOrUpdateAdapter<PaymentEntity> __updateAdapterOfPaymentEntity;

    public PaymentDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPaymentEntity = new EntityInsertionAdapter<PaymentEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With INSERT OR REPLACE, a nonzero paymentId that already exists replaces that
                // row instead of failing, so inserting payment 5 again overwrites row 5.
                return "INSERT OR REPLACE INTO `payments` (`paymentId`,`transactionId`,`paymentDate`,`description`,`note`,`amountPaid`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final PaymentEntity entity) {
                bindAll(statement, entity);
            }
        };
        this.__deletionAdapterOfPaymentEntity = new EntityDeletionOrUpdateAdapter<PaymentEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `payments` WHERE `paymentId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final PaymentEntity entity) {
                // Only the id is bound, so a row is deleted even when its other columns differ
                // from the entity.
                statement.bindLong(1, entity.getPaymentId());
            }
        };
        this.__updateAdapterOfPaymentEntity = new EntityDeletionOrUpdateAdapter<PaymentEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // paymentId is both set and matched, with the same value bound to 1 and 7, so the
                // row keeps its id. OR ABORT makes a conflict throw, which skips
                // setTransactionSuccessful and rolls the change back.
                return "UPDATE OR ABORT `payments` SET `paymentId` = ?,`transactionId` = ?,`paymentDate` = ?,`description` = ?,`note` = ?,`amountPaid` = ? WHERE `paymentId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final PaymentEntity entity) {
                bindAll(statement, entity);
                statement.bindLong(7, entity.getPaymentId());
            }
        };
    }

    /**
     * Indexes 1 to 6 must stay in step with the column lists of both statements; reordering one
     * without the other writes fields into the wrong columns.
     */
    private static void bindAll(final SupportSQLiteStatement statement, final PaymentEntity entity) {
        statement.bindLong(1, entity.getPaymentId());
        statement.bindLong(2, entity.getTransactionId());
        statement.bindLong(3, entity.getPaymentDate());
        statement.bindString(4, entity.getDescription());
        statement.bindString(5, entity.getNote());
        statement.bindDouble(6, entity.getAmountPaid());
    }

    @Override
    public Object insert(final PaymentEntity payment, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                // insertAndReturnId gives the row id, which for a paymentId of 0 is the newly
                // assigned one.
                final Long _result = __insertionAdapterOfPaymentEntity.insertAndReturnId(payment);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object update(final PaymentEntity payment, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> handleInTransaction(__updateAdapterOfPaymentEntity, payment), continuation);
    }

    @Override
    public Object delete(final PaymentEntity payment, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> handleInTransaction(__deletionAdapterOfPaymentEntity, payment), continuation);
    }

    /**
     * Shared by update and delete: handle runs the adapter's statement for the one payment, and no
     * row count comes back.
     */
    private Unit handleInTransaction(final EntityDeletionOrUpdateAdapter<PaymentEntity> adapter, final PaymentEntity payment) {
        __db.beginTransaction();
        try {
            adapter.handle(payment);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column binds as a long, a string or a double.
        return Collections.emptyList();
    }
}
