package com.lannolio.lite.data

import java.io.Serializable

/** One region as the country rows show it: its names (English, and the local one shown under Arabic), flag and area code. */
data class CountryInfo(
    val enName: String,
    val zhName: String,
    val bgRes: Int,
    val countryCode: String,
    val iconUrl: String,
    val areaCode: Int,
) : Serializable {
    val country: String get() = enName
    val countryAr: String get() = zhName
}
