/*
 * Exercises the home list of PennyMain with real native drawing. Each test seeds the Room database
 * through DatabaseModule, builds the activity and settles. It then reads the rows of the
 * DragDropSwipeRecyclerView through texts(). The tests cover ordering, totals, status labels,
 * swipe with snackbar undo or timed deletion, search, rebinding of a reused row, and hiding the
 * add button on scroll. They also cover navigation to the payment and transaction screens. homeOf
 * reaches the HomeFragment behind the nav host, for its NavController and ViewModel.
 */
package com.jaldador.ke.pennywise.views.home

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.jaldador.ke.pennywise.R
import com.jaldador.ke.pennywise.views.PennyMain
import core.AppPreferences
import kotlinx.coroutines.runBlocking
import model.ReminderStatus
import model.Transaction
import model.TransactionStatus
import model.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import providers.DatabaseModule
import java.io.File
import java.time.Duration
import java.time.LocalDate

/**
 * Native graphics mode draws bitmaps for real, which the icon comparison with sameAs relies on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {

    /**
     * All dates are epoch days relative to the run date, so the status labels come out the same on
     * any day.
     */
    private val today = LocalDate.now().toEpochDay()

    /**
     * Only the fields the tests vary are parameters. balance defaults to amount, which leaves a
     * row unpaid, and name and note are passed again in their later positions.
     */
    private fun transaction(name: String, note: String, type: TransactionType, amount: Double, date: Long, payDate: Long, balance: Double = amount) =
        Transaction(0, date, name, "0700", amount, note, payDate, false, balance, type, "KES",
            TransactionStatus.ACTIVE, name, note, payDate, 1, ReminderStatus.OFF)

    /**
     * Rows get ids 1 to 4 in insertion order on the fresh database. The home total below is 170 =
     * 100 + 50 + 20, the three lending amounts, with the fully paid one still counted. The 30 is
     * the single borrowing row.
     */
    private fun store() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).putString("currency_symbol", "KSh")
        val db = DatabaseModule.provideDatabase(app)
        db.transactionDao.insert(transaction("Baraka", "rent", TransactionType.LENDING, 100.0, today - 1, today + 5))
        db.transactionDao.insert(transaction("Akinyi", "lunch", TransactionType.BORROWING, 30.0, today - 3, today + 1))
        db.transactionDao.insert(transaction("Chebet", "school fees", TransactionType.LENDING, 50.0, today - 2, today))
        db.transactionDao.insert(transaction("Daudi", "phone", TransactionType.LENDING, 20.0, today, today - 2, balance = 0.0))
        db.close()
    }

    /**
     * The short real sleeps let Room queries on background executors finish and post their
     * results. The looper time then delivers those results on the main thread.
     */
    private fun settle() {
        repeat(20) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Only attached children are read, so the result lists the rows currently laid out, not the
     * whole adapter.
     */
    private fun texts(root: View, id: Int): List<String> {
        val list = root.findViewById<DragDropSwipeRecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun homeListsTotalsSwipesAndOpens() {
        store()
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        val root = main.window.decorView
        val list = main.findViewById<DragDropSwipeRecyclerView>(R.id.recycler_view)
        // ordered by transaction date
        assertEquals(listOf("Akinyi", "Chebet", "Baraka", "Daudi"), texts(root, R.id.title))
        // "Show decimals" is off by default: whole amounts
        assertEquals("KSh 30", main.findViewById<TextView>(R.id.list_title_text).text.toString())
        assertEquals("KSh 170", main.findViewById<TextView>(R.id.total_text).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.empty_text).visibility)
        // status text by due date: in 1 day, due today, in 5 days, paid
        assertEquals(listOf("1 day", "due", "5 days", "paid"), texts(root, R.id.status))
        com.jaldador.ke.pennywise.StartApp.save(root.rootView, "home.png")

        val home = homeOf(main)
        // Position 1 is the second row in date order. It leaves the list at once, and the snackbar
        // action puts it back in its original place.
        list.swipeItem(1, OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT)
        settle()
        assertEquals(listOf("Akinyi", "Baraka", "Daudi"), texts(root, R.id.title))
        val message = root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Chebet set aside", message.text.toString())
        root.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        settle()
        assertEquals(listOf("Akinyi", "Chebet", "Baraka", "Daudi"), texts(root, R.id.title))

        // Child 2 is the third row in date order, but it was the first one inserted, hence id 1.
        val controller: NavController = NavHostFragment.findNavController(home)
        list.getChildAt(2).findViewById<View>(R.id.card_view).performClick()
        settle()
        assertEquals(R.id.paymentView, controller.currentDestination!!.id)
        val barakaId = controller.currentBackStackEntry!!.arguments!!.getLong("transactionId")
        assertEquals(1L, barakaId)
        controller.navigateUp()
        settle()
        // The add button opens the transaction screen with a transactionId of 0.
        main.findViewById<View>(R.id.add_button).performClick()
        settle()
        assertEquals(R.id.transactionView, controller.currentDestination!!.id)
        assertEquals(0L, controller.currentBackStackEntry!!.arguments!!.getLong("transactionId"))
    }

    /**
     * The nav host's primary navigation fragment is the current destination. The cast fails if
     * home is not the screen on display.
     */
    private fun homeOf(main: PennyMain) = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as HomeFragment

    @Test
    fun toolbarSearchNarrowsByNameOrNoteAndClearingShowsAll() {
        store()
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        val searchView = search.actionView as SearchView
        // "FEES" matches a note in lower case, so search ignores case. "bar" matches a name, and
        // an empty query restores all four rows in date order.
        searchView.setQuery("FEES", false)
        settle()
        assertEquals(listOf("Chebet"), texts(main.window.decorView, R.id.title))
        searchView.setQuery("bar", false)
        settle()
        assertEquals(listOf("Baraka"), texts(main.window.decorView, R.id.title))
        searchView.setQuery("", false)
        settle()
        assertEquals(listOf("Akinyi", "Chebet", "Baraka", "Daudi"), texts(main.window.decorView, R.id.title))
    }

    @Test
    fun aTimedOutSnackbarDeletesTheSwipedItemAndTheLastOneClearsTheTotals() {
        // This test inserts only its own row and keeps its id for the database check at the end.
        val id = runBlocking {
            val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
            db.transactionDao.insert(transaction("Akinyi", "lunch", TransactionType.BORROWING, 30.0, today - 3, today + 1)).also { db.close() }
        }
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        // No currency_symbol is stored in this test, so trim() removes the blank prefix before the
        // number.
        assertEquals("30", main.findViewById<TextView>(R.id.list_title_text).text.toString().trim())
        // Swiping right to left gives a different message from the other direction. Advancing the
        // looper five seconds lets the snackbar time out, and the row is then deleted from the
        // database, not just hidden.
        main.findViewById<DragDropSwipeRecyclerView>(R.id.recycler_view).swipeItem(0, OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT)
        settle()
        assertEquals("Akinyi swiped away", main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        settle()
        assertEquals(emptyList<String>(), texts(main.window.decorView, R.id.title))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_text).visibility)
        assertEquals("0", main.findViewById<TextView>(R.id.list_title_text).text.toString().trim())
        val stored = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        assertNull(runBlocking { stored.transactionDao.getTransactionById(id) }.also { stored.close() })
    }

    @Test
    fun aRowBoundAgainDropsTheRedStatusAndThePictureOfItsLastItem() {
        store()
        // An 8x8 blue PNG saved in filesDir under a person's name serves as that person's row
        // icon. Row 1 is the one due today, so its status is red.
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        File(RuntimeEnvironment.getApplication().filesDir, "Chebet").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        val list = main.findViewById<DragDropSwipeRecyclerView>(R.id.recycler_view)
        // Without an animator, the changed item is rebound in the same view, so the assertion on
        // row identity below holds.
        list.itemAnimator = null // a changed item is then bound again in its own row
        val row = list.getChildAt(1)
        val icon = { (row.findViewById<ImageView>(R.id.icon).drawable as BitmapDrawable).bitmap }
        assertTrue(icon().sameAs(picture))
        assertEquals(Color.RED, row.findViewById<TextView>(R.id.status).currentTextColor)
        // Id 3 is the third inserted row, so addItem replaces it. The new name has no picture
        // file, and its pay date three days ahead gives "3 days".
        ViewModelProvider(homeOf(main))[HomeViewModel::class.java]
            .addItem(transaction("Chepkoech", "school fees", TransactionType.LENDING, 50.0, today - 2, today + 3).copy(transactionId = 3))
        settle()
        assertTrue(list.getChildAt(1) === row)
        assertEquals(listOf("Chepkoech", "3 days"), listOf(R.id.title, R.id.status).map { row.findViewById<TextView>(it).text.toString() })
        assertFalse(icon().sameAs(picture))
        assertNotEquals(Color.RED, row.findViewById<TextView>(R.id.status).currentTextColor)
    }

    /**
     * All events share the same downTime, so the list treats them as one gesture: a press, ten
     * moves 20 ms apart, then a release at 220 ms, all at the horizontal centre.
     */
    private fun drag(list: View, fromY: Float, toY: Float) {
        val x = list.width / 2f
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, fromY, 0))
        for (step in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 220L, MotionEvent.ACTION_UP, x, toY, 0))
        settle()
    }

    @Test
    fun scrollingDownHidesTheAddButtonAndScrollingBackUpShowsIt() {
        runBlocking {
            val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
            // Twenty-five rows make the list tall enough to scroll.
            for (i in 1..25) db.transactionDao.insert(transaction("Person $i", "note", TransactionType.LENDING, 10.0, today - i, today + i))
            db.close()
        }
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        val list = main.findViewById<DragDropSwipeRecyclerView>(R.id.recycler_view)
        val add = main.findViewById<View>(R.id.add_button)
        // Moving the finger up from 80% to 20% of the height scrolls down. The opposite drag
        // scrolls back.
        drag(list, list.height * 0.8f, list.height * 0.2f)
        assertNotEquals(View.VISIBLE, add.visibility)
        drag(list, list.height * 0.2f, list.height * 0.8f)
        assertEquals(View.VISIBLE, add.visibility)
        val controller = NavHostFragment.findNavController(homeOf(main))
        add.performClick()
        settle()
        assertEquals(R.id.transactionView, controller.currentDestination!!.id)
    }

    @Test
    fun emptyLedgerShowsTheEmptyView() {
        // Nothing is seeded here, so the database is empty and the empty view shows.
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_text).visibility)
    }
}
