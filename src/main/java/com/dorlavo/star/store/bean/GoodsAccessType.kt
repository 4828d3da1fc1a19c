/*
 * Lists the ways goods are unlocked as Serializable singletons, each with a fixed integer code
 * from 1 to 6.
 */
package com.dorlavo.star.store.bean

/**
 * 商品解锁途径
 */
sealed class GoodsAccessType(val value:Int): java.io.Serializable {

    object Vip : GoodsAccessType(1)

    object WealthLevel : GoodsAccessType(2)

    object CharmLevel : GoodsAccessType(3)

    object Lottery : GoodsAccessType(4)

    object Activity : GoodsAccessType(5)

    object Purchase : GoodsAccessType(6)

    /**
     * True only for Purchase; the other five routes return false.
     */
    fun isPurchase():Boolean{
        return this is Purchase
    }

    /**
     * An empty companion lets extension functions hang off the type name.
     */
    companion object

}
