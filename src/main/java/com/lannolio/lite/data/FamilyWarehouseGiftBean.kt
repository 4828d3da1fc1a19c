/*
 * Describes a warehouse gift as a Serializable data class of nullable fields. Its computed
 * properties pair each standard text with its Arabic text through getLanguageText, and give
 * defaults for missing numbers.
 */
package com.lannolio.lite.data

import com.lannolio.lite.commom.base.isArLanguage
import java.io.Serializable

data class FamilyWarehouseGiftBean(
    var templateId: Long? = null,
    var giftType: String? = null,
    var giftName: String? = null,
    var giftNameAr: String? = null,
    var iconUrl: String? = null,
    var displayDesc: String? = null,
    var displayDescAr: String? = null,
    var availableCount: Int? = null,
    var targetWealthLevel: Int? = null,
    var targetVipLevel: Int? = null,
    var prettyPattern: String? = null,
    var prettyExample: String? = null,
    var prettyPlaceholder: String? = null,
    var prettyPlaceholderAr: String? = null
) : Serializable {
    val displayGiftName: String
        get() = getLanguageText(giftName, giftNameAr)

    val localizedDisplayDesc: String
        get() = getLanguageText(displayDesc, displayDescAr)

    val displayPrettyPlaceholder: String
        get() = getLanguageText(prettyPlaceholder, prettyPlaceholderAr)

    val effectiveWealthLevel: Int
        get() = targetWealthLevel ?: 0

    /**
     * Both checks treat null as zero, so a null templateId or availableCount means no stock, and
     * so does any value at or below zero.
     */
    fun hasStock(): Boolean {
        return (templateId ?: 0L) > 0L && (availableCount ?: 0) > 0
    }
}

// Picks the Arabic text when the app language is Arabic, falling back to the standard text.
internal fun getLanguageText(
    standardText: String?,
    arabicText: String?
): String {
    // Blank text is dropped like null, so an Arabic name of "  " falls back to the standard name.
    val arabicDisplayText = arabicText?.takeIf { it.isNotBlank() }
    val standardDisplayText = standardText?.takeIf { it.isNotBlank() }
    return if (isArLanguage()) {
        arabicDisplayText ?: standardDisplayText.orEmpty()
    } else {
        // Outside Arabic, the Arabic text is never used, and a missing standard text gives an
        // empty string.
        standardDisplayText.orEmpty()
    }
}
