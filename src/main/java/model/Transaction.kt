/*
 * Plain data classes for the ledger: Transaction rows, PaymentEntity rows that point back through
 * transactionId, and TransactionWithPayments, which pairs one transaction with its list of
 * payments. The generated equals and copy cover every property. The enums hold a transaction's
 * direction, its standing and its reminder's state, and Transaction keeps one of each.
 */
package model

/** A row of the transactions table: money lent or borrowed. Dates are epoch days. */
data class Transaction(
    val transactionId: Long,
    val transactionDate: Long,
    val personName: String,
    val phoneNumber: String,
    val amount: Double,
    val note: String,
    val payDate: Long,
    val isPaid: Boolean,
    val balance: Double,
    val type: TransactionType,
    val currency: String,
    val status: TransactionStatus,
    val reminderTitle: String,
    val reminderContent: String,
    val reminderDate: Long,
    val alarmId: Int,
    val reminderStatus: ReminderStatus
)

/** A transaction with its payments. */
data class TransactionWithPayments(val transaction: Transaction, val payments: List<PaymentEntity>)

/** A row of the payments table: one payment made on a transaction. */
data class PaymentEntity(
    val paymentId: Long,
    val transactionId: Long,
    val paymentDate: Long,
    val description: String,
    val note: String,
    val amountPaid: Double
)

enum class TransactionType { LENDING, BORROWING }

enum class TransactionStatus { ACTIVE, LATE, BAD }

enum class ReminderStatus { ON, OFF, MUTED }
