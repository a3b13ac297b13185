/*
 * Gives a CoroutineWorker what it needs to run in the foreground: an ongoing, low-importance
 * notification on its own channel.
 */
package drive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

private const val SYNC_CHANNEL_ID = "drive_sync"
/**
 * A fixed id means every call describes the same notification, so a later one replaces the earlier
 * one rather than adding another.
 */
private const val SYNC_NOTIFICATION_ID = 7001

/** The notification shown while the worker runs in the foreground. */
fun CoroutineWorker.createForegroundInfo(title: String): ForegroundInfo {
    val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Creating a channel whose id already exists only updates its name and raises no error; the
    // title doubles as the channel's name.
    manager.createNotificationChannel(NotificationChannel(SYNC_CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW))
    val notification = NotificationCompat.Builder(applicationContext, SYNC_CHANNEL_ID)
        .setContentTitle(title)
        .setSmallIcon(android.R.drawable.stat_sys_upload)
        .setOngoing(true)
        .build()
    return ForegroundInfo(SYNC_NOTIFICATION_ID, notification)
}
