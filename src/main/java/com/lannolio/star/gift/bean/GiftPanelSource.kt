/*
 * Holds the Code annotation marking Int values as gift panel sources.
 */
package com.lannolio.star.gift.bean

/**
 * 礼物面板来源
 */
object GiftPanelSource {

    /**
     * Source retention, so the marker is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code

}
