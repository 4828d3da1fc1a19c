/*
 * Holds one store goods item as received, with a default for every field, and converts it into a
 * StoreGoodsBean for display. The conversion turns the numeric propGroup, propType, currencyType,
 * inUse and expireType codes into enums. It picks a name by app language and sets prices from
 * discountAmount only for purchasable goods. For those goods it also builds the discount text from
 * the logged-in user's member level.
 */
package com.dorlavo.star.store.bean

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.utils.DateFormatUtil
import designSystem.R
import java.io.Serializable

/**
 * Every field has a default, so an instance can be built from any subset of values; only inUse,
 * delivered and propGroupConfig can be changed afterwards.
 */
data class ApiStoreGoods(
    val amount: Double = 0.0,
    val badgeUrl: String = "",
    val currencyType: Int = 0,
    val discountAmount: Double = 0.0,
    val discount: String = "",
    val duration: Long = 0,
    val expireDate: Any? = null,
    val expireType: Int = 0,
    val giftCarConfigId: Long = 0,
    val headwearConfigId: Long = 0,
    val iconUrl: String = "",
    val id: Long = 0,
    val jumpType: String = "",
    val jumpUrl: String = "",
    val name: String = "",
    val nameAr: String = "",
    val nameEn: String = "",
    val propGroup:Int = 0,
    val propNum: Int = 0,
    val propType:Int = 0,
    val resourceType: Int = 0,
    val resourceUrl: String = "",
    val resourceUrlAr: String = "",
    val mysteryProp: Boolean = false,
    val specialResourceUrl: String = "",
    val specialResourceUrl2: String = "",
    var inUse:Int =0,//0未使用 1使用中
    var delivered: Int = 0,
    var propGroupConfig: String? = null,
): Serializable {

    // 按当前用户的会员等级生成折扣文案
    private fun discountStr(): String {
        // An empty discount gives empty text, and the user's member level is never read.
        if (discount.isEmpty()) {
            return ""
        }
        // If no user info is loaded, -1 is passed to the format string as the level.
        return (KSAUserInfoController.getInstance().userInfoEntity?.memberLevel ?: -1).let {
            ResUtils.getString(
                R.string.text_store_vip_discount,
                it,
                discount
            )
        }
    }

    private fun isHeadwear(): Boolean {
        return propType == 2
    }

    private fun isVehicle(): Boolean {
        return propType == 1
    }

    fun to(): StoreGoodsBean {
        // Codes 1 to 5 mark goods obtained in other ways; any other value, including the default
        // 0, counts as Purchase, the only type that gets discount pricing and discount text.
        val type: GoodsAccessType = when(propGroup) {
            1 -> GoodsAccessType.Vip
            2 -> GoodsAccessType.WealthLevel
            3 -> GoodsAccessType.CharmLevel
            4 -> GoodsAccessType.Lottery
            5 -> GoodsAccessType.Activity
            else -> GoodsAccessType.Purchase
        }
        // The Arabic name is used only when the app is in Arabic and nameAr is non-empty;
        // otherwise nameEn, falling back to name.
        val name = when {
            isArLanguage() && nameAr.isNotEmpty() -> nameAr
            nameEn.isNotEmpty() -> nameEn
            else -> name
        }
        // For a Purchase item with amount 100 and discountAmount 80, cost is 80 and defaultCost
        // 100. Without a positive discount, or for other access types, cost is amount and
        // defaultCost is 0.0. Duration is passed both converted by secondToDay and as raw seconds.
        return StoreGoodsBean(
            id = id,
            goodsImgUrl = iconUrl,
            goodsName = name,
            storeGoodsType = when(propType) {
                1 -> StoreGoodsType.Vehicle
                2 -> StoreGoodsType.HeadWear
                3 -> StoreGoodsType.Approach
                4 -> StoreGoodsType.UniqueId
                5 -> StoreGoodsType.MicWave
                6 -> StoreGoodsType.Bubble
                7 -> StoreGoodsType.ProfileCard
                8 -> StoreGoodsType.Prop
                else -> StoreGoodsType.None
            },
            cost = if (type.isPurchase() && discountAmount > 0) discountAmount else amount,
            defaultCost = if (type.isPurchase() && discountAmount > 0) amount else 0.0,
            discountSrt = if (type.isPurchase()) discountStr() else "",
            duration = DateFormatUtil.secondToDay(duration),
            effectConfigId = when {
                // Only vehicles (propType 1) and headwear (propType 2) carry an effect config id;
                // all other types get 0.
                isVehicle() -> giftCarConfigId
                isHeadwear() -> headwearConfigId
                else -> 0L
            },
            effectUrl = resourceUrl,
            effectArUrl = resourceUrlAr,
            secondEffectUrl = specialResourceUrl,
            thirdlyEffectUrl = specialResourceUrl2,
            mediaType = resourceType,
            goodsAccessType = type,
            goodsCostType = if (currencyType == 1) GoodsCostType.Score else GoodsCostType.Coin,
            useType = if (inUse == 1) GoodsUseType.InUse else GoodsUseType.Disuse,
            expireType = if (expireType == -1) GoodsExpireType.Perpetual else GoodsExpireType.Duration,
            jumpType = jumpType,
            jumpUrl = jumpUrl,
            mysteryProp = mysteryProp,
            durationSecond = duration
        )
    }
}
