package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

/**
 * 头条item 基本信息
 */
data class ResHeadlineItemInfo(
    val level: Int = 0,
    val svga: String? = null,
    val svgaAr: String? = null,
    val second: Double = 0.0,
    val playToContract: Double = 0.0,
    val contractToContract: Double = 0.0,
    val widthRatio: Double = 0.0
): Serializable
