package d1;

import androidx.room.RoomSQLiteQuery;

/** Stand-in name for androidx.room.RoomSQLiteQuery: wraps a real query taken from its pool. */
public final class a0_2 extends h1.k_2 {

    public final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        super(query);
        this.query = query;
    }

    /** acquire */
    public static a0_2 h(String sql, int argumentCount) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** release */
    public void r() {
        query.release();
    }
}
