/*
 * Pins the texts NumberFormatUtils produces: short forms with K, M and B suffixes, grouped digits,
 * decimals that are cut and never rounded up, "0" for null, unparsable or NaN input, and Latin
 * digits under an Arabic default locale. restore puts back the locale captured when the test
 * object was built, because digitsStayLatinInArabic changes the default.
 */
package com.lannolio.lite.commom.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The number texts on balances, ranks and room counters. */
class NumberFormatUtilsTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun shortFormsAndThresholds() {
        assertEquals("999", NumberFormatUtils.formatPoint(999L, true))
        // 999 stays whole while 1000 becomes "1K" with no trailing zeros; 12345 gives "12.34K",
        // keeping at most two decimals.
        assertEquals("1K", NumberFormatUtils.formatPoint(1000L, true))
        assertEquals("12.34K", NumberFormatUtils.formatPoint(12345L, true))
        // Without the second argument, 123456 keeps its full grouped form, while 1234567 is
        // shortened to "1.23M".
        assertEquals("123,456", NumberFormatUtils.formatPoint(123456.0))
        assertEquals("1.23M", NumberFormatUtils.formatPoint(1234567L))
        assertEquals("2B", NumberFormatUtils.formatPoint("2000000000"))
        assertEquals("-1.5K", NumberFormatUtils.formatPoint(-1500, true))
    }

    @Test
    fun decimalsAreCutNeverRoundedUp() {
        // 1999 must read "1.99K" and not "2K", and 12345.679 must read "12,345.67": digits past
        // the second decimal are dropped.
        assertEquals("1.99K", NumberFormatUtils.formatPoint(1999L, true))
        assertEquals("12,345.67", NumberFormatUtils.formatFloatGold(12345.679))
        assertEquals("12345.67", NumberFormatUtils.formatFloatNumber(12345.679))
        assertEquals("12,345", NumberFormatUtils.formatLongGold(12345.9))
    }

    @Test
    fun missingOrBadValuesReadAsZero() {
        assertEquals("0", NumberFormatUtils.formatPoint(null, true))
        assertEquals("0", NumberFormatUtils.formatPointLong(null))
        assertEquals("0", NumberFormatUtils.formatFloatGold("abc"))
        assertEquals("0", NumberFormatUtils.formatFloatNumber(Double.NaN))
    }

    @Test
    fun digitsStayLatinInArabic() {
        Locale.setDefault(Locale("ar", "SA"))
        assertEquals("1,234,567", NumberFormatUtils.formatLongGold(1234567L))
        assertEquals("1.5K", NumberFormatUtils.formatPoint(1500, true))
    }

    @Test
    fun floatBalancesKeepTheirHundredths() {
        // 0.29f widens to a double just under 0.29, so cutting that value would give "0.28"; the
        // expected "0.29" shows the float's hundredths are kept.
        assertEquals("0.29", NumberFormatUtils.formatFloatGold(0.29f))
    }
}
