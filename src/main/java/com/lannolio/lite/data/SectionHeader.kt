package com.lannolio.lite.data

/** A letter (or "hot") heading row in the country list. */
data class SectionHeader(val letter: String) : CountryItem {
    override val itemType: Int get() = CountryItem.TYPE_SECTION
}
