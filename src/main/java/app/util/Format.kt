/*
 * Amount and date formatting extensions.
 */
package app.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** An amount with thousands separators and two decimals, as 1,234.50. */
fun Double.format(): String = String.format(Locale.getDefault(), "%,.2f", this)

/**
 * Month and day names come out in the given locale, not the device default.
 */
fun LocalDate.format(pattern: String, locale: Locale): String =
    format(DateTimeFormatter.ofPattern(pattern, locale))
