package com.dorlavo.star.level.ui.bean

import java.io.Serializable

/**
 * 等级特权分组
 */
data class LevelPrivilegeGroupEntity(
    val startLevel: Int = 0,
    val endLevel: Int? = null,
    val levelIcon: String? = null,
    val specialPrivilege: List<LevelPrivilegeItemEntity>? = null,
    val basePrivilege: List<LevelPrivilegeItemEntity>? = null
) : Serializable
