/*
 * Holds one family's identifying and display values as an immutable, Serializable data class with
 * generated equality and copy.
 */
package com.lannolio.lite.data

import java.io.Serializable

data class Family(
    val id: Int,
    val familyName: String,
    val familyImg: String,
    val onlineNum: Int,
    val level: Int,
    val familyType: Int,
) : Serializable
