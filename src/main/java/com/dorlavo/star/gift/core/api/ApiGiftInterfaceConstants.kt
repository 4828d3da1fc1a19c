/*
 * Relative endpoint paths for the gift API; the Retrofit annotations in ApiGiftService resolve
 * each one against the client's base URL.
 */
package com.dorlavo.star.gift.core.api

internal interface ApiGiftInterfaceConstants {

    companion object {

        /**
         * 礼物列表
         */
        const val URL_TO_GET_GIFT_LIST = "dorlavo/gift/panel"

        /**
         * Used by the suspend sendGiftV3 call, which posts a JSON body instead of query
         * parameters.
         */
        const val URL_TO_SEND_GIFT_V3 = "wanas/gift/sendV3"

        const val URL_TO_SEND_POINT_GIFT = "dorlavo/gift/sendPoint"

        const val URL_TO_GET_VIP_GIFT_LIST = "dorlavo/gift/vipGift"

        const val URL_TO_GET_ACTIVITY_GIFT_LIST = "dorlavo/gift/activityGift"

        /**
         * 盲盒接口
         */
        const val URL_TO_SIGN_ON_GIFT_PURSE = "wanas/user/giftPurse/v2/signOn"

        const val URL_TO_GET_BAG_GIFT_LIST = "dorlavo/gift/purse"

        const val URL_TO_GET_CUSTOM_GIFT_LIST = "dorlavo/gift/custom"
    }
}
