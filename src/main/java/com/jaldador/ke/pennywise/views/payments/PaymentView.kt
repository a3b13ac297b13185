/*
 * Renders the transaction whose id arrives in the arguments, using PaymentViewModel's uiState, and
 * rebuilds the payment list on every state it collects. The add button and a tap on a payment row
 * both go through one amount dialog, which turns the entered number into an add, change or delete
 * call on the view model. The menu's edit item opens the transaction form for the same id.
 */
package com.jaldador.ke.pennywise.views.payments

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.di.DataBindingIds
import app.util.format
import com.jaldador.ke.pennywise.R
import core.AppPreferences
import databinding.DetailLayoutBinding
import kotlinx.coroutines.launch
import model.PaymentEntity
import model.TransactionWithPayments
import java.time.LocalDate
import java.util.Locale

/**
 * One transaction with its payments: shows Loading until the transaction arrives, then its
 * details; payments are added, changed and deleted through PaymentViewModel.
 */
class PaymentView : PaymentFragmentBase(DataBindingIds.fragment_payment) {

    /**
     * This must be set before the first state renders, since render reads it and lateinit throws
     * when it is unset.
     */
    lateinit var preferences: AppPreferences

    private val viewModel: PaymentViewModel by viewModels()
    private lateinit var binding: DetailLayoutBinding
    private var transactionId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the edit item doesn't appear.
        setHasOptionsMenu(true)
        // With no arguments, or no transactionId among them, this stays 0.
        transactionId = arguments?.getLong("transactionId") ?: 0L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DetailLayoutBinding.bind(view)
        binding.includedRow.rowButton.setOnClickListener { askAmount(null) }
        viewLifecycleOwner.lifecycleScope.launch {
            // States are collected only while the view is started, and collection restarts on
            // return, so a hidden view isn't updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: PaymentViewState) {
        // Every state other than a loaded transaction shows the loading text.
        if (state !is PaymentViewState.TransactionWithPaymentList) {
            binding.titleText.text = LOADING
            return
        }
        val entry: TransactionWithPayments = state.transaction
        val t = entry.transaction
        // The currency_symbol preference wins; without it, the transaction's own currency is
        // shown.
        val symbol = preferences.getString("currency_symbol", t.currency)
        val paid = entry.payments.sumOf { it.amountPaid }
        binding.titleText.text = t.personName
        binding.labelText.text = t.type.name
        binding.valueText.text = "$symbol ${t.amount.format()}"
        binding.noteText.text = t.note
        binding.dateText.text = LocalDate.ofEpochDay(t.transactionDate).toString()
        binding.categoryText.text = t.phoneNumber
        binding.typeText.text = t.currency
        binding.accountText.text = LocalDate.ofEpochDay(t.payDate).toString()
        binding.statusText.text = t.status.name
        // The balance is computed from the payments rather than read from the transaction. An
        // amount of 1000 with payments of 300 and 200 shows a balance of 500, 500 paid and a count
        // of 2.
        binding.balanceText.text = "$symbol ${(t.amount - paid).format()}"
        binding.feeText.text = "$symbol ${paid.format()}"
        binding.totalText.text = entry.payments.size.toString()
        binding.memoText.text = t.reminderContent
        binding.footerText.text = t.reminderStatus.name
        val list = binding.includedCard.cardList
        // The list is cleared first so that each new state replaces the rows instead of appending
        // to them.
        list.removeAllViews()
        entry.payments.forEach { payment ->
            list.addView(TextView(requireContext()).apply {
                text = String.format(Locale.getDefault(), "%s  %s", LocalDate.ofEpochDay(payment.paymentDate), payment.amountPaid.format())
                // Padding is in pixels.
                setPadding(0, 16, 0, 16)
                setOnClickListener { askAmount(payment) }
            })
        }
    }

    /** Asks for an amount: a new payment when payment is null, else a change or a delete. */
    private fun askAmount(payment: PaymentEntity?) {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            payment?.let { setText(it.amountPaid.toString()) }
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(if (payment == null) R.string.add_payment else R.string.change_payment)
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ ->
                val amount = input.text.toString().toDoubleOrNull() ?: return@setPositiveButton
                if (payment == null) {
                    // Id 0 makes the payment a new row; it is dated today and tied to this
                    // transaction.
                    viewModel.addPayment(PaymentEntity(0, transactionId, LocalDate.now().toEpochDay(), "Payment", "", amount))
                } else {
                    // The copy keeps the payment's id and date, so only its amount changes.
                    viewModel.updatePayment(payment.copy(amountPaid = amount))
                }
            }
        // Delete is offered only for an existing payment.
        if (payment != null) dialog.setNeutralButton(R.string.delete) { _, _ -> viewModel.deletePayment(payment) }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, R.string.edit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_edit) return super.onOptionsItemSelected(item)
        // Opens the transaction form for the same id, which loads the transaction for editing.
        NavHostFragment.findNavController(this).navigate(PaymentFragmentDirections.actionToTransactionView(transactionId))
        return true
    }

    companion object {
        const val LOADING = "Loading…"
    }
}
