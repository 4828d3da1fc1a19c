/*
 * Holds the Code annotation marking Int values as gift types.
 */
package com.lannolio.star.gift.bean

/**
 * 礼物类型
 */
object GiftType {

    /**
     * Source retention, so the marker is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code

}
