/*
 * Extends the raw EntityDao with deleteById and an untyped getById, both keyed by an int id.
 */
package app.alarm.dao;

public abstract class NotificationDao implements EntityDao {
    public abstract Object deleteById(int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object getById(int id, kotlin.coroutines.Continuation continuation);
}
