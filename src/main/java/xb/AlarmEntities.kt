package xb

/** A row of alarm_notification_table: when the alarm goes off. weekDays is the JSON of active days. */
data class AlarmNotification(
    val alarmNotificationId: Int,
    val hour: Int,
    val min: Int,
    val alarmDate: Long,
    val weekDays: String,
    val isActive: Boolean,
    val infoPairs: String
)

/** A row of notification_channel_table: the channel an alarm's notification is posted on. */
data class NotificationChannel2(
    val channelId: Int,
    val fkAlarmNotificationId: Int,
    val importance: Int,
    val showBadge: Boolean,
    val name: String,
    val description: String
)

/** A row of notification_table: what an alarm's notification shows. */
data class Notification2(
    val fullScreenIntentId: Int,
    val fkAlarmNotificationId: Int,
    val smallIcon: Int,
    val title: String,
    val message: String,
    val bigText: String,
    val autoCancel: Boolean,
    val firstButton: String,
    val secondButton: String
)
