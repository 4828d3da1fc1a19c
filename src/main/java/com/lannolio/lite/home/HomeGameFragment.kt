/*
 * Runs the home screen: a two-column friend grid whose header holds a three-column game grid, plus
 * a top bar with avatar, name and gold balance. The fragment-lived adapters and header binding are
 * wired in initViewData, which then starts the first load. Friend pages come from the view model
 * through getDataBySuspend, and the first successful page is cached for getCacheDataBySuspend.
 * Each smart refresh also reloads games, which arrive through gameListEvent. The balance is
 * written both by user-info events and by the wallet gold flow, so whichever arrives last is
 * shown.
 */
package com.lannolio.lite.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.lite.CacheManager
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.home.adapter.HomeGameCardAdapter
import com.lannolio.lite.home.adapter.HomeGameFriendAdapter
import com.lannolio.lite.home.data.HomeGameFriendItem
import com.lannolio.lite.home.data.HomeGameItem
import com.lannolio.lite.home.databinding.FragmentHomeGameBinding
import com.lannolio.lite.home.databinding.LayoutHomeGameHeaderBinding
import com.lannolio.lite.home.search.SearchActivity
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.valtavel.media.glide.GlideUtils
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch

class HomeGameFragment : BaseVBFragment<FragmentHomeGameBinding>(), ISimpleListModule<HomeGameFriendItem> {
    private val mViewModel: HomeGameViewModel by viewModels()

    /**
     * Inflated with no parent and kept for the fragment's lifetime, so the same header view and
     * its game RecyclerView survive a view recreation.
     */
    private val headerBinding: LayoutHomeGameHeaderBinding by lazy {
        LayoutHomeGameHeaderBinding.inflate(LayoutInflater.from(requireContext()), null, false)
    }
    private val gameCardAdapter: HomeGameCardAdapter by lazy { HomeGameCardAdapter() }
    private val friendAdapter: BaseQuickAdapter<HomeGameFriendItem, out BaseViewHolder> by lazy {
        HomeGameFriendAdapter()
    }

    override fun getAdapter(): BaseQuickAdapter<HomeGameFriendItem, out BaseViewHolder> = friendAdapter

    override fun getLayoutId(): Int = R.layout.fragment_home_game

    override fun getRefreshView(): SmartRefreshLayout? = mViewBinding?.srLayout

    override fun getStateView(): DefaultEmptyReloadView? = mViewBinding?.emptyView

    override fun initViewData() {
        mViewBinding?.rvFriendList?.layoutManager = GridLayoutManager(requireContext(), FRIEND_COLUMN_COUNT)
        mViewBinding?.rvFriendList?.addItemDecoration(
            HomeGridSpacingDecoration(FRIEND_COLUMN_COUNT, getDp(FRIEND_CARD_SPACING))
        )
        mViewBinding?.rvFriendList?.adapter = friendAdapter
        // The adapter also outlives the view, so without this check a recreated view would get a
        // second copy of the header.
        if (friendAdapter.headerLayoutCount == 0) {
            friendAdapter.addHeaderView(headerBinding.root)
        }

        // Push the empty view down by half the header height once the header is measured
        headerBinding.root.doOnLayout { view ->
            mViewBinding?.emptyView?.translationY =
                view.height / 2F
        }

        // The friend click and game click handlers route through the same router, but pass
        // different arguments.
        friendAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            openFriendRoom(baseQuickAdapter, view, i)
        }

        headerBinding.rvGameList.layoutManager = GridLayoutManager(requireContext(), GAME_COLUMN_COUNT)
        // The header's RecyclerView is reused across view recreations, so the spacing decoration
        // is added only on the first pass to avoid doubling the gaps.
        if (headerBinding.rvGameList.itemDecorationCount == 0) {
            headerBinding.rvGameList.addItemDecoration(
                HomeGridSpacingDecoration(GAME_COLUMN_COUNT, getDp(GAME_CARD_SPACING))
            )
        }
        headerBinding.rvGameList.adapter = gameCardAdapter
        gameCardAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            openGameUrl(baseQuickAdapter, view, i)
        }

        // Runs after both adapters and their listeners are attached, so the first results have a
        // list to land in.
        initSingleList(1)
        refresh()

        // The status bar height is awaited from the top bar itself; if the binding is already gone
        // the margin falls back to 0.
        viewLifecycleOwner.lifecycleScope.launch {
            val statusBarHeight = mViewBinding?.rlTop?.awaitStatusBarHeight() ?: 0
            mViewBinding?.rlTop?.updateMarginLayout(
                top = statusBarHeight
            )
        }

        mViewBinding?.ivSearch.setOnDoubleClickListener {
            openSearch()
        }
        mViewBinding?.userAvatar.setOnDoubleClickListener {
            openUserInfo()
        }
        mViewBinding?.llUserBalance.setOnDoubleClickListener {
            openWallet()
        }
    }

    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)
        mViewModel.gameListEvent.observe(viewLifecycleOwner) { submitGameList(it) }
        KSAUserInfoEventManager.userInfoUpdateEvent.observe(viewLifecycleOwner) { bindUserInfo(it) }
        // repeatOnLifecycle cancels the collection when the view stops and restarts it on start,
        // so balance updates are applied only while visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WalletController.instance.goldNumChangeStateFlow.collect { goldNum ->
                    mViewBinding.userBalance.text = NumberFormatUtils.formatFloatGold(goldNum)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapters outlive this view; detaching them lets the destroyed RecyclerViews be
        // released instead of staying registered with the adapters.
        mViewBinding.rvFriendList.adapter = null
        headerBinding.rvGameList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSmartRefresh() {
        super.onSmartRefresh()
        // The game grid has no paging, so it is reloaded in full on each refresh of the friend
        // list.
        mViewModel.loadGameList()
    }

    /**
     * Returns the view model result unchanged. On a successful first page it also caches the last
     * four items; for example, a page of 10 friends stores items 7 to 10.
     */
    override suspend fun getDataBySuspend(
        pageIndex: Int,
        pageSize: Int
    ): ApiServiceResult<List<HomeGameFriendItem>>? {
        val dataResult = mViewModel.loadGameFriends(pageIndex, pageSize)
        if (pageIndex == 1 && dataResult.isSuccess) {
            val bean = dataResult.data
            CacheManager.saveCache(CACHE_GAME_FRIENDS, bean?.takeLast(4))
        }
        return dataResult
    }

    /**
     * A missing key yields null at once. A stored value that fails to parse is logged as null, so
     * the caller sees no cache either way.
     */
    override suspend fun getCacheDataBySuspend(): List<HomeGameFriendItem>? {
        val json = CacheManager.getMmkv().getString(CACHE_GAME_FRIENDS, null) ?: return null
        var bean: List<HomeGameFriendItem>? = null
        try {
            bean = CacheManager.getGson().fromJson(json, object : TypeToken<List<HomeGameFriendItem>>() {}.type)
        } catch (e: Throwable) {
            // A malformed cache entry is treated as no cache
        }
        CacheManager.getLogger()?.d("getCacheForListOrMap = key = $CACHE_GAME_FRIENDS bean= $bean", false)
        return bean
    }

    private fun openSearch() {
        context?.startActivity(
            Intent(context, SearchActivity::class.java)
        )
    }

    private fun openUserInfo() {
        LinRouter.createRequest("user/UserInfoActivity").apply {
            attachContext(mActivity)
            // The value comes before the key here; the uid is read at click time, not captured
            // earlier.
            putLong(KSAUserInfoController.instance.currentUid, "user_id")
            navigate(null)
        }
    }

    private fun openWallet() {
        LinRouter.createRequest("wallet/WalletActivity").apply {
            attachContext(mActivity)
            navigate(null)
        }
    }

    private fun openFriendRoom(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A failed cast or missing item still navigates, sending 0 for both the room uid and the
        // room id.
        val item = baseQuickAdapter.getItem(position) as? HomeGameFriendItem
        LinRouter.createRequest("room/RoomActivity").apply {
            // With no attached activity the request is built but navigate is never reached.
            context = activity ?: return@apply
            putLong(item?.userUid ?: 0L, "roomUid")
            putLong(item?.roomId ?: 0L, "roomId")
            navigate(null)
        }
    }

    /**
     * For "game/play?a=1&uid=9&a=2" and current uid 123, the result is
     * "game/play?a=1&a=2&uid=123": repeated keys keep their order, and the old uid is replaced.
     */
    private fun openGameUrl(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = baseQuickAdapter.data[position] as? HomeGameItem
        val params = HashMap<String, String>(1).apply {
            put("uid", KSAUserInfoController.instance.currentUid.toString())
        }
        // Keep the original query except keys overridden by params, then append params
        val finalUrl = runCatching {
            val uri = Uri.parse(item?.url.orEmpty())
            val builder = uri.buildUpon()
            // With no query present, nothing is cleared, and the params are simply appended to the
            // parsed url.
            uri.queryParameterNames.takeIf { it.isNotEmpty() }?.let { names ->
                builder.clearQuery()
                names.forEach { name ->
                    if (name in params.keys) return@forEach
                    uri.getQueryParameters(name).forEach { value ->
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            params.forEach { (name, value) ->
                builder.appendQueryParameter(name, value)
            }
            // Any failure while building falls back to the raw url; a null item or url becomes an
            // empty string.
            builder.build().toString()
        }.getOrDefault(item?.url.orEmpty())
        LinRouter.createRequest("webView/WebViewActivity").apply {
            context = this@HomeGameFragment.context ?: return@apply
            putString("url", finalUrl)
            navigate(null)
        }
    }

    /**
     * Null and disabled entries are dropped, and a missing sort value goes last. sortedBy is
     * stable, so equal sort values keep the server's order; for example, sorts 3, null, 1 display
     * as 1, 3, null.
     */
    private fun submitGameList(gameList: List<HomeGameItem?>?) {
        val visibleGames = gameList.orEmpty()
            .filter { it?.enabled == true }
            .sortedBy { it?.sort ?: Int.MAX_VALUE }
        gameCardAdapter.setNewData(visibleGames)
    }

    /**
     * The event's Boolean is ignored; the current user is read from the controller, and a null
     * user leaves the bar as it is.
     */
    private fun bindUserInfo(userInfoUpdateEvent: Boolean?) {
        KSAUserInfoController.instance.userInfoEntity?.let { user ->
            mViewBinding?.userBalance?.text = NumberFormatUtils.formatFloatGold(user.goldNum)
            mViewBinding?.tvUserName?.text = user.nick
            GlideUtils.loadAvatar(
                mViewBinding.userAvatar,
                user.avatar,
                getDp(30),
                obrinex.R.drawable.ic_default_avatar
            )
            // The icon is set only when the value is exactly 1.
            if (user.cloakingPower == 1) {
                mViewBinding?.dtOnlineStatus?.setImageResource(R.mipmap.icon_cloaking_power)
            }
        }
    }

    companion object {
        /**
         * Used by both the cache writer in getDataBySuspend and the cache reader in
         * getCacheDataBySuspend, so they must stay the same key.
         */
        private const val CACHE_GAME_FRIENDS = "cache_game_first"
        private const val GAME_COLUMN_COUNT = 3
        private const val FRIEND_COLUMN_COUNT = 2
        /**
         * Spacing values are in dp and are converted to pixels through getDp when the decorations
         * are built.
         */
        private const val FRIEND_CARD_SPACING = 8
        private const val GAME_CARD_SPACING = 8
    }
}
