/*
 * Binds the form's fields to TransactionViewModel. The save button passes the field text to
 * save(), and the first non-null loaded transaction fills the fields. While the view is started,
 * errorText is mirrored into the error label, and the form goes back once savedId gets a value.
 */
package com.jaldador.ke.pennywise.views.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.di.DataBindingIds
import databinding.TransactionFragmentBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.ReminderStatus
import model.TransactionType
import java.time.LocalDate

/** The form that creates a transaction, or edits the one whose id it is given. */
class TransactionView : Hilt_TransactionView() {

    private val viewModel: TransactionViewModel by viewModels()
    private lateinit var binding: TransactionFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, DataBindingIds.FRAGMENT_TRANSACTION, container, false)
        // Lets the layout's binding expressions read the view model.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked means borrowing, and the chip text shows the type, as Borrowing or Lending.
        binding.typeChip.setOnCheckedChangeListener { chip, checked ->
            chip.text = if (checked) TransactionType.BORROWING.label() else TransactionType.LENDING.label()
        }
        binding.clearIcon.setOnClickListener { binding.titleInput.setText("") }
        binding.menuButton.setOnClickListener {
            // The argument order is save's: noteInput goes in as the phone number and memoInput as
            // the note, the same fields show() fills from those values.
            viewModel.save(
                binding.titleInput.text.toString(), binding.noteInput.text.toString(),
                binding.amountInput.text.toString(), binding.memoInput.text.toString(),
                binding.dateInput.text.toString(),
                if (binding.typeChip.isChecked) TransactionType.BORROWING else TransactionType.LENDING,
                binding.categoryChip.isChecked
            )
        }
        // The stored values fill the fields once, so edits typed since are kept on return.
        viewLifecycleOwner.lifecycleScope.launch { show(viewModel.transaction.filterNotNull().first()) }
        // Errors and the saved id are collected only while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.errorText.collect { binding.errorText.text = it ?: "" } }
                launch {
                    // Any saved id means the save has finished, so the form closes.
                    viewModel.savedId.collect { id ->
                        if (id != null) NavHostFragment.findNavController(this@TransactionView).navigateUp()
                    }
                }
            }
        }
    }

    private fun show(transaction: model.Transaction) {
        binding.titleInput.setText(transaction.personName)
        binding.noteInput.setText(transaction.phoneNumber)
        binding.amountInput.setText(transaction.amount.toString())
        binding.memoInput.setText(transaction.note)
        binding.dateInput.setText(LocalDate.ofEpochDay(transaction.payDate).toString())
        // When this changes the checked state, it fires the listener above, so the chip text
        // follows the loaded type.
        binding.typeChip.isChecked = transaction.type == TransactionType.BORROWING
        binding.categoryChip.isChecked = transaction.reminderStatus == ReminderStatus.ON
        binding.summaryText.text = transaction.currency
        binding.totalText.text = transaction.balance.toString()
    }

    /**
     * For example, BORROWING becomes borrowing, then Borrowing.
     */
    private fun TransactionType.label() = name.lowercase().replaceFirstChar { it.uppercase() }
}
