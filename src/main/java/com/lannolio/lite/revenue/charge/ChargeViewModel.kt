/*
 * Serves the charge screen: charge list and wallet data go to observers through LiveData, while
 * points exchange, order creation and purchase reporting are suspend calls whose result the caller
 * awaits. Every repository result is checked through apiState, and apiData is used only on
 * success. The fire-and-forget loaders show the failure message as a toast. changeGold and
 * queryWalletInfo both write walletInfo, so the call that finishes last sets the value observers
 * see.
 */
package com.lannolio.lite.revenue.charge

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.data.HomeMeEnterConfig
import com.lannolio.lite.revenue.charge.data.ChargeDataRepository
import com.lannolio.lite.revenue.charge.data.ChargeInfoBean
import com.lannolio.lite.revenue.charge.data.OrderBean
import com.lannolio.lite.revenue.gift.data.GiftDataRepository
import com.lannolio.lite.revenue.gift.data.WalletInfo
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeViewModel : ViewModel() {

    /**
     * Only getChargeList posts here; postValue lets it be set from any thread.
     */
    var chargeListData: MutableLiveData<ChargeInfoBean> = MutableLiveData()
    var walletInfo: MutableLiveData<WalletInfo> = MutableLiveData()

    suspend fun changeGold(
        integralNum: Long
    ): KSAApiResultEntity<WalletInfo>? {
        // The full result goes back to the caller, so failures are handled there and no toast is
        // shown; a null result posts nothing.
        return ChargeDataRepository.changeGold(
            integralNum
        )?.apply {
            if (apiState) {
                apiData?.run {
                    walletInfo.postValue(this)
                }
            }
        }
    }

    fun getChargeList() {
        viewModelScope.launch {
            // A null result is ignored without a toast.
            ChargeDataRepository.queryChargeList()?.apply {
                if (apiState) {
                    chargeListData.postValue(apiData)
                } else {
                    // The toast runs on the main dispatcher because it touches the UI.
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToast(message)
                    }
                }
            }
        }
    }

    suspend fun getOrderInfo(
        productId: String, orderNunS2S: String, provider: Int
    ): KSAApiResultEntity<OrderBean>? {
        return ChargeDataRepository.getOrderInfo(
            productId, orderNunS2S, provider
        )
    }

    fun queryWalletInfo() {
        viewModelScope.launch {
            GiftDataRepository.queryWalletInfo()?.apply {
                if (apiState) {
                    walletInfo.postValue(apiData)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showToast(message)
                    }
                }
            }
        }
    }

    /**
     * The returned config is discarded; only the AppConfigUtil side effect matters here.
     */
    fun refreshHomeMeEnterConfig() {
        viewModelScope.launch {
            refreshHomeMeEnterConfigSuspend()
        }
    }

    suspend fun refreshHomeMeEnterConfigSuspend(): HomeMeEnterConfig? {
        return withContext(Dispatchers.IO) {
            val result = ChargeDataRepository.queryHomeMeEnterConfig()
            // A null or failed result marks the config unavailable instead of keeping the old one;
            // on success apiData may still be null and is stored as is.
            if (result != null && result.apiState) {
                AppConfigUtil.updateHomeMeEnterConfig(result.apiData)
                result.apiData
            } else {
                AppConfigUtil.markCoinTransferConfigUnavailable()
                null
            }
        }
    }

    //核销
    suspend fun reportOrder(purchase: Purchase): KSAApiResultEntity<Any>? {
        // Only the first product is reported; an empty list sends an empty sku.
        val skuId = if (purchase.products.isEmpty()) {
            ""
        } else {
            purchase.products[0]
        }

        val accountIdentifiers = purchase.accountIdentifiers
        // The account identifier falls back to an empty string when the purchase carries none.
        val orderId = accountIdentifiers?.obfuscatedAccountId ?: ""
        HxhlLog.i("orderId ------>", "$orderId")
        HxhlLog.i("skuId ------>", "$skuId")
        // An empty store order id counts as missing
        val productOrderId = purchase.orderId.let {
            if (TextUtils.isEmpty(it)) null else it
        }
        // With no store order id no request is made, and null is returned just as for a null
        // repository result.
        return if (productOrderId != null) GiftDataRepository.reportOrder(
            skuId, orderId, purchase.purchaseToken, productOrderId
        ) else null
    }
}
