/*
 * Country entry exposed as a CountryItem with a fixed item type of 1; the mutable isCheck takes
 * part in the data class's equals and hashCode.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class Country(
    val code: Int?,  //区号
    val name: String,
    val locale: String,   //区域
    val flag: Int,
    val icon: String,
    var isCheck: Boolean = false,
) : CountryItem, Serializable {
    override val itemType: Int get() = 1
}
