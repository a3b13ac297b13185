/*
 * Whole amounts are rounded with grouping in the default locale, so 1234.5 shows as 1,235 under an
 * English locale.
 */
package common

import app.util.format
import java.util.Locale

/** Amounts as the totals show them: two decimals, or rounded to whole amounts. */
object CurrencyFormat {
    @JvmStatic
    fun format(amount: Double, showDecimals: Boolean): String =
        if (showDecimals) amount.format() else String.format(Locale.getDefault(), "%,.0f", amount)
}
