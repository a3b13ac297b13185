package common

import app.util.format

/** Amounts as the totals show them. */
object CurrencyFormat {
    @JvmStatic
    fun format(amount: Double): String = amount.format()
}
