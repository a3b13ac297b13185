/*
 * Loads, checks and saves the transaction form. loaded feeds the view's first fill and also keeps
 * the stored values that save needs, while errorText and savedId report a failed check or a
 * finished save to the view. After a save, the reminder alarm is set or cancelled under the
 * transaction's alarm id.
 */
package com.jaldador.ke.pennywise.views.transactions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import alarm.SmplrAlarm
import androidx.lifecycle.viewModelScope
import core.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.ReminderStatus
import model.Transaction
import model.TransactionStatus
import model.TransactionType
import repository.TransactionRepository
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * The transaction form: with a transactionId other than 0 it loads that transaction first, and
 * save() stores the form's values as a new transaction or over the loaded one.
 */
class TransactionViewModel(
    private val repository: TransactionRepository,
    private val context: Context,
    private val preferences: AppPreferences,
    savedState: SavedStateHandle
) : ViewModel() {

    /**
     * 0 means a new transaction, and nothing is loaded.
     */
    val transactionId: Long = savedState["transactionId"] ?: 0L

    private val loaded = MutableStateFlow<Transaction?>(null)
    val transaction: StateFlow<Transaction?> = loaded

    private val error = MutableStateFlow<String?>(null)
    val errorText: StateFlow<String?> = error

    private val saved = MutableStateFlow<Long?>(null)
    /** The id the transaction was stored under, once saved. */
    val savedId: StateFlow<Long?> = saved

    private companion object {
        /** Reminders go off at nine in the morning of the reminder date. */
        const val REMINDER_HOUR = 9
    }

    init {
        if (transactionId != 0L) {
            // If no row has that id, loaded stays null and save stores a new transaction.
            viewModelScope.launch { loaded.value = repository.getTransactionById(transactionId) }
        }
    }

    /**
     * Checks the form and saves it. A name, an amount above 0 and a pay date (yyyy-mm-dd) are
     * needed; otherwise errorText says what is missing and nothing is stored.
     */
    fun save(
        personName: String, phoneNumber: String, amountText: String, note: String,
        payDateText: String, type: TransactionType, reminderOn: Boolean
    ) {
        val amount = amountText.trim().toDoubleOrNull()
        val payDate = try {
            LocalDate.parse(payDateText.trim())
        } catch (e: DateTimeParseException) {
            null
        }
        // The first failing check wins, so a blank name together with a bad amount shows only
        // Enter a name.
        error.value = when {
            personName.isBlank() -> "Enter a name"
            amount == null || amount <= 0.0 -> "Enter an amount above 0"
            payDate == null -> "Enter the pay date as yyyy-mm-dd"
            else -> null
        }
        // Nothing is stored while a check fails.
        if (error.value != null) return
        val previous = loaded.value
        // What has been paid carries over to an edit. An amount of 1000 with a balance of 400
        // means 600 paid, so a new amount of 800 gives a balance of 200 and stays unpaid, while
        // 500 gives -100 and counts as paid.
        val paidSoFar = previous?.let { it.amount - it.balance } ?: 0.0
        // An edit keeps its id, creation date, status and alarm id. A new alarm id is the current
        // time in milliseconds modulo Int.MAX_VALUE, which fits in an Int and is not negative.
        val transaction = Transaction(
            transactionId = previous?.transactionId ?: 0L,
            transactionDate = previous?.transactionDate ?: LocalDate.now().toEpochDay(),
            personName = personName.trim(),
            phoneNumber = phoneNumber.trim(),
            amount = amount!!,
            note = note.trim(),
            payDate = payDate!!.toEpochDay(),
            isPaid = amount - paidSoFar <= 0.0,
            balance = amount - paidSoFar,
            type = type,
            // A new transaction takes the currency setting; an edited one keeps its own.
            currency = previous?.currency ?: preferences.getString("currency", "USD"),
            status = previous?.status ?: TransactionStatus.ACTIVE,
            reminderTitle = personName.trim(),
            reminderContent = note.trim(),
            reminderDate = payDate.toEpochDay(),
            alarmId = previous?.alarmId ?: (System.currentTimeMillis() % Int.MAX_VALUE).toInt(),
            reminderStatus = if (reminderOn) ReminderStatus.ON else ReminderStatus.OFF
        )
        viewModelScope.launch {
            val id = repository.saveTransaction(transaction)
            // The reminder goes off at nine on the pay date; turning it off cancels the alarm and
            // removes its rows under the same id.
            if (transaction.reminderStatus == ReminderStatus.ON) {
                SmplrAlarm.set(context, transaction.alarmId, REMINDER_HOUR, 0, payDate, emptyList(),
                    transaction.reminderTitle, transaction.reminderContent)
            } else {
                SmplrAlarm.cancel(context, transaction.alarmId)
            }
            // Set last, so the view navigates back only after the alarm work finishes.
            saved.value = id
        }
    }
}
