package d1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in name for androidx.room.EntityDeletionOrUpdateAdapter; hands on to the real class. */
public abstract class j_2<T> extends EntityDeletionOrUpdateAdapter<T> {

    public j_2(w_2 database) {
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

    /** handle */
    public int j(T entity) {
        return handle(entity);
    }
}
