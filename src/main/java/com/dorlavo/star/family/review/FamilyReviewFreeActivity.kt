/*
 * Shows one family's join applications as a paged, pull-to-refresh list. The ISimpleListModule
 * machinery fills it by calling getDataBySuspend for server pages and getCacheDataBySuspend for a
 * JSON copy kept in MMKV. The family id must reach the view model in initParam, before
 * initViewData sets up the list and calls refresh(). A shimmer skeleton covers the list until a
 * non-empty cache or the end of a load hides it. Row clicks go to FamilyListItemListener, and view
 * model results or a join-update event trigger another refresh().
 */
package com.dorlavo.star.family.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.gson.reflect.TypeToken
import com.lannolio.lite.CacheManager
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.commonWithBlackSystemBar
import com.lannolio.lite.data.FamilyReviewFreeBean
import com.lannolio.lite.utils.ToastUtils
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lannolio.lite.event.CommonEventManager
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityReviewFreddBinding
import com.lin.router.api.LinRoute
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@LinRoute
class FamilyReviewFreeActivity : BaseVBActivity<ActivityReviewFreddBinding>(),
        ISimpleListModule<FamilyReviewFreeBean> {
    companion object {
        /**
         * Opens the join-request review list of the given family.
         */
        fun start(context: Context, familyId: Long?) {
            val intent = Intent(context, FamilyReviewFreeActivity::class.java)
            // A null familyId is stored as 0, the same default that initParam reads back, so the
            // extra never comes back absent.
            intent.putExtra("familyId", familyId ?: 0L)
            context.startActivity(intent)
        }
    }

    private val viewModelLazy = viewModels<ReviewFreeViewModel>()
    private val adapterLazy = lazy { FamilyReviewUserAdapter() }

    override fun getLayoutId() = R.layout.activity_review_fredd

    override fun getRefreshView(): SmartRefreshLayout {
        return mViewBinding.srLayout
    }

    override fun getStateView(): DefaultEmptyReloadView {
        return mViewBinding.layoutEmpty
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        commonWithBlackSystemBar()
        // This runs before initViewData starts the first load, so the view model already holds the
        // id when pages are requested.
        getReviewViewModel().familyId = intent.getLongExtra("familyId", 0)
    }

    override fun initViewData() {
        super.initViewData()
        mViewBinding.vgTitle.applyInsets(mViewBinding.vgTitle, mViewBinding.rootView)
        mViewBinding.tvRecommed.viewGone()
        mViewBinding.tvResult.viewGone()

        // The shimmer keeps running until hideSkeleton stops it, after a non-empty cache read or a
        // finished load.
        mViewBinding.skeletonLayout.shimmerLayout.startShimmer()

        initSingleList(1)
        refresh()
        mViewBinding.back.setOnClick { finish() }
        mViewBinding.searchView.apply {
            onSearchClickListener = {
            }
            textChangeListener = {
            }
            onClearInputListener = {
            }
        }
        // A long press offers deleting the application; pass, reject and the avatar are handled
        // by FamilyListItemListener (kind 1).
        getUserAdapter().setOnItemLongClickListener(FamilyListItemListener(this, 1))
        // Child clicks on the avatar, pass and reject views reach the same listener kind as long
        // presses.
        getUserAdapter().setOnItemChildClickListener(FamilyListItemListener(this, 1))
        mViewBinding.rvSearch.adapter = getUserAdapter()
        mViewBinding.rvSearch.addItemDecoration(RecycleViewItemDecoration(0, getDpToPx(10)))

        clearUnReadCount()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        getReviewViewModel().apply {
            // Every observer below that reloads does so through refresh(), so an external join
            // update, an audit answer or a delete each bring the list back in line with the
            // server.
            CommonEventManager.familyApplyJoinUpdateEvent.observe(this@FamilyReviewFreeActivity) {
                refresh()
            }
            joinAuditResult.observe(this@FamilyReviewFreeActivity) {
                refresh()
            }
            deleteResult.observe(this@FamilyReviewFreeActivity) {
                refresh()
            }
            mToast.observe(this@FamilyReviewFreeActivity) { ToastUtils.showLengthShortToast(it) }
        }
    }

    fun getUserAdapter() = adapterLazy.value as FamilyReviewUserAdapter

    fun getReviewViewModel(): ReviewFreeViewModel {
        return viewModelLazy.value
    }

    /**
     * The list module calls this for each page and passes the page and size through to the view
     * model unchanged.
     */
    override suspend fun getDataBySuspend(page: Int, size: Int): ApiServiceResult<List<FamilyReviewFreeBean>> {
        return getReviewViewModel().getReviewFreeUser(page, size)
    }

    override fun getAdapter() = getUserAdapter()

    override fun onLoadDataFinish() {
        // The explicit super<ISimpleListModule> selects the interface's default body; after it,
        // the skeleton is dropped whether or not a cache was shown.
        super<ISimpleListModule>.onLoadDataFinish()
        hideSkeleton()
    }


    /**
     * Marks the family notification conversation as read.
     */
    private fun clearUnReadCount() {
        getReviewViewModel().setConversationIsRead()
    }


    /**
     * Reads the list cached under "cache_family_review_list" and parses it with Gson. A missing
     * key or unparsable JSON yields null, and the list module then has no cached rows to show.
     */
    override suspend fun getCacheDataBySuspend(): MutableList<FamilyReviewFreeBean>? {
        val cacheManager = CacheManager
        var cached: Any? = null
        val json = cacheManager.getMmkv().getString("cache_family_review_list", null)
        if (json != null) {
            try {
                val type = object : TypeToken<List<FamilyReviewFreeBean>>() {}.type
                cached = cacheManager.getGson().fromJson(json, type)
            } catch (e: Throwable) {
                // an unreadable cache is treated as no cache
            }
            cacheManager.getLogger()?.d("getCacheForListOrMap = key = cache_family_review_list bean= $cached", false)
        }
        // Gson builds an ArrayList for a List type, so the cast to MutableList holds, and a null
        // value passes through it as null.
        @Suppress("UNCHECKED_CAST")
        val list = cached as MutableList<FamilyReviewFreeBean>?
        if (!list.isNullOrEmpty()) {
            hideSkeleton()
        }
        return list
    }

    fun hideSkeleton() {
        // The visibility check turns a second call into a no-op, for example a call from the cache
        // path followed by one at load finish.
        if (mViewBinding.skeletonLayout.shimmerLayout.isVisible) {
            mViewBinding.skeletonLayout.shimmerLayout.stopShimmer()
            mViewBinding.skeletonLayout.shimmerLayout.viewGone()
        }
    }
}
