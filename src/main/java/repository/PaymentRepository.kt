/*
 * A thin layer over PaymentDao: each suspend method passes one payment on, and addPayment returns
 * the Long that the insert yields.
 */
package repository

import app.dao.PaymentDao
import model.PaymentEntity

/** The payments made on transactions. */
open class PaymentRepository(private val paymentDao: PaymentDao) {

    suspend fun addPayment(payment: PaymentEntity): Long = paymentDao.insert(payment)

    suspend fun updatePayment(payment: PaymentEntity) = paymentDao.update(payment)

    suspend fun deletePayment(payment: PaymentEntity) = paymentDao.delete(payment)
}
