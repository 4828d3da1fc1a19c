/*
 * Sets up the trend home page: a top banner above one room-list page, tabs that switch between
 * rooms and games, a grid/list toggle and a country picker. Screen state flows through
 * TrendFragmentViewModel. The double-click listeners write roomOrGameList or the country live
 * data, and observers mirror those values back into the views. Banner data arrives through
 * bannerEvent, which also removes the skeleton placeholder. App-bar scrolling fades the banner and
 * header in tenths and switches the banner between r() and q(). onDestroyView unhooks these
 * listeners while the binding still exists.
 */
package com.lannolio.lite.home

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.lannolio.lite.adapter.CommonBannerAdapter
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.updateLayoutMargin
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.BannerInfo
import com.lannolio.lite.data.Country
import com.lannolio.lite.home.R as AppResources
import com.lannolio.lite.home.country.CountryListDialogFragment
import com.lannolio.lite.home.databinding.FragmentTrendBinding
import com.lannolio.lite.home.databinding.LayoutHeadTrendViewBinding
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.valtavel.media.glide.GlideUtils
import com.zhpan.bannerview.BannerViewPager
import obrinex.R as CommonRes
import kotlin.math.abs
import kotlinx.coroutines.launch

class TrendFragment : BaseVBFragment<FragmentTrendBinding>(), AppBarLayout.OnOffsetChangedListener {
    companion object {
        /**
         * Added to the status-bar height after dp2px to give the top margin shared by the app bar
         * and the skeleton.
         */
        private const val HOME_TAB_HEIGHT = 44
    }

    private var topBanner: BannerViewPager<BannerInfo>? = null

    private val mViewModel: TrendFragmentViewModel by viewModels()

    /**
     * Locale of the chosen country; starts empty until the country dialog reports a pick.
     */
    private var currentCountry = ""

    private val fragmentList = mutableListOf<Fragment>()
    private var isGridLayout = false

    private val fragmentAdapter: FragmentAdapter by lazy {
        FragmentAdapter(this@TrendFragment)
    }

    override fun getLayoutId(): Int = AppResources.layout.fragment_trend

    override fun initViewData() {
        // 動態設定狀態列高度
        updateStatusBarHeight()
        // Start skeleton animation
        mViewBinding?.keySkeleton?.shimmerLayout?.startShimmer()

        initTopBanner()
        mViewBinding?.ablTrend?.addOnOffsetChangedListener(this)


        // Clearing first keeps a repeated initViewData from adding a second room-list page; the
        // adapter only ever holds this one fragment.
        fragmentList.clear()
        fragmentList.add(HomeTrendRoomListFragment().apply {
            updateLayoutMode(isGridLayout)
        })
        fragmentAdapter.setFragmentList(fragmentList.toTypedArray())
        mViewBinding?.vpTrend?.adapter = fragmentAdapter

        // 設置圖標大小
        val drawable: Drawable? = ResUtils.getDrawable(AppResources.drawable.ic_game_room)
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are
        // fixed to 14x19 dp here first.
        drawable?.setBounds(0, 0, getDp(14), getDp(19))
        mViewBinding?.selectAll?.setCompoundDrawablesRelative(drawable, null, null, null) // 只設置左圖標
        // 初始化选中状态
        mViewBinding?.selectAll?.isSelected = true
        mViewBinding?.selectGame?.isSelected = false
        // Each tab only writes 0 (all) or 1 (game) to the ViewModel; the roomOrGameList observer
        // updates the selected states.
        mViewBinding?.selectAll.setOnDoubleClickListener {
            mViewModel.roomOrGameList.value = 0
        }
        mViewBinding?.selectGame.setOnDoubleClickListener {
            mViewModel.roomOrGameList.value = 1
        }

        // 布局模式切换
        updateLayoutModeIcon()
        // The toggle flips the flag, refreshes the icon and pushes the new mode to the first page,
        // if that page is a HomeTrendRoomListFragment.
        mViewBinding?.ivLayoutMode.setOnDoubleClickListener {
            isGridLayout = !isGridLayout
            updateLayoutModeIcon()
            (fragmentList.firstOrNull() as? HomeTrendRoomListFragment)?.updateLayoutMode(isGridLayout)
        }

    }

    private fun initTopBanner() {
        @Suppress("UNCHECKED_CAST")
        topBanner = mViewBinding?.bannerTrend as BannerViewPager<BannerInfo>?
        topBanner?.apply {
            m(5000)
            p()
            l(0)
            g.a().o.b = 4
            val normalColor = Color.parseColor("#33FFFFFF")
            val checkedColor = Color.parseColor("#FFFFFF")
            g.a().o.e = normalColor
            g.a().o.f = checkedColor
            g.a().o.c = 4
            g.a().o.i = dp2px(4)
            g.a().o.j = dp2px(12)
            g.a().o.h = dp2px(4)
            g.a().o.g = dp2px(2)
            o(isArLanguage())
            i = CommonBannerAdapter()
            g(viewLifecycleOwner.lifecycle)
            // Banner click opens the banner's jump target
            topBanner?.n { _, position ->
                topBanner?.data?.getOrNull(position)?.let { info ->
                    JumpUtils.autoJump(
                        requireActivity(),
                        childFragmentManager,
                        info.skipType,
                        info.skipUri,
                        info.extra,
                        null,
                        info.bannerPic,
                        null
                    )
                }
            }
            c()
        }
    }


    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)

        // Only 0 selects the all tab; any other value selects the game tab.
        mViewModel.roomOrGameList.observe(viewLifecycleOwner) { type ->
            if (type == 0) {
                mViewBinding?.selectAll?.isSelected = true
                mViewBinding?.selectGame?.isSelected = false
            } else {
                mViewBinding?.selectAll?.isSelected = false
                mViewBinding?.selectGame?.isSelected = true
            }
        }

        mViewBinding?.llSelectArea?.let {
            it.setOnDoubleClickListener {
                val tag = "CountryListDialog"

                // The dialog receives the current locale, which is empty before the first pick.
                val dialog = CountryListDialogFragment.newInstance(currentCountry)

                // A pick stores the locale, loads its flag icon at 22x14 and publishes the locale
                // through currentCountryUnPeekLiveData.
                dialog.mItemClickListener = { it: Country ->
                    currentCountry = it.locale
                    GlideUtils.loadImage(
                        mViewBinding.ivCountryFlag,
                        it.icon,
                        22,14,
                        CommonRes.drawable.ic_default_avatar
                    )
                    mViewModel.currentCountryUnPeekLiveData.value = currentCountry
                }
                dialog.show(childFragmentManager, tag)

            }
        }
        // A null banner list is ignored. An empty list is handed to f() as a new empty list, and
        // the skeleton is hidden either way, so the page still shows when there are no banners.
        mViewModel.bannerEvent.observe(viewLifecycleOwner) { banner ->
            if (banner == null) return@observe
            if (banner.isEmpty()) {
                topBanner?.f(emptyList<BannerInfo>())
            } else {
                topBanner?.f(banner)
            }
            hideSkeleton()
        }
        // Starts the first banner load after the observer is registered; refresh() repeats the
        // same call.
        mViewModel.loadTopBanner()
    }


    override fun onDestroyView() {
        // These !! calls require the binding to still be set, so they run before
        // super.onDestroyView().
        mViewBinding!!.ablTrend.removeOnOffsetChangedListener(this)
        mViewBinding!!.vpTrend.adapter = null
        mViewBinding!!.keySkeleton.shimmerLayout.stopShimmer()
        topBanner?.r()
        topBanner = null
        fragmentList.clear()
        super.onDestroyView()
    }

    /**
     * Last applied scroll step, kept in tenths; it starts at 0, so callbacks while the bar is
     * fully expanded do nothing.
     */
    private var lastStep = 0f
    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        mViewBinding?.ablTrend ?: return

        // If totalScrollRange is 0, 0/0 gives NaN, so step becomes 0, while a nonzero offset gives
        // Infinity, so step becomes 1.
        val totalScrollRange = mViewBinding!!.ablTrend.totalScrollRange
        val progress = abs(i).toFloat() / totalScrollRange.toFloat()
        // Progress is rounded down to tenths. For example, range 300 and offset -170 give 0.567,
        // so step is 0.5; step is clamped to 1 once fully collapsed.
        val step = if (progress >= 1) 1f else (10 * progress).toInt() / 10f

        // Skipping unchanged steps means the banner and alpha are only touched when a tenth
        // boundary is crossed.
        if (step == lastStep) {
            return
        }
        // From half collapsed onward the banner gets r(); below half it gets q().
        if (step >= 0.5f) {
            topBanner?.r()
        } else {
            topBanner?.q()
        }

        lastStep = step
        // The banner and header fade together, so at step 0.5 both have alpha 0.5.
        mViewBinding?.bannerTrend?.alpha = 1 - step
        mViewBinding?.trendHead?.clHead?.alpha = 1 - step
    }

    /**
     * Returns null when the view is not created.
     */
    fun getTrendHeadViewBinding(): LayoutHeadTrendViewBinding? {
        return mViewBinding?.trendHead
    }

    fun hideSkeleton() {
        // The visibility check makes repeated banner events stop the shimmer only once; the main
        // content is shown on every call.
        if (mViewBinding?.keySkeleton?.shimmerLayout?.visibility == View.VISIBLE) {
            mViewBinding?.keySkeleton?.shimmerLayout?.stopShimmer()
            mViewBinding?.keySkeleton?.shimmerLayout?.viewGone()
        }
        mViewBinding?.mainContent?.visibility = View.VISIBLE
    }

    /**
     * 更新布局模式切換圖標狀態
     */
    private fun updateLayoutModeIcon() {
        mViewBinding?.ivLayoutMode?.apply {
            if (isGridLayout) {
                // In grid mode the icon shows the list layout, so the icon always shows the mode
                // the next tap switches to.
                setImageResource(AppResources.drawable.ic_trend_layout_list)
                contentDescription = ResUtils.getString(AppResources.string.home_trend_switch_list)
            } else {
                setImageResource(AppResources.drawable.ic_trend_layout_grid)
                contentDescription = ResUtils.getString(AppResources.string.home_trend_switch_grid)
            }
        }
    }

    fun refresh() {
        // Only the banner is reloaded; the result reaches the bannerEvent observer.
        mViewModel.loadTopBanner()
    }


    /**
     * 動態更新狀態列高度
     */
    fun updateStatusBarHeight() {
        // Runs in the view lifecycle scope because awaitStatusBarHeight suspends; the margins are
        // applied after it returns, and 0 is used when the binding is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            val statusBarHeight = mViewBinding?.root?.awaitStatusBarHeight() ?: 0

            // The skeleton gets the same top offset as the app bar, so its placeholder lines up
            // with the real content it covers.
            mViewBinding?.ablTrend?.updateLayoutMargin(
                top = statusBarHeight + dp2px(HOME_TAB_HEIGHT)
            )

            // 更新骨架屏 margin
            mViewBinding?.keySkeleton?.shimmerLayout.updateLayoutMargin(
                top = statusBarHeight + dp2px(HOME_TAB_HEIGHT)
            )
        }
    }
}
