/*
 * Sends every read and write of transactions to TransactionDao. The Flow methods stream results to
 * observers, the suspend methods do one-off lookups, saves and deletes, and getAllTransactions
 * reads everything at once. Each method is a single DAO call with nothing added around it.
 */
package repository

import app.dao.TransactionDao
import core.AppPreferences
import kotlinx.coroutines.flow.Flow
import model.Transaction
import model.TransactionWithPayments

/** The ledger's transactions, as the screens and the backup read and write them. */
open class TransactionRepository(
    private val transactionDao: TransactionDao,
    private val preferences: AppPreferences
) {
    fun getTransactions(): Flow<List<Transaction>> = transactionDao.observeAllTransactions()

    /** One transaction with its payments, emitted again after every change to either. */
    fun getTransaction(transactionId: Long): Flow<TransactionWithPayments> = transactionDao.observeTransaction(transactionId)

    /**
     * Null when no row has that id. This is a one-shot read that sends no further updates.
     */
    suspend fun getTransactionById(transactionId: Long): Transaction? = transactionDao.getTransactionById(transactionId)

    /** A transaction with id 0 is stored as new; any other id replaces that row. Returns the id. */
    suspend fun saveTransaction(transaction: Transaction): Long = transactionDao.insert(transaction)

    suspend fun deleteTransaction(transaction: Transaction) = transactionDao.delete(transaction)

    /** Every transaction with its payments (blocking: call it off the main thread). */
    fun getAllTransactions(): List<TransactionWithPayments> = transactionDao.getAllTransactions()
}
