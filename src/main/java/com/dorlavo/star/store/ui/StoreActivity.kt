/*
 * Runs the store screen, or the user's bag when the isPack extra is true. It builds one tab and
 * one fragment page per TYPES entry and keeps the tab highlight in step with the pager. The
 * selected goods, worn, purchase, loading and toast events come from StoreViewModel and drive the
 * bottom bar and the panels. Clicks are forwarded to StoreActivityAction with a code number. The
 * buy panel's count and price are kept here. Confirming either sends to a chosen friend or buys or
 * renews for the current user, depending on receiverUser and isRenew.
 */
package com.dorlavo.star.store.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.utils.ToastUtils
import com.lin.router.api.LinRoute
import com.tencent.qcloud.tuicore.dialog.SelectedFriendDialogFragment
import com.dorneren.ksa.store.R
import com.dorneren.ksa.store.databinding.ActivityStoreBinding
import com.dorlavo.star.store.adapter.StoreTitleAdapter
import com.dorlavo.star.store.bean.GoodsAccessType
import com.dorlavo.star.store.bean.StoreGoodsBean
import com.dorlavo.star.store.bean.StoreGoodsType
import com.dorlavo.star.store.view.GoodsBagDialogViewListener
import com.dorlavo.star.store.view.GoodsBuyDialogView
import designSystem.DesignSystemResources
import kotlinx.coroutines.launch

/**
 * The store (or, opened with the isPack flag, the user's bag): one page of goods per type, a
 * bottom bar for the chosen goods, the buy panel (buy for oneself or send to a friend) and the
 * bag panel (wear, take off, renew).
 */
@LinRoute
class StoreActivity : BaseVBActivity<ActivityStoreBinding>(), IBaseView, GoodsBagDialogViewListener,
    GoodsBuyDialogView.GoodsBuyDialogViewListener {

    companion object {
        const val DEFAULT_ID = 0

        /** The goods types the store shows, one tab each: icon, title, type. */
        val TYPES = listOf(
            Triple(R.drawable.ic_store_type_head_wear, DesignSystemResources.string.text_store_head_wear, StoreGoodsType.HeadWear),
            Triple(R.drawable.ic_store_type_vehicle, DesignSystemResources.string.text_store_vehicle, StoreGoodsType.Vehicle),
            Triple(R.drawable.ic_store_type_head_enter, DesignSystemResources.string.text_store_entry, StoreGoodsType.Approach),
            Triple(R.drawable.ic_store_type_mic_wave, DesignSystemResources.string.text_store_mic_wave, StoreGoodsType.MicWave),
            Triple(R.drawable.ic_store_type_profile_card, DesignSystemResources.string.text_store_profile_card, StoreGoodsType.ProfileCard),
            Triple(R.drawable.ic_store_type_bubble, DesignSystemResources.string.text_store_bubble, StoreGoodsType.Bubble),
        )
    }

    /**
     * Activity-scoped, so the selection and the isBag flag survive configuration changes.
     */
    val storeViewModel by viewModels<StoreViewModel>()

    /**
     * The private property's getter is renamed on the JVM so it does not clash with the public
     * getTitleAdapter function below.
     */
    @get:JvmName("titleAdapter")
    private val titleAdapter by lazy { StoreTitleAdapter() }
    fun getTitleAdapter() = titleAdapter

    /**
     * Filled in TYPES order, so a tab's index is also its page index.
     */
    val pageFragments = mutableListOf<Fragment>()

    /** True while the buy panel renews goods from the bag rather than buying new ones. */
    private var isRenew = false

    override fun getLayoutId(): Int = R.layout.activity_store

    override fun initParam(bundle: Bundle?) {
        super<BaseVBActivity>.initParam(bundle)
        // A missing extra means the store; initViewData reads this flag for the title, the bag
        // button and each page.
        storeViewModel.isBag = intent.getBooleanExtra("isPack", false)
    }

    override fun initViewData() {
        super<BaseVBActivity>.initViewData()
        val isBag = storeViewModel.isBag
        mViewBinding.title.text = getString(
            if (isBag) DesignSystemResources.string.text_store_view_mine else DesignSystemResources.string.text_store_title
        )
        mViewBinding.tvBag.isVisible = !isBag
        mViewBinding.rcyType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rcyType.adapter = titleAdapter
        titleAdapter.setNewData(TYPES.map { Pair(it.first, getString(it.second)) })
        titleAdapter.setOnItemClickListener(StoreActivityListener(this))

        // Cleared first so that running setup again does not add a second set of pages.
        pageFragments.clear()
        TYPES.forEach { pageFragments.add(StoreTypeFragment.newInstance(isBag, it.third)) }
        // Code 0 yields the pager's FragmentAdapter, which then gets the pages.
        val pageAdapter = StoreActivityAction(this, 0).invoke() as FragmentAdapter
        pageAdapter.setFragmentList(pageFragments.toTypedArray())
        mViewBinding.vpStoreMain.adapter = pageAdapter
        // Keeps every type page: the adapter hands back the same page objects, which load only once.
        mViewBinding.vpStoreMain.offscreenPageLimit = pageFragments.size
        // Swiping moves the tab highlight; notifyDataSetChanged redraws every tab so the old one
        // loses its highlight.
        mViewBinding.vpStoreMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                titleAdapter.selectedPosition = position
                titleAdapter.notifyDataSetChanged()
            }
        })

        // The buy and bag panels report their button presses back through the listener methods
        // below.
        mViewBinding.goodsBuyDialogView.mGoodsBuyDialogViewListener = this
        mViewBinding.goodsBagDialogView.mGoodsBayDialogViewListener = this
        mViewBinding.back.setOnClickListener { StoreActivityAction(this, 3).invoke() }
        mViewBinding.tvUserBalance.setOnClickListener { StoreActivityAction(this, 2).invoke() }
        mViewBinding.purchaseUserBalance.setOnClickListener { StoreActivityAction(this, 2).invoke() }
        mViewBinding.tvBag.setOnClickListener { StoreActivityAction(this, 4).invoke() }
        mViewBinding.tvPreview.setOnClickListener { StoreActivityAction(this, 1).invoke() }
        mViewBinding.send.setOnClickListener { StoreActivityAction(this, 5).invoke() }
        mViewBinding.purchase.setOnClickListener {
            // isRenew is set only by onRenewalClick, so a normal purchase must clear it first;
            // otherwise the next confirm would renew.
            isRenew = false
            StoreActivityAction(this, 6).invoke()
        }
        mViewBinding.tvVipOnly.setOnClickListener { StoreActivityAction(this, 7).invoke() }
        // The friend picker's result comes back under this key to StoreActivityListener, while
        // this activity is at least started.
        supportFragmentManager.setFragmentResultListener(SelectedFriendDialogFragment.EXTRA_KEY, this, StoreActivityListener(this))
        // The bar starts hidden until goods are selected.
        updateBottomBar(null)
        // The balance text is filled by the collector in initViewObservable once the wallet
        // reports a change.
        WalletController.getInstance().refreshWallet()
    }

    override fun initViewObservable() {
        super<BaseVBActivity>.initViewObservable()
        // The selection is cleared with null (a tap on the chosen goods, a page with none chosen).
        storeViewModel.selectedGoods.observe(this, Observer<StoreGoodsBean?> {
            // Each selection, null included, goes to both updaters in turn.
            StoreActivityUpdater(this, 0).invoke(it)
            StoreActivityUpdater(this, 2).invoke(it)
        })
        storeViewModel.goodsWornEvent.observe(this) { StoreActivityUpdater(this, 1).invoke(it) }
        storeViewModel.purchaseResultEvent.observe(this) { StoreActivityUpdater(this, 3).invoke(it) }
        storeViewModel.mLoading.observe(this) { StoreActivityUpdater(this, 4).invoke(it) }
        // Empty messages are dropped, so an empty string can clear the event without showing a
        // toast.
        storeViewModel.mToast.observe(this) { if (it.isNotEmpty()) ToastUtils.showLengthShortToast(it) }
        lifecycleScope.launch {
            // Each change signal makes it read goldNum again rather than use the emitted value;
            // collection stops when the activity is destroyed.
            WalletController.getInstance().goldNumChangeStateFlow.collect {
                mViewBinding.tvUserBalance.text = WalletController.getInstance().goldNum.toString()
            }
        }
    }

    /** The bottom bar shows the chosen goods and what can be done with them; none hides it. */
    fun updateBottomBar(goodsBean: StoreGoodsBean?) {
        // Visibility is set before the null return, so a null selection hides the bar.
        mViewBinding.clBottom.isVisible = goodsBean != null
        goodsBean ?: return
        mViewBinding.purchaseGoodsName.text = goodsBean.goodsName
        // Only the Purchase access type shows buy and send; every other type shows the VIP-only
        // button instead.
        val purchasable = goodsBean.goodsAccessType is GoodsAccessType.Purchase
        mViewBinding.purchase.isVisible = purchasable
        mViewBinding.send.isVisible = purchasable
        mViewBinding.tvVipOnly.isVisible = !purchasable
        // Whole gold only: a cost of 9.9 shows as 9.
        mViewBinding.purchase.text = goodsBean.cost.toLong().toString()
    }

    override fun onPreviewClick() {
    }

    override fun onRenewalClick() {
        isRenew = true
        StoreActivityAction(this, 6).invoke()
    }

    override fun onWearClick() {
        val goods = storeViewModel.selectedGoods.value ?: return
        // Toggles: goods in use are sent with 0, others with 1.
        storeViewModel.wearGoodsOrNot(goods, if (goods.useType.isInUse()) 0 else 1)
    }

    override fun onDismiss() {
    }

    override fun onDisplayGoodsInfo() {
        StoreActivityAction(this, 1).invoke()
    }

    override fun onChange() {
        StoreActivityAction(this, 5).invoke()
    }

    override fun onReduce() {
        val view = mViewBinding.goodsBuyDialogView
        // The count never drops below 1.
        if (view.mTimes > 1) {
            view.mTimes--
            showCount(view)
        }
    }

    override fun onIncrease() {
        val view = mViewBinding.goodsBuyDialogView
        // The shown count and price are refreshed after each step up.
        view.mTimes++
        showCount(view)
    }

    /** The shown price is the cost truncated to whole gold times the count. */
    private fun showCount(view: GoodsBuyDialogView) {
        view.binding.currentDay.text = view.mTimes.toString()
        // The count is shown even when no goods are set; e.g. cost 9.9 and 3 days give 9*3 = 27.
        view.binding.tvGoodsPrice.text = ((view.mStoreGoodsBean ?: return).cost.toInt() * view.mTimes).toString()
    }

    /** Asks to confirm with the balance left after paying, or says the balance is short. */
    override fun onPurchaseDefault() {
        val view = mViewBinding.goodsBuyDialogView
        val goods = view.mStoreGoodsBean ?: return
        // sendTime is taken as the amount to spend from; e.g. 100 - 30*3 = 10 moves on to confirm,
        // while 100 - 40*3 = -20 shows the short-balance toast. Unlike the shown price, the full
        // cost is used here.
        val rest = view.sendTime - goods.cost * view.mTimes
        if (rest < 0.0) {
            ToastUtils.showLengthLongToast(ResUtils.getString(DesignSystemResources.string.text_insufficient_balance))
            return
        }
        view.updatePurchaseState(2, rest, false)
    }

    /** Goods for another user go through send; one's own are bought (or renewed). */
    override fun onPurchaseConfirm() {
        val view = mViewBinding.goodsBuyDialogView
        val receiver = storeViewModel.receiverUser.value
        // State 1 is set before the request goes out.
        view.updatePurchaseState(1)
        // With no receiver chosen, or when the receiver is the current user, the goods are bought
        // for oneself (or renewed).
        if (receiver != null && receiver.uid != com.lannolio.ksa.user.core.KSAUserInfoController.getInstance().getCurrentUid()) {
            storeViewModel.sendFriend(view.mTimes)
        } else {
            storeViewModel.purchase(view.mTimes, isRenew)
        }
    }

    override fun onPurchaseSuccess() {
        mViewBinding.goodsBuyDialogView.reset()
    }

    override fun onLoading(goodId: String) {
    }
}
