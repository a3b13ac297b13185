/*
 * Declares the transaction queries, with reads as lists and flows and writes as suspend calls,
 * plus one default method that chains the two inserts.
 */
package app.dao

import kotlinx.coroutines.flow.Flow
import model.PaymentEntity
import model.Transaction
import model.TransactionWithPayments

/** The transactions table and the payments under each transaction; TransactionDaoImpl runs it. */
interface TransactionDao {

    /** Inserts, or replaces the row with the same id; returns the row id. */
    suspend fun insert(transaction: Transaction): Long

    suspend fun insertPayment(payment: PaymentEntity)

    suspend fun update(transaction: Transaction)

    suspend fun delete(transaction: Transaction)

    /** Stores the transaction, then its payments under the id it was stored with. */
    suspend fun applyTransactionWithPayments(transactionWithPayments: TransactionWithPayments) {
        // The returned id replaces each payment's transactionId before that payment's insert, so a
        // transaction stored as row 12 gets all its payments with transactionId 12, whatever they
        // held before.
        val id = insert(transactionWithPayments.transaction)
        transactionWithPayments.payments.forEach { insertPayment(it.copy(transactionId = id)) }
    }

    fun getAllTransactions(): List<TransactionWithPayments>

    fun observeTransaction(transactionId: Long): Flow<TransactionWithPayments>

    suspend fun getTransactionById(transactionId: Long): Transaction?

    fun observeAllTransactions(): Flow<List<Transaction>>

    fun observeUnpaidTransactions(): Flow<List<Transaction>>
}
