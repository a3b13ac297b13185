package app.transactions

import model.Transaction

/** What the home list shows. */
data class TransactionListState(val transactions: List<Transaction>)
