/*
 * Wraps one shared Google Play BillingClient in a singleton that connects, reconnects, starts
 * purchase flows and finishes the resulting purchases. Each billing callback is turned into a
 * BillingPurchasesState (response code, BillingFlowNode step, optional Purchase) and posted to
 * billingResponseCodeData, which callers observe to follow a purchase. initBilling must run before
 * the other calls, since several of them dereference billingClient with !!. A new purchase goes
 * through onPurchasesUpdated, then acknowledgePurchase, then consumePurchase. Older purchases go
 * through queryHistoryPurchasesAsync, then consumePurchase and acknowledgeHistoryPurchase.
 */
package com.lannolio.lite.revenue.charge

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.TimeUtils
import com.lannolio.lite.revenue.charge.data.BillingFlowNode
import com.lannolio.lite.revenue.charge.data.BillingPurchasesState
import com.lannolio.lite.revenue.charge.data.GooglePurchaseEntity
import com.mivenix.lib.core.KSAAppBasicConfig
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Google支付生命周期，主要抽离谷歌支付
 */
object BillingClientLifecycle : LifecycleObserver,
    BillingClientStateListener, PurchasesUpdatedListener {
    private var TAG = "BillingClientLifecycle"

    /**
     * Runs the reconnect loop on Dispatchers.Default. The SupervisorJob keeps the scope alive when
     * one launched job fails or is cancelled.
     */
    var scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Holds the single reconnect loop. It is cancelled before a new loop replaces it and again
     * whenever setup finishes, so at most one loop runs at a time.
     */
    var connectRetryJob: Job? = null

    /**
     * Stays null until initBilling runs. Methods that use !! on it throw a NullPointerException if
     * they are called first.
     */
    private var billingClient: BillingClient? = null


    /**
     * Every flow step reports here through postValue, which may be called from billing or
     * coroutine threads. Observers get the value on the main thread, and states posted in quick
     * succession can merge, so an observer may see only the last one.
     */
    var billingResponseCodeData: MutableLiveData<BillingPurchasesState> = MutableLiveData()

    /**
     * Set only by the billing callbacks. It is true only after a setup result of OK, and it is
     * cleared again on disconnect.
     */
    var isConnectionSuccessful = false
        private set


    fun initBilling() {
        val pendingPurchaseParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts().build()
        HxhlLog.i(TAG, "onCreate")
        // Registers this object as the PurchasesUpdatedListener, so every purchase result comes
        // back to onPurchasesUpdated. Enabling pending one-time purchases lets PENDING purchases
        // arrive there; they are later skipped.
        billingClient = BillingClient.newBuilder(BasicConfig.appContext)
            .setListener(this).enablePendingPurchases(pendingPurchaseParams).build()
        // Connects right away. The result arrives in onBillingSetupFinished.
        startConnetion()
    }


    fun startConnetion() {
        // Skips the call when already connected. This throws if initBilling has not created the
        // client yet.
        if (!billingClient!!.isReady) {
            HxhlLog.i(TAG, "initBillingClient startConnection")
            billingClient!!.startConnection(this)
        }
    }

    /**
     * Starts a loop that calls startConnection every 10 000 ms while isConnectionSuccessful is
     * false. With Int.MAX_VALUE iterations it in effect runs until onBillingSetupFinished or a
     * later disconnect cancels it.
     */
    @SuppressLint("CheckResult")
    override fun onBillingServiceDisconnected() {
        HxhlLog.i(TAG, "onBillingServiceDisconnected")
        isConnectionSuccessful = false
        // Cancelling first keeps repeated disconnects from stacking up parallel retry loops.
        connectRetryJob?.cancel()
        connectRetryJob = scope.launch {
            for (i in 0..<Int.MAX_VALUE) {
                if (!isConnectionSuccessful) {
                    billingClient?.let {
                        HxhlLog.i(
                            TAG, "onBillingServiceDisconnected startConnection"
                        )
                        it.startConnection(this@BillingClientLifecycle)
                    }
                }
                // The delay comes after each attempt, so the first retry is immediate and the next
                // ones follow at 10 s, 20 s and so on, until the job is cancelled.
                delay(10000)
            }
        }
    }

    /**
     * Ends the reconnect loop whatever the result. Only an OK code marks the connection as
     * successful.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        HxhlLog.i(TAG, "onBillingSetupFinished ${billingResult.responseCode}")
        isConnectionSuccessful = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        connectRetryJob?.cancel()
    }

    /**
     * 支付成功和失败会在这个方法中回调
     * @param billingResult       谷歌返回状态码
     * @param purchases           成功的支付商品
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only OK with a non-empty list counts as success. OK with a null or empty list falls to
        // the else branch and posts OK with a null purchase.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            //  整体支付流程
            for (purchase in purchases) {
                // PENDING purchases and purchases that are already acknowledged post nothing here.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    HxhlLog.i(TAG, "onPurchasesUpdated Purchase success")
                    // 已支付但未确认的商品需要确认，待处理(pending)的购买不做处理
                    if (!purchase.isAcknowledged) {
                        // 通知支付状态
                        billingResponseCodeData.postValue(builderBillingPurchasesState(BillingClient.BillingResponseCode.OK,BillingFlowNode.purchasesUpdated,purchase))
                        //  对支付成功的产品进行确认
                        acknowledgePurchase(purchase)
                    }
                }
            }
        } else {
            // Every failure, cancellation included, is posted below with a null purchase, so
            // observers also learn about USER_CANCELED. Only the log level differs.
            val responseCode = billingResult.responseCode
            when (responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    HxhlLog.i(TAG, "onPurchasesUpdated USER_CANCELED")
                }
                else -> {
                    HxhlLog.e(
                        TAG,
                        """
                     onPurchasesUpdated error code:${responseCode}
                     errorMsg=${billingResult.debugMessage}
                     """.trimIndent()
                    )
                }
            }
            billingResponseCodeData.postValue(builderBillingPurchasesState(responseCode,BillingFlowNode.purchasesUpdated,null))
        }
    }

    /**
     * Acts only when the client exists but is not ready. It reconnects through a listener that
     * just logs, and it starts no query. When the client is ready it does nothing.
     */
    fun queryHistoryGooglePurchasesAsync() {
        HxhlLog.i(TAG, "queryHistoryGooglePurchasesAsync")
        billingClient?.let {
            if (!it.isReady) {
                //未连接时重新连接
                HxhlLog.i(TAG, "queryHistoryGooglePurchasesAsync startConnection")
                // This listener logs only, so isConnectionSuccessful and the retry loop are not
                // updated by this connection attempt.
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        HxhlLog.i(TAG, "queryHistoryGooglePurchasesAsync onBillingServiceDisconnected")

                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        HxhlLog.i(TAG, "queryHistoryGooglePurchasesAsync onBillingSetupFinished:${billingResult.responseCode}")
                    }
                })
            }
        }
    }

    /**
     * Looks up the owned in-app purchases and passes them to handleHistoryPurchasesResult. If not
     * connected, it first reconnects and runs the query only when setup returns OK.
     */
    fun queryHistoryPurchasesAsync() {
        if (billingClient==null) return
        HxhlLog.i(TAG, "queryHistoryPurchasesAsync")
        // Both branches below share this listener, so connected and reconnected queries are
        // handled the same way.
        val mPurchasesResponseListener = PurchasesResponseListener { result: BillingResult, purchases: List<Purchase> ->
            handleHistoryPurchasesResult(
                result,
                purchases
            )
        }

        if (!billingClient!!.isReady) {
            //未连接时重新连接，连接成功后再查询
            HxhlLog.i(TAG, "queryHistoryPurchasesAsync startConnection")
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    HxhlLog.i(TAG, "queryHistoryPurchasesAsync onBillingServiceDisconnected")

                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    HxhlLog.i(TAG, "queryHistoryPurchasesAsync onBillingSetupFinished:${billingResult.responseCode}")
                    // On any other setup code no query runs and nothing is posted, so the caller
                    // gets no signal.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                        billingClient!!.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP).build(),
                            mPurchasesResponseListener
                        )
                    }
                }
            })
        }else{
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP).build(),
                mPurchasesResponseListener
            )
        }


    }


    /**
     * 在支付流程之前，先查询谷歌是否正常返回可支付商品
     * @param        params                  查询参数
     * @param        listener                谷歌后台查询商品结果回调
     */
    fun querySkuDetailsAsync( params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Returns without calling the listener when initBilling has not run, so the caller's
        // callback never fires in that case.
        if (billingClient == null) return
        querySkuDetailsAsyncReal(params,listener)
    }

    private fun querySkuDetailsAsyncReal( params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        OutlinedAppHelpers.C("querySkuDetailsAsync params ", params.toString(), TAG)
        billingClient!!.queryProductDetailsAsync(params, listener)
    }

    /**
     * 当查询商品返回成功后，开始支付过程。
     * @param               activity            调用的Activity界面
     * @param               accountId           混淆后的账户id
     * @param               obfuscatedProfileId 用户id或帐户id
     * @param               skuDetailsList      google后台返回的可支付商品对象
     */
    fun launchBillingFlow(activity: Activity?, accountId: String?, obfuscatedProfileId: String?, skuDetailsList: MutableList<ProductDetails>): Int {
        // Only the first ProductDetails is bought. An empty list throws IndexOutOfBoundsException.
        val productOffer = skuDetailsList[0]
        val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
        productDetailsParamsList.add(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productOffer)
                .build()
        )
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(accountId!!)
            .setObfuscatedProfileId(obfuscatedProfileId!!).build()

        // The returned code only tells whether the purchase screen could be shown. The purchase
        // result itself arrives later in onPurchasesUpdated. A null activity throws.
        val responseCode = billingClient!!.launchBillingFlow(activity!!, flowParams).responseCode
        if (responseCode == 0) {
            HxhlLog.i(TAG, "querySkuDetailsAsync 启动google支付 success")
        } else {
            HxhlLog.e(TAG, "querySkuDetailsAsync 启动google支付 Fail,code=$responseCode")
            // Its Boolean result is discarded, and the raw code is returned to the caller either
            // way.
            filterResponseCode(responseCode)
        }
        return responseCode
    }

    /**
     * Returns true for user cancel, network error, service timeout and service disconnect, and
     * false for every other code.
     */
    private fun filterResponseCode(responseCode: Int):Boolean {
        return when (responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> true
            else -> false
        }
    }


    // ============== 以下皆为结果处理的实现 ===========================================================
    private fun handleHistoryGooglePurchasesResult(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?) {
        // Any code other than OK is ignored, so nothing is reported or posted.
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {

            HxhlLog.e(TAG, "queryHistoryGooglePurchasesAsync fail code:${responseCode}msg${billingResult.debugMessage}")
            if (!purchaseHistoryRecordList.isNullOrEmpty()) {
                // Sized to the input, though only the records that pass the filter below are
                // added.
                val historyPurchaseRecordList = ArrayList<GooglePurchaseEntity>(purchaseHistoryRecordList.size)
                val currentDate = Date()
                // This calendar and the current time make up the range that belongCalendar checks
                // each purchase time against.
                val calendar = TimeUtils.toDayMinTwo(currentDate)
                for (purchaseHistoryRecord in purchaseHistoryRecordList) {
                    val purchaseEntity = GooglePurchaseEntity()
                    try {
                        // Rebuilds a Purchase from the record's JSON and signature so that
                        // isAcknowledged and purchaseTime can be read.
                        val purchase = Purchase(purchaseHistoryRecord.originalJson, purchaseHistoryRecord.signature)
                        val dateTemp = Date()
                        dateTemp.time = purchase.purchaseTime
                        // Acknowledged purchases whose time falls outside the range are dropped
                        // without a log.
                        if (purchase.isAcknowledged && TimeUtils.belongCalendar(dateTemp, calendar, currentDate)) {
                            // Assumes each purchase lists at least one product and keeps only the
                            // first.
                            purchaseEntity.prodId = purchase.products[0]
                            purchaseEntity.purchaseToken = purchase.purchaseToken
                            purchaseEntity.appVersion = KSAAppBasicConfig.instance.cDNBaseUrl
                            historyPurchaseRecordList.add(purchaseEntity)
                        }
                    } catch (e: Exception) {
                        // 无法转换为Purchase时，直接使用历史记录中的商品和token
                        purchaseEntity.prodId = purchaseHistoryRecord.products[0]
                        // In this fallback, records are added without the acknowledgement or date
                        // filter.
                        purchaseEntity.purchaseToken = purchaseHistoryRecord.purchaseToken
                        purchaseEntity.appVersion = KSAAppBasicConfig.instance.cDNBaseUrl
                        historyPurchaseRecordList.add(purchaseEntity)
                    }
                }

                // The report runs once per batch, not once per record. Its exceptions are
                // swallowed, so a failed report leaves no trace.
                if (historyPurchaseRecordList.isNotEmpty()) {
                    //上报失败时忽略异常
                    try {
                        BillingPayHistoryManager.INSTANCE.checkLocalHistoryReport(historyPurchaseRecordList)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * For each PURCHASED entry, the consume call and the acknowledgement (for unacknowledged
     * entries) both start asynchronously. Their results can arrive in either order.
     */
    private fun handleHistoryPurchasesResult(billingResult: BillingResult, purchasesResult: List<Purchase?>) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            HxhlLog.e(TAG, "queryHistoryPurchasesAsync fail code:${responseCode}msg${billingResult.debugMessage}")
            // Null entries are skipped, so they never stop the loop.
            if (purchasesResult.isEmpty())  return
            for (purchase in purchasesResult) {
                if (purchase==null) continue
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // The history flag labels the consume result as
                    // BillingFlowNode.consumePurchaseHistory.
                    consumePurchase(purchase, true)
                    if (!purchase.isAcknowledged) {
                        // 未确认的历史商品进行确认
                        acknowledgeHistoryPurchase(purchase)
                    }
                }
            }
        }
    }


    /**
     * Acknowledges a new purchase. The result goes to handleAcknowledgePurchaseResult, which
     * starts the consume step.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        HxhlLog.i(
            TAG,
            "acknowledgePurchase purchase orderId${purchase.orderId}"
        )
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
            handleAcknowledgePurchaseResult(purchase, billingResult)
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            .build()
        // Throws if the client is null. Only reached from onPurchasesUpdated, which the client
        // itself calls.
        billingClient!!.acknowledgePurchase(params, acknowledgePurchaseResponseListener)
    }

    /**
     * Consume is started only after a successful acknowledgement. The acknowledgement state is
     * posted for every code, so a failure still reaches observers.
     */
    private fun handleAcknowledgePurchaseResult(purchase: Purchase, billingResult: BillingResult) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            consumePurchase(purchase, false)
            OutlinedAppHelpers.C(
                "acknowledgePurchase consumePurchase orderId", purchase.orderId, TAG
            )
        }

        // Posted right after the consume call starts, so observers see the acknowledgement step
        // before the consume result.
        billingResponseCodeData.postValue(builderBillingPurchasesState(billingResult.responseCode,BillingFlowNode.acknowledgePurchase,purchase))
    }

    /**
     * 对历史商品进行确认。
     */
    private fun acknowledgeHistoryPurchase(purchase: Purchase) {
        // Builds the listener and params first, but the null check below can still return before
        // anything is sent or posted.
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
            handleAcknowledgeHistoryPurchaseResult(purchase, billingResult)
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            .build()
        if (billingClient==null)return
        // Announces the start of the history acknowledgement with code 10002 and no purchase,
        // before the async call.
        billingResponseCodeData.postValue(builderBillingPurchasesState(10002,BillingFlowNode.acknowledgeHistoryPurchaseStart,null))
        billingClient!!.acknowledgePurchase(params, acknowledgePurchaseResponseListener)
    }


    /**
     * On success it reports a GooglePurchaseEntity built from the purchase's first product and
     * token. It then posts the result for every code.
     */
    private fun handleAcknowledgeHistoryPurchaseResult(purchase: Purchase, billingResult: BillingResult) {
        val responseCode = billingResult.responseCode

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            HxhlLog.i(TAG, "acknowledgeHistoryPurchase History purchase success")
            val purchaseEntity = GooglePurchaseEntity()
            purchaseEntity.prodId = purchase.products[0]
            purchaseEntity.purchaseToken = purchase.purchaseToken
            purchaseEntity.appVersion = KSAAppBasicConfig.instance.cDNBaseUrl
            // Runs only on OK, so a failed acknowledgement is logged and posted but not reported.
            BillingPayHistoryManager.INSTANCE.reportPayPurchaseNotify(purchaseEntity)
        } else {
            HxhlLog.e(TAG, "acknowledgeHistoryPurchase fail code:${responseCode}msg${billingResult.debugMessage}")
        }

        // Observers get BillingFlowNode.acknowledgeHistoryPurchase with the purchase whether the
        // call succeeded or failed.
        billingResponseCodeData.postValue(builderBillingPurchasesState(billingResult.responseCode,BillingFlowNode.acknowledgeHistoryPurchase,purchase))
    }

    /**
     * 对商品进行消耗，让用户可以再次购买。
     */
    private fun consumePurchase(purchase: Purchase, isHistory: Boolean) {
        // Captures isHistory and the purchase so the result can be tagged without looking anything
        // up again. The token the callback supplies is passed along but not used for the post.
        val consumeResponseListener = ConsumeResponseListener { billingResult, purchaseToken ->
            handleConsumePurchaseResult(isHistory, purchase, billingResult, purchaseToken)
        }
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            .build()
        // Consuming lets the same one-time product be bought again. This throws if the client is
        // null.
        billingClient!!.consumeAsync(params, consumeResponseListener)
    }


    /**
     * Logs success or failure, then always posts. For example, a code of OK with isHistory false
     * is posted as OK under BillingFlowNode.consumePurchase with the purchase.
     */
    private fun handleConsumePurchaseResult(isHistory: Boolean, purchase: Purchase, billingResult: BillingResult, purchaseToken: String?) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            HxhlLog.i(TAG, "consumePurchase consumeAsync success")
        } else {
            HxhlLog.e(TAG, "consumePurchase consumeAsync fail isHistory${isHistory}code:${responseCode}msg${billingResult.debugMessage}")
        }
        billingResponseCodeData.postValue(builderBillingPurchasesState(billingResult.responseCode, if (isHistory) BillingFlowNode.consumePurchaseHistory else BillingFlowNode.consumePurchase, purchase))
    }


    /**
     * Every state posted by this object is built through this single factory.
     */
    private fun builderBillingPurchasesState(responseCode : Int,billingFlowNode: BillingFlowNode,purchase: Purchase?) : BillingPurchasesState{
        return BillingPurchasesState(responseCode, billingFlowNode, purchase)
    }

}
