package alarm;

import de.lanrimex.smplr.smplralarm.models.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

import xb.d_2;

public abstract class NotificationItemMapper {

    public static final NotificationItem toNotificationItem(d_2 notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");
        // Empty strings from c() and g() become null in the item. The last three item fields are
        // always null.
        NotificationItem notificationItem = new NotificationItem(Integer.valueOf(notification.h()), notification.i(), notification.e(), notification.b(), Boolean.valueOf(notification.a()), (notification.c().length() > 0 ? 1 : 0) != 0 ? notification.c() : null, (notification.g().length() > 0 ? 1 : 0) != 0 ? notification.g() : null, null, null, null);
        return notificationItem;
    }
}
