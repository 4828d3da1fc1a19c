/*
 * Shows the recharge screen: the gold balance, a list of charge products, and a Google Play in-app
 * purchase for the product the user taps. A tap marks the item selected and calls startCharge,
 * which asks the ViewModel for a server order. startPayWithOrderId then queries the product
 * details and opens the billing flow through BillingClientLifecycle. Billing results come back
 * through billingResponseCodeData, observed in initViewObservable. An acknowledged purchase is
 * reported to the server and the wallet is reloaded, while failures show toasts or dialogs.
 * currentAmount2 carries the order amount from startPayWithOrderId to the success analytics event.
 */
package com.lannolio.lite.revenue.charge

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.jaltetix.lib.thinking.event.CommonThinkingAnalytics
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ProvideDrawableUtil
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.showConfirmDialog
import com.lannolio.lite.revenue.RevenueResources
import com.lannolio.lite.revenue.charge.data.BillingFlowNode
import com.lannolio.lite.revenue.charge.data.ChargeBean
import com.lannolio.lite.revenue.databinding.FragmentChargeBinding
import obrinex.R as CommonRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeFragment : BaseVBFragment<FragmentChargeBinding>() {

    internal val TAG = "ChargeFragment"
    /**
     * Set in initViewData; every use goes through ?., so calls made before then do nothing.
     */
    var viewModel: ChargeViewModel? = null
    private var userInfo: KSAUserInfoEntity? = null
    private var mChargeAdapter: ChargeAdapter? = null

    /**
     * 充值来源
     */
    var paySource: Int = 0

    /**
     * Set in onResume and cleared in onPause, so the page-exit event is tracked at most once per
     * resume.
     */
    var resumed = false

    /**
     * The single highlighted product; its chargeProdId is the product sent to getOrderInfo in
     * startCharge.
     */
    private var mSelectChargeBean: ChargeBean? = null

    override fun getLayoutId(): Int = RevenueResources.layout.fragment_charge

    override fun initViewData() {
        //创建viewModel
        viewModel = ViewModelProvider(this)[ChargeViewModel::class.java]
        userInfo = KSAUserInfoController.getInstance().userInfoEntity

        mChargeAdapter = ChargeAdapter(requireContext())
        // Clears the old item's flag and sets the new one, so only one item shows as selected. A
        // tap starts the charge at once. The cast throws if the adapter hands back anything other
        // than a ChargeBean.
        mChargeAdapter!!.setOnItemClickLitener { _, item ->
            mSelectChargeBean?.isSelected = false
            mChargeAdapter?.notifyDataSetChanged()
            mSelectChargeBean = item as ChargeBean
            mSelectChargeBean?.isSelected = true
            mChargeAdapter?.notifyDataSetChanged()

            startCharge("GooglePay")

        }
        mViewBinding.apply {
            rvCharge.adapter = mChargeAdapter
            // A span count of 1 lays the grid out as one vertical column.
            rvCharge.layoutManager = GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false)
            val compoundDrawables = ProvideDrawableUtil.getCompoundDrawables(requireContext(), RevenueResources.drawable.ic_gold, getDp(24), getDp(24))

            tvGold.setCompoundDrawablesRelative(compoundDrawables, null, null, null)
            // The refreshed balance reaches tvGold through the walletInfo observer, not through
            // this call.
            llChargeUpdate.setOnClickListener {
                viewModel?.queryWalletInfo()
            }
        }

        // Purchase history is queried on open; the same pair of calls is repeated on
        // ITEM_ALREADY_OWNED below.
        BillingClientLifecycle.queryHistoryGooglePurchasesAsync()
        BillingClientLifecycle.queryHistoryPurchasesAsync()
    }

    override fun initViewObservable() {
        viewModel?.queryWalletInfo()
        viewModel?.getChargeList()

        // Each event carries a flow step, a response code and, for acknowledgement, the purchase;
        // observing with viewLifecycleOwner stops delivery once the view is destroyed.
        BillingClientLifecycle.billingResponseCodeData?.observe(viewLifecycleOwner) {
            it?.let {
                try {
                    val billingFlowNode = it.billingFlowNode
                    val billingResponseCode = it.billingResponseCode
                    // The unbraced inner if/else is the whole body, so only querySkuDetails
                    // failures toast here. A null node or any other failed step passes silently.
                    // Example: querySkuDetails with -3 shows 20000; any other non-OK code shows
                    // 20001.
                    if (billingFlowNode == null || billingResponseCode != BillingClient.BillingResponseCode.OK) {
                        if (billingFlowNode == BillingFlowNode.querySkuDetails)
                            // -3: service timeout
                            if (billingResponseCode == -3) {
                                ToastUtil.showToast(CommonRes.string.hawa_error_google_20000)
                            } else {
                                ToastUtil.showToast(CommonRes.string.hawa_error_google_20001)
                            }

                    }
                    if (it.billingFlowNode == BillingFlowNode.acknowledgePurchase) {
                        if (it.billingResponseCode == BillingClient.BillingResponseCode.OK) {

                            val array = HashMap<String, Any>()
                            array["user_id"] = KSAUserInfoController.getInstance().currentUid
                            // currentAmount2 is the amount of the last order started from this
                            // fragment, or 0.0 if none was started.
                            array["user_id_gold"] = currentAmount2

                            KSAAppsFlyerController.logEventName(
                                KSAAppsFlyerEventKey.EVENT_KSA_RECHARGE_OFFICIAL_GOOGLEPAY_SUCCESS,
                                array
                            )
                            Log.i(TAG, "google 支付成功")
                            // Returns early when the event has no purchase. On apiState true the
                            // wallet is reloaded, so the new gold shows.
                            lifecycleScope.launch {
                                //上报Purchase信息到服务端
                                val purchase = it.purchase ?: return@launch
                                val result = viewModel?.reportOrder(purchase)
                                result?.let { it1 ->
                                    if (it1.apiState) {
                                        viewModel?.queryWalletInfo()
                                        ToastUtil.showToast("success")

                                    } else {

                                        ToastUtil.showToast(message = it1.message)
                                    }
                                }
                            }
                        }
                    }
                    // Only USER_CANCELED and ITEM_ALREADY_OWNED are handled; other failed purchase
                    // updates are just logged below.
                    if (it.billingFlowNode == BillingFlowNode.purchasesUpdated && it.billingResponseCode != BillingClient.BillingResponseCode.OK) {
                        if (it.billingResponseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            ToastUtil.showToast(CommonRes.string.hawa_error_google_23)
                        } else if (it.billingResponseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            BillingClientLifecycle?.queryHistoryGooglePurchasesAsync()
                            BillingClientLifecycle?.queryHistoryPurchasesAsync()
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are swallowed, so the status log below still runs for every
                    // event.
                    e.printStackTrace()
                }
                HxhlLog.e(
                    "当前支付流程状态",
                    "billingFlowNode: ${it.billingFlowNode} billingResponseCode: ${it.billingResponseCode}"
                )
            }
        }
        viewModel?.walletInfo?.observe(viewLifecycleOwner) {
            mViewBinding.tvGold.text = NumberFormatUtils.formatFloatGold(it.goldNum)
        }

        // A null list is ignored and the adapter keeps its old data.
        viewModel?.chargeListData?.observe(viewLifecycleOwner) {
            it?.let {
                mChargeAdapter?.setData(it.prodList)
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Checking resumed avoids a page-exit event for a pause that had no matching resume.
        if (resumed) {
            CommonThinkingAnalytics.trackPageExit("recharge_page")
            resumed = false
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * The order is created on the server first; the billing flow only starts if apiState is true
     * and apiData is present.
     */
    private fun startCharge(payChannelType: String) {
        lifecycleScope.launch {
            // A null result skips the UI step. An unselected product is sent as an empty id, but a
            // tap always sets the selection before this call.
            viewModel?.getOrderInfo(mSelectChargeBean?.chargeProdId ?: "", payChannelType, paySource)?.let {
                withContext(Dispatchers.Main) {
                    if (it.apiState) {
                        it.apiData?.let { order ->
                            startPayWithOrderId(
                                payChannelType, order.chargeRecordId ?: "", order.amount2,
                                order.chargeProdId ?: ""
                            )
                        }
                    } else {
                        ToastUtil.showToast(message = it.message)
                    }
                }
            }
            // Runs after the order request returns, whether it succeeded or not, so the confirm
            // event is logged on every attempt.
            val array = HashMap<String, Any>()
            array["user_id"] = KSAUserInfoController.getInstance().currentUid

            KSAAppsFlyerController.logEventName(
                KSAAppsFlyerEventKey.EVENT_KSA_RECHARGE_OFFICIAL_GOOGLEPAY_CONFIRM,
                array
            )
        }
    }

    /**
     * Written by startPayWithOrderId and read by the acknowledgement handler for the success
     * event.
     */
    private var currentAmount2: Double = 0.0
    internal fun startPayWithOrderId(payChannelType: String, orderId: String, amount2: Double, chargeProdId: String) {
        currentAmount2 = amount2
        HxhlLog.i(TAG, "startPayWithOrderId chargeProdId${chargeProdId}type$payChannelType" + "orderId$orderId")
        // Only the "GooglePay" channel is handled; any other string does nothing.
        if (payChannelType == "GooglePay") {
            // Asks for details of just the one INAPP product named by the order.
            val products: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val product: QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(chargeProdId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            products.add(product)
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            BillingClientLifecycle?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                HxhlLog.i(TAG, "querySkuDetailsAsync code:${billingResult.responseCode}")
                // launchWhenResumed holds back the billing flow and any dialog until the fragment
                // is resumed.
                lifecycleScope.launchWhenResumed {
                    val reply_info: Int
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            // An OK code with no details ends here without opening the billing
                            // flow or showing any message.
                            if (skuDetailsList.isNullOrEmpty()) {
                                HxhlLog.i(TAG, "querySkuDetailsAsync skuDetailsList is empty")
                                return@launchWhenResumed
                            }
                            // The server orderId is passed with the details so the flow is tied to
                            // the order created in startCharge.
                            BillingClientLifecycle?.launchBillingFlow(
                                activity, orderId, chargeProdId, skuDetailsList
                            )
                            return@launchWhenResumed
                        }
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> reply_info =
                            CommonRes.string.go_to_paly_redownload_google
                        // service timeout
                        -3 -> reply_info =
                            CommonRes.string.error_google_20000
                        else -> reply_info = CommonRes.string.error_google_20001
                    }
                    // Reached only for non-OK codes, since the OK branch always returns;
                    // reply_info is set on each of those paths.
                    showConfirmDialog(activity, content = requireContext().getString(reply_info))
                }
            }
        }
    }
}
