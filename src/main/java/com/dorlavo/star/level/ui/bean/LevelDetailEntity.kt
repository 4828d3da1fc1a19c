package com.dorlavo.star.level.ui.bean

import java.io.Serializable

/**
 * 等级详情：包含经验（exper）与魅力（charm）等级面板
 */
data class LevelDetailEntity(
    val exper: LevelPanelEntity? = null,
    val charm: LevelPanelEntity? = null,
    val purchase: Boolean = false
) : Serializable
