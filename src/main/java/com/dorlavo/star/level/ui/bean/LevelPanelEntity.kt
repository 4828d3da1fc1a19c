package com.dorlavo.star.level.ui.bean

import java.io.Serializable

/**
 * 等级面板数据
 */
data class LevelPanelEntity(
    val level: Int = 0,
    val levelProcess: Int = 0,
    val leftGoldNum: Long? = null,
    val score: Long? = null,
    val displayScenario: List<String>? = null,
    val levelPrivilegeVersion: String? = null,
    val levelPrivilege: List<LevelPrivilegeGroupEntity>? = null,
    val currentLevelUserCount: Long? = null,
    val overLevelPercent: Double? = null
) : Serializable
