/*
 * Handles store and bag actions: wearing or removing a prop, gifting the selected prop to another
 * user, and buying it. Each action builds a parameter map and calls the store service inside
 * launchOnMainDispatch. The service is built lazily through the Retrofit client manager. On
 * success an action updates the wallet or the goods bean and publishes a one-shot event; on error
 * it shows the exception message as a toast. Gifting and buying read selectedGoods, and gifting
 * also reads receiverUser, so callers must set those events before calling.
 */
package com.dorlavo.star.store.ui

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.utils.DateFormatUtil
import com.lannolio.star.user.model.CommonUserInfo
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.store.api.APIStoreService
import com.dorlavo.star.store.bean.GoodsUseType
import com.dorlavo.star.store.bean.StoreGoodsBean
import com.dorlavo.star.store.bean.StorePurchaseResult

class StoreViewModel : BaseViewModel(){
    /** Opened as the user's bag (route flag isPack) rather than the store. */
    var isBag = false
    /**
     * Kotlin would name the setter of an is-prefixed property setLoading for Java callers; this
     * keeps it as setIsLoading.
     */
    @set:JvmName("setIsLoading")
    var isLoading = false
    val selectedGoods = SingleLiveEvent<StoreGoodsBean>() // 被选择的商品
    val receiverUser = SingleLiveEvent<CommonUserInfo>() // 被赠送礼物的用户

    // 商店接口服务
    val apiService: Lazy<Any> = lazy { RetrofitClientManager.getInstance().buildService(APIStoreService::class.java) }
    val dialogEvent = SingleLiveEvent<Any?>()


    var enabled = true

    val goodsWornEvent = SingleLiveEvent<StoreGoodsBean>()

    /**
     * Changes the passed bean in place and then emits that same object through goodsWornEvent, so
     * observers see its new useType.
     */
    fun wearGoodsOrNot(tempGoods: StoreGoodsBean, use: Int) {
        launchOnMainDispatch({
            val paramMap = mutableMapOf(
                "propType" to tempGoods.storeGoodsType.value,
                "propId" to tempGoods.id.toString(),
                "use" to use
            )
            val state = (apiService.value as APIStoreService).usePropsPack(paramMap).executeResp()
            when(state){
                is ResponseState.Success -> {
                    // Only use equal to 1 maps to InUse; every other value, including 0, maps to
                    // Disuse.
                    tempGoods.useType = if(use == 1) GoodsUseType.InUse else GoodsUseType.Disuse
                    goodsWornEvent.value = tempGoods
                }
                is ResponseState.Error -> {
                    showToast(state.exception.message.orEmpty())
                }
            }
        }, {
        }, {
        })
    }


    /**
     * Holds the result, the goods bean and a flag. The flag carries isRenew for purchases and is
     * always false for gifts.
     */
    val purchaseResultEvent = SingleLiveEvent<Triple<StorePurchaseResult, StoreGoodsBean, Boolean>>()

    /**
     * Gives times units of the selected prop to receiverUser. Both selectedGoods and receiverUser
     * must be non-null or the non-null assertions throw.
     */
    fun sendFriend(times: Int) {
        launchOnMainDispatch({
            // The success branch charges and reports this captured bean, while the map reads
            // selectedGoods again.
            val tempGoods = selectedGoods.value!!

            val paramMap = mutableMapOf(
                "uid" to KSAUserInfoController.getInstance().getCurrentUid().toString(),
                "propType" to selectedGoods.value!!.storeGoodsType.value,
                "propId" to selectedGoods.value!!.id.toString(),
                "propNum" to times,
                "receiverUid" to receiverUser.value!!.uid.toString()
            )
            val state = (apiService.value as APIStoreService).sendProps(paramMap).executeResp()
            when(state){
                is ResponseState.Success -> {
                    // Charges times × cost, so with times 3 and cost 50 the wallet is updated by
                    // 150.
                    WalletController.getInstance().updatePrice(
                        (times * tempGoods.cost).toLong()
                    )
                    purchaseResultEvent.postValue(
                        Triple(StorePurchaseResult.Success(), tempGoods, false)
                    )
                }
                is ResponseState.Error -> {
                    showToast(state.exception.message.orEmpty())
                }
            }
        }, {
        }, {
        })
    }

    /**
     * Buys times units of the selected prop. isRenew is only passed through to the result event.
     */
    fun purchase(times: Int, isRenew: Boolean) {
        launchOnMainDispatch({
            val tempGoods = selectedGoods.value!!

            val paramMap = mutableMapOf(
                "uid" to KSAUserInfoController.getInstance().getCurrentUid().toString(),
                "propType" to selectedGoods.value!!.storeGoodsType.value,
                "propId" to selectedGoods.value!!.id.toString(),
                "propNum" to times
            )
            val state = (apiService.value as APIStoreService).purchaseProps(paramMap).executeResp()
            when(state){
                is ResponseState.Success -> {
                    WalletController.getInstance().updatePrice(
                        (times * tempGoods.cost).toLong()
                    )
                    // 每次购买延长7天
                    tempGoods.durationSecond += times * 7 * 86400
                    // Each unit adds 7 × 86400 = 604800 seconds, so times 2 adds 1209600 seconds
                    // (14 days). The display duration is then recomputed from the new total.
                    tempGoods.duration =
                        DateFormatUtil.secondToDay((tempGoods.durationSecond))
                    // postValue hands the result to the main thread, whereas wearGoodsOrNot sets
                    // its event directly.
                    purchaseResultEvent.postValue(
                        Triple(StorePurchaseResult.Success(), tempGoods, isRenew)
                    )
                }
                is ResponseState.Error -> {
                    showToast(state.exception.message.orEmpty())
                }
            }
        }, {
        }, {
        })
    }


}
