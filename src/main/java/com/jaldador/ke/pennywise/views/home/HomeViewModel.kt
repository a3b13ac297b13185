package com.jaldador.ke.pennywise.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transactions.TransactionListState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.Transaction
import repository.TransactionRepository

/**
 * ViewModel powering the Home screen.
 *
 * Responsibilities:
 * - Observes transaction stream from [TransactionRepository]
 * - Exposes LiveData for UI consumption
 * - Provides insert and delete operations
 *
 * Notes:
 * - Uses `viewModelScope` for coroutine cancellation
 */
class HomeViewModel(
    private val transactionRepository: TransactionRepository
) : ViewModel() {

    private var items = MutableLiveData<TransactionListState>()
    val itemsLiveData: LiveData<TransactionListState> = items

    init {
        observeTransactions()
    }

    private fun observeTransactions() {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled. Each emission replaces the entire
            // list state.
            transactionRepository.getTransactions().collect(ItemsCollector(this@HomeViewModel))
        }
    }

    /**
     * Persists a new transaction.
     */
    fun addItem(item: Transaction) {
        viewModelScope.launch {
            transactionRepository.saveTransaction(item)
        }
    }

    /**
     * Deletes a stored transaction.
     */
    fun deleteItem(item: Transaction) {
        viewModelScope.launch {
            transactionRepository.deleteTransaction(item)
        }
    }

    /**
     * Inserts an item at a specific index in the currently observed list.
     *
     * @param item Transaction to insert
     * @param position Target position
     */
    fun insertItem(item: Transaction, position: Int) {
        // Does nothing until the first list has been collected.
        items.value?.let {
            val mutable = it.transactions.toMutableList()
            // Items that are already present (by equals) are skipped. Position must be in 0..size,
            // so a list of 3 accepts 0 to 3; anything else makes add throw
            // IndexOutOfBoundsException.
            if (mutable.contains(item).not()) {
                mutable.add(position, item)
            }
            // This change is local only, and the next repository emission replaces the whole list.
            items.value = items.value?.copy(transactions = mutable)
        }
    }

    /**
     * Collector that pushes list updates into LiveData.
     */
    private class ItemsCollector(private val model: HomeViewModel) :
        FlowCollector<List<Transaction>> {
        override suspend fun emit(value: List<Transaction>) {
            emitItems(value)
        }

        private fun emitItems(list: List<Transaction>) {
            // setValue needs the main thread. The collector runs in viewModelScope, whose
            // dispatcher is Dispatchers.Main.immediate.
            model.items.value = TransactionListState(list)
        }
    }
}
