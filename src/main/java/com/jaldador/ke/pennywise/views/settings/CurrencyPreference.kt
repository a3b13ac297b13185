/*
 * Lets the user pick a currency from a searchable list dialog instead of the stock ListPreference
 * dialog. The constructor loads every currency from Currency.all() into allCurrencies and the
 * inherited entries and entryValues, and builds the summary from the saved name and symbol. Each
 * click builds a new dialog whose adapter shows filteredCurrencies, a copy of allCurrencies.
 * Typing in the search field narrows that same list in place. Tapping a row stores the choice in
 * SharedPreferences and closes the dialog.
 */
package com.jaldador.ke.pennywise.views.settings

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import com.jaldador.ke.pennywise.R
import currency.Currency
import currency.CurrencyAdapter
import java.util.ArrayList
import java.util.Locale

class CurrencyPreference(context: Context, attrs: AttributeSet) :
    ListPreference(context, attrs) {

    private var searchField: EditText? = null
    private var currencyList: ListView? = null
    private var dialog: AlertDialog? = null

    private var adapter: CurrencyAdapter? = null
    private var mEntryValues: Array<CharSequence> = arrayOf()
    private var mEntries: Array<CharSequence> = arrayOf()
    private val allCurrencies: MutableList<Currency> = arrayListOf()
    /**
     * The adapter holds this exact instance, so it must be changed in place rather than reassigned
     * while a dialog is open.
     */
    private var filteredCurrencies: MutableList<Currency> = arrayListOf()
    private var preferences: SharedPreferences
    private var preferencesEditor: SharedPreferences.Editor
    private var defaultValue: String? = null

    private fun filterCurrencies(filterKey: String) {
        // Clearing and refilling the shared list, then notifying, is what makes the adapter show
        // the new matches.
        filteredCurrencies.clear()

        allCurrencies.forEach { currency ->
            if (currency.name.lowercase().contains(filterKey.lowercase(Locale.getDefault()))) {
                filteredCurrencies.add(currency)
            }
        }
        // The adapter is set in onClick before the dialog is shown, so it exists by the time the
        // user can type.
        adapter!!.notifyDataSetChanged()
    }

    private fun setCurrencies(currencies: List<Currency>?) {
        allCurrencies.clear()
        // A null list throws here.
        allCurrencies.addAll(currencies!!)

        // Names and symbols come from the same list in the same order, so entries and entryValues
        // line up by index.
        this.entries = currencies.map { e -> e.name }.toTypedArray()
        this.entryValues = currencies.map { e -> e.symbol }.toTypedArray()
    }

    init {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        setCurrencies(Currency.all())
        preferencesEditor = preferences.edit()
        preferences.getString(key, "USD")

        val symbol = preferences.getString("currency_symbol", "$")
        val name = preferences.getString("currency_name", "United States Dollar")

        // Before any choice is saved, the summary reads "United States Dollar, $".
        summary = "$name, $symbol"

        val typedArray = context
            .theme.obtainStyledAttributes(
                attrs,
                R.styleable.Preference,
                0, 0
            )
        try {
            defaultValue = typedArray.getString(
                R.styleable
                    .Preference_defaultValue
            )
        } finally {
            // In finally so the typed array is recycled even if reading the default fails.
            typedArray.recycle()
        }
    }

    override fun onClick() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(
            R.layout.currency_dialog,
            null
        )

        searchField = dialogView.findViewById<EditText>(R.id.searchField)
        currencyList = dialogView.findViewById<ListView>(R.id.currencyList)

        searchField?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                filterCurrencies(s.toString())
            }
        })

        val cList = dialogView.findViewById<ListView>(R.id.currencyList)

        // A fresh full copy on each open, so an earlier search does not carry over into the new
        // dialog.
        filteredCurrencies = ArrayList<Currency>(allCurrencies.size)
        filteredCurrencies.addAll(allCurrencies)

        adapter = CurrencyAdapter(context, filteredCurrencies)

        cList.adapter = adapter

        // The position indexes filteredCurrencies, the list the adapter displays, so it stays
        // correct while a filter is active.
        cList.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val c = filteredCurrencies[position]
                value = c.symbol
                summary = "${c.name}, ${c.symbol}"

                // Save data
                preferencesEditor.putString(key, c.code)
                preferencesEditor.putString("currency_symbol", c.symbol)
                preferencesEditor.putString("currency_name", c.name)
                // commit writes synchronously, so the new values are stored before the dialog
                // closes.
                preferencesEditor.commit()
                dialog?.dismiss()
            }

        builder.setView(dialogView)

        builder.setNegativeButton("Cancel", null)
        // There is no OK button; a choice is made only by tapping a row.
        builder.setPositiveButton(null, null)

        this.mEntries = entries
        this.mEntryValues = entryValues

        // Throws IllegalStateException on mismatched lengths; entries set by setCurrencies always
        // match because both are mapped from one list.
        check(mEntries.size == mEntryValues.size) {
            ("Preference requires an entries array and an entryValues "
                    + "array which are both the same length")
        }

        dialog = builder.create()
        dialog?.show()
    }

}
