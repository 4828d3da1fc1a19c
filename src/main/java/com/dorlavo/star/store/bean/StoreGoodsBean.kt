/*
 * Holds one store item's display, price, effect-resource, access, payment, use-state and expiry
 * data in a Serializable data class whose hash code is computed by hand over every constructor
 * property.
 */
package com.dorlavo.star.store.bean

/**
 * duration, useType, expireType and durationSecond are var, so they can change after construction
 * and the hash code changes with them.
 */
data class StoreGoodsBean(
    val id:Long = 0,//虚拟商品id/实体商品规格id
    val goodsImgUrl:String,//虚拟商品地址/实体商品主图url
    val goodsName:String,
    val storeGoodsType: StoreGoodsType,
    val cost:Double,
    val defaultCost:Double = 0.0,//原价
    val discountSrt:String = "",//折扣
    var duration:Int = 0,//有效期
    val effectConfigId:Long? = 0,
    val effectUrl:String = "",//特效资源
    val effectArUrl:String = "",//ar特效资源
    val secondEffectUrl:String = "",
    val thirdlyEffectUrl:String = "",
    val mediaType:Int = -1,
    val goodsAccessType: GoodsAccessType = GoodsAccessType.Purchase,//获取方式
    val goodsCostType: GoodsCostType = GoodsCostType.Coin,//付款类型
    var useType:GoodsUseType = GoodsUseType.Disuse,//使用状态
    var expireType:GoodsExpireType = GoodsExpireType.Duration,//过期类型
    val uniqueIdBean: StoreUniqueId? = null,
    val jumpType:String = "",
    val jumpUrl:String = "",
    val mysteryProp:Boolean = false,//是否为神秘商品
    var durationSecond:Long = 0,//有效期 单位秒
) : java.io.Serializable{
    /**
     * Folds each property in declaration order as result = 31 * result + h, the same properties
     * the generated equals compares, so equal beans get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + goodsImgUrl.hashCode()
        result = 31 * result + goodsName.hashCode()
        result = 31 * result + storeGoodsType.hashCode()
        result = 31 * result + cost.hashCode()
        result = 31 * result + defaultCost.hashCode()
        result = 31 * result + discountSrt.hashCode()
        // Int fields such as duration and mediaType are added as their raw value, with no hashCode
        // call.
        result = 31 * result + duration
        // A null effectConfigId adds 0, and so does the default 0L, because 0L.hashCode() is 0;
        // the two hash alike although equals tells them apart.
        result = 31 * result + (effectConfigId?.hashCode() ?: 0)
        result = 31 * result + effectUrl.hashCode()
        result = 31 * result + effectArUrl.hashCode()
        result = 31 * result + secondEffectUrl.hashCode()
        result = 31 * result + thirdlyEffectUrl.hashCode()
        result = 31 * result + mediaType
        result = 31 * result + goodsAccessType.hashCode()
        result = 31 * result + goodsCostType.hashCode()
        result = 31 * result + useType.hashCode()
        result = 31 * result + expireType.hashCode()
        result = 31 * result + (uniqueIdBean?.hashCode() ?: 0)
        result = 31 * result + jumpType.hashCode()
        result = 31 * result + jumpUrl.hashCode()
        result = 31 * result + mysteryProp.hashCode()
        result = 31 * result + durationSecond.hashCode()
        return result
    }
}
