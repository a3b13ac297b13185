package alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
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
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class RemindersTest {

    private val app = RuntimeEnvironment.getApplication() as PennyApp
    private val alarms by lazy { AlarmNotificationDatabase.Companion(null).getDatabase(app).alarmDao }

    private fun settle() = repeat(20) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun settleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun allAlarms(): List<AlarmWithDetails> = runBlocking { suspendCoroutineUninterceptedOrReturn { alarms.getAll(it) } }

    @Test
    fun aReminderSetOnTheFormIsStoredScheduledAndShown() {
        val payDate = LocalDate.now().plusDays(3)
        val form = TransactionViewModel(RepoHelper(DatabaseModule.provideDatabase(app).transactionDao, app.preference), app,
            app.preference, SavedStateHandle())
        form.save("Zawadi", "0700", "500", "Pay back the loan", payDate.toString(), TransactionType.LENDING, true)
        settleUntil { form.savedId.value != null }

        val stored = allAlarms().single()
        val alarmId = stored.alarm.alarmNotificationId
        assertEquals(9, stored.alarm.hour)
        assertEquals("Zawadi", stored.notification!!.title)
        assertEquals(alarmId, stored.notificationChannel!!.fkAlarmNotificationId)

        val alarmManager = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val scheduled = alarmManager.peekNextScheduledAlarm()!!
        assertEquals(AlarmScheduler.getNextAlarmMillis(Calendar.getInstance(), 9, 0, payDate, emptyList()), scheduled.triggerAtMs)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(scheduled.triggerAtMs - System.currentTimeMillis()).coerceAtLeast(Duration.ZERO))
        scheduled.operation!!.send()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        settleUntil { notifications.allNotifications.isNotEmpty() }

        settle()
        val posted = notifications.allNotifications.single()
        val shown = shadowOf(posted)
        assertEquals("Zawadi", shown.contentTitle.toString())
        assertEquals("Pay back the loan", shown.contentText.toString())
        assertEquals("Pay back the loan", shown.bigText.toString())
        assertEquals("Snooze", posted.actions.single().title.toString())
        val fullScreen = shadowOf(posted.fullScreenIntent).savedIntent
        assertEquals(ActivityLockScreenAlarm::class.java.name, fullScreen.component!!.className)
        assertTrue(ShadowLog.getLogs().any { it.msg == "SmplrAlarm received with id: $alarmId" })

        val lockScreen = Robolectric.buildActivity(ActivityLockScreenAlarm::class.java, fullScreen).setup().get()
        assertEquals("Pay back the loan", lockScreen.findViewById<TextView>(R.id.text_view).text.toString())
        Robolectric.buildActivity(SnoozeDialogActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun midnight(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun nextAlarmTimeFollowsTheDateOrTheNextActiveWeekDay() {
        val date = LocalDate.now().plusDays(10)
        // midnight has always passed today, so a date-only alarm takes its date
        assertEquals(midnight(date), AlarmScheduler.getNextAlarmMillis(Calendar.getInstance(), 0, 0, date, emptyList()))
        val tomorrow = LocalDate.now().plusDays(1)
        val day = WeekDays.values().first { it.value == tomorrow.dayOfWeek.value % 7 + 1 }
        assertEquals(midnight(tomorrow), AlarmScheduler.getNextAlarmMillis(Calendar.getInstance(), 0, 0, date, listOf(day)))
    }

    @Test
    fun weekDaysRoundTripThroughJsonAndEmptyButtonsAreDropped() {
        val json = ActiveWeekDaysJson.toJson(listOf(WeekDays.MONDAY, WeekDays.FRIDAY))
        assertEquals(listOf(WeekDays.MONDAY, WeekDays.FRIDAY), ActiveWeekDaysJson.fromJson(AlarmNotification(1, 9, 0, 0, json, true, "{}")))
        assertTrue(ActiveWeekDaysJson.fromJson(AlarmNotification(1, 9, 0, 0, "[]", true, "{}")).isEmpty())

        val item = NotificationItemMapper.toNotificationItem(Notification2(1, 1, 7, "t", "m", "b", false, "Snooze", ""))
        assertEquals("Snooze", item.firstButtonText)
        assertNull(item.secondButtonText)
        assertEquals(7, item.smallIcon)
    }

    @Test
    fun deleteByIdRemovesTheAlarmsBelowIt() = runBlocking {
        val ids = listOf(1, 5, 10)
        for (id in ids) {
            suspendCoroutineUninterceptedOrReturn<Long> { alarms.insert(AlarmNotification(id, 9, 0, 0, "[]", true, "{}"), it) }
        }
        suspendCoroutineUninterceptedOrReturn<Unit> { alarms.deleteById(5, it) }
        // the alarm database lives as long as the process, so other tests' alarms may be there too
        assertEquals(listOf(5, 10), allAlarms().map { it.alarm.alarmNotificationId }.filter { it in ids }.sorted())
    }
}
