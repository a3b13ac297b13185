/*
 * Keeps reminder alarms as rows in three tables keyed by the alarm id, and drives AlarmManager
 * from them. set() replaces the rows and schedules a broadcast, AlarmFiredReceiver hands that
 * broadcast's id to fire(), and fire() reads the rows back to build the notification. cancel()
 * undoes both halves. The rows outlive each firing, so SnoozeDialogActivity can call schedule()
 * alone and the next firing still finds its title and message.
 */
package alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaldador.ke.pennywise.receivers.AlarmBroadcastReceiver
import com.jaldador.ke.pennywise.views.PennyMain
import com.jaldador.ke.pennywise.views.alarm.SnoozeDialogActivity
import com.jaldador.ke.pennywise.views.lockscreenalarm.ActivityLockScreenAlarm
import de.lanrimex.smplr.smplralarm.R
import de.lanrimex.smplr.smplralarm.models.NotificationChannelItem
import de.lanrimex.smplr.smplralarm.models.WeekDays
import de.lanrimex.smplr.smplralarm.repository.AlarmNotificationDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xb.AlarmNotification
import xb.Notification2
import xb.NotificationChannel2
import zb.AlarmWithDetails
import java.time.LocalDate
import java.util.Calendar
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sets alarms going: stores an alarm with its channel and notification, schedules it with
 * AlarmManager for the time AlarmScheduler gives, and when it goes off shows the notification its
 * rows describe.
 */
object SmplrAlarm {
    /**
     * The single extra key that carries the alarm id through the broadcast, the receiver and the
     * snooze dialog, so each of them must read it under this name.
     */
    const val EXTRA_ALARM_ID = "smplr_alarm_notification_id"

    private val opener = AlarmNotificationDatabase.Companion(null)

    private fun database(context: Context) = opener.getDatabase(context)

    /** Stores the alarm in place of its earlier rows and schedules it; returns the time it goes off. */
    suspend fun set(
        context: Context, id: Int, hour: Int, minute: Int, date: LocalDate, weekDays: List<WeekDays>,
        title: String, message: String
    ): Long {
        val db = database(context)
        // Old rows for the id go first, so calling set twice with one id leaves one alarm, one
        // channel and one notification.
        removeRows(db, id)
        suspendCoroutineUninterceptedOrReturn<Long> {
            db.alarmDao.insert(AlarmNotification(id, hour, minute, date.toEpochDay(), ActiveWeekDaysJson.toJson(weekDays), true, "{}"), it)
        }
        suspendCoroutineUninterceptedOrReturn<Long> {
            db.channelDao.insert(NotificationChannel2(0, id, NotificationManager.IMPORTANCE_HIGH, true, "Reminders", "Payment reminders"), it)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> {
            db.notificationDao.insert(Notification2(0, id, R.drawable.ic_alarm, title, message, message, true, "", ""), it)
        }
        return schedule(context, id, hour, minute, date, weekDays)
    }

    /** Takes the alarm out of AlarmManager and removes its rows. */
    suspend fun cancel(context: Context, id: Int) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(firedIntent(context, id))
        removeRows(database(context), id)
    }

    private suspend fun removeRows(db: AlarmNotificationDatabase, id: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { db.channelDao.deleteById(id, it) }
        suspendCoroutineUninterceptedOrReturn<Unit> { db.notificationDao.deleteById(id, it) }
        suspendCoroutineUninterceptedOrReturn<Unit> { db.alarmDao.deleteById(id, it) }
    }

    /** Schedules the stored alarm for its next time and returns that time. */
    fun schedule(context: Context, id: Int, hour: Int, minute: Int, date: LocalDate, weekDays: List<WeekDays>): Long {
        // The result is wall-clock milliseconds, the unit RTC_WAKEUP expects.
        val at = AlarmScheduler.getNextAlarmMillis(Calendar.getInstance(), hour, minute, date, weekDays)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is exact and allowed while idle, so it goes off on time even in idle mode; an
        // equal PendingIntent replaces an earlier alarm.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, firedIntent(context, id))
        return at
    }

    /**
     * The alarm id is the request code, so each id has its own PendingIntent and rescheduling one
     * id replaces its alarm rather than adding another.
     */
    private fun firedIntent(context: Context, id: Int): PendingIntent = PendingIntent.getBroadcast(
        context, id, Intent(context, AlarmFiredReceiver::class.java).putExtra(EXTRA_ALARM_ID, id),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /** Shows the notification of the alarm that went off. */
    suspend fun fire(context: Context, id: Int) {
        // When the list is empty, or its first entry has no notification, nothing is shown.
        val details = suspendCoroutineUninterceptedOrReturn<List<AlarmWithDetails>> { database(context).alarmDao.getById(id, it) }
            .firstOrNull() ?: return
        val notification = details.notification ?: return
        // A missing channel row falls back to high importance, a badge, the name Reminders and an
        // empty description.
        val channel = details.notificationChannel
        val item = NotificationItemMapper.toNotificationItem(notification)
        context.showNotification(
            id,
            NotificationChannelItem(channel?.importance ?: NotificationManager.IMPORTANCE_HIGH, channel?.showBadge ?: true,
                channel?.name ?: "Reminders", channel?.description ?: ""),
            item,
            Intent(context, SnoozeDialogActivity::class.java).putExtra("title", notification.title).putExtra(EXTRA_ALARM_ID, id),
            Intent(context, AlarmBroadcastReceiver::class.java),
            Intent(context, ActivityLockScreenAlarm::class.java).putExtra("SmplrText", notification.message)
        )
    }
}

/** Receives an alarm from AlarmManager and shows its notification. */
class AlarmFiredReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra(SmplrAlarm.EXTRA_ALARM_ID, -1)
        // goAsync keeps the broadcast alive past onReceive so the database read can run on an IO
        // thread.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SmplrAlarm.fire(context.applicationContext, id)
            } finally {
                // finish runs even when fire throws, so the pending broadcast is always released.
                pending.finish()
            }
        }
    }
}
