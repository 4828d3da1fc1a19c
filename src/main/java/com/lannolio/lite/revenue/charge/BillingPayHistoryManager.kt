/*
 * Keeps a list of Play purchases in MMKV and reports them from a background scope.
 * checkLocalHistoryReport merges new purchases by purchaseToken, posts the unmarked ones, marks
 * those the server answers with status 1, and saves back only the entries still unmarked.
 * reportPayPurchaseNotify posts a single purchase and only logs the result.
 */
package com.lannolio.lite.revenue.charge

import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.revenue.charge.data.GooglePurchaseEntity
import com.lannolio.lite.revenue.charge.data.local.APIGooglePurchaseEntity
import com.lannolio.lite.revenue.charge.data.local.GoogleLocalPurchaseInfoEntity
import com.lannolio.lite.revenue.charge.data.local.GoogleLocalPurchaseItemEntity
import com.lannolio.lite.revenue.charge.service.APIGooglePlayService
import com.mivenix.lib.core.kv.KSAMMKVController
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Re-reports Play purchases whose report may have been lost: each purchase found in the store's
 * history is kept in MMKV until the server answers it as handled (status 1).
 */
class BillingPayHistoryManager private constructor() {

    /**
     * SupervisorJob keeps one failed report from cancelling the scope and later launches;
     * Dispatchers.IO runs the network calls and MMKV access.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()
    /**
     * Built on first access, so no Retrofit service is created until the first report.
     */
    private val service: APIGooglePlayService? by lazy {
        RetrofitClientManager.getInstance().buildService(APIGooglePlayService::class.java)
    }

    /** Reports one acknowledged history purchase (retry/notify). */
    fun reportPayPurchaseNotify(entity: GooglePurchaseEntity) {
        scope.launch {
            val result = service?.reportPayPurchaseNotify(gson.toJson(entity).toRequestBody(JSON))
                .executeApiOnResultMsgSuspend()
            HxhlLog.i(TAG, "reportPayPurchaseNotify ${entity.purchaseToken} ${result.apiState}")
        }
    }

    /** Stores the history purchases not yet known, then reports every stored one not yet handled. */
    fun checkLocalHistoryReport(list: List<GooglePurchaseEntity>) {
        scope.launch {
            val local = readLocal()
            list.forEach { entity ->
                if (local.none { it.purchaseToken == entity.purchaseToken }) {
                    local.add(GoogleLocalPurchaseItemEntity().apply {
                        prodId = entity.prodId
                        purchaseToken = entity.purchaseToken
                        appVersion = entity.appVersion
                    })
                }
            }
            // Both null and false count as pending.
            val pending = local.filter { it.reportState != true }
            if (pending.isNotEmpty()) {
                val result = service?.reportPayPurchaseList(gson.toJson(pending).toRequestBody(JSON))
                    .executeApiOnResultMsgSuspend()
                // When the call fails, nothing is marked, so every pending entry stays stored for
                // the next check.
                if (result.apiState) {
                    // Example: if the answer lists token A with status 1 and token B with status
                    // 0, only A is marked and dropped at save, and B is sent again next time.
                    val handled = result.apiData.orEmpty().filter { it.status == STATUS_HANDLED }
                        .mapNotNull(APIGooglePurchaseEntity::purchaseToken).toSet()
                    local.forEach { if (it.purchaseToken in handled) it.reportState = true }
                }
            }
            // This save also runs when nothing was sent, so newly found purchases are kept, and
            // the stored list only ever holds unmarked entries.
            saveLocal(local.filter { it.reportState != true })
        }
    }

    private fun readLocal(): MutableList<GoogleLocalPurchaseItemEntity> {
        // A missing key or unparsable JSON gives an empty list, and the next save then replaces
        // the stored value. Null elements are dropped.
        val json = KSAMMKVController.getString(KEY_LOCAL_PURCHASES, null) ?: return ArrayList()
        return try {
            gson.fromJson(json, GoogleLocalPurchaseInfoEntity::class.java)?.googlePurchaseInfo
                ?.filterNotNull()?.toMutableList() ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    private fun saveLocal(list: List<GoogleLocalPurchaseItemEntity>) {
        val info = GoogleLocalPurchaseInfoEntity().apply { googlePurchaseInfo = list }
        KSAMMKVController.putString(KEY_LOCAL_PURCHASES, gson.toJson(info))
    }

    companion object {
        private const val TAG = "BillingPayHistoryManager"
        private const val KEY_LOCAL_PURCHASES = "googleLocalPurchaseInfo"
        private const val STATUS_HANDLED = 1
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @JvmField
        val INSTANCE = BillingPayHistoryManager()
    }
}
