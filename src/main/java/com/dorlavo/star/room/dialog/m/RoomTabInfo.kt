/*
 * Serializable data class for a tab's names, pictures, order and flags, all with defaults. Only
 * isCheck is mutable, and because it counts in equals and hashCode, changing it changes equality.
 */
package com.dorlavo.star.room.dialog.m

import java.io.Serializable

data class RoomTabInfo(
    val id: Int = 0,
    val name: String? = null,
    val nameAR: String? = null,
    val nameEN: String? = null,
    val pict: String? = null,
    val defPic: String? = null,
    val seq: Int = 0,
    val type: Int = 0,
    val status: Boolean = false,
    val istop: Boolean = false,
    val createTime: Long = 0L,
    val isSelect: Boolean = false,
    var isCheck: Boolean = false,
    val children: String? = null,
    val description: String? = null,
    val tmpint: Int = 0,
    val tmpstr: String? = null,
) : Serializable
