package com.dorlavo.star.store.view

/**
 * press is true for the repeated calls fired while the count control is held down.
 */
interface GoodsBuyDialogViewListener {

    fun onDismiss()

    fun onBuyClick()

    /**
     * @param count 礼物数量
     * @param press true 代表按住连续触发的事件
     * */
    fun onCountChanged(count: Int, press: Boolean)

    fun onCancel()

}
