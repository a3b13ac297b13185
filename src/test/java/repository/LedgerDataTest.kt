/*
 * Tests the transaction and payment repositories, RepoHelper and BackupHelper, against the app's
 * Room database. The tests check that rows are saved and read back, that observed flows re-emit on
 * every change, that enums round-trip and unknown enum text is refused, that the unpaid query
 * works and that payments are grouped under their transaction. Each test gets a database from
 * DatabaseModule in open and releases it in close. The plain Application setting keeps the app's
 * own Application class out of the test.
 */
package repository

import android.app.Application
import app.dao.TransactionDao
import org.robolectric.RuntimeEnvironment
import com.jaldador.ke.pennywise.data.AppDatabase
import core.AppPreferences
import helpers.BackupHelper
import helpers.RepoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import model.PaymentEntity
import model.ReminderStatus
import model.Transaction
import model.TransactionWithPayments
import model.TransactionStatus
import model.TransactionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.DatabaseModule
import providers.PaymentDaoModule
import providers.TransactionDaoModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LedgerDataTest {

    private lateinit var db: AppDatabase
    private lateinit var dao: TransactionDao
    private lateinit var transactions: TransactionRepository
    private lateinit var payments: PaymentRepository

    @Before
    fun open() {
        val context = RuntimeEnvironment.getApplication()
        db = DatabaseModule.provideDatabase(context)
        dao = TransactionDaoModule.provideTransactionDao(db)
        transactions = RepoHelper(dao, AppPreferences(context))
        payments = BackupHelper(PaymentDaoModule.providePaymentDao(db))
    }

    @After
    fun close() = db.close()

    /**
     * Builds an unsaved row with id 0, so the database assigns one, and with amount and balance
     * both 100; only the name, the paid flag and the type vary.
     */
    private fun transaction(name: String, paid: Boolean = false, type: TransactionType = TransactionType.LENDING) =
        Transaction(0, 19700, name, "0700", 100.0, "lunch", 19730, paid, 100.0, type, "KES",
            TransactionStatus.ACTIVE, "Pay back", "Lunch money", 19729, 3, ReminderStatus.ON)

    private fun payment(transactionId: Long, amount: Double) =
        PaymentEntity(0, transactionId, 19710, "part", "cash", amount)

    @Test
    fun savedTransactionAndPaymentsAreReadBackAndObserved() = runBlocking {
        val id = transactions.saveTransaction(transaction("Akinyi"))
        assertTrue(id > 0)
        // An unlimited channel lets the collector pass on each emission without waiting for the
        // test to take it.
        val emissions = Channel<TransactionWithPayments>(Channel.UNLIMITED)
        // The collector runs on the Default dispatcher because the test's own thread sits in
        // receive. Each later change must make getTransaction emit the row with its current
        // payments again.
        val watcher = launch(Dispatchers.Default) { transactions.getTransaction(id).collect { emissions.send(it) } }
        // Each receive expects one emission per change; the timeout turns a missing emission into
        // a failure instead of a hang.
        withTimeout(5000) {
            assertEquals("Akinyi", emissions.receive().transaction.personName)
            val paymentId = payments.addPayment(payment(id, 40.0))
            assertEquals(listOf(40.0), emissions.receive().payments.map { it.amountPaid })
            payments.updatePayment(payment(id, 45.0).copy(paymentId = paymentId))
            assertEquals(listOf(45.0), emissions.receive().payments.map { it.amountPaid })
            payments.deletePayment(payment(id, 45.0).copy(paymentId = paymentId))
            assertTrue(emissions.receive().payments.isEmpty())
            // Saving with an existing id changes that row rather than adding a new one.
            transactions.saveTransaction(transaction("Akinyi Otieno").copy(transactionId = id))
            assertEquals("Akinyi Otieno", emissions.receive().transaction.personName)
        }
        // runBlocking waits for its children, so the test never returns unless the collector is
        // cancelled.
        watcher.cancel()

        val restored = TransactionWithPayments(transaction("Baraka"), listOf(payment(0, 10.0), payment(0, 20.0)))
        // These payments carry transaction id 0; after applying, every one must point at the new
        // transaction's id.
        dao.applyTransactionWithPayments(restored)
        // Runs on the IO dispatcher, off the test thread, which Robolectric treats as the main
        // thread.
        val baraka = withContext(Dispatchers.IO) { transactions.getAllTransactions() }.single { it.transaction.personName == "Baraka" }
        assertEquals(listOf(10.0, 20.0), baraka.payments.map { it.amountPaid }.sorted())
        assertTrue(baraka.payments.all { it.transactionId == baraka.transaction.transactionId })
    }

    @Test
    fun enumsRoundTripAndUnknownTextIsRejected() = runBlocking {
        val stored = transaction("Chebet", type = TransactionType.BORROWING)
            .copy(status = TransactionStatus.BAD, reminderStatus = ReminderStatus.MUTED)
        val id = transactions.saveTransaction(stored)
        // Equality with the stored copy shows that every field, enums included, comes back as
        // written.
        assertEquals(stored.copy(transactionId = id), transactions.getTransactionById(id))
        assertNull(transactions.getTransactionById(id + 99))

        // Writes a type name that the enum lacks straight into the table, bypassing the
        // repository.
        db.openHelper.writableDatabase.execSQL("UPDATE transactions SET type = 'GIFT' WHERE transactionId = $id")
        val error = runCatching { transactions.getTransactionById(id) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }

    @Test
    fun unpaidQueryAndPaymentsGroupedUnderTheirTransaction() = runBlocking {
        val open = transactions.saveTransaction(transaction("Daudi"))
        val settled = transactions.saveTransaction(transaction("Eshe", paid = true))
        payments.addPayment(payment(open, 1.0))
        payments.addPayment(payment(settled, 2.0))
        payments.addPayment(payment(open, 3.0))

        // Only the row with paid false is in the unpaid query, while getTransactions gives both
        // rows.
        assertEquals(listOf("Daudi"), dao.observeUnpaidTransactions().first().map { it.personName })
        assertEquals(2, transactions.getTransactions().first().size)
        // Amounts are sorted because the order of payments within a transaction is not relied on.
        val grouped = withContext(Dispatchers.IO) { transactions.getAllTransactions() }.associate { it.transaction.personName to it.payments.map { p -> p.amountPaid }.sorted() }
        assertEquals(mapOf("Daudi" to listOf(1.0, 3.0), "Eshe" to listOf(2.0)), grouped)
    }
}
