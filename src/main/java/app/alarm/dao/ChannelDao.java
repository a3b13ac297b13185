package app.alarm.dao;

import xb.NotificationChannel2;

/**
 * Channels are tied to alarms through fk_alarm_notification_id, not through their own channel_id.
 */
public abstract class ChannelDao implements EntityDao<NotificationChannel2> {
    // Removes every channel whose alarm id is lower than the given one
    public abstract Object deleteById(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
