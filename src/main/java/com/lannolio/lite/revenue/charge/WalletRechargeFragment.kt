/*
 * Shows a wallet recharge screen with the gold balance, a three-column grid of charge products, an
 * optional activity banner and extra top-up entries, and starts an in-app purchase for the chosen
 * product. On setup it starts purchase-history queries, shows a loading view and asks the
 * activity-shared ChargeViewModel for the entry config and product list. LiveData and flow
 * observers then fill in the views. A purchase runs as a chain: confirmCharge checks the
 * selection, startCharge asks the server for an order, and startPayWithOrderId queries product
 * details and launches the billing flow. When BillingClientLifecycle later reports an acknowledged
 * purchase, reportGooglePaySuccess sends it to the server and reloads the balance;
 * selectedChargeBean and currentAmount2 carry state between these steps.
 */
package com.lannolio.lite.revenue.charge

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.AppConfigUtil
import com.lannolio.lite.commom.af.KSAAppsFlyerController
import com.lannolio.lite.commom.af.KSAAppsFlyerEventKey
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.visible
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.showConfirmDialog
import com.lannolio.lite.revenue.charge.data.BillingFlowNode
import com.lannolio.lite.revenue.charge.data.BillingPurchasesState
import com.lannolio.lite.revenue.charge.data.ChargeBean
import com.lannolio.lite.revenue.databinding.FragmentWalletRechargeBinding
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lannolio.lite.utils.VersionUtil
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import obrinex.R as res
import com.lannolio.lite.revenue.R as resMe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 钱包充值
 */
class  WalletRechargeFragment: BaseVBFragment<FragmentWalletRechargeBinding>() {

    private val tag: String =  "WalletRechargeFragment"

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * shares this instance and the wallet and product data it has loaded.
     */
    private val viewModel: ChargeViewModel by activityViewModels()

    /**
     * Created in initGoodsRecyclerView; reading it before initViewData has run throws, because it
     * is lateinit.
     */
    private lateinit var chargeAdapter: ChargeAdapter
    /**
     * The product the confirm button buys. It is reset to the default product whenever a list
     * arrives, replaced on item taps, and null when the list is empty.
     */
    private var selectedChargeBean: ChargeBean? = null

    /**
     * Passed unchanged to getOrderInfo; nothing in this fragment sets it to anything but 0.
     */
    private var paySource: Int = 0
    /**
     * Amount from the last server order, saved by startPayWithOrderId and sent later with the
     * purchase-success analytics event.
     */
    private var currentAmount2: Double = 0.0
    /**
     * Banner target from the latest charge list; while it is null or empty, double-tapping the
     * banner does nothing.
     */
    private var chargeActivityUrl: String? = null

    override fun getLayoutId(): Int {
        return com.lannolio.lite.revenue.R.layout.fragment_wallet_recharge
    }

    /**
     * Views and listeners are set up before the data requests, so the adapter and refresh layout
     * exist when results arrive; svLoad stays visible until the first charge list is observed.
     */
    override fun initViewData() {
        super.initViewData()
        initHelpIcon()
        initBottomInset()
        initRefreshLayout()
        initGoodsRecyclerView()
        initClickListeners()
        // Only starts the two history queries on BillingClientLifecycle; no result is read here.
        queryBillingHistory()
        mViewBinding.svLoad.visible()
        viewModel.refreshHomeMeEnterConfig()
        viewModel.getChargeList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeBillingState()
        observeWalletInfo()
        observeChargeList()
        observeOtherCharge()
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched again on every resume, including after returning from any page
        // this screen opens.
        viewModel.queryWalletInfo()
    }

    private fun observeBillingState() {
        // billingResponseCodeData is nullable; if it is null at this point, no observer is
        // attached and billing states are never handled on this screen.
        BillingClientLifecycle.billingResponseCodeData?.observe(viewLifecycleOwner) { purchaseState ->
            handleBillingState(purchaseState)
        }
    }

    /**
     * Dispatches one billing state by its flow node. Exceptions are caught and printed so that a
     * bad state does not break the observer. The state is logged afterwards in every case,
     * including when an exception was caught.
     */
    private fun handleBillingState(state: BillingPurchasesState?) {
        if (state == null) return
        try {
            // Any non-null node with code 0 ends this if/else chain, so the toasts below appear
            // only for a querySkuDetails state with a non-zero code.
            if (state.billingFlowNode != null && 0 == state.billingResponseCode) {

            } else if (BillingFlowNode.querySkuDetails == state.billingFlowNode) {
                // Code -3 gets its own message; every other non-zero code gets the general one.
                if (-3 == state.billingResponseCode) {
                    ToastUtil.showToast(res.string.hawa_error_google_20000)
                } else {
                    ToastUtil.showToast(res.string.hawa_error_google_20001)
                }
            }
            // This check sits outside the chain above, so it still runs for an acknowledgePurchase
            // state with code 0.
            if (state.billingFlowNode == BillingFlowNode.acknowledgePurchase && 0 == state.billingResponseCode) {
                reportGooglePaySuccess(state)
            }
            if (state.billingFlowNode == BillingFlowNode.purchasesUpdated) {
                handlePurchaseUpdatedState(state)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        HxhlLog.e(
            "当前支付流程状态",
            "billingFlowNode: " + state.billingFlowNode + " billingResponseCode: " + state.billingResponseCode
        )
    }

    /**
     * A user cancel shows a toast, and an already-owned item reruns both history queries as
     * queryBillingHistory does; all other codes are ignored.
     */
    private fun handlePurchaseUpdatedState(state: BillingPurchasesState) {
        when (state.billingResponseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                ToastUtil.showToast(res.string.hawa_error_google_23)
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                BillingClientLifecycle.queryHistoryGooglePurchasesAsync()
                BillingClientLifecycle.queryHistoryPurchasesAsync()
            }
            else -> {}
        }
    }

    private fun queryBillingHistory() {
        BillingClientLifecycle.queryHistoryGooglePurchasesAsync()
        BillingClientLifecycle.queryHistoryPurchasesAsync()
    }

    private fun initBottomInset() {
        // Consuming the insets stops them from reaching child views. The bottom margin is 16dp
        // plus the navigation bar height; for example, at density 3 with a 48px bar, the margin is
        // 48 + 48 = 96px.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, windowInsets ->
            val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val params = mViewBinding.btnConfirmCharge.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = getDpToPx(16) + bottomInset
            mViewBinding.btnConfirmCharge.layoutParams = params
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
    }

    private fun initHelpIcon() {
        val helpIcon = ResUtils.getDrawable(resMe.drawable.ic_help_center)
        // setCompoundDrawablesRelative draws with the drawable's own bounds rather than its
        // intrinsic size, so a 19dp square is set first.
        helpIcon?.setBounds(0, 0, getDpToPx(19), getDpToPx(19))
        mViewBinding.tvHelp.setCompoundDrawablesRelative(helpIcon, null, null, null)
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh starts disabled and is only enabled by observeChargeList once the first
        // list arrives. A refresh reloads both the balance and the list, and the list observer
        // ends the refresh animation.
        mViewBinding.srlWallet.apply {
            setEnableLoadMore(false)
            setHeaderMaxDragRate(1f)
            setDragRate(0.5f)
            setEnableRefresh(false)
            setOnRefreshListener(OnRefreshListener {
                viewModel.queryWalletInfo()
                viewModel.getChargeList()
            })
        }
    }

    private fun initGoodsRecyclerView() {
        chargeAdapter = ChargeAdapter(requireContext())
        mViewBinding.rvWalletGoods.run {
            // Three products per row; spacing is 12dp between cells and 8dp between rows.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = chargeAdapter
        }
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvWalletGoods, true)
        val cellSpace = getDpToPx(12)
        val lineSpace = getDpToPx(8)
        mViewBinding.rvWalletGoods.addItemDecoration(RecycleViewItemDecoration(cellSpace, lineSpace, 0))
        // Taps whose data is not a ChargeBean are ignored.
        chargeAdapter.setOnItemClickLitener { view, data ->
            (data as? ChargeBean)?.let { chargeBean ->
                selectChargeBean(chargeBean)
            }
        }
    }

    private fun initClickListeners() {
        mViewBinding.webTopUp.setOnClick {
            // The config value is read at tap time; if the URL is missing, the tap does nothing.
            val config = AppConfigUtil.homeMeEnterConfig.value
            config?.rechargeUrl?.let {
                LinRouter.createRequest("webView/WebViewActivity").apply {
                    setContext(requireActivity())
                    putString("url", it)
                    navigate(null)
                }
            }
        }
        mViewBinding.resellerTopUp.setOnClick {
            val config = AppConfigUtil.homeMeEnterConfig.value
            config?.dealerH5Url?.let {
                LinRouter.createRequest("webView/WebViewActivity").apply {
                    setContext(requireActivity())
                    putString("url", it)
                    navigate(null)
                }
            }
        }
        mViewBinding.c2cTopUp.setOnClick { openC2CMerchantPage() }
        mViewBinding.tvHelp.setOnClick { openHelpCenter() }
        mViewBinding.btnConfirmCharge.setOnClick { confirmCharge() }
        // The banner responds only to a double tap. The URL is read when the tap happens, so it
        // always follows the latest list.
        mViewBinding.ivChargeActivity.setOnDoubleClickListener { view ->
            if (!chargeActivityUrl.isNullOrEmpty()) {
                LinRouter.createRequest("webView/WebViewActivity").apply {
                    setContext(requireActivity())
                    putString("url", chargeActivityUrl)
                    navigate(null)
                }
            }
        }
    }

    private fun observeOtherCharge() {
        // The config is collected only while the view is RESUMED, and collection restarts on each
        // resume. For example, a config with rechargeUrl set, an empty dealerH5Url and c2cOpen 0
        // shows moreService and webTopUp and hides the other two entries.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AppConfigUtil.homeMeEnterConfig.collect {
                    //是否有c2c入口（1：有）
                    val isC2cOpen = it?.c2cOpen == 1
                    //审核版本，不更新入口显示
                    if (VersionUtil.checkIsInReviewVersion()) {
                        HxhlLog.d(tag, "VersionUtil.checkIsInReviewVersion()=true")
                        // Skips only this emission and keeps collecting, leaving the entries as
                        // they were.
                        return@collect
                    }
                    val isWebOpen = !it?.rechargeUrl.isNullOrEmpty()
                    val isDealerOpen = !it?.dealerH5Url.isNullOrEmpty()

                    val hasMoreService = (isWebOpen || isDealerOpen || isC2cOpen)
                    mViewBinding.moreService.visibility = if (hasMoreService) View.VISIBLE else View.GONE
                    mViewBinding.webTopUp.visibility = if (isWebOpen) View.VISIBLE else View.GONE
                    mViewBinding.resellerTopUp.visibility = if (isDealerOpen) View.VISIBLE else View.GONE
                    mViewBinding.c2cTopUp.visibility = if (isC2cOpen) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun observeWalletInfo() {
        // The gold count is formatted by NumberFormatUtils before display.
        viewModel.walletInfo.observe(viewLifecycleOwner) { wallet ->
            mViewBinding.tvGold.text = NumberFormatUtils.formatFloatGold(wallet.goldNum)
        }
    }

    private fun observeChargeList() {
        // Every list emission re-enables refresh, ends any refresh, hides the loader, updates the
        // banner and resets the selection to the default product, so a refresh discards the user's
        // earlier pick.
        viewModel.chargeListData.observe(viewLifecycleOwner) { list ->
            chargeActivityUrl = list.getBannerSkipUrl()
            mViewBinding.srlWallet.apply {
                setEnableRefresh(true)
                finishRefresh(true)
            }
            mViewBinding.svLoad.gone()
            val chargeBeans = list.prodList ?: emptyList()
            val activityImgUrl = list.getBannerImg()
            // Without a banner image the banner view is hidden, although chargeActivityUrl was
            // still updated above.
            if (activityImgUrl.isNullOrEmpty()){
                //没活动
                mViewBinding.ivChargeActivity.viewGone()
            }else{
                //有活动
                mViewBinding.ivChargeActivity.viewVisible()
                HxhLoadImgUtils.loadImgUrl(requireContext(), mViewBinding.ivChargeActivity, list.getBannerImg())
            }
            refreshChargeList(chargeBeans)
        }
    }

    private fun openC2CMerchantPage() {
        // Fresh config is fetched first, falling back to the cached value if the fetch returns
        // null. If C2C is not open, the entry is hidden and a toast is shown, so a stale entry
        // disappears on tap.
        viewLifecycleOwner.lifecycleScope.launch {
            val homeMeEnterConfig = viewModel.refreshHomeMeEnterConfigSuspend() ?: AppConfigUtil.homeMeEnterConfig.value
            if (homeMeEnterConfig?.c2cOpen == 1) {
                LinRouter.createRequest("wallet/C2CMerchantActivity").apply {
                    setContext(requireActivity())
                    navigate(null)
                }
            } else {
                mViewBinding.c2cTopUp.visibility = View.GONE
                ToastUtil.showToast(resMe.string.c2c_unavailable)
            }
        }
    }

    private fun openHelpCenter() {
        // The help URL is built from h5ApiOrigin at tap time.
        val url = "${KSAAppBasicConfig.getUrlDelegate().urlConfig.h5ApiOrigin()}/helpCenter/index.html"
        LinRouter.createRequest("webView/WebViewActivity").apply {
            setContext(requireActivity())
            putString("url", url)
            navigate(null)
        }
    }

    private fun refreshChargeList(list: List<ChargeBean>) {
        // Prefers the second product, then the first. With five items, index 1 is chosen; with one
        // item, index 0; with an empty list, null, which leaves the button disabled with plain
        // text.
        val defaultChargeBean = list.getOrNull(1) ?: list.firstOrNull()
        // Matching is by chargeProdId, so every item sharing the chosen id is marked as selected.
        list.forEach { item ->
            item.selected = item.chargeProdId == defaultChargeBean?.chargeProdId
        }
        selectedChargeBean = defaultChargeBean
        updateConfirmButton(defaultChargeBean)
        chargeAdapter.setData(list)
    }

    private fun selectChargeBean(chargeBean: ChargeBean?) {
        // Selection is by id, and notifyDataSetChanged redraws every cell to clear the old mark.
        if (chargeBean == null) return
        selectedChargeBean = chargeBean
        chargeAdapter.data.forEach { item ->
            item.selected = item.chargeProdId == chargeBean.chargeProdId
        }
        chargeAdapter.notifyDataSetChanged()
        updateConfirmButton(chargeBean)
    }

    private fun updateConfirmButton(chargeBean: ChargeBean?) {
        // The button is disabled only when there is no product; otherwise its text includes the
        // price from priceText.
        mViewBinding.btnConfirmCharge.isEnabled = (chargeBean != null)
        mViewBinding.btnConfirmCharge.text = if (chargeBean == null) {
            //充值
            getString(res.string.charge)
        } else {
            //充值xx
            val price = priceText(chargeBean)
            getString(resMe.string.recharge_s, price)
        }
    }

    private fun priceText(chargeBean: ChargeBean): String {
        // money2 wins unless it is exactly 0.0. For example, money 0.99 with money2 0.0 gives
        // "0.99", while money2 1.49 gives "1.49".
        return if (chargeBean.money2 == 0.0) {
            "${chargeBean.money}"
        } else {
            "${chargeBean.money2}"
        }
    }

    private fun confirmCharge() {
        val selected = selectedChargeBean
        // A null selection also lands here, because the safe call yields null; the check only logs
        // and returns.
        if (selected?.chargeProdId.isNullOrEmpty()) {
            Log.e(
                tag,
                "Recharge fail, Charge prod id is null or empty: ${selectedChargeBean?.chargeProdId}"
            )
            return
        }
        // Only the "GooglePay" type is ever started from this screen.
        startCharge("GooglePay")
    }

    private fun startCharge(payType: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // With no selection, an empty id is sent, but confirmCharge has already checked that a
            // selection exists.
            val value = viewModel.getOrderInfo(selectedChargeBean?.chargeProdId ?: "", payType, paySource)
            // A null reply shows nothing. A failed apiState shows the server message. A successful
            // state with null apiData does nothing.
            if (value != null) {
                withContext(Dispatchers.Main) {
                    val data = value.apiData
                    if (value.apiState) {
                        data?.let {
                            startPayWithOrderId(payType, it.chargeRecordId ?: "", it.amount2, it.chargeProdId ?: "")
                        }
                    } else {
                        ToastUtil.showToast(value.message)
                    }
                }
            }
            // The confirm event is logged after the order request whatever its outcome, including
            // a null reply.
            val extraMap = HashMap<String, Any>()
            extraMap["user_id"] = KSAUserInfoController.getInstance().currentUid
            KSAAppsFlyerController.logEventName(
                KSAAppsFlyerEventKey.EVENT_KSA_RECHARGE_OFFICIAL_GOOGLEPAY_CONFIRM,
                extraMap
            )
        }
    }

    private fun reportGooglePaySuccess(state: BillingPurchasesState) {
        //充值-google 支付成功
        val extraMap = HashMap<String, Any>()
        // The success event is logged before the server report, with the amount saved from the
        // most recent order.
        extraMap["user_id"] = KSAUserInfoController.getInstance().currentUid
        extraMap["user_id_gold"] = currentAmount2
        KSAAppsFlyerController.logEventName(
            KSAAppsFlyerEventKey.EVENT_KSA_RECHARGE_OFFICIAL_GOOGLEPAY_SUCCESS,
            extraMap
        )

        Log.i(tag, "google 支付成功")
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a purchase object, nothing is reported to the server.
            val purchase = state.purchase ?: return@launch
            val reportOrder = viewModel.reportOrder(purchase)
            // On success the balance is reloaded; on failure the server message is shown; a null
            // reply is silent.
            if (reportOrder != null) {
                if (reportOrder.apiState) {
                    //充值成功
                    viewModel.queryWalletInfo()
                    ToastUtil.showToast("success")
                } else {
                    //充值失败
                    ToastUtil.showToast(reportOrder.message)
                }
            }
        }
    }

    /**
     * 根据orderId 和渠道type [payType] 去唤起支付
     */
    private fun startPayWithOrderId(payType: String, orderId: String, currentAmount2: Double, chargeProdId: String) {
        // Saved for reportGooglePaySuccess, which runs later when the billing observer sees the
        // acknowledgement.
        this.currentAmount2 = currentAmount2
        HxhlLog.i(tag, "startPayWithOrderId chargeProdId$chargeProdId" + "type" + payType + "orderId" + orderId)
        // Any pay type other than "GooglePay" does nothing.
        when (payType) {
            "GooglePay"->{
                // A single in-app product is queried, using the product id returned by the server
                // order.
                val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
                //Google服务的商品支持API接口，会根据商品id获取商品详情，这里只需告诉这个ID就可以
                productList.add(
                    //被执行类型，inapp（商品购买）或者subs（订阅）
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(chargeProdId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
                //开始查询商品详情，第二个参数是获取商品回调
                BillingClientLifecycle.querySkuDetailsAsync(queryProductDetailsParams) { billingResult, skuDetailsList ->
                    val code = billingResult.responseCode
                    HxhlLog.i(tag, "querySkuDetailsAsync code:" + billingResult.responseCode)
                    // The callback may arrive at any later time; UI work is deferred until the
                    // view is resumed, so requireActivity and the dialog have a live activity.
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        if (code == BillingClient.BillingResponseCode.OK) {
                            val productDetailsList = skuDetailsList
                            if (productDetailsList.isNotEmpty()) {
                                // orderId is passed along with the details into launchBillingFlow.
                                BillingClientLifecycle.launchBillingFlow(requireActivity(), orderId, chargeProdId, productDetailsList)
                            } else {
                                // An empty result is only logged; the user sees no message.
                                HxhlLog.i(tag, "querySkuDetailsAsync skuDetailsList is empty")
                            }
                        } else {
                            // Codes -3 and 3 get specific texts, and any other failure gets the
                            // general one, shown in a confirm dialog rather than a toast.
                            val errorTipRes = when (code) {
                                -3 -> res.string.error_google_20000
                                3 -> res.string.go_to_paly_redownload_google
                                else -> res.string.error_google_20001
                            }
                            showConfirmDialog(requireActivity(), content = getString(errorTipRes))
                        }
                    }
                }
            }
        }
    }

}
