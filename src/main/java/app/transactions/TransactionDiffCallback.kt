/*
 * Matching ids tell the list that a row is the same item, so a changed transaction redraws in
 * place; content is compared with Transaction's equals.
 */
package app.transactions

import com.ernestoyaquello.dragdropswiperecyclerview.util.DragDropSwipeDiffCallback
import model.Transaction

/** Rows are the same transaction when their ids match. */
internal class TransactionDiffCallback(oldList: List<Transaction>, newList: List<Transaction>) :
    DragDropSwipeDiffCallback<Transaction>(oldList, newList) {

    override fun isSameItem(oldItem: Transaction, newItem: Transaction) = oldItem.transactionId == newItem.transactionId

    override fun isSameContent(oldItem: Transaction, newItem: Transaction) = oldItem == newItem
}
