/*
 * A serializable data holder for one level privilege item, with every field nullable and
 * defaulting to null, so any subset can be left out.
 */
package com.dorlavo.star.level.ui.bean

import java.io.Serializable

data class LevelPrivilegeItemEntity(
    val level: Int? = null,
    val imageUrl: String? = null,
    val imageUrlAr: String? = null,
    val svgaUrl: String? = null,
    val svgaUrlAr: String? = null,
    val desc: String? = null,
    val descAr: String? = null,
    val sendRewardType: Int? = null,
    val resourceType: Int? = null,
    val highlight: Int? = null,
    val entityId: Long? = null
) : Serializable
