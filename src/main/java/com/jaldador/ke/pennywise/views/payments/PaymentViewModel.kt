/*
 * Shows one transaction with its payments and keeps its stored balance in step with them. On
 * creation it reads "transactionId" from the saved state; if the id is present and not 0, it
 * collects that transaction from the repository. Each emission is published to uiState and then
 * checked by settleBalance, which saves a corrected copy only when the stored balance or paid flag
 * differs. The add, update and delete calls, and saveTransaction, each launch one repository call
 * in viewModelScope and return at once.
 */
package com.jaldador.ke.pennywise.views.payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import repository.PaymentRepository
import repository.TransactionRepository
import model.PaymentEntity
import model.Transaction
import model.TransactionWithPayments
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val paymentRepository: PaymentRepository,
    private val transactionRepository: TransactionRepository,
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Stays Loading when no usable id was saved, since nothing else sets the state.
     */
    private val mutableState = MutableStateFlow<PaymentViewState>(PaymentViewState.Loading.INSTANCE)
    val uiState: StateFlow<PaymentViewState> = mutableState

    init {
        val id: Long? = savedState["transactionId"]
        // Both null and 0 count as no transaction.
        if (id != null && id != 0L) {
            loadTransaction(id)
        }
    }

    private fun loadTransaction(transactionId: Long) {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled.
            transactionRepository.getTransaction(transactionId).collect {
                // The UI gets the emission before any correction is saved.
                mutableState.value = PaymentViewState.TransactionWithPaymentList(it)
                settleBalance(it)
            }
        }
    }

    fun addPayment(payment: PaymentEntity) {
        viewModelScope.launch {
            paymentRepository.addPayment(payment)
        }
    }

    fun updatePayment(payment: PaymentEntity) {
        viewModelScope.launch {
            paymentRepository.updatePayment(payment)
        }
    }

    fun deletePayment(payment: PaymentEntity) {
        viewModelScope.launch {
            paymentRepository.deletePayment(payment)
        }
    }

    /** The stored transaction follows its payments: balance = amount less payments, paid at or below 0. */
    private fun settleBalance(entry: TransactionWithPayments) {
        val t = entry.transaction
        // For example, amount 100 with payments 30 and 70 gives balance 0, so isPaid becomes true;
        // payments of 120 give -20, also paid.
        val balance = t.amount - entry.payments.sumOf { it.amountPaid }
        // If the flow emits again after the save, both fields already match, so no second save
        // follows.
        if (t.balance != balance || t.isPaid != balance <= 0.0) {
            saveTransaction(t.copy(balance = balance, isPaid = balance <= 0.0))
        }
    }

    fun saveTransaction(transaction: Transaction) {
        viewModelScope.launch {
            transactionRepository.saveTransaction(transaction)
        }
    }
}
