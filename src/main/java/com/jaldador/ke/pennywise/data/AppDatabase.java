package com.jaldador.ke.pennywise.data;

import app.dao.PaymentDao;
import app.dao.TransactionDao;

import persistence.SqlDatabase;

/**
 * Database entry point exposing one DAO per table.
 */
public abstract class AppDatabase extends SqlDatabase {
    public abstract TransactionDao getTransactionDao();

    public abstract PaymentDao getPaymentDao();
}
