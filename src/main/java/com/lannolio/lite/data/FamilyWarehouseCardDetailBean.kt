/*
 * Holds one family warehouse card as a serializable bean whose fields are all nullable and default
 * to null. Its display properties pass each text field and its Ar twin to getLanguageText.
 * availablePrettyNoStrings turns the loosely typed availablePrettyNoList into clean strings using
 * one of two private helpers.
 */
package com.lannolio.lite.data

import java.io.Serializable
import java.math.BigDecimal

data class FamilyWarehouseCardDetailBean(
    var sendRecordId: Long? = null,
    var giftType: String? = null,
    var giftName: String? = null,
    var giftNameAr: String? = null,
    var iconUrl: String? = null,
    var cardTitle: String? = null,
    var cardTitleAr: String? = null,
    var cardDesc: String? = null,
    var cardDescAr: String? = null,
    var status: String? = null,
    var expireTime: String? = null,
    var remainingSeconds: Long? = null,
    var targetWealthLevel: Int? = null,
    var targetVipLevel: Int? = null,
    var prettyPattern: String? = null,
    var prettyExample: String? = null,
    var prettyPlaceholder: String? = null,
    var prettyPlaceholderAr: String? = null,
    var claimedPrettyNo: String? = null,
    var lastFailReason: String? = null,
    var availablePrettyNoList: Any? = null
) : Serializable {
    val displayGiftName: String
        get() = getLanguageText(giftName, giftNameAr)

    val displayCardTitle: String
        get() = getLanguageText(cardTitle, cardTitleAr)

    val displayCardDesc: String
        get() = getLanguageText(cardDesc, cardDescAr)

    val displayPrettyPlaceholder: String
        get() = getLanguageText(prettyPlaceholder, prettyPlaceholderAr)

    /**
     * A missing target wealth level counts as 0.
     */
    val effectiveWealthLevel: Int
        get() = targetWealthLevel ?: 0

    // The server sends the numbers either as a list or as a string like "[1, 2]".
    fun availablePrettyNoStrings(): List<String> {
        // Any other type, including null, gives an empty list.
        return when (val value = availablePrettyNoList) {
            is List<*> -> value.mapNotNull(::formatPrettyNoValue)
            is String -> parsePrettyNoString(value)
            else -> emptyList()
        }
    }

    private fun formatPrettyNoValue(value: Any?): String? {
        // Doubles go through BigDecimal so large values print without exponent notation; for
        // example, 1.23456789E8 becomes 123456789.
        val text = if (value is Double) BigDecimal.valueOf(value).toPlainString() else value?.toString()
        // Null becomes empty and a trailing .0 is removed, so 5.0 yields 5; blank results are then
        // dropped.
        val raw = text?.trim().orEmpty().removeSuffix(".0")
        return raw.takeIf { it.isNotBlank() }
    }

    private fun parsePrettyNoString(raw: String): List<String> {
        val text = raw.trim()
        if (text.isBlank()) return emptyList()
        // Only one outer bracket pair is removed, and each piece loses surrounding quotes and a
        // trailing .0, so ["7", 8.0] gives 7 and 8.
        return text
            .removePrefix("[")
            .removeSuffix("]")
            .split(",")
            .map { it.trim().trim('"', '\'').removeSuffix(".0") }
            .filter { it.isNotBlank() }
    }
}
