package com.dorlavo.star.family.detail

/**
 * Route paths the family detail screen opens.
 */
object FamilyRouterPath {
    // The family gift entry opens the family warehouse.
    const val FAMILY_GIFT = "family/FamilyWarehouseActivity"
}
