/*
 * Serializable medal record holding an integer id and two URL strings, all required.
 */
package com.dorlavo.star.room.m

import java.io.Serializable

data class Medal(
    var medalId: Int,
    var imageUrl: String,
    var vggUrl: String
) : Serializable
