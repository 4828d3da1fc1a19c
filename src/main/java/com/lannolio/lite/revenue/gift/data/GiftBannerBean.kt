package com.lannolio.lite.revenue.gift.data

import java.io.Serializable

/** A banner shown over the gift panel for the gifts that carry its bannerId. */
class GiftBannerBean : Serializable {
    var bannerId: Int = 0
    var bannerType: Int = 0
}
