/*
 * Item usage state as two Serializable singletons, Disuse coded 0 and InUse coded 1.
 */
package com.dorlavo.star.store.bean

/**
 * 使用状态
 */
sealed class GoodsUseType(val value:Int) : java.io.Serializable {
    object Disuse : GoodsUseType(0)
    object InUse : GoodsUseType(1)

    fun isInUse():Boolean{
        return this is InUse
    }
    companion object
}
