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
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val paymentRepository: PaymentRepository,
    private val transactionRepository: TransactionRepository,
    private val savedState: SavedStateHandle
) : ViewModel() {

    private val mutableState = MutableStateFlow<PaymentViewState>(PaymentViewState.Loading.INSTANCE)
    val uiState: StateFlow<PaymentViewState> = mutableState

    /**
     * The id comes from saved state. A missing id or 0 loads nothing, so uiState stays Loading.
     */
    init {
        val id: Long? = savedState["transactionId"]
        if (id != null && id != 0L) {
            loadTransaction(id)
        }
    }

    private fun loadTransaction(transactionId: Long) {
        viewModelScope.launch {
            // This collect runs until viewModelScope is cancelled. Each emission replaces the
            // state with the latest transaction and its payments.
            transactionRepository.getTransaction(transactionId).collect {
                mutableState.value = PaymentViewState.TransactionWithPaymentList(it)
            }
        }
    }

    /**
     * These writes are fire-and-forget. Their result reaches the UI only through the flow
     * collected in loadTransaction.
     */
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

    fun saveTransaction(transaction: Transaction) {
        viewModelScope.launch {
            transactionRepository.saveTransaction(transaction)
        }
    }
}
