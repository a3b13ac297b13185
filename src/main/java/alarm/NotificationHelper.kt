/*
 * Builds and posts alarm notifications from a NotificationChannelItem and a NotificationItem,
 * wiring optional intents into the taps, dismissal and buttons. showNotification first has
 * ensureNotificationChannel register the channel, then builds and posts the notification, then
 * sends the optional request broadcast. Every PendingIntent it creates uses the notification id as
 * its request code and is immutable. createBroadcastIntent also writes that id into the Intent it
 * is given.
 */
package alarm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import de.lanrimex.smplr.smplralarm.R
import de.lanrimex.smplr.smplralarm.models.NotificationChannelItem
import de.lanrimex.smplr.smplralarm.models.NotificationItem

private fun Context.createBroadcastIntent(
    notificationId: Int,
    intent: Intent
): PendingIntent {
    // The id is written into the caller's own Intent object, so the broadcast carries which
    // notification it came from.
    intent.putExtra("smplr_alarm_notification_id", notificationId)
    return PendingIntent.getBroadcast(
        this,
        notificationId,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )
}

fun Context.createActivityIntent(
    notificationId: Int,
    intent: Intent
): PendingIntent {
    return PendingIntent.getActivity(
        this,
        notificationId,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )
}

private fun Context.ensureNotificationChannel(
    notificationChannelItem: NotificationChannelItem
): String {
    val notificationChannelId: String
    // Channels exist only from API 26; below that the builder ignores the channel id, so only the
    // id is returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val packageName = this.packageName
        // The package name is the only channel id, so every notification shown here shares one
        // channel.
        notificationChannelId = packageName
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mChannel = NotificationChannel(
            notificationChannelId,
            notificationChannelItem.name,
            notificationChannelItem.importance
        )
        mChannel.description = notificationChannelItem.description
        mChannel.setShowBadge(notificationChannelItem.showBadge)
        // A null sound makes the channel silent.
        mChannel.setSound(
            null,
            null
        )
        // Creating a channel whose id already exists does not add a second one; the existing
        // channel is kept.
        notificationManager.createNotificationChannel(mChannel)
    } else {
        notificationChannelId = packageName
    }
    return notificationChannelId
}

@SuppressLint("MissingPermission")
@Suppress("LongParameterList")
fun Context.showNotification(
    notificationId: Int,
    notificationChannelItem: NotificationChannelItem,
    notificationItem: NotificationItem,
    contentIntent: Intent?,
    requestIntent: Intent?,
    fullScreenIntent: Intent?
) {
    val notificationChannelId = ensureNotificationChannel(notificationChannelItem)
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    @Suppress("DEPRECATION") val notification =
        NotificationCompat.Builder(this, notificationChannelId).apply {
            // Priority is what ranks the notification on devices older than API 26, where channel
            // importance does not exist.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            // Falls back to the bundled alarm icon when the item sets none.
            setSmallIcon(notificationItem.smallIcon ?: R.drawable.ic_alarm)
            setContentTitle(notificationItem.title)
            setContentText(notificationItem.message)
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notificationItem.bigText)
            )
            // With no value given, tapping dismisses the notification.
            setAutoCancel(notificationItem.autoCancel ?: true)
            setOngoing(false)

            // Swiping the notification away sends this Intent as a broadcast.
            if (notificationItem.notificationDismissedIntent != null) {
                setDeleteIntent(
                    createBroadcastIntent(
                        notificationId,
                        requireNotNull(notificationItem.notificationDismissedIntent)
                    )
                )
            }

            if (contentIntent != null) {
                setContentIntent(createActivityIntent(notificationId, contentIntent))
            }

            // The true flag marks the full-screen intent as high priority.
            if (fullScreenIntent != null) {
                setFullScreenIntent(
                    createActivityIntent(
                        notificationId,
                        fullScreenIntent
                    ),
                    true
                )
            }

            // A button is added only when both its text and its Intent are set; 0 means the action
            // has no icon.
            if (notificationItem.firstButtonText != null && notificationItem.firstButtonIntent != null) {
                this.addAction(
                    0,
                    notificationItem.firstButtonText,
                    createBroadcastIntent(
                        notificationId,
                        requireNotNull(notificationItem.firstButtonIntent)
                    )
                )
            }

            if (notificationItem.secondButtonText != null && notificationItem.secondButtonIntent != null) {
                this.addAction(
                    0,
                    notificationItem.secondButtonText,
                    createBroadcastIntent(
                        notificationId,
                        requireNotNull(notificationItem.secondButtonIntent)
                    )
                )
            }
        }.build()

    // Show the notification
    notificationManager.notify(notificationId, notification)

    // Sent after notify(), carrying the notification id.
    if (requestIntent != null) {
        requestIntent.putExtra("smplr_alarm_request_id", notificationId)
        sendBroadcast(requestIntent)
    }
}
