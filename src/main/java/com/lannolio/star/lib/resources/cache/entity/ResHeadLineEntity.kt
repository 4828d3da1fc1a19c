package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

/**
 * 头条资源
 */
data class ResHeadLineEntity(
    /**
     * 头条资源版本
     */
    var headlineVersion: Long? = 0,

    /**
     * 头条资源地址配置
     */
    val headline: ResHeadlineInfo? = null

): Serializable
