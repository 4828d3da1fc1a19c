/*
 * Shows one tab of the user's own rooms (type 1 or 2, taken from the fragment arguments) as a list
 * that opens a room on tap. Loading runs through ISimpleListModule hooks: getCacheDataBySuspend
 * serves rows saved in MMKV, getDataBySuspend asks HomeRecentViewModel for each page, and
 * onLoadDataFinish ends the loading state. A page-1 load also refreshes the parent HomeMeFragment,
 * and the first rows that arrive from cache or network hide its skeleton. The list is refreshed at
 * once when a user id is present; otherwise, for type 2 only, it waits for a user info update
 * event.
 */
package com.lannolio.lite.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.lite.CacheManager
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.home.adapter.HomeHotRoomAdapter
import com.lannolio.lite.home.data.HomeRoom
import com.lannolio.lite.home.databinding.FragmentHomeMineListBinding
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.lannolio.lite.utils.loadSvga
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.lifecycle.isFragmentActive
import com.mivenix.lib.core.lifecycle.isFragmentAttached
import com.mivenix.lib.core.toAssetUrl
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.Type
import kotlinx.coroutines.launch

class HomeMineRoomListFragment : BaseVBFragment<FragmentHomeMineListBinding>(), ISimpleListModule<HomeRoom> {

    companion object {
        /**
         * The type is stored under the "type" argument key so it survives fragment re-creation,
         * and initParam reads it back.
         */
        fun newInstance(type: Int): HomeMineRoomListFragment {
            return HomeMineRoomListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }.also {
                HxhlLog.i("HomeMineRoomListFragment", "newInstance type=${type} fragment=${System.identityHashCode(it)}")
            }
        }
    }

    ///房间类型
    private var type = 0
    private val TAG: String = "HomeMineRoomListFragment"

    /**
     * Created once per fragment and returned by getAdapter, so the cast to HomeHotRoomAdapter in
     * initViewObservable depends on this concrete class.
     */
    private val roomAdapter: BaseQuickAdapter<HomeRoom, out BaseViewHolder> by lazy { HomeHotRoomAdapter() }

    /**
     * Both views come from the binding, so they are null until the view has been inflated.
     */
    override fun getStateView(): DefaultEmptyReloadView? {
        return mViewBinding?.emptyView
    }

    override fun getRefreshView(): SmartRefreshLayout? {
        return mViewBinding?.srLayout
    }

    override fun getAdapter(): BaseQuickAdapter<HomeRoom, out BaseViewHolder> {
        return roomAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_mine_list
    }

    private val mViewModel: HomeRecentViewModel by viewModels()

    override fun initParam(savedInstanceState: Bundle?) {
        // Falls back to 1 when there are no arguments or the key is missing, for example with a
        // fragment not built through newInstance.
        type = arguments?.getInt("type", 1) ?: 1
        HxhlLog.i(TAG, "onInitParam type=${type} fragment=${System.identityHashCode(this)}")
    }

    override fun initViewData() {
        HxhlLog.i(TAG, "onInitViews type=${type} viewCreated=${isViewBindingInit}")
        // Set before initSingleList and refresh, so the view model already has this tab's type
        // when list loading starts.
        mViewModel.recentType.value = type.toString()
        mViewBinding?.rvRoomList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mViewBinding?.rvRoomList?.adapter = getAdapter()
        // The router call is skipped when the fragment has no activity, so a tap during detachment
        // does nothing.
        getAdapter().setOnItemClickListener { adapter, view, position ->
            val item = getAdapter().getItem(position)
            if (item != null) {
                val request = LinRouter.createRequest("room/RoomActivity")
                activity?.let {
                    request.context(it)
                    request.putLong(item.uid, "roomUid")
                    request.putLong(item.roomId, "roomId")
                    request.navigate(null)
                }
            }
        }

        mViewBinding?.svgaLoading?.visibility = View.VISIBLE
        // If the binding is null here, the elvis return leaves initViewData early, so the list is
        // neither set up nor refreshed.
        ResourceLoaderUtils.loadSvga(mViewBinding?.svgaLoading ?: return, "walive_loading.svga".toAssetUrl())
        initSingleList(1)

        val currentUid = KSAUserInfoController.getInstance().getCurrentUid()
        // A uid of 0 or less loads nothing here; type 2 is then refreshed by the user info
        // observer in initViewObservable, while type 1 gets no refresh from this fragment.
        if (currentUid > 0) {
            HxhlLog.i(TAG, "onInitViews refresh immediately type=${type} userId=${KSAUserInfoController.getInstance().getCurrentUid()}")
            refresh()
        }
    }

    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)
        HxhlLog.i(TAG, "onInitViewObservable type=${type}")
        // The block is cancelled each time the view leaves RESUMED and runs again on the next
        // resume, so the item animations are replayed on every return to this tab.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                HxhlLog.i(TAG, "repeatOnLifecycle RESUMED entered type=${type}")
                // With no attached child views (an empty list, or rows not laid out yet) there is
                // nothing to animate.
                if (mViewBinding?.rvRoomList == null || mViewBinding?.rvRoomList?.childCount == 0) {
                    return@repeatOnLifecycle
                }
                val childCount: Int = mViewBinding?.rvRoomList?.childCount ?: 0
                for (i in 0 until childCount) {
                    // A missing child ends the whole pass instead of skipping to the next index.
                    val child = mViewBinding?.rvRoomList?.getChildAt(i) ?: return@repeatOnLifecycle
                    val holder = mViewBinding?.rvRoomList?.getChildViewHolder(child)
                    (getAdapter() as HomeHotRoomAdapter).showAnim(
                        if (holder is BaseViewHolder) {
                            holder
                        } else {
                            null
                        }
                    )
                }
            }
        }
        // The check runs once, when observers are set up. A user who is already known at that
        // point gets no observer; otherwise each later user info event refreshes the list, but
        // only while the fragment is active.
        if (type == 2 && KSAUserInfoController.getInstance().getCurrentUid() <= 0) {
            KSAUserInfoEventManager.userInfoUpdateEvent.observe(
                viewLifecycleOwner
            ) { _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    if (isFragmentActive(this@HomeMineRoomListFragment)) {
                        refresh()
                    }
                }
            }
        }
    }

    override suspend fun getDataBySuspend(page: Int, pageSize: Int): ApiServiceResult<List<HomeRoom>> {
        HxhlLog.i(TAG, "getDataBySuspend type=${type} page=${page} pageSize=${pageSize}")
        // Page 1 means a fresh load rather than paging on, so the parent HomeMeFragment is
        // refreshed together with this list.
        if (page == 1) {
            val parentFragment = parentFragment as? com.lannolio.lite.home.HomeMeFragment
            if (parentFragment != null && isFragmentAttached(parentFragment)) {
                parentFragment.refresh()
            }
        }
        return mViewModel.getList(page, pageSize)
    }

    override suspend fun getCacheDataBySuspend(): List<HomeRoom>? {
        HxhlLog.i(TAG, "getCacheDataBySuspend type=${type}")
        // Each tab type has its own cache key; any other type uses a shared fallback key.
        val cacheKey = when (type) {
            1 -> "cache_mine_following_room"
            2 -> "cache_mine_recent_room"
            else -> ""
        }
        val cacheString = CacheManager.getMmkv().getString(cacheKey, null)
        var cacheData: List<HomeRoom>? = null
        // A missing or unparsable string leaves cacheData null, so the caller treats it the same
        // as having no cache.
        if (cacheString != null) {
            try {
                val listType: Type = object : TypeToken<List<HomeRoom>>() {}.type
                cacheData = CacheManager.getGson().fromJson(cacheString, listType)
            } catch (e: Throwable) {
                // unreadable cache is treated as no cache
            }
            CacheManager.getLogger()?.d("getCacheForListOrMap = key = $cacheKey bean= $cacheData", false)
        }
        // Only a non-empty cache ends the loading state early. An empty or null cache keeps the
        // animation and the parent skeleton until onLoadDataFinish.
        if (!cacheData.isNullOrEmpty()) {
            mViewBinding?.svgaLoading?.c()
            mViewBinding?.svgaLoading?.visibility = View.GONE
            val parentFragment = parentFragment as? com.lannolio.lite.home.HomeMeFragment
            if (parentFragment != null && isFragmentAttached(parentFragment)) {
                parentFragment.hideSkeleton()
            }
        }
        return cacheData
    }

    /**
     * This does the same cleanup as the cache path, but without any condition, so the loading
     * state ends even after a failed or empty network load.
     */
    override fun onLoadDataFinish() {
        HxhlLog.i(TAG, "onLoadDataFinish type=${type}")
        val parentFragment = parentFragment as? com.lannolio.lite.home.HomeMeFragment
        if (parentFragment != null && isFragmentAttached(parentFragment)) {
            parentFragment.hideSkeleton()
        }
        mViewBinding?.svgaLoading?.c()
        mViewBinding?.svgaLoading?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // The binding is used here without a null check, before super tears down the view.
        // Removing the adapter matters because the lazily created adapter lives as long as the
        // fragment, longer than this RecyclerView.
        mViewBinding.svgaLoading.c()
        mViewBinding.rvRoomList.adapter = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This and the other lifecycle logs include System.identityHashCode so separate instances
        // of the same tab can be told apart. Before initParam has run, type still logs its initial
        // value of 0.
        HxhlLog.i(TAG, "onAttach type=${type} fragment=${System.identityHashCode(this)} context=${context.javaClass.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HxhlLog.i(TAG, "onCreate type=${type} savedInstanceState=${savedInstanceState} fragment=${System.identityHashCode(this)}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        HxhlLog.i(TAG, "onCreateView before super type=${type} fragment=${System.identityHashCode(this)} container=${container}")
        val view = super.onCreateView(inflater, container, savedInstanceState)
        HxhlLog.i(TAG, "onCreateView after super type=${type} view=${view != null} fragment=${System.identityHashCode(this)}")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HxhlLog.i(TAG, "onViewCreated type=${type} savedInstanceState=${savedInstanceState} fragment=${System.identityHashCode(this)}")
    }

    override fun onStart() {
        super.onStart()
        HxhlLog.i(TAG, "onStart type=${type} fragment=${System.identityHashCode(this)}")
    }

    override fun onResume() {
        super.onResume()
        HxhlLog.i(TAG, "onResume type=${type} fragment=${System.identityHashCode(this)}")
    }

    override fun onDestroy() {
        HxhlLog.i(TAG, "onDestroy type=${type} fragment=${System.identityHashCode(this)}")
        super.onDestroy()
    }
}
