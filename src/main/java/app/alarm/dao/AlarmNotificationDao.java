package app.alarm.dao;

import java.util.List;

import xb.AlarmNotification;
import zb.AlarmWithDetails;

/**
 * Reads join each alarm to the channel and notification whose fk_alarm_notification_id equals the
 * alarm's id.
 */
public abstract class AlarmNotificationDao implements EntityDao<AlarmNotification> {

    // Removes every alarm whose id is lower than the given one
    public abstract Object deleteById(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Returns a list rather than a single row; the list is empty when no alarm has this id.
     */
    public abstract Object getById(int id, kotlin.coroutines.Continuation<? super List<AlarmWithDetails>> continuation);

    public abstract Object getAll(kotlin.coroutines.Continuation<? super List<AlarmWithDetails>> continuation);
}
