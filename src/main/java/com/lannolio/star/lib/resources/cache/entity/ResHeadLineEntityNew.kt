package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

/**
 * 新的头条资源数据
 */
data class ResHeadLineEntityNew(
    var headlineVersion: Long? = 0,
    val headline: HashMap<String,HashMap<String,ArrayList<ResHeadlineItemInfo>>>? = null
): Serializable
