/*
 * Defines itemType values that mark list entries as section headers or countries.
 */
package com.lannolio.lite.data

interface CountryItem {
    val itemType: Int
    companion object {
        const val TYPE_SECTION = 0
        const val TYPE_COUNTRY = 1
    }
}
