package com.dorlavo.star.family.revenue

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** A dollar amount as the revenue screens show it: "$1,234.5"; null shows $0. */
fun Number?.moneyUSD(): String {
    val amount = when (this) {
        null -> BigDecimal.ZERO
        is BigDecimal -> this
        else -> BigDecimal(toString())
    }
    val text = DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount)
    return "$$text"
}

/** The day of month of a "yyyy-MM-dd" (or "yyyyMMdd") date; 0 when it has none. */
fun String.toDayOfMonth(): Int {
    val digits = substringAfterLast('-')
    return (if (digits.length > 2) digits.takeLast(2) else digits).toIntOrNull() ?: 0
}
