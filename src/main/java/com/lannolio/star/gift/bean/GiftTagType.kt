/*
 * Holds the Code annotation marking Int values as gift tag types.
 */
package com.lannolio.star.gift.bean

/**
 * 礼物标签
 */
object GiftTagType {

    /**
     * Source retention, so the marker is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code
}
