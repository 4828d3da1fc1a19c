/*
 * Shows VIP levels as ViewPager2 pages under a strip of five gradient tab labels, fed by a
 * VipViewModel that is built on one shared repository. initViewData wires the title-bar buttons,
 * the tabs and the page adapter, then starts loading. initViewObservable collects UI state and
 * one-off events while the screen is STARTED. renderUiState copies each new non-empty level list
 * into introductions and the adapter. Every page change, whether from a swipe or a tab
 * double-click, goes through selectLevel, which restyles the tabs, fades the title bar from the
 * page's stored scroll offset and relabels the purchase button.
 */
package com.dorlavo.star.vip.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.view.BmRightBtnBean
import com.dorneren.ksa.vip.ui.UiResourceIds
import com.dorneren.ksa.vip.ui.databinding.ActivityVipMainBinding
import com.lin.router.api.LinRoute
import com.dorlavo.star.vip.a_refactor.feature.main.data.mapper.VipDataMapper
import com.dorlavo.star.vip.a_refactor.feature.main.data.repository.VipRepositoryImpl
import com.dorlavo.star.vip.a_refactor.feature.main.data.source.local.VipLocalDataSource
import com.dorlavo.star.vip.a_refactor.feature.main.data.source.remote.VipRemoteDataSource
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipPrivilegeItemListUseCase
import com.dorlavo.star.vip.a_refactor.feature.main.domain.usecase.GetVipUseCase
import com.dorlavo.star.vip.a_refactor.feature.main.ui.mapper.VipUiMapper
import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiEvent
import com.dorlavo.star.vip.a_refactor.feature.main.ui.model.VipUiState
import com.dorlavo.star.vip.a_refactor.feature.main.ui.vm.VipViewModel
import com.dorlavo.star.vip.a_refactor.feature.main.ui.vm.VipViewModelFactory
import com.dorlavo.star.vip.model.VIPOutfitBeanItem
import com.dorlavo.star.vip.model.VipIntroductionBean
import com.dorlavo.star.vip.ui.adapter.VipLevelPageAdapter
import com.dorlavo.star.vip.ui.dialog.VipSpecialPrivilegeDialogFragment
import com.dorlavo.star.vip.ui.view.GradientTextView
import kotlinx.coroutines.launch

@LinRoute
class VipMainActivity : BaseVBActivity<ActivityVipMainBinding>() {
    companion object {
        /**
         * Bolds the first tab before any level data has arrived.
         */
        const val INITIAL_INDEX = 0
    }

    val viewModel: VipViewModel by viewModels(factoryProducer = {
        // One repository instance feeds both use cases.
        val repository = VipRepositoryImpl(VipRemoteDataSource(), VipLocalDataSource(), VipDataMapper())
        VipViewModelFactory(GetVipUseCase(repository), GetVipPrivilegeItemListUseCase(repository), VipUiMapper())
    })
    /**
     * Assigned in initViewData; renderUiState and selectLevel dereference it, so they must not run
     * before that.
     */
    lateinit var vipLevelPageAdapter: VipLevelPageAdapter

    /**
     * List index equals page index; updateTabSelection and the visibility loop in renderUiState
     * depend on this order.
     */
    val tabViews = mutableListOf<GradientTextView>()
    val introductions = mutableListOf<VipIntroductionBean>()
    var currentPosition = 0
    /**
     * Last list applied to the pager, compared by equality so an identical re-emission does not
     * rebuild the pages.
     */
    var levels: List<VipIntroductionBean>? = null

    /**
     * Starts at -1, which no coerced 0..255 value can equal, so the first updateTitleAlpha call
     * always paints.
     */
    var titleAlpha = -1

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Fires both for swipes and for currentItem changes made by tab double-clicks.
        override fun onPageSelected(position: Int) = selectLevel(position)
    }

    override fun getLayoutId(): Int = UiResourceIds.layout.activity_vip_main

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        setupImmersiveDefault(false)
    }

    override fun initViewData() {
        mViewBinding.clBottom.setNavigationBarPaddingBottom()

        mViewBinding.titleBar.addRightBtnList(
            arrayListOf(
                BmRightBtnBean(UiResourceIds.drawable.icon_question, 0, VipMainClickListener(0, this)),
                BmRightBtnBean(UiResourceIds.drawable.ic_vip_toggle, 0, VipMainClickListener(1, this))
            )
        )

        tabViews.clear()
        tabViews += listOf(
            mViewBinding.tvVipTab1,
            mViewBinding.tvVipTab2,
            mViewBinding.tvVipTab3,
            mViewBinding.tvVipTab4,
            mViewBinding.tvVipTab5
        )
        // A tab only moves the pager; the page callback then does the selection work.
        tabViews.forEachIndexed { i, tv ->

            tv.setOnDoubleClickListener(callBack = { mViewBinding.vpVipLevels.currentItem = i })
        }
        updateTabSelection(INITIAL_INDEX)

        // Each argument forwards to a holder object chosen by its first integer and bound to this
        // activity.
        vipLevelPageAdapter = VipLevelPageAdapter(
            { bean, level -> @Suppress("UNCHECKED_CAST") (VipOutfitMapFunction(0, this).invoke(bean, level) as List<VIPOutfitBeanItem>) },
            { VipMainCallback(0, this).invoke() as Int },
            VipMainActionFunction(1, this),
            { position, scrollY -> VipOutfitMapFunction(1, this).invoke(position, scrollY) },
            { VipMainCallback(1, this).invoke() }
        )
        mViewBinding.vpVipLevels.apply {
            adapter = vipLevelPageAdapter
            // Keeps two pages on each side of the current one alive.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pageChangeCallback)
        }
        // Called after the adapter and page callback are in place, so the first state has
        // somewhere to render.
        viewModel.loadVipData()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mViewBinding.tvPurchase.setOnDoubleClickListener(callBack = VipMainActionFunction(0, this))
        // Collection stops below STARTED and restarts on return; if the latest state is delivered
        // again, the levels check in renderUiState prevents a rebuild.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.uiState.collect(::renderUiState) } }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.events.collect(::handleUiEvent) } }
    }

    fun renderUiState(state: VipUiState) {
        // The loading dialog follows every state emission, even when the level list is unchanged.
        if (state.loading) showLoadingDialog(supportFragmentManager) else dismissLoadingDialog(supportFragmentManager)
        val newLevels = state.vipIntroductionList
        // An empty list never clears pages that are already shown.
        if (newLevels.isNotEmpty() && levels != newLevels) {
            levels = newLevels
            introductions.clear()
            introductions += newLevels
            vipLevelPageAdapter.items.clear()
            vipLevelPageAdapter.items += introductions
            vipLevelPageAdapter.notifyDataSetChanged()
            // Only show as many tabs as there are levels
            val levelCount = introductions.size
            // For example, 3 levels leaves tabs 0 to 2 visible and hides tabs 3 and 4; levels past
            // the fifth get pages but no tab.
            tabViews.forEachIndexed { i, tv -> tv.isVisible = i < levelCount }
            // Posting defers the runnable until the pager has handled the data change.
            mViewBinding.vpVipLevels.post(VipMainRunnable(0, this, state))
        }
    }

    fun handleUiEvent(event: VipUiEvent) {
        when (event) {
            is VipUiEvent.ShowToast -> if (event.message.isNotBlank()) MyToastUtils.show(event.message)
            is VipUiEvent.ShowVipSpecialPrivilegeDialog -> VipSpecialPrivilegeDialogFragment().apply {
                arguments = Bundle().apply {
                    // The privilege list and the starting index are stored under the keys list and
                    // index.
                    putSerializable("list", event.dataList)
                    putInt("index", event.index)
                }
            }.show(supportFragmentManager, "VipSpecialPrivilegeDialogFragment")
        }
    }

    override fun onDestroy() {
        // Unregistered before the adapter is cleared.
        mViewBinding.vpVipLevels.unregisterOnPageChangeCallback(pageChangeCallback)
        mViewBinding.vpVipLevels.adapter = null
        tabViews.clear()
        super.onDestroy()
    }

    fun selectLevel(position: Int) {
        currentPosition = position
        // currentPosition is updated even when the position has no item and the method returns
        // early.
        val item = introductions.getOrNull(position) ?: return
        updateTabSelection(position)
        // A page with no recorded scroll counts as 0, which gives a fully transparent title bar.
        updateTitleAlpha(vipLevelPageAdapter.scrollPositions[position] ?: 0)
        val level = resolveMemberLevel(viewModel.uiState.value)
        // Passes the 1-based page number as the fallback level.
        val displayLevel = item.displayLevel(currentPosition + 1)
        // A known status decides alone; otherwise compare against the user's member level
        val purchased =
            item.status?.let { it > 0 } ?: (level >= displayLevel && displayLevel > 0)
        mViewBinding.tvPurchase.text = ResUtils.getString(
            if (purchased) UiResourceIds.string.acquired else UiResourceIds.string.top_up_to_upgrade
        )
    }

    fun resolveMemberLevel(state: VipUiState): Int =
        KSAUserInfoController.getInstance().userInfoEntity?.memberLevel?.takeIf { it > 0 } ?: state.currentVipLevel

    // Fades the title bar and tab strip in as the page scrolls from 24dp to 112dp
    fun updateTitleAlpha(position: Int) {
        // Distance is measured in pixels. At 68dp the value is (68-24)/88*255 = 127.5, which
        // becomes 127. At 24dp or less it is 0, and from 112dp on it is 255.
        val alpha = ((position - 24.dpToPx) * 255f / 88.dpToPx).toInt().coerceIn(0, 255)
        // Skips the repaint when the alpha has not changed.
        if (titleAlpha == alpha) return
        titleAlpha = alpha
        // The same translucent black is applied to both the title bar and the tab strip.
        val color = Color.argb(alpha, 0, 0, 0)
        mViewBinding.titleBar.setBackgroundColor(color)
        mViewBinding.llVipTabs.setBackgroundColor(color)
    }

    fun updateTabSelection(selected: Int) = tabViews.forEachIndexed { i, tv ->
        val bold = i == selected
        // Passes the current typeface so only the weight changes.
        tv.setTypeface(tv.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
        tv.setGradientColors(
            if (bold) when (i) {
                1 -> UiResourceIds.array.vip_decoration_2
                2 -> UiResourceIds.array.vip_decoration_3
                3 -> UiResourceIds.array.vip_decoration_4
                4 -> UiResourceIds.array.vip_decoration_5
                else -> UiResourceIds.array.vip_decoration_1
            } else UiResourceIds.array.vip_tab_default_text
        )
    }
}
