/*
 * Tests the transaction form inside the real main activity. Each test opens the form through the
 * navigation controller with a transactionId argument, types into its fields and presses the save
 * button, then reads the database and the screen back. settle lets work on other threads and on
 * the main looper finish between steps. database opens a fresh handle for each check and closes it
 * at once. An id of 0 opens an empty form that saves a new row; a stored id loads that row for
 * editing.
 */
package com.jaldador.ke.pennywise.views.transactions

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jaldador.ke.pennywise.R
import com.jaldador.ke.pennywise.views.PennyMain
import core.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.ReminderStatus
import model.Transaction
import model.TransactionStatus
import model.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import providers.DatabaseModule
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TransactionFormTest {

    /**
     * Each round sleeps 5 ms of real time so database work on other threads can post its result,
     * then runs 50 ms of main-looper time. Twenty rounds give about a second of looper time, so a
     * save, a navigation and a list update can all land before the next assertion.
     */
    private fun settle() = repeat(20) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Runs the block to completion on this thread, and closes the handle even when the block
     * throws.
     */
    private fun <T> database(block: suspend (com.jaldador.ke.pennywise.data.AppDatabase) -> T): T = runBlocking {
        val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        try { block(db) } finally { db.close() }
    }

    /**
     * Kept so a test can drive the activity's lifecycle after openForm has returned.
     */
    private lateinit var activity: ActivityController<PennyMain>

    private fun openForm(id: Long): Pair<PennyMain, NavController> {
        activity = Robolectric.buildActivity(PennyMain::class.java).setup()
        val main = activity.get()
        settle()
        val controller = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The form picks the row to show from the transactionId argument; 0 gives an empty form.
        controller.navigate(R.id.actionToTransactionView, bundleOf("transactionId" to id))
        settle()
        return main to controller
    }

    private fun PennyMain.fill(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    @Test
    fun fillingTheFormStoresANewTransactionThatHomeLists() {
        val (main, controller) = openForm(0)
        main.fill(R.id.title_input, "Wanjiru")
        main.fill(R.id.note_input, "0712 000 111")
        main.fill(R.id.amount_input, "250.5")
        main.fill(R.id.memo_input, "bus fare")
        main.fill(R.id.date_input, "2030-01-15")
        main.findViewById<android.view.View>(R.id.menu_button).performClick()
        settle()
        // An accepted save returns to the home destination.
        assertEquals(R.id.mainFragment, controller.currentDestination!!.id)
        // single() also proves that the save inserted exactly one row.
        val stored = database { it.transactionDao.observeAllTransactions().first() }.single()
        assertEquals("Wanjiru", stored.personName)
        assertEquals(250.5, stored.amount, 0.0)
        // A new transaction with no payments starts with its balance equal to its amount.
        assertEquals(250.5, stored.balance, 0.0)
        // The pay date is stored as an epoch day count, as LocalDate.toEpochDay gives it.
        assertEquals(LocalDate.of(2030, 1, 15).toEpochDay(), stored.payDate)
        assertEquals(TransactionType.LENDING, stored.type)
        // No currency preference is set in this test, and the new row gets USD.
        assertEquals("USD", stored.currency)
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        assertEquals("Wanjiru", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun anExistingTransactionIsShownAndChangedKeepingTypedEditsAndItsCurrency() {
        val id = database {
            // The positional fields set amount 100.0 and balance 60.0, so 40 is already paid. Type
            // BORROWING, currency KES and status LATE are what the form must keep.
            it.transactionDao.insert(Transaction(0, 19000, "Otieno", "0700", 100.0, "seeds", 19100, false, 60.0,
                TransactionType.BORROWING, "KES", TransactionStatus.LATE, "Otieno", "seeds", 19100, 4, ReminderStatus.ON))
        }
        // A different currency preference shows that saving keeps the row's own currency rather
        // than taking this one.
        AppPreferences(RuntimeEnvironment.getApplication()).putString("currency", "EUR")
        val (main, _) = openForm(id)
        assertEquals("Otieno", main.findViewById<TextView>(R.id.title_input).text.toString())
        assertEquals("100.0", main.findViewById<TextView>(R.id.amount_input).text.toString())
        assertTrue(main.findViewById<com.google.android.material.chip.Chip>(R.id.type_chip).isChecked)
        main.fill(R.id.amount_input, "120")
        main.fill(R.id.memo_input, "maize seeds")
        // Sends the activity to the background and back; the typed values must survive rather than
        // be reloaded from the stored row.
        activity.pause().stop().restart().resume()
        settle()
        assertEquals("120", main.findViewById<TextView>(R.id.amount_input).text.toString())
        assertEquals("maize seeds", main.findViewById<TextView>(R.id.memo_input).text.toString())
        main.findViewById<android.view.View>(R.id.menu_button).performClick()
        settle()
        val changed = database { it.transactionDao.getTransactionById(id) }!!
        assertEquals(id, changed.transactionId)
        assertEquals(120.0, changed.amount, 0.0)
        // The balance follows the new amount while the part already paid stays: 120 − (100 − 60) =
        // 80.
        assertEquals(80.0, changed.balance, 0.0)
        assertEquals(TransactionStatus.LATE, changed.status)
        assertEquals(19000L, changed.transactionDate)
        assertEquals("KES", changed.currency)
    }

    @Test
    fun theFormRefusesWhatItCannotStore() {
        val (main, controller) = openForm(0)
        val error = main.findViewById<TextView>(R.id.error_text)
        val save = main.findViewById<android.view.View>(R.id.menu_button)
        // The checks run in order and show one message at a time. An empty form reports the name
        // first, and each later message appears only once the earlier fields pass.
        save.performClick(); settle()
        assertEquals("Enter a name", error.text.toString())
        main.fill(R.id.title_input, "Njeri")
        main.fill(R.id.amount_input, "0")
        save.performClick(); settle()
        assertEquals("Enter an amount above 0", error.text.toString())
        main.fill(R.id.amount_input, "10")
        main.fill(R.id.date_input, "15/01/2030")
        save.performClick(); settle()
        assertEquals("Enter the pay date as yyyy-mm-dd", error.text.toString())
        // A refused save stays on the form and writes nothing.
        assertEquals(R.id.transactionView, controller.currentDestination!!.id)
        assertTrue(database { it.transactionDao.observeAllTransactions().first() }.isEmpty())
    }
}
