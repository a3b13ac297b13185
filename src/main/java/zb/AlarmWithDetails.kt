package zb

import xb.AlarmNotification
import xb.Notification2
import xb.NotificationChannel2

/** An alarm with its channel and notification, when they are stored. */
data class AlarmWithDetails(
    val alarm: AlarmNotification,
    val notificationChannel: NotificationChannel2?,
    val notification: Notification2?
)
