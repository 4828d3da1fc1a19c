/*
 * Holds the Code annotation marking Int values as gift give modes.
 */
package com.lannolio.star.gift.bean

/**
 * 礼物送出模式
 */
object GiftGiveMode {

    /**
     * Source retention, so the marker is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code

}
