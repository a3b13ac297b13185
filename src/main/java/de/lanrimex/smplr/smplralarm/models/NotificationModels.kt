package de.lanrimex.smplr.smplralarm.models

import android.content.Intent

/** What a notification shows, and the intents its buttons and dismissal send. */
data class NotificationItem(
    val smallIcon: Int?,
    val title: String?,
    val message: String?,
    val bigText: String?,
    val autoCancel: Boolean?,
    val firstButtonText: String?,
    val secondButtonText: String?,
    val firstButtonIntent: Intent?,
    val secondButtonIntent: Intent?,
    val notificationDismissedIntent: Intent?
)

/** The channel a notification is posted on. */
data class NotificationChannelItem(
    val importance: Int,
    val showBadge: Boolean,
    val name: String,
    val description: String
)
