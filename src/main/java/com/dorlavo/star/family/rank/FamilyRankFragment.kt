/*
 * Shows one family ranking: a top-1 panel, a list of the following ranks under a countdown header,
 * and a panel for the user's own family. List rows load through the ISimpleListModule hooks. The
 * whole FamilyRankBean flows through viewModel.rankLiveData into showDataToView, which also caches
 * it under a key built from the user and rank type. The cache reader reads that same key back and
 * republishes it, so the panels can fill before fresh data arrives. When the countdown ends,
 * refresh() reloads the ranking.
 */
package com.dorlavo.star.family.rank

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.rentelix.lib.api.entity.ApiServiceResult
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lannolio.lite.CacheManager
import com.lannolio.lite.ISimpleListModule
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewInVisible
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.view.countdown.CountDownTextView
import com.lannolio.lite.data.FamilyRankBean
import com.lannolio.lite.data.FamilyRankItemBean
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.FragmentFamilyRankBinding
import com.mivenix.lib.core.KSAAppBasicConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FamilyRankFragment : BaseVBFragment<FragmentFamilyRankBinding>(),
    ISimpleListModule<FamilyRankItemBean> {
    /**
     * One instance per fragment. It holds rankType and rankLiveData, which the observer, the cache
     * reader, the countdown and the click handlers all share.
     */
    val viewModel by lazy {
        FamilyRankViewModel()
    }

    private val familyAdapter by lazy {
        FamilyRankAdapter()
    }

    /**
     * Created in initViewData and used as the list header. It is null before that, which is why
     * other code uses safe calls on it.
     */
    internal var countDownView: CountDownTextView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_family_rank
    }

    override fun getRefreshView(): SmartRefreshLayout? {
        // Returns null until the binding exists, so a caller that asks before the view is created
        // gets no refresh layout.
        if(isViewBindingInit){
            return mViewBinding.srLayout
        }
        return null
    }

    companion object {
        fun newInstance(rankType: Int): FamilyRankFragment {
            val bundle = Bundle()
            // initParam reads this back as the view model's rankType.
            bundle.putInt("type", rankType)
            val fragment = FamilyRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * No DefaultEmptyReloadView is supplied; the empty state is drawn by showEmptyView.
     */
    override fun getStateView(): com.lannolio.lite.view.DefaultEmptyReloadView? {
        return null
    }

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // Falls back to 0 when no arguments were set; getInt also returns 0 for a missing key.
        viewModel.rankType = arguments?.getInt("type") ?: 0
    }

    override fun initViewData() {
        super.initViewData()
        val bottomView = mViewBinding.bottomView
        val params = bottomView.layoutParams as ViewGroup.LayoutParams
        // Adds the navigation bar height to the bottom spacer so the last content sits above the
        // system bar. The host activity is set up with fitsSystemWindows(false).
        params.height += ImmersionBar.getNavigationBarHeight(KSAAppBasicConfig.app!!)
        bottomView.layoutParams = params

        //列表头部的倒计时
        val adapter = familyAdapter
        // Built in code: full width, 32dp tall, with a 12dp top margin and 16dp side margins.
        countDownView = CountDownTextView(requireContext()).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 32.dpToPx
            ).also {
                it.topMargin = 12.dpToPx
                it.leftMargin = 16.dpToPx
                it.rightMargin = 16.dpToPx
            }
            gravity = Gravity.CENTER_VERTICAL
            text = getString(R.string.time_left_1s_day_2s)
            setTextAppearance(obrinex.R.style.TextAppearance_Heading8)
            setTextColor(ContextCompat.getColor(context, obrinex.R.color.color_323233))
        }
        // As the header it takes adapter layout position 0. That is why FamilyRankAdapter styles
        // positions 1 and 2 as second and third place.
        adapter.setHeaderView(countDownView!!)

        mViewBinding.topFamilyAvatarView.setImageResource(R.drawable.ic_family_top1_palce_holder)
        mViewBinding.rvFamilyListBottom.adapter = familyAdapter
        mViewBinding.rvFamilyListBottom.addItemDecoration(
            RecycleViewItemDecoration(0, 12)
        )

        mViewBinding.mediaAnimView.setImageResource(obrinex.R.drawable.family_rank_top1)

        // Type 1 and every other type use different callback tags, so the two pages register their
        // countdowns separately.
        val countDownTag = if (viewModel.rankType == 1) "rankCountDown" else "dayCountDown"
        countDownView?.setCountDownCallback(object : CountDownTextView.CountDownCallback(countDownTag) {
            override fun onFinish() {
                // A finished countdown reloads the ranking.
                refresh()
            }

            override fun onClick(isReachTimeToJoin: Boolean) {
            }
        })
        setOnClick(mViewBinding.topFamilyAvatarView) {
            // Opens the first-ranked family. Nothing happens before data arrives or when the first
            // entry is null, because openFamilyDetail ignores null.
            FamilyRankAdapter.openFamilyDetail(viewModel.rankLiveData.value?.rankList?.firstOrNull(), familyAdapter)
        }
        setOnClick(mViewBinding.myFamilyAvatarView) {
            if (viewModel.rankLiveData.value?.me != null) {
                FamilyRankAdapter.openFamilyDetail(viewModel.rankLiveData.value?.me, familyAdapter)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The observer is registered before refresh(), so the first result already reaches
        // showDataToView.
        viewModel.rankLiveData.observe(viewLifecycleOwner, this::showDataToView)
        initSingleList(1)
        refresh()
    }

    override fun getAdapter(): BaseQuickAdapter<FamilyRankItemBean, *> {
        return familyAdapter
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getDataBySuspend(info: Int, page: Int): ApiServiceResult<List<FamilyRankItemBean>> {
        return viewModel.getFamilyRankList(info, page) as ApiServiceResult<List<FamilyRankItemBean>>
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getCacheDataBySuspend(): List<FamilyRankItemBean>? {
        // This is the same key that showDataToView writes. For example, user 42 on type 2 reads
        // "cache_rank_family_42_2", so each user and rank type keep their own copy.
        val rankBean = CacheManager.getCacheBean(
            "cache_rank_family_" + UserInfoUtils.getCurrentId() + "_" + viewModel.rankType,
            FamilyRankBean::class.java
        )
        if (rankBean != null) {
            // Republishing the cached bean triggers the observer, which fills the top-1 and
            // own-family panels and writes the cache again.
            viewModel.rankLiveData.value = rankBean
            rankBean.rankList?.let {
                if (it.isNotEmpty()) {
                    val list = mutableListOf<FamilyRankItemBean?>()
                    // Keeps indices 1 to 3 (ranks 2 to 4) because rank 1 has its own panel. For
                    // example, five entries give three rows.
                    rankBean.rankList?.forEachIndexed { index, familyRankItemBean ->
                        if (index != 0 && index < 4) {
                            //除去top1 展示剩下的2, 3个条目
                            list.add(familyRankItemBean)
                        }
                    }
                    // Pads the result to at least two rows so positions 1 and 2 always exist. One
                    // entry yields two nulls; two entries yield one row plus one null.
                    if (list.isEmpty()) {
                        //添加空位
                        list.add(null)
                        list.add(null)
                    } else if (list.size == 1) {
                        //添加空位
                        list.add(null)
                    }
                    // The nulls pass through this unchecked cast; FamilyRankAdapter binds them as
                    // empty placeholders.
                    return list as List<FamilyRankItemBean>
                }
            }
            //添加空位
            return mutableListOf<FamilyRankItemBean?>().also {
                // An empty rankList still yields two placeholder rows.
                it.add(null)
                it.add(null)
            } as List<FamilyRankItemBean>

        }
        // Returns null when nothing is cached under this key.
        return null
    }

    /**
     * 展示数据到排行榜
     */
    private fun showDataToView(rankBean: FamilyRankBean?) {
        //cache data to the local memory
        CacheManager.saveCache(
            "cache_rank_family_" + UserInfoUtils.getCurrentId() + "_" + viewModel.rankType,
            rankBean
        )
        // saveCache runs before this null check, even for a null bean. A null bean then leaves
        // every view unchanged.
        rankBean?.let {
            // Exits early on an empty list. Apart from showEmptyView's reset, the own-family panel
            // and the countdown keep their earlier state.
            if (it.rankList.isNullOrEmpty()) {
                showEmptyView()
                return
            }
            // Empties the list rows before the panels are refilled from this bean.
            getAdapter().setNewData(mutableListOf())
            familyAdapter.setNewData(mutableListOf())

            mViewBinding.rankLabLeft.text = it.titleLeft
            mViewBinding.rankLabRight.text = it.titleRight
            mViewBinding.rankAtWhat.text = it.titleCenter

            // The list is known to be non-empty here, so the else branch covers a list whose first
            // entry is null.
            if (it.rankList?.firstOrNull() != null) {
                mViewBinding.topFamilyName.text = it.rankList?.firstOrNull()?.nick ?: ""
                val firstUnionCptLevel = it.rankList?.firstOrNull()?.level
                // Shows the level badge only for a positive level; null or 0 hides it.
                if (firstUnionCptLevel != null && firstUnionCptLevel > 0) {
                    mViewBinding.topFamilyLevel.setLevelText(firstUnionCptLevel, it.rankList?.firstOrNull()?.familyType ?: 0)
                    mViewBinding.topFamilyLevel.viewVisible()
                } else {
                    mViewBinding.topFamilyLevel.viewGone()
                }
                val firstUnionCptAuthPurpose = it.rankList?.firstOrNull()?.authPurpose
                // A null or 0 authPurpose hides the service icon.
                if (firstUnionCptAuthPurpose != null && firstUnionCptAuthPurpose != 0) {
                    mViewBinding.topFamilyServiceIcon.viewVisible()
                    loadServiceIcon(
                        mViewBinding.topFamilyServiceIcon,
                        firstUnionCptAuthPurpose,
                        true
                    )
                } else {
                    mViewBinding.topFamilyServiceIcon.viewGone()
                }
                mViewBinding.topFamilyNumber.text =
                    NumberFormatUtils.formatPoint(it.rankList?.firstOrNull()?.totalNum ?: 0L, true)
                // Both topFamilyNumber and rightButton show the top-1 total.
                mViewBinding.rightButton.text =
                    NumberFormatUtils.formatPoint(it.rankList?.firstOrNull()?.totalNum ?: 0L, true)
                val avatar = it.rankList?.firstOrNull()?.avatar
                // A null avatar shows the large empty placeholder instead.
                if (avatar != null) {
                    ResourceLoaderUtils.loadFamilyImage(
                        requireContext(),
                        avatar,
                        mViewBinding.topFamilyAvatarView,
                        90,
                        90,
                        com.lannolio.lite.commom.R.drawable.ic_star_place,
                        com.lannolio.lite.commom.R.drawable.ic_star_place
                    )
                } else {
                    mViewBinding.topFamilyAvatarView.setImageResource(R.drawable.ic_family_top1_big_empty)
                }
                val rankLeftDiff = it.rankLeftDiff ?: 0L
                // A nonzero gap shows the three distance views with the formatted number. A gap of
                // 0 or null hides all three.
                if (rankLeftDiff != 0L) {//第一名还需要多少
                    mViewBinding.distanceNumber.viewVisible()
                    mViewBinding.distanceNumberLab.viewVisible()
                    mViewBinding.keepDoingAsSaid.viewVisible()
                    mViewBinding.distanceNumber.text =
                        NumberFormatUtils.formatPoint(rankLeftDiff, true)
                } else {
                    mViewBinding.distanceNumber.viewGone()
                    mViewBinding.distanceNumberLab.viewGone()
                    mViewBinding.keepDoingAsSaid.viewGone()
                }
                // mediaType 1 shows the animation. Any other value makes it INVISIBLE, which keeps
                // its space in the layout.
                if (it.mediaType == 1) {
                    /**
                     * 展示动画
                     */
                    mViewBinding.mediaAnimView.viewVisible()
                } else {
                    mViewBinding.mediaAnimView.viewInVisible()
                }

            } else {
                // Matches showEmptyView, and also hides the badge, the distance views and the
                // animation, and sets both totals to "0".
                mViewBinding.topFamilyAvatarView.setImageResource(R.drawable.ic_family_top1_big_empty)
                mViewBinding.topFamilyName.text = getString(obrinex.R.string.room_rank_waiting)
                mViewBinding.topFamilyLevel.viewGone()
                //隐藏医院icon
                mViewBinding.topFamilyServiceIcon.viewGone()
                mViewBinding.topFamilyNumber.text = "0"
                mViewBinding.distanceNumber.viewGone()
                mViewBinding.distanceNumberLab.viewGone()
                mViewBinding.keepDoingAsSaid.viewGone()
                mViewBinding.rightButton.text = "0"
                mViewBinding.mediaAnimView.viewInVisible()
            }
            if (it.me != null) {//自己部落排行
                mViewBinding.myFamilyIcon.viewVisible()
                // A rank of -1 marks a family outside the ranking and swaps in the out-ranked
                // icon.
                if (it.me?.rank == -1) {
                    mViewBinding.myFamilyIcon.setImageResource(R.drawable.ic_my_family_out_ranked)
                } else {
                    mViewBinding.myFamilyIcon.setImageResource(R.drawable.rank_close)
                }
                mViewBinding.tvMyFamilyName.text = it.me?.nick ?: ""

                val levelIcon = it.me?.level ?: 0
                if (levelIcon > 0) {
                    mViewBinding.myFamilyLevel.viewVisible()
                    mViewBinding.myFamilyLevel.setLevelText(levelIcon, it.me?.familyType ?: 0)
                } else {
                    mViewBinding.myFamilyLevel.viewGone()
                }
                //隐藏医院icon
                mViewBinding.myFamilyServiceIcon.viewGone()
                val me = it.me?.rank
                // An unranked family (-1) shows the no-rank text and hides its total. Any other
                // rank shows "No." plus the rank: 7 gives "No.7", and a null rank gives "No.".
                if (me != null && me == -1) {//是否上榜
                    mViewBinding.tvRankPosition.text =
                        getString(R.string.family_my_no_ranked_without_brackets)
                    mViewBinding.myFamilyTopNumber.viewGone()
                    mViewBinding.myFamilyTopNumberLab.viewGone()
                } else {
                    mViewBinding.tvRankPosition.text =
                        "No.${it.me?.rank ?: ""}"
                    mViewBinding.myFamilyTopNumber.text =
                        NumberFormatUtils.formatPoint(it.me?.totalNum ?: 0L, true)
                    mViewBinding.myFamilyTopNumber.viewVisible()
                    mViewBinding.myFamilyTopNumberLab.viewVisible()
                }
                val avatar = it.me?.avatar
                if (avatar != null) {
                    mViewBinding.myFamilyAvatarView.setAvatarAndFamilyTypeRes(
                        avatar,
                        it.me?.familyType ?: 0,
                        90,
                        90,
                        com.lannolio.lite.commom.R.drawable.ic_star_place,
                        com.lannolio.lite.commom.R.drawable.ic_star_place
                    )
                } else {
                    mViewBinding.myFamilyAvatarView.setAvatarImage(R.drawable.ic_family_empty)
                }
            } else {
                // With no own family, this shows a placeholder avatar, the no-rank text and the
                // waiting name, and hides the level, badge and total.
                mViewBinding.myFamilyAvatarView.setAvatarImage(R.drawable.ic_family_empty)
                mViewBinding.myFamilyIcon.viewInVisible()
                mViewBinding.tvRankPosition.text =
                    getString(R.string.family_my_no_ranked_without_brackets)
                mViewBinding.tvMyFamilyName.text = getString(obrinex.R.string.room_rank_waiting)
                mViewBinding.myFamilyLevel.viewGone()
                //隐藏医院icon
                mViewBinding.myFamilyServiceIcon.viewGone()
                mViewBinding.myFamilyTopNumber.viewGone()
                mViewBinding.myFamilyTopNumberLab.viewGone()
            }
            //展示倒计时
            showCountDownIfNeed()
        }
    }

    private fun showCountDownIfNeed() {
        // Reads the LiveData value rather than taking a parameter. When called from the observer,
        // this is the bean that was just shown.
        val rankBean = viewModel.rankLiveData.value
        if (rankBean?.duration != null) {
            // Elvis binds tighter than >, so this reads as (duration ?: 0) > 0. For example, 60
            // shows the header and restarts the timer from 60, while 0 or less hides it.
            if (rankBean.duration ?: 0 > 0) {
                countDownView?.viewVisible()
                countDownView?.resetToStartFrom(
                    rankBean.duration ?: 0
                )
            } else {
                countDownView?.viewGone()
            }
            // An empty list hides the header even if a positive duration just made it visible.
            if (rankBean.rankList.isNullOrEmpty()) {
                countDownView?.viewGone()
                showEmptyView()
            }

        } else {
            // Without a duration there is no countdown.
            countDownView?.viewGone()
        }
    }

    internal fun showEmptyView() {
        // Removes the shimmer placeholder, shows the list, and resets the top-1 panel to its
        // waiting state.
        mViewBinding.recyclerShimmerLayout.viewGone()
        mViewBinding.rvFamilyListBottom.viewVisible()
        mViewBinding.topFamilyAvatarView.setImageResource(R.drawable.ic_family_top1_big_empty)
        mViewBinding.topFamilyName.text = getString(obrinex.R.string.room_rank_waiting)
        mViewBinding.topFamilyLevel.viewGone()
        mViewBinding.topFamilyNumber.text = "0"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the header countdown, whose onFinish callback calls refresh().
        countDownView?.stopTimer()
    }

    /** Shows the family's service badge (authPurpose) on the given icon. */
    private fun loadServiceIcon(view: ImageView, authPurpose: Int, big: Boolean) {
        view.setImageResource(R.drawable.ic_family_service_badge)
    }

}
