/*
 * Turns whole numbers into digit lists, locale-grouped text and integer percentages; each function
 * stands alone and no state is shared.
 */
package com.lannolio.lite.utils

import android.icu.text.NumberFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object NumberDataUtils {

    fun extractDigits(value: Int): List<Int> {
        val digits = mutableListOf<Int>()
        var number = value
        // Digits come out least significant first: 1203 gives [3, 0, 2, 1]. Zero or negative input
        // gives an empty list.
        while (number > 0) {
            digits.add(number % 10)
            number /= 10
        }
        return digits.toList()
    }

    fun formatWithThousandsSeparator(number: Number,locale: Locale = Locale.ENGLISH): String {
        return NumberFormat.getNumberInstance(locale).apply {
            isGroupingUsed = true
        }.format(number)
    }

    fun getProgress(value: Long, divisor: Long, multiplier: Long): Int {
        if (value == 0L || divisor == 0L) {
            return 0
        }
        return (value * (multiplier / divisor.toDouble())).toInt()
    }

    fun getProgress(value: Long, divisor: Long): Int {
        if (divisor == 0L) {
            return 0
        }
        // The quotient is cut down to two decimals before scaling, so 1 of 3 gives 0.33 and then
        // 33; intValueExact throws if the result falls outside Int range.
        return BigDecimal.valueOf(value).divide(
            BigDecimal.valueOf(divisor), 2, RoundingMode.DOWN
        ).multiply(BigDecimal(100)).intValueExact()
    }

    fun getProgressPlay(value: Long, total: Long): Int {
        if (value == 0L) {
            return 0
        }
        // Here total is divided by value, so value 4 and total 1 give 25.
        return ((total / value.toDouble()) * 100).toInt()
    }

}
