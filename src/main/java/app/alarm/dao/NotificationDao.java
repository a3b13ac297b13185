package app.alarm.dao;

/**
 * Extends the raw EntityDao type, so insert, update and delete take a plain Object.
 */
public abstract class NotificationDao implements EntityDao {
    public abstract Object deleteById(int id, oc.d_2<? super kc.w_2> continuation);

    public abstract Object getById(int id, oc.d_2 continuation);
}
