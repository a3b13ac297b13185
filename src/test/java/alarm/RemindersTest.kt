/*
 * Robolectric tests for payment reminders, run over the real app, both databases and the shadowed
 * alarm and notification services. The main test saves a transaction through the form view model,
 * fires its alarm, opens the lock-screen and snooze screens, and then turns the reminder off. The
 * others check next-alarm times, the week-day JSON and button mapping, and that cancelling one
 * alarm leaves the others. Tests move the default time zone to set the local hour, and restoreZone
 * puts it back after each test.
 */
package alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import com.jaldador.ke.pennywise.R
import com.jaldador.ke.pennywise.PennyApp
import com.jaldador.ke.pennywise.views.alarm.SnoozeDialogActivity
import com.jaldador.ke.pennywise.views.lockscreenalarm.ActivityLockScreenAlarm
import com.jaldador.ke.pennywise.views.transactions.TransactionViewModel
import de.lanrimex.smplr.smplralarm.models.WeekDays
import de.lanrimex.smplr.smplralarm.repository.AlarmNotificationDatabase
import helpers.RepoHelper
import kotlinx.coroutines.runBlocking
import model.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import providers.DatabaseModule
import xb.AlarmNotification
import xb.Notification2
import zb.AlarmWithDetails
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    private val app = RuntimeEnvironment.getApplication() as PennyApp
    /**
     * Lazy, so the alarm database opens only when a test first reads it.
     */
    private val alarms by lazy { AlarmNotificationDatabase.Companion(null).getDatabase(app).alarmDao }

    /**
     * Each round sleeps briefly for background database work and then runs 50 ms of main-looper
     * time, about one second of looper time in all.
     */
    private fun settle() = repeat(20) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Stops as soon as done holds, or after 300 rounds without failing, which leaves the next
     * assertion or !! to report the problem.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * The continuation goes straight to getAll, and runBlocking waits if it suspends.
     */
    private fun allAlarms(): List<AlarmWithDetails> = runBlocking { suspendCoroutineUninterceptedOrReturn { alarms.getAll(it) } }

    /**
     * JUnit builds a new instance for each test, so this holds the zone from before that test
     * moved it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Sets the default time zone so that the local time now is within hour. */
    private fun localHourNow(hour: Int) {
        // The wanted hour minus the UTC hour, folded into -12..11. For example, at 20:00 UTC with
        // hour 6, floorMod(-2, 24) is 22, less 12 gives UTC+10, and 20 + 10 is 6 the next day.
        val offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
    }

    private fun millis(at: LocalDateTime) = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Saves the form with the reminder on or off: a new transaction when id is 0, else an edit. */
    private fun save(id: Long, payDate: LocalDate, reminderOn: Boolean): Long {
        // Each call builds a new view model and Room handle, and the transactionId in the saved
        // state picks the row to edit.
        val form = TransactionViewModel(RepoHelper(DatabaseModule.provideDatabase(app).transactionDao, app.preference), app,
            app.preference, SavedStateHandle(mapOf("transactionId" to id)))
        // For an edit, wait until the stored row has reached the form before saving over it.
        if (id != 0L) settleUntil { form.transaction.value != null }
        form.save("Zawadi", "0700", "500", "Pay back the loan", payDate.toString(), TransactionType.LENDING, reminderOn)
        settleUntil { form.savedId.value != null }
        return form.savedId.value!!
    }

    /** How many rows of table belong to the alarm. */
    private fun rows(table: String, alarmId: Int) = AlarmNotificationDatabase.Companion(null).getDatabase(app).openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM $table WHERE fk_alarm_notification_id = ?", arrayOf<Any>(alarmId)).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun aReminderRingsOnItsPayDateOnceStoredAndSnoozesOrGoesWhenTurnedOff() {
        val alarmManager = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The first save runs at local 06:00 and the edit at 12:00, one before 09:00 and one
        // after, yet both schedule the pay date at 09:00.
        localHourNow(6)
        val payDate = LocalDate.now().plusDays(9)
        val id = save(0, payDate, true)
        assertEquals(millis(payDate.atTime(9, 0)), alarmManager.peekNextScheduledAlarm()!!.triggerAtMs)
        localHourNow(12)
        save(id, payDate, true)
        val scheduled = alarmManager.peekNextScheduledAlarm()!!
        assertEquals(millis(payDate.atTime(9, 0)), scheduled.triggerAtMs)
        // single throws unless exactly one alarm is stored at this point.
        val alarmId = allAlarms().single().alarm.alarmNotificationId
        assertEquals(listOf(1, 1), listOf(rows("notification_channel_table", alarmId), rows("notification_table", alarmId)))

        // Sending the stored PendingIntent stands in for the alarm going off. The notification
        // appears only after the looper has run.
        scheduled.operation!!.send()
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(notificationManager)
        settleUntil { notifications.allNotifications.isNotEmpty() }
        settle()
        val posted = notifications.allNotifications.single()
        val shown = shadowOf(posted)
        assertEquals("Zawadi", shown.contentTitle.toString())
        assertEquals("Pay back the loan", shown.bigText.toString())
        assertNull(posted.actions)
        assertEquals("Payment reminders", notificationManager.getNotificationChannel(posted.channelId).description)
        val fullScreen = shadowOf(posted.fullScreenIntent).savedIntent
        assertTrue(ShadowLog.getLogs().any { it.msg == "SmplrAlarm received with id: $alarmId" })
        val lockScreen = Robolectric.buildActivity(ActivityLockScreenAlarm::class.java, fullScreen).setup().get()
        assertEquals("Pay back the loan", lockScreen.findViewById<TextView>(R.id.text_view).text.toString())

        // The content intent opens the snooze dialog, and its positive button reschedules the
        // alarm and finishes the activity.
        val dialogScreen = Robolectric.buildActivity(SnoozeDialogActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(dialogScreen.isFinishing)
        // Ten minutes from now with the seconds cut off. The one-minute tolerance covers that cut
        // and the time spent settling.
        val snoozed = LocalDateTime.now().plusMinutes(10).withSecond(0).withNano(0)
        assertEquals(millis(snoozed).toDouble(), alarmManager.peekNextScheduledAlarm()!!.triggerAtMs.toDouble(), 60_000.0)

        save(id, payDate, false)
        assertNull(alarmManager.peekNextScheduledAlarm())
        assertTrue(allAlarms().isEmpty())
        assertEquals(listOf(0, 0), listOf(rows("notification_channel_table", alarmId), rows("notification_table", alarmId)))
    }

    @Test
    fun aDateOnlyAlarmTakesItsDateWhateverTheHourOrTheNextActiveWeekDay() {
        localHourNow(12)
        val date = LocalDate.now().plusDays(10)
        for (hour in listOf(11, 13)) {
            // At local 12:00, hour 11 has already passed today and hour 13 has not. With no week
            // days, both land on the given date.
            assertEquals(millis(date.atTime(hour, 0)), AlarmScheduler.getNextAlarmMillis(Calendar.getInstance(), hour, 0, date, emptyList()))
        }
        // a week that starts tomorrow, as a Monday-first week does on a Sunday (so today is not Saturday, the last value)
        TimeZone.setDefault(listOf("GMT-12:00", "GMT+14:00").map(TimeZone::getTimeZone).first { LocalDate.now(it.toZoneId()).dayOfWeek != DayOfWeek.SATURDAY })
        // The zones chosen above are 26 hours apart, so their dates always differ and at most one
        // of them is a Saturday.
        val tomorrow = LocalDate.now().plusDays(1)
        // DayOfWeek runs from Monday 1 to Sunday 7, and % 7 + 1 maps it to Sunday 1 through
        // Saturday 7. For example, a Wednesday tomorrow, 3, gives 4.
        val day = WeekDays.values().first { it.value == tomorrow.dayOfWeek.value % 7 + 1 }
        val weekFromTomorrow = Calendar.getInstance().apply { firstDayOfWeek = day.value }
        // A non-empty week-day list overrides the date ten days ahead, so the result is tomorrow
        // at 00:00.
        assertEquals(millis(tomorrow.atStartOfDay()), AlarmScheduler.getNextAlarmMillis(weekFromTomorrow, 0, 0, date, listOf(day)))
    }

    @Test
    fun weekDaysRoundTripThroughJsonAndEmptyButtonsAreDropped() {
        val json = ActiveWeekDaysJson.toJson(listOf(WeekDays.MONDAY, WeekDays.FRIDAY))
        assertEquals(listOf(WeekDays.MONDAY, WeekDays.FRIDAY), ActiveWeekDaysJson.fromJson(AlarmNotification(1, 9, 0, 0, json, true, "{}")))
        assertTrue(ActiveWeekDaysJson.fromJson(AlarmNotification(1, 9, 0, 0, "[]", true, "{}")).isEmpty())

        // Arguments in order: the two ids, small icon 7, title, message, big text, autoCancel
        // false, then the two button texts.
        val item = NotificationItemMapper.toNotificationItem(Notification2(1, 1, 7, "t", "m", "b", false, "Snooze", ""))
        assertEquals("Snooze", item.firstButtonText)
        assertNull(item.secondButtonText)
        assertEquals(7, item.smallIcon)
    }

    @Test
    fun cancellingOneAlarmRemovesOnlyItsRows() = runBlocking {
        val ids = listOf(101, 105, 110)
        for (id in ids) SmplrAlarm.set(app, id, 9, 0, LocalDate.now().plusDays(3), emptyList(), "Zawadi", "Pay back the loan")
        SmplrAlarm.cancel(app, 105)
        // the alarm database lives as long as the process, so other tests' alarms may be there too
        assertEquals(listOf(101, 110), allAlarms().map { it.alarm.alarmNotificationId }.filter { it in ids }.sorted())
        // Counts rows per table by foreign key. The result 1, 0, 1 means only the cancelled alarm
        // lost its channel and notification rows.
        for (table in listOf("notification_channel_table", "notification_table")) assertEquals(listOf(1, 0, 1), ids.map { rows(table, it) })
    }
}
