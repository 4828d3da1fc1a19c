/*
 * Serializable union level and rank record; all-default parameters also give a no-argument
 * constructor.
 */
package com.dorlavo.star.room.m

import java.io.Serializable

data class UnionLevelCard(
    var id: Long = 0,
    var unionName: String?= null,
    var unionImage: String?= null,
    var level: Int=0,
    var rank: Int=0,
): Serializable
