package d1;

import androidx.room.SharedSQLiteStatement;

/** Stand-in name for androidx.room.SharedSQLiteStatement (e: createQuery, b: acquire, h: release). */
public abstract class g0_2 extends SharedSQLiteStatement {

    public g0_2(w_2 database) {
        super(database);
    }

    public abstract String e();

    @Override
    protected String createQuery() {
        return e();
    }

    public h1.k_2 b() {
        return new h1.k_2(acquire());
    }

    public void h(h1.k_2 statement) {
        release((androidx.sqlite.db.SupportSQLiteStatement) statement.program);
    }
}
