/*
 * Tab entry for one gift type, with a name and an Arabic-named variant.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class FamilyWarehouseGiftTypeTabBean(
    var giftType: String? = null,
    var tabName: String? = null,
    var tabNameAr: String? = null
) : Serializable {
    /**
     * Uses the text getLanguageText picks from the two names, falling back to giftType, or empty,
     * when blank.
     */
    fun getDisplayTabName(): String {
        return getLanguageText(tabName, tabNameAr).ifBlank { giftType.orEmpty() }
    }
}
