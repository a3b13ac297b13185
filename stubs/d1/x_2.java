package d1;

import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in name for androidx.room.RoomDatabaseKt; hands on to the real functions. */
public final class x_2 {

    private x_2() {
    }

    /** withTransaction */
    public static <R> Object d(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
