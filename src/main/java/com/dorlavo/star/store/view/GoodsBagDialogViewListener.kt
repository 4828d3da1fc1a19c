/*
 * Callbacks the goods bag panel sends for preview, renewal, wear and dismiss.
 */
package com.dorlavo.star.store.view

/**
 * desc  商品背包弹窗接口回调
 *
 */
interface GoodsBagDialogViewListener {


    fun onPreviewClick()

    fun onRenewalClick()

    fun onWearClick()
    fun onDismiss()
}
