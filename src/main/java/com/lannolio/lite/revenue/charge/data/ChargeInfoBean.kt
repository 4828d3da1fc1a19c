/*
 * Holds the charge product response: a banner image and link, readable only through getters, plus
 * a Google channel and a product list.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable

class ChargeInfoBean : Serializable {
    private var bannerImg: String? = null
    private var bannerSkipUrl: String? = null

    var googleChannel: String? = null

    var prodList: List<ChargeBean>? = null
    fun getBannerImg(): String? {
        return bannerImg
    }

    fun getBannerSkipUrl(): String? {
        return bannerSkipUrl
    }
}
