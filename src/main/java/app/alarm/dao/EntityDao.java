/*
 * Declares insert, update and delete for one entity type, each taking a Kotlin continuation.
 */
package app.alarm.dao;

public interface EntityDao<T> {
    Object insert(T data, kotlin.coroutines.Continuation<? super Long> continuation);

    Object update(T data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object delete(T data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
