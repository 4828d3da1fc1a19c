/*
 * Shows families in a two-column grid under a header that holds a banner of top families and a
 * card for the user's own family, with search and create-family entry points above the list. List
 * pages come from getDataBySuspend, which calls the family API and caches a few items of each
 * successful page; getCacheDataBySuspend reads that cache back. onSmartRefresh asks the view model
 * for the ranking, and the top3RankData observer fills the banner and the own-family card from the
 * result. A skeleton shimmer shows from initViewData until onLoadDataFinish runs or cached data
 * arrives. A scroll listener hides the create button at the top of the list and may show it again
 * further down.
 */
package com.dorlavo.star.family.home

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.CacheManager
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.data.FamilyListItemBean
import com.lannolio.lite.data.MyFamily
import com.lannolio.lite.data.TopFamily
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R as FamilyResources
import com.dorneren.ksa.family.databinding.ActivityAllFamilyListBinding
import com.dorneren.ksa.family.databinding.LayoutHeadFamilyHall1Binding
import com.lannolio.lite.view.DefaultEmptyReloadView
import com.rentelix.lib.api.entity.ApiServiceResult
import com.lin.router.api.LinRoute
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorlavo.star.family.detail.FamilyServiceProvider
import com.dorlavo.star.family.edit.CreateFamilyActivity
import com.galrevan.decoration.TwoColumnGridSpacingDecoration
import com.zhpan.bannerview.BannerViewPager

/**
 * 家族大厅
 * */
@LinRoute
class FamilyHallListActivity:BaseVBActivity<ActivityAllFamilyListBinding>() ,
    ISimpleListModule<FamilyListItemBean>, CreateFamilyTipDialogListener{
    /**
     * Kept as a Lazy, so the observer, the scroll listener and the suspend loaders all reach one
     * view model through value, created on first read.
     */
    val viewModelLazy: Lazy<AllFamilyListViewModel> = viewModels()
    /**
     * The provider object is passed to lazy as the factory function, so the adapter is built on
     * the first getAdapter call; the unchecked cast types that factory for FamilyListItemBean.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapterLazy: Lazy<BaseQuickAdapter<FamilyListItemBean, *>> = lazy(
        FamilyServiceProvider(11) as () -> BaseQuickAdapter<FamilyListItemBean, *>
    )
    private val adapter0: BaseQuickAdapter<FamilyListItemBean, *> by adapterLazy
    override fun getAdapter(): BaseQuickAdapter<FamilyListItemBean, *> = adapter0
    override fun getLayoutId(): Int = FamilyResources.layout.activity_all_family_list
    override fun getRefreshView(): SmartRefreshLayout = mViewBinding.srLayout
    override fun getStateView(): DefaultEmptyReloadView = mViewBinding.layoutEmpty
    /**
     * Stays null until initViewData inflates it, so every use goes through ?. or an early return
     * and does nothing before then.
     */
    internal var headBinding:LayoutHeadFamilyHall1Binding? = null
    /**
     * Assigned inside the headBinding let block in initViewData; reading it before that assignment
     * throws.
     */
    lateinit var familyBanner: BannerViewPager<List<TopFamily>>
    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        navigationPaddingBottom()
        // The shimmer stays on until onLoadDataFinish or cached data turns it off.
        setSkeletonVisible(true)
        // Each click target gets its own number in FamilyHallListAction: 0 here, 1 for the create
        // button and 2 for the own-family card.
        setOnClick(mViewBinding.searchFamily, FamilyHallListAction(
            this, 0))
        setOnClick(mViewBinding.tvCreateFamily, FamilyHallListAction(
            this, 1))
        val userInfo = KSAUserInfoController.getInstance().userInfoEntity
        // With no user, or any unionIdentity other than 0, the create button starts hidden; with 0
        // it keeps its layout visibility.
        if (userInfo == null || userInfo.unionIdentity != 0) {
            mViewBinding.tvCreateFamily.visibility = View.GONE
        }
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Not attached to the parent here, because the adapter adds the root as a header at the
        // next step.
        headBinding =
            LayoutHeadFamilyHall1Binding.inflate(layoutInflater, mViewBinding.recyclerView, false)
        mViewBinding.recyclerView.adapter = getAdapter()
        mViewBinding.recyclerView.addItemDecoration(
            TwoColumnGridSpacingDecoration(
                this@FamilyHallListActivity, 8, 0
            )
        )
        // The header takes adapter position 0, which the scroll listener below treats as the top
        // of the list.
        getAdapter().addHeaderView(headBinding!!.root)
        headBinding?.let {
            // The banner is cast so that each of its pages is a whole List of TopFamily rather
            // than one family.
            familyBanner = it.rankFamilyBanner as BannerViewPager<List<TopFamily>>
            // Configure the top-3 rank banner
            val options = familyBanner.g.a()
            options.m = 1
            options.o.a = 1
            familyBanner.m(3000)
            familyBanner.p()
            familyBanner.l(8)
            familyBanner.f.isUserInputEnabled = false
            familyBanner.o(isArLanguage())
            familyBanner.i = FamilyHallRankBannerAdapter()
            familyBanner.g(lifecycle)
            familyBanner.c()
        }

        // The same listener class handles banner clicks here and grid item clicks below.
        familyBanner.n(FamilyHallBannerClickListener(this))
        setOnClick(headBinding?.ivMyFamilyBg,
            FamilyHallListAction(
            this, 2))
        getAdapter().setOnItemClickListener(FamilyHallBannerClickListener(this))

        val userInfo1= KSAUserInfoController.getInstance().userInfoEntity
        if (userInfo1 == null || userInfo1.unionIdentity != 0) {
            mViewBinding.tvCreateFamily.visibility = View.GONE
        }

        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With any other layout manager the cast gives null and the listener does nothing.
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager
                layoutManager?.let {
                    val firstVisibleItemPosition = it.findFirstVisibleItemPosition()

                    // 检查第一个可见项的位置是否为第0个
                    if (firstVisibleItemPosition <= 0) {
                        // 第一个可见项是第0个，隐藏按钮
                        mViewBinding.tvCreateFamily.viewGone()
                    } else {
                        // 第一个可见项不是第0个，根据 myFamily 数据设置按钮的可见性
                        val familyTop3RankBeanValue = viewModelLazy.value.top3RankData.value
                        // A null ranking counts as having no own family. This branch only shows
                        // the button and never hides it, so it stays visible until the list
                        // returns to the top.
                        if (familyTop3RankBeanValue?.myFamily == null &&
                            KSAUserInfoController.getInstance().userInfoEntity?.unionIdentity == 0){
                            mViewBinding.tvCreateFamily.viewVisible()
                        }
                    }
                }
            }
        })
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // A null result hides the banner and switches the card to its empty state. A result whose
        // topFamily is null hides the banner but leaves the card and the skeleton as they are.
        viewModelLazy.value.top3RankData.observe(this) {
            if (it != null){
                // Each element of topFamily is itself a list, and each one becomes one banner
                // page.
                val listTopFamily = mutableListOf<List<TopFamily>>()
                it.topFamily?.let { list ->
                    listTopFamily.addAll(list)
                    headBinding?.rankFamilyBanner?.viewVisible()
                    familyBanner.create(listTopFamily)
                    // The loading state ends 100 ms after the banner is created, not straight
                    // away.
                    familyBanner.postDelayed(Runnable {
                        onLoadDataFinish()
                    }, 100)
                    bindMyFamily(it.myFamily)
                } ?: run {
                    headBinding?.rankFamilyBanner?.viewGone()
                }


            }else{
                headBinding?.rankFamilyBanner?.viewGone()
                bindMyFamily(null)
            }

        }
        initSingleList(1)
        refresh()
    }

    override fun onLoadDataFinish() {
        super.onLoadDataFinish()
        setSkeletonVisible(false)
    }

    /**
     * 加载家族大厅排行榜信息
     * */
    override fun onSmartRefresh() {
        super.onSmartRefresh()
        val viewModel:AllFamilyListViewModel=viewModelLazy.value
        viewModel.loadFamilyTop3RankData()
    }

    /**
     * A null logo is passed as an empty string, and both the placeholder and the error image use
     * the default head drawable.
     */
    private fun bindMyFamily(myFamily: MyFamily?) {
        val headBinding = headBinding ?: return
        if (myFamily!=null){
            headBinding.ivMyFamilyAvatarEmpty.viewGone()
            headBinding.ivMyFamilyBg.viewVisible()
            headBinding.tvMyFamilyName.text=myFamily.name
            headBinding.ivMyFamilyAvatar.setAvatarAndFamilyTypeRes(myFamily.logo ?: "", 0, placeholdResId = FamilyResources.drawable.ic_common_default_head, errorResId = FamilyResources.drawable.ic_common_default_head)
        }else{
            headBinding.ivMyFamilyAvatarEmpty.viewVisible()
            headBinding.ivMyFamilyBg.viewGone()
        }
    }

    /**
     * Visibility and the shimmer animation change together, so the animation runs only while the
     * shimmer is shown.
     */
    private fun setSkeletonVisible(isVisible: Boolean) {
        mViewBinding.skeletonLayout.shimmerLayout.isVisible = isVisible
        if (isVisible) {
            mViewBinding.skeletonLayout.shimmerLayout.startShimmer()
        } else {
            mViewBinding.skeletonLayout.shimmerLayout.stopShimmer()
        }
    }

    /**
     * Called back by the create-family tip dialog; it opens the creation screen.
     */
    override fun onConfirm() {
        val intent = Intent(this, CreateFamilyActivity::class.java)
        startActivity(intent)
    }

    /**
     * Reads the key that getDataBySuspend writes. A non-null result hides the skeleton before
     * network data arrives, while null leaves it showing.
     */
    override suspend fun getCacheDataBySuspend(): List<FamilyListItemBean>? {
        val key = "cache_family_hall"
        val list: List<FamilyListItemBean>? = CacheManager.getCacheForListOrMap(key)
        return list?.also {
            setSkeletonVisible(false)
        }
    }

    override suspend fun getDataBySuspend(
        pageNumber: Int,
        pageSize: Int
    ): ApiServiceResult<List<FamilyListItemBean>> {
        val  viewModel:AllFamilyListViewModel=viewModelLazy.value
        val params = mutableMapOf<String, Any>()
        // The pageNumber and pageSize that the paging module passes in are forwarded unchanged to
        // the API.
        params["uid"] = UserInfoUtils.getCurrentId()
        params["type"] = 0
        params["pageNo"] = pageNumber
        params["pageSize"] = pageSize
        return viewModel.familyApi.getFamilyList(params).apply {
            if (isSuccess) {
                val key = "cache_family_hall"
                // Each successful page saves at most its first four items, so a page of 20 stores
                // 4 and an empty page stores an empty list; failed results save nothing.
                data?.take(4)?.let {
                    CacheManager.saveCache(key, it)
                }
            }
        }
    }

}
