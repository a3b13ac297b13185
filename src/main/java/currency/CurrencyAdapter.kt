/*
 * Feeds a list widget from a currency list, one row per currency, using the platform's single-text
 * row layout; an item's position serves as its id.
 */
package currency

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** Lists currencies as "name (symbol)"; reads the list it is given each time it draws. */
class CurrencyAdapter(private val context: Context, private val currencies: List<Currency>) : BaseAdapter() {

    override fun getCount() = currencies.size

    override fun getItem(position: Int) = currencies[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is offered and inflates a new one otherwise; the TextView
        // cast below holds because simple_list_item_1's root is a TextView.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val currency = currencies[position]
        (view as TextView).text = "${currency.name} (${currency.symbol})"
        return view
    }
}
