/*
 * Pairs a gift list with a creation time in epoch milliseconds, defaulting to construction time.
 */
package com.lannolio.star.gift.bean

import java.io.Serializable

class GiftCacheData(val data: List<GiftBean>, val timed: Long = System.currentTimeMillis()): Serializable {
}
