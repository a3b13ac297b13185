/*
 * Abstract database type that exposes one data-access object for transactions and one for
 * payments.
 */
package com.jaldador.ke.pennywise.data;

import app.dao.PaymentDao;
import app.dao.TransactionDao;

import d1.w_2;

public abstract class AppDatabase extends w_2 {
    public abstract TransactionDao getTransactionDao();

    public abstract PaymentDao getPaymentDao();
}
