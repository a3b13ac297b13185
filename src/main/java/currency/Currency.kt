/*
 * all() builds the list anew from java.util.Currency on each call. It uses US-English names and
 * symbols so the list reads the same on every device, then sorts by name.
 */
package currency

import java.util.Locale

/** A currency the settings can choose: its English name, its symbol and its ISO code. */
data class Currency(val name: String, val symbol: String, val code: String) {

    companion object {
        /** Every currency the platform knows, by name. */
        @JvmStatic
        fun all(): List<Currency> = java.util.Currency.getAvailableCurrencies()
            .map { Currency(it.getDisplayName(Locale.US), it.getSymbol(Locale.US), it.currencyCode) }
            .sortedBy { it.name }
    }
}
