/*
 * Tests the payment screen for one seeded transaction, reached by navigating to it with the
 * transaction's id. Payments are added, changed and deleted through AlertDialogs: answer() fills
 * the first EditText found in the latest dialog and presses a button. After each step the test
 * checks the shown values, the stored balance and paid flag, and the first row back on home. A
 * second test builds PaymentViewModel directly and shows it stays Loading when the id is absent or
 * 0.
 */
package com.jaldador.ke.pennywise.views.payments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import com.jaldador.ke.pennywise.R
import com.jaldador.ke.pennywise.views.PennyMain
import core.AppPreferences
import helpers.BackupHelper
import helpers.RepoHelper
import kotlinx.coroutines.runBlocking
import model.ReminderStatus
import model.Transaction
import model.TransactionStatus
import model.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import providers.DatabaseModule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest {

    /**
     * Real sleeps let database work on background threads post its results, and the looper time
     * delivers them.
     */
    private fun settle() = repeat(20) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Depth-first search of the view tree that returns the first EditText found, or null if there
     * is none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    /** Answers the open amount dialog with amount and presses button. */
    private fun answer(amount: String?, button: Int) {
        // The cast fails if the latest dialog is not an appcompat AlertDialog. A null amount
        // leaves the field as it is, as the Delete step needs.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        amount?.let { editText(dialog.window!!.decorView)!!.setText(it) }
        dialog.getButton(button).performClick()
        settle()
    }

    private fun payments(main: PennyMain): List<String> {
        val list = main.findViewById<LinearLayout>(R.id.card_list)
        // substringAfter keeps what follows the first double space, so "x  120.00" gives "120.00".
        // Text without a double space is kept whole.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString().substringAfter("  ") }
    }

    /** The stored transaction's balance and paid flag. */
    private fun stored(id: Long) = runBlocking {
        val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        // The !! fails the test if no row with that id is stored.
        db.transactionDao.getTransactionById(id)!!.let { it.balance to it.isPaid }.also { db.close() }
    }

    /** Home's first row: its amount and status. */
    private fun homeRow(main: PennyMain) = listOf(R.id.amount, R.id.status).map { main.findViewById<TextView>(it).text.toString() }

    @Test
    fun showsTheTransactionAndPaymentsSettleItsStoredBalance() {
        val id = runBlocking {
            val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
            // The transaction has an amount of 300 and an unpaid balance of 300, so each payment's
            // effect on the balance can be checked directly.
            db.transactionDao.insert(Transaction(0, 19000, "Halima", "0700", 300.0, "stock", 19100, false, 300.0,
                TransactionType.LENDING, "KES", TransactionStatus.ACTIVE, "Halima", "stock", 19100, 2, ReminderStatus.OFF))
                .also { db.close() }
        }
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.actionToPaymentView, bundleOf("transactionId" to id))
        settle()
        assertEquals("Halima", main.findViewById<TextView>(R.id.detail_title_text).text.toString())
        assertEquals("KES 300.00", main.findViewById<TextView>(R.id.value_text).text.toString())

        main.findViewById<View>(R.id.row_button).performClick()
        // A payment of 120 leaves 300 - 120 = 180 and the transaction unpaid.
        answer("120", DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("120.00"), payments(main))
        assertEquals("KES 180.00", main.findViewById<TextView>(R.id.balance_text).text.toString())
        assertEquals(180.0 to false, stored(id))

        main.findViewById<LinearLayout>(R.id.card_list).getChildAt(0).performClick()
        val change = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Change payment", change.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Delete", change.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString())
        // The first payment is changed to 150 and a second 150 is added, so 300 - 150 - 150 = 0,
        // and the transaction is stored as paid.
        answer("150", DialogInterface.BUTTON_POSITIVE)
        main.findViewById<View>(R.id.row_button).performClick()
        answer("150", DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("150.00", "150.00"), payments(main))
        assertEquals(0.0 to true, stored(id))
        host.navController.navigateUp()
        settle()
        assertEquals(listOf("0.00", "paid"), homeRow(main))

        // Home has a single row, so card_view opens this transaction again.
        main.findViewById<View>(R.id.card_view).performClick()
        settle()
        main.findViewById<LinearLayout>(R.id.card_list).getChildAt(0).performClick()
        // Delete (the neutral button) removes one 150 payment, so the balance returns to 150 and
        // the transaction is unpaid again.
        answer(null, DialogInterface.BUTTON_NEUTRAL)
        assertEquals(listOf("150.00"), payments(main))
        assertEquals(150.0 to false, stored(id))
        host.navController.navigateUp()
        settle()
        assertEquals("150.00", homeRow(main)[0])
        main.findViewById<View>(R.id.card_view).performClick()
        settle()

        val paymentView = host.childFragmentManager.primaryNavigationFragment as PaymentView
        // The edit menu item opens the transaction screen with this same id.
        paymentView.onOptionsItemSelected(RoboMenuItem(R.id.action_edit))
        settle()
        assertEquals(R.id.transactionView, host.navController.currentDestination!!.id)
        assertEquals(id, host.navController.currentBackStackEntry!!.arguments!!.getLong("transactionId"))
    }

    @Test
    fun aMissingOrZeroIdStaysLoading() {
        val app = RuntimeEnvironment.getApplication()
        val db = DatabaseModule.provideDatabase(app)
        val payments = BackupHelper(db.paymentDao)
        val transactions = RepoHelper(db.transactionDao, AppPreferences(app))
        // One handle has no transactionId and the other has 0. Neither moves the model out of
        // Loading.
        for (state in listOf(SavedStateHandle(), SavedStateHandle(mapOf("transactionId" to 0L)))) {
            val model = PaymentViewModel(payments, transactions, state)
            settle()
            assertEquals(PaymentViewState.Loading.INSTANCE, model.uiState.value)
        }
        db.close()
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.actionToPaymentView, bundleOf("transactionId" to 0L))
        settle()
        // Navigating with id 0 leaves the screen showing its LOADING title.
        assertEquals(PaymentView.LOADING, main.findViewById<TextView>(R.id.detail_title_text).text.toString())
    }
}
