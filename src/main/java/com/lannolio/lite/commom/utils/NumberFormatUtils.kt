package com.lannolio.lite.commom.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number texts for balances, ranks and counters. Digits are always Latin (the app also runs in
 * Arabic), decimals are cut, never rounded up, and a value that is no number reads as 0.
 */
object NumberFormatUtils {
    private val symbols = DecimalFormatSymbols(Locale.US)

    private fun format(pattern: String, value: BigDecimal): String =
        DecimalFormat(pattern, symbols).apply { roundingMode = RoundingMode.DOWN }.format(value)

    private fun toDecimal(value: Any?): BigDecimal = when (value) {
        null -> BigDecimal.ZERO
        is BigDecimal -> value
        is Double -> if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal.valueOf(value)
        is Float -> if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal(value.toString())
        is Number -> BigDecimal.valueOf(value.toLong())
        else -> value.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * Short form with K (thousand), M (million) and B (billion), up to two decimals, e.g. 1234567
     * -> "1.23M". With [fromThousand] false, values under a million are written out in full with
     * grouping ("123,456"); with it true they shorten from 1,000 ("123.45K").
     */
    @JvmStatic
    @JvmOverloads
    fun formatPoint(value: Any?, fromThousand: Boolean = false): String {
        val number = toDecimal(value)
        val abs = number.abs()
        val units = listOf(
            BigDecimal("1000000000") to "B",
            BigDecimal("1000000") to "M",
            BigDecimal("1000") to "K",
        )
        for ((unit, suffix) in units) {
            if (abs >= unit && (fromThousand || suffix != "K")) {
                return format("0.##", number.divide(unit)) + suffix
            }
        }
        return format("#,##0.##", number)
    }

    @JvmStatic
    @JvmOverloads
    fun formatPointLong(value: Long?, fromThousand: Boolean = false): String = formatPoint(value, fromThousand)

    /** A gold or diamond balance with grouping and up to two decimals: "12,345.67". */
    @JvmStatic
    fun formatFloatGold(value: Any?): String = format("#,##0.##", toDecimal(value))

    /** A whole gold balance with grouping: "12,345". */
    @JvmStatic
    fun formatLongGold(value: Any?): String = format("#,##0", toDecimal(value))

    /** A plain number with up to two decimals and no grouping: "12345.67". */
    @JvmStatic
    fun formatFloatNumber(value: Any?): String = format("0.##", toDecimal(value))
}
