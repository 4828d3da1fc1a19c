package com.dorlavo.star.store.bean

import java.io.Serializable

/**
 * 商品类型
 * [None] 默认值，未指定
 * [Vehicle] 座驾， 车辆
 * [HeadWear] 头饰
 * [Approach] 安谧证(面具)
 * [UniqueId] 唯一id
 * [MicWave] 麦上声波
 * [ProfileCard] 个人资料卡
 * [Bubble] 气泡
 * [Prop] 道具
 */
sealed class StoreGoodsType(val value: Int) : Serializable {
    object None : StoreGoodsType(0)
    object Vehicle : StoreGoodsType(1)
    object HeadWear : StoreGoodsType(2)
    object Approach : StoreGoodsType(3)
    object UniqueId : StoreGoodsType(4)
    object MicWave : StoreGoodsType(5)
    /**
     * ProfileCard is 7 and Bubble 6, so values do not follow declaration order.
     */
    object ProfileCard : StoreGoodsType(7)
    object Bubble : StoreGoodsType(6)
    object Prop : StoreGoodsType(8)

    /**
     * Compares values rather than identity, so any instance holding 4 counts.
     */
    fun isUniqueId() = value == UniqueId.value
    fun isVehicle() = value == Vehicle.value
    companion object
}
