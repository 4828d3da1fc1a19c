/*
 * Payment currency as two Serializable singletons, Coin coded 0 and Score coded 1.
 */
package com.dorlavo.star.store.bean

/**
 * 支付类型
 */
sealed class GoodsCostType(val value:Int) : java.io.Serializable {
    object Coin : GoodsCostType(0)
    object Score : GoodsCostType(1)

    /**
     * Swaps currency, so Score gives Coin and Coin gives Score.
     */
    fun reversal():GoodsCostType = if (isScore()) Coin else Score

    fun isScore():Boolean{
        return this is Score
    }

    companion object

}
