/*
 * Returns the transaction DAO of the database passed in. The class has only this static method.
 */
package providers;

import app.dao.TransactionDao;

import com.jaldador.ke.pennywise.data.AppDatabase;

public final class TransactionDaoModule {

    private TransactionDaoModule() {
    }

    public static TransactionDao provideTransactionDao(AppDatabase database) {
        return database.getTransactionDao();
    }
}
