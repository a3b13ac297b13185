package d1;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in name for androidx.room.EntityInsertionAdapter; hands on to the real class. */
public abstract class k_2<T> extends EntityInsertionAdapter<T> {

    public k_2(w_2 database) {
        super(database);
    }

    /** createQuery */
    public abstract String e();

    /** bind */
    public abstract void i(h1.k_2 statement, T entity);

    @Override
    protected String createQuery() {
        return e();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        i(new h1.k_2(statement), entity);
    }

    /** insertAndReturnId */
    public long k(T entity) {
        return insertAndReturnId(entity);
    }

    /** insert */
    public void j(T entity) {
        insert(entity);
    }
}
