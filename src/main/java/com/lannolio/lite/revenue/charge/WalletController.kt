/*
 * Caches one process-wide wallet and publishes its gold and diamond balances through state flows
 * that observers collect. refreshWallet fetches the wallet in the background, then caches it and
 * pushes both balances, or on error zeroes them and shows a toast. getCurrentWallet returns the
 * cache or starts a refresh, so callers learn the loaded balances from the flows. reduceGold and
 * updatePrice deduct from the cached wallet in place, and cleanWallet clears it.
 */
package com.lannolio.lite.revenue.charge

import com.lannolio.lite.revenue.charge.data.OrderBean
import com.lannolio.lite.revenue.charge.service.APIGooglePlayService
import com.lannolio.lite.revenue.gift.data.WalletInfo
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class WalletController {


    /**
     * The SupervisorJob stops one failed launch from cancelling the other coroutines started here.
     */
    val mWalletControllerCoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * With no replay, late collectors miss earlier orders; if two orders arrive before collection,
     * only the newer is kept.
     */
    val orderInfoUnSharedFlow = MutableSharedFlow<OrderBean>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * A StateFlow skips values equal to its current one, so setting 0.0 again does not notify
     * collectors.
     */
    val goldNumChangeStateFlow :MutableStateFlow<Double> = MutableStateFlow<Double>(0.0)

    val diamondNumChangeStateFlow :MutableStateFlow<Double> = MutableStateFlow<Double>(0.0)

    companion object {

        @get:JvmName("instanceLazy")
        val instance:  WalletController by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){ WalletController() }

        @JvmStatic
        fun getInstance(): WalletController = instance

        const val GOOGLE_PAY = "GooglePay"

    }

    @Volatile
    var walletInfo: WalletInfo? = null

    private val service: APIGooglePlayService by lazy {
        RetrofitClientManager.getInstance().buildService(APIGooglePlayService::class.java)
    }

    fun cleanWallet() {
        walletInfo = null
        mWalletControllerCoroutineScope.launch {
            goldNumChangeStateFlow.value = 0.0
            diamondNumChangeStateFlow.value = 0.0
        }
    }

    /**
     * The first call returns null while the fetch runs; the loaded balances arrive later through
     * the flows.
     */
    fun getCurrentWallet(): WalletInfo?{
        if (walletInfo != null){
            return walletInfo
        }

        refreshWallet()

        return null
    }

    @Volatile
    var goldNum: Long = 0
        private set
        get() {
            walletInfo?.let {
                return it.goldNum.toLong()
            }

            return 0
        }

    fun reduceGold(num: Long) {
        walletInfo?.let {
            // With a balance of 5 and num 8, this returns and nothing changes.
            if (it.goldNum <= 0 || it.goldNum < num){
                return
            }
            it.goldNum -= num
            // The emit runs later on the scope, after this method has returned.
            mWalletControllerCoroutineScope.launch {
                goldNumChangeStateFlow.emit(it.goldNum)
            }
        }
    }

    fun updatePrice(price: Long) {
        val walletInfo = walletInfo ?: return
        if (walletInfo.goldNum <= 0) {
            return
        }

        val goldNum = walletInfo.goldNum

        if (goldNum < price) {
            return
        }
        walletInfo.goldNum -= price
        // Unlike reduceGold, both flows are set at once on the caller's thread.
        goldNumChangeStateFlow.value = walletInfo.goldNum
        diamondNumChangeStateFlow.value = walletInfo.diamondNum

    }

    fun refreshWallet() {
        mWalletControllerCoroutineScope.launch {
            val headers = mutableMapOf<String, String>()
            headers["Cache-Control"] = "no-cache"
            toResult {
                service.purseQuery(headers)
            }.collectLatest {
                when (it) {
                    is ApiResult.Success<WalletInfo> -> {
                        walletInfo = it.data
                        val goldNum = walletInfo?.goldNum ?: 0.0
                        val diamondNum = walletInfo?.diamondNum ?: 0.0
                        goldNumChangeStateFlow.value = goldNum
                        diamondNumChangeStateFlow.value = diamondNum
                    }
                    is ApiResult.Error -> {
                        goldNumChangeStateFlow.value = 0.0
                        diamondNumChangeStateFlow.value = 0.0
                        // A null exception message shows an empty toast.
                        ToastUtils.showLengthShortToast(it.exception.message?:"")
                    }
                    else -> {}
                }
            }

        }

    }
}
