/*
 * Maps a Notification2 to a NotificationItem, copying icon, title, message, big text and
 * auto-cancel.
 */
package alarm;

import de.lanrimex.smplr.smplralarm.models.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

import xb.Notification2;

public abstract class NotificationItemMapper {

    public static final NotificationItem toNotificationItem(Notification2 notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");
        // Empty button labels become null, so an empty string and an absent button look the same.
        // The last three constructor arguments are always null.
        NotificationItem notificationItem = new NotificationItem(Integer.valueOf(notification.getSmallIcon()), notification.getTitle(), notification.getMessage(), notification.getBigText(), Boolean.valueOf(notification.getAutoCancel()), (notification.getFirstButton().length() > 0 ? 1 : 0) != 0 ? notification.getFirstButton() : null, (notification.getSecondButton().length() > 0 ? 1 : 0) != 0 ? notification.getSecondButton() : null, null, null, null);
        return notificationItem;
    }
}
