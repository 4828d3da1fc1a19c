/*
 * Shows a paged list of recommended or game rooms inside a parent trend fragment, under a header
 * of rank banners and entry shortcuts whose binding belongs to that parent. The parent's shared
 * view model supplies the list type and the country code, and observers store each new value and
 * reload only when it differs from the stored one. requestRoomList starts the paged refresh from
 * ISimpleListModule, and getDataBySuspend and getCacheDataBySuspend read the stored type and
 * country. initViewData must run its steps in order: the adapter and layout come first, then the
 * header binding is taken from the parent, and only then are the banner and click listeners built.
 */
package com.lannolio.lite.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.lite.CacheManager
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.home.adapter.TrendRoomAdapter
import com.lannolio.lite.home.adapter.TrendWealthBannerAdapter
import com.lannolio.lite.home.data.DiscoverRecRoom
import com.lannolio.lite.home.data.WealthCharmBean
import com.lannolio.lite.home.databinding.FragmentTrendChildBinding
import com.lannolio.lite.home.databinding.LayoutHeadTrendViewBinding
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.lannolio.lite.utils.loadSvga
import com.lannolio.lite.utils.loadSvgaForCallBack
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.isAssetUrl
import com.mivenix.lib.core.lifecycle.isAlive
import com.mivenix.lib.core.lifecycle.isViewAvailable
import com.mivenix.lib.res.version.BaseDataCacheLocalManager
import com.lin.router.api.LinRouter
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.launch

class HomeTrendRoomListFragment : BaseVBFragment<FragmentTrendChildBinding>(),
    ISimpleListModule<DiscoverRecRoom> {

    private val TAG = "NewHomeTrendRoomListFragment"

    private val roomHotLocalPath = "file:///android_asset/online_white.svga"

    private var stateView: DefaultEmptyReloadView? = null

    /**
     * Borrowed from the parent TrendFragment, so this fragment only drops its reference in
     * onDestroyView and never inflates or releases it.
     */
    var headViewBinding: LayoutHeadTrendViewBinding? = null

    /**
     * Kept so the old spacing can be removed before a layout switch; without it, each switch to
     * grid would add another spacing decoration.
     */
    private var gridSpacingDecoration: RecyclerView.ItemDecoration? = null
    /**
     * May be set before the view exists; initRoomRecycleView applies it once the binding is ready.
     */
    private var isGridLayout = false

    /**
     * Assigned only when a header binding exists, which is why every use first checks
     * isInitialized.
     */
    private lateinit var rankWealthyBanner: BannerViewPager<List<WealthCharmBean>>

    private val mViewModel: HomeTrendRoomListViewModel by viewModels()

    // 热门 0 游戏玩法 1
    private var roomListType = 0
    /**
     * Set only after the login check passes, so the final call in initViewObservable can skip a
     * request that an observer has already made.
     */
    private var hasRequestedRoomList = false
    /**
     * Limits the cache read to the first load after each view creation.
     */
    private var isFirstGetRoomCache = false

    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child or
     * requireParentFragment throws.
     */
    val parentViewModel: TrendFragmentViewModel by viewModels({ requireParentFragment() })

    /**
     * An empty value means no country filter, and only then can the world-rooms cache be used.
     */
    private var countryCode = ""

    private fun addHeadViewBinding() {
        headViewBinding = trendFragment()?.getTrendHeadViewBinding()
    }

    fun updateLayoutMode(isGridLayout: Boolean) {
        this.isGridLayout = isGridLayout
        if (isViewBindingInit) {
            applyLayoutMode()
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast captures the first visible
     * position in both modes. NO_POSITION (-1) on an empty list falls back to 0, and the list
     * scrolls back to that position after the layout manager is swapped.
     */
    private fun applyLayoutMode() {
        val rv = mViewBinding?.rvRoomList ?: return
        val firstVisible =
            (rv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?.takeIf { it >= 0 } ?: 0
        gridSpacingDecoration?.let { rv.removeItemDecoration(it) }
        if (isGridLayout) {
            gridSpacingDecoration = HomeGridSpacingDecoration(
                GRID_COLUMN_COUNT,
                getDp(GRID_SPACING)
            ).also { rv.addItemDecoration(it) }
            rv.layoutManager = GridLayoutManager(requireContext(), GRID_COLUMN_COUNT)
        } else {
            gridSpacingDecoration = null
            rv.layoutManager = LinearLayoutManager(requireContext())
        }
        (getAdapter() as TrendRoomAdapter).setDisplayMode(isGridLayout)
        rv.scrollToPosition(firstVisible)
    }

    private fun initRoomRecycleView() {
        mViewBinding?.rvRoomList?.adapter = getAdapter()
        applyLayoutMode()
    }

    /**
     * Builds the wealth banner only if the parent provided a header. The banner loops and
     * autoplays every 3000 ms, mirrors its direction for Arabic, and ties playback to the view
     * lifecycle. create() is called last, after all the settings.
     */
    private fun initWealthCharmBanner() {
        headViewBinding?.let { binding ->
            rankWealthyBanner = binding.rankWealthyBanner as BannerViewPager<List<WealthCharmBean>>
            val tvListAdapter = TrendWealthBannerAdapter()
            rankWealthyBanner.apply {
                setCanLoop(true)
                setAutoPlay(true)
                setInterval(3000)
                setRevealWidth(0)
                setRoundCorner(8)
                setAnimationDurationTime(0)
                setUserInputEnabled(true)
                setRtlMode(isArLanguage())
                setAdapter(tvListAdapter)
                setLifecycleRegistry(viewLifecycleOwner.lifecycle)
                create()
            }
        }
    }

    /**
     * Chooses visibility from the code. An asset URL is loaded directly, and a null or empty code
     * hides the view. Any other code is resolved through the cache, and an empty lookup or a
     * failed load hides the view.
     */
    private fun loadSvgaAnimByActivityCode(activityCode: String?, svga: SVGAImageView) {
        if (isAssetUrl(activityCode)) {
            svga.visibility = View.VISIBLE
            ResourceLoaderUtils.loadSvga(svga, activityCode!!)
        } else if (activityCode.isNullOrEmpty()) {
            svga.visibility = View.GONE
        } else if (activityCode.isNotEmpty()) {
            // The svga url for an activity code is cached under "<code>_svga"
            val svgaUrl = BaseDataCacheLocalManager.instance().getUrlByCode(activityCode + "_svga")
            if (svgaUrl.isNullOrEmpty()) {
                svga.visibility = View.GONE
            } else {
                ResourceLoaderUtils.loadSvgaForCallBack(svga, svgaUrl, object : RequestListener<SVGADrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<SVGADrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        svga.stopAnimation()
                        svga.visibility = View.GONE
                        // Returning true tells Glide the failure is handled, so it does not apply
                        // its own error handling to the target.
                        return true
                    }

                    override fun onResourceReady(
                        resource: SVGADrawable,
                        model: Any,
                        target: Target<SVGADrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        svga.setImageDrawable(resource)
                        svga.startAnimation()
                        svga.visibility = View.VISIBLE
                        // Returning false lets Glide continue its normal target handling after the
                        // drawable has been set here.
                        return false
                    }
                })
            }
        }
    }

    override fun getStateView(): DefaultEmptyReloadView? {
        return stateView
    }

    override fun getRefreshView(): SmartRefreshLayout? {
        return mViewBinding?.srLayout
    }

    override fun getPageSize(): Int {
        return 20
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trend_child
    }


    override fun getAdapter(): BaseQuickAdapter<DiscoverRecRoom, out BaseViewHolder> {
        return adapterLazy.value
    }

    private fun setOnClickListener() {
        // Only a page whose first entry has rankType 0 navigates. childIndex is that entry's type
        // minus 1, so type 2 gives 1, and a missing type defaults to 1 and gives 0.
        if (this::rankWealthyBanner.isInitialized) rankWealthyBanner.setOnPageClickListener { _, position ->
            val list = rankWealthyBanner.data.getOrNull(position) ?: return@setOnPageClickListener
            if (list.getOrNull(0)?.rankType == 0) {
                LinRouter.createRequest("rank/MainRankActivity").apply {
                    setContext(mActivity)
                    putInt(0, "index")
                    putInt((list.getOrNull(0)?.type ?: 1) - 1, "childIndex")
                    navigate(null)
                }
                return@setOnPageClickListener
            }
            list.getOrNull(0)?.rankType
        }
        // A tapped room opens with both its owner uid and roomId; an item missing at that position
        // is ignored.
        getAdapter().setOnItemClickListener { _, _, position ->
            getAdapter().getItem(position)?.let { item ->
                LinRouter.createRequest("room/RoomActivity").apply {
                    setContext(requireContext())
                    putLong(item.uid, "roomUid")
                    putLong(item.roomId, "roomId")
                    navigate(null)
                }
            }
        }
        headViewBinding?.clActivityEntry.setOnDoubleClickListener { openOfficialEventPage(it) }
        headViewBinding?.ivRoomActivityBg.setOnDoubleClickListener { openOfficialEventFeed(it) }
        headViewBinding?.clFamilyEntry.setOnDoubleClickListener { openFamilyEntry(it) }
        headViewBinding?.clWealthEntry.setOnDoubleClickListener { openRankActivity(it) }
    }

    private fun trendFragment(): TrendFragment? {
        return parentFragment as? TrendFragment
    }

    /**
     * Always opens the rank screen on tab 0 with childIndex 1, unlike the banner, which derives
     * childIndex from the data.
     */
    private fun openRankActivity(view: View?) {
        LinRouter.createRequest("rank/MainRankActivity").apply {
            setContext(mActivity)
            putInt(0, "index")
            putInt(1, "childIndex")
            navigate(null)
        }
    }

    /**
     * 查看家族详情
     */
    private fun openFamilyEntry(view: View?) {
        // A missing or zero unionId means no family, so the user goes to the family hall list
        // instead of a detail page.
        val unionId = KSAUserInfoController.getInstance().userInfoEntity?.unionId ?: 0L
        if (unionId == 0L) {
            LinRouter.createRequest("family/FamilyHallListActivity").apply {
                setContext(mActivity)
                navigate(null)
            }
            return
        }
        LinRouter.createRequest("family/FamilyDetailActivity").apply {
            setContext(mActivity)
            putLong(unionId, "familyId")
            navigate(null)
        }
    }

    private fun openOfficialEventPage(view: View?) {
        LinRouter.createRequest("me/OfficialEventActivity").apply {
            setContext(mActivity)
            putInt(12, "viewType")
            navigate(null)
        }
    }

    private fun openOfficialEventFeed(view: View?) {
        LinRouter.createRequest("me/OfficialEventActivity").apply {
            setContext(mActivity)
            putInt(11, "viewType")
            navigate(null)
        }
    }


    override fun initViewData() {
        // Both flags are reset because the view can be recreated while the fragment instance
        // survives.
        isFirstGetRoomCache = false
        hasRequestedRoomList = false
        // Reading the parent's current values here means the observers below treat the first
        // dispatch of the same value as no change.
        roomListType = parentViewModel.roomOrGameList.value ?: 0
        countryCode = parentViewModel.currentCountryUnPeekLiveData.value ?: ""
        initRoomRecycleView()
        addHeadViewBinding()
        initWealthCharmBanner()
        setOnClickListener()
        mViewModel.getWealthCharmTop3Data()

    }

    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)

        parentViewModel.roomOrGameList
            .observe(viewLifecycleOwner) {
                // Compares before reloading, so a repeated value never triggers a second request.
                if (roomListType != it) {
                    roomListType = it
                    requestRoomList()
                }
            }
        parentViewModel.currentCountryUnPeekLiveData
            .observe(viewLifecycleOwner) {
                if (countryCode != it) {
                    countryCode = it
                    requestRoomList()
                }
            }

        mViewModel.roomSupportUnPeekLiveData.observe(viewLifecycleOwner) { }

        mViewModel.WealthCharmBeanUnPeekLiveData
            .observe(viewLifecycleOwner) {
                // The header may be absent, in which case the top-3 data is ignored.
                if (this@HomeTrendRoomListFragment::rankWealthyBanner.isInitialized) {
                    rankWealthyBanner.refreshData(it)
                }
            }
        // The subscription is made only when no user is logged in at setup. A later user-info
        // update retries the request, and requestRoomList checks the login again.
        if (KSAUserInfoController.getInstance().cURLoggedInUseridInt() <= 0) {
            KSAUserInfoEventManager.userInfoUpdateEvent.observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Launched in the view's lifecycle scope and guarded by isAlive, so a late
                    // event cannot load into a torn-down fragment.
                    if (this@HomeTrendRoomListFragment.isAlive()) {
                        requestRoomList()
                    }
                }
            }
        }
        initSingleList(1)
        // Skipped if a type or country observer already requested during its first dispatch.
        if (!hasRequestedRoomList) {
            requestRoomList()
        }
    }

    internal fun requestRoomList() {
        // A user id of 0 or less means nobody is logged in; the flag stays false and nothing is
        // loaded.
        if (KSAUserInfoController.getInstance().cURLoggedInUseridInt() <= 0) {
            return
        }
        hasRequestedRoomList = true
        refresh()
    }

    /**
     * Pull-to-refresh also reloads the wealth banner, not just the list.
     */
    override fun onSmartRefresh() {
        super<ISimpleListModule>.onSmartRefresh()
        mViewModel.getWealthCharmTop3Data()
    }

    override suspend fun getDataBySuspend(
        pageNum: Int,
        pageSize: Int
    ): ApiServiceResult<List<DiscoverRecRoom>>? {
        // Type 0 loads recommended rooms; any other value loads game rooms, and both pass the
        // current country.
        return if (roomListType == 0) {
            mViewModel.loadRecRooms(pageNum, pageSize, countryCode)
        } else {
            mViewModel.loadGameRooms(pageNum, pageSize, countryCode)
        }
    }

    override suspend fun getCacheDataBySuspend(): List<DiscoverRecRoom>? {
        // Cached rooms are returned only for type 0 with no country, and only once per view. With
        // a country such as "SA", or on any later call, the method returns null.
        if (roomListType == 0 && countryCode.length <= 0) {
            if (!isFirstGetRoomCache) {
                isFirstGetRoomCache = true
                return CacheManager.getCacheForListOrMap<List<DiscoverRecRoom>>("cache_trend_world_rooms_v2")
            }
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        // Restarts each visible item's animation when the page resumes; a child whose holder is
        // not a BaseViewHolder passes null.
        mViewBinding?.rvRoomList?.takeIf { it.childCount > 0 }?.apply {
            for (i in 0 until childCount) {
                (this@HomeTrendRoomListFragment.getAdapter() as TrendRoomAdapter)
                    .showAnim(getChildViewHolder(getChildAt(i)) as? BaseViewHolder)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the lazily kept adapter, destroys the banner, and drops the borrowed header
        // before the superclass tears down the view.
        mViewBinding.rvRoomList.adapter = null
        gridSpacingDecoration = null
        if (this::rankWealthyBanner.isInitialized) {
            rankWealthyBanner.onDestroy()
        }
        headViewBinding = null
        super.onDestroyView()
    }

    override fun onLoadDataFinish() {
        super<ISimpleListModule>.onLoadDataFinish()
        // Hides the parent's skeleton after a load finishes, but only while the parent's view is
        // still available.
        trendFragment()?.takeIf { it.isViewAvailable() }?.let { it.hideSkeleton() }
    }

    /**
     * Lazy and kept on the fragment, so the same adapter and its data outlive view recreation.
     */
    private val adapterLazy = lazy { TrendRoomAdapter() }

    companion object {
        private const val GRID_COLUMN_COUNT = 2
        private const val GRID_SPACING = 8
    }

}
