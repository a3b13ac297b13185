package helpers

import app.dao.PaymentDao
import repository.PaymentRepository

/** The name the object graph builds the payment repository under. */
class BackupHelper(paymentDao: PaymentDao) : PaymentRepository(paymentDao)
