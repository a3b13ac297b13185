/*
 * Hands out the payment DAO owned by the given database and holds no state of its own.
 */
package providers;

import app.dao.PaymentDao;

import com.jaldador.ke.pennywise.data.AppDatabase;

public final class PaymentDaoModule {

    private PaymentDaoModule() {
    }

    public static PaymentDao providePaymentDao(AppDatabase database) {
        return database.getPaymentDao();
    }
}
