/*
 * Gift categories, each carrying its exact string form in apiValue.
 */
package com.lannolio.lite.data

enum class FamilyWarehouseGiftType(val apiValue: String) {
    PACKAGE("PACKAGE"),
    PRETTY_NO("PRETTY_NO"),
    WEALTH_LEVEL("WEALTH_LEVEL")
}
