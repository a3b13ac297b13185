package app.alarm.dao;

/**
 * Each operation takes one entity; implementations bind its fields into a prepared SQL statement.
 */
public interface EntityDao<T> {
    Object insert(T data, oc.d_2<? super Long> continuation);

    Object update(T data, oc.d_2<? super kc.w_2> continuation);

    Object delete(T data, oc.d_2<? super kc.w_2> continuation);
}
