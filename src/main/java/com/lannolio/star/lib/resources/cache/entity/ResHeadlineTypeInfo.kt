/*
 * Groups headline entries into six category lists inside a Serializable object.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

/**
 * Each list defaults to null, so an absent category reads as null, not empty.
 */
data class ResHeadlineTypeInfo constructor(
        val gift: ArrayList<ResHeadlineItemInfo>? = null,
        val cp: ArrayList<ResHeadlineItemInfo>? = null,
        val vip: ArrayList<ResHeadlineItemInfo>? = null,
        val mystery: ArrayList<ResHeadlineItemInfo>? = null,
        val surpriseGift: ArrayList<ResHeadlineItemInfo>? = null,
        val userRelation: ArrayList<ResHeadlineItemInfo>? = null,
) : Serializable
