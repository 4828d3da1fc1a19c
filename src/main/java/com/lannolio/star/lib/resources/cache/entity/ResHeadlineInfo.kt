/*
 * Serializable headline resource settings, split into optional room and home entries.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

data class ResHeadlineInfo(
    val room: ResHeadlineTypeInfo? = null,
    val home: ResHeadlineTypeInfo? = null
): Serializable
