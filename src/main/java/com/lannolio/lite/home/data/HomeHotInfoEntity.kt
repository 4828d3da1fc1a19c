/*
 * Serializable container for two top items, a list of items, rank strings and banners.
 */
package com.lannolio.lite.home.data

import java.io.Serializable

class HomeHotInfoEntity : Serializable {
    var top1: HomeHotInfoItemEntity? = null
    var top2: HomeHotInfoItemEntity? = null
    var list: List<HomeHotInfoItemEntity>? = null
    var rank: List<String>? = null
    var bannerList: List<KSAHomeBannerItem>? = null
}
