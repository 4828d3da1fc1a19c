package com.lannolio.ksa.user.core.entity

import java.io.Serializable

/** Wealth, charm and family wealth values shown on the profile's honor tab. */
class WealthCharmData : Serializable {
    var familyWealthValue: Long = 0
    var wealthValue: Long = 0
    var charmValue: Long = 0
}
