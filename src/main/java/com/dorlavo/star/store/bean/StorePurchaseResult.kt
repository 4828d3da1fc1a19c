/*
 * Models a store purchase outcome as sealed data classes, each fixing a numeric result code and
 * carrying its own optional message via the overridden msg.
 */
package com.dorlavo.star.store.bean

import java.io.Serializable

/**
 * 商店购买结果
 * [Success] 意味着购买成功
 */
sealed class StorePurchaseResult(val value: Int, open val msg: String = "") : Serializable {

    /**
     * Tests the subclass rather than value, so only a Success instance counts, whatever its
     * message.
     */
    fun isSuccess() = this is Success

    /**
     * 商品不存在
     */
    data class None(override val msg: String = "") : StorePurchaseResult(-1)

    /**
     * 购买成功
     */
    data class Success(override val msg: String = "") : StorePurchaseResult(200)

    /**
     * 星币不足
     */
    data class NoCoin(override val msg: String = "") : StorePurchaseResult(2103)

    /**
     * 星值不足
     */
    data class NoScore(override val msg: String = "") : StorePurchaseResult(2401)

    /**
     * 您不是VIP
     */
    data class Vip(override val msg: String = "") : StorePurchaseResult(1333)

    companion object
}
