/*
 * Suspend insert, update and delete of payment rows; PaymentDaoImpl runs them on Room.
 */
package app.dao

import model.PaymentEntity

/** The payments table. */
interface PaymentDao {

    suspend fun insert(payment: PaymentEntity): Long

    suspend fun update(payment: PaymentEntity)

    suspend fun delete(payment: PaymentEntity)
}
