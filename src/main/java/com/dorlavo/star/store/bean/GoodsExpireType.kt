/*
 * Item validity kind as two Serializable singletons, Duration coded 0 and Perpetual coded 1.
 */
package com.dorlavo.star.store.bean

/**
 * 时效类型
 */
sealed class GoodsExpireType(val value:Int) : java.io.Serializable {
    object Duration : GoodsExpireType(0)
    object Perpetual : GoodsExpireType(1)

    /**
     * True only for Perpetual.
     */
    fun isPerpetual():Boolean{
        return this is Perpetual
    }

    companion object
}
