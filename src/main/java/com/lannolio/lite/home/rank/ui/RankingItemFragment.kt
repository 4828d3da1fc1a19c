/*
 * Shows one ranking page: a highlighted first place, the remaining entries in a RecyclerView, and
 * a pinned row for the current user, styled by rank type 1, 2 or any other value. initParam reads
 * the arguments written by newInstance, and initViewData then styles the views, attaches the
 * adapter and shows a placeholder first place. The first onResume after each view creation calls
 * onRefresh, which asks the view model to fetch. The observers in initViewObservable fill in the
 * results. When the countdown finishes it calls onRefresh again, and onDestroyView clears
 * mInitLazyLoad so that a recreated view fetches again.
 */
package com.lannolio.lite.home.rank.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.commom.view.countdown.CountDownTextView
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.R
import com.lannolio.lite.home.databinding.FragmentRankingItemBinding
import com.lannolio.lite.home.rank.adapter.RankingListAdapter
import com.lannolio.lite.home.rank.bean.MeRankingInfo
import com.lannolio.lite.home.rank.bean.RankingInfo
import com.lannolio.lite.home.rank.viewmodel.RangingItemViewModel
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.lannolio.lite.utils.UserInfoUtils
import com.mivenix.lib.core.getColorById
import com.lin.router.api.LinRouter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import obrinex.R as CommonRes
import java.util.ArrayList
import java.util.Locale

class RankingItemFragment : BaseVBFragment<FragmentRankingItemBinding>() {

    private var countryCode: String? = null
    /**
     * Passed to the adapter and the fetch together with rankType; read only from the arguments.
     */
    private var dataType = 0
    /**
     * 1 and 2 pick different styling and colours; 3 makes clicks open a room instead of a profile
     * and caps the shown position at 10 instead of 30.
     */
    private var rankType = 0
    /**
     * Set when the first fetch for the current view starts, so later resumes skip it.
     */
    private var mInitLazyLoad = false

    private val mViewModel: RangingItemViewModel by viewModels()
    private val mAdapter by lazy { RankingListAdapter() }

    companion object {
        /**
         * These keys must match initParam; rankType is stored under "type", not "rankType".
         */
        fun newInstance(rankType: Int, dataType: Int, countryCode: String?) = RankingItemFragment().apply {
            val args = Bundle()
            args.putInt("dataType", dataType)
            args.putInt("type", rankType)
            args.putString("countryCode", countryCode)
            arguments = args
        }
    }

    /**
     * Returns early if either argument is null. For rankType 3 it sets otherRole to 0 on the
     * received object itself, so the caller's instance changes too.
     */
    private fun initMeRankInfo(meRank: View?, meRankInfo: MeRankingInfo?) {
        if (meRankInfo == null) {
            return
        }
        if (meRank == null) {
            return
        }
        if (rankType == 3) {
            meRankInfo.otherRole = 0
        }
        mViewBinding?.meRank?.tvNumber?.visibility = View.VISIBLE
        // rankType 1 uses the pink colour; every other type uses yellow.
        mViewBinding?.meRank?.tvNumber?.setTextColor(
            if (rankType == 1) getColorById(CommonRes.color.color_f1a3ff) else getColorById(CommonRes.color.basic_color_yellow_400)
        )
        mViewBinding?.meRank?.tvNumber?.text = NumberFormatUtils.formatPoint(meRankInfo.totalNum, true)

        if (rankType == 3) {
            //房间排行榜
            ResourceLoaderUtils.loadImage(
                meRank.findViewById<View>(R.id.ivAvatar) as ImageView, meRankInfo.avatar, 40f, 40f, null,
                CommonRes.drawable.ic_default_avatar, CommonRes.drawable.ic_default_avatar
            )
            mViewBinding?.meRank?.tvName?.text = WsDataUtils.getUserNick(meRankInfo)
            // Room rows cap at 10: a seqNo of 12 shows "10+" ("+10" in Arabic), 4 shows "4", and
            // any negative value shows "?".
            mViewBinding?.meRank?.tvIndex?.text = String.format(
                Locale.ENGLISH, "%s", if (meRankInfo.seqNo >= 0) if (meRankInfo.seqNo >= 10) if (isArLanguage) "+10" else "10+" else meRankInfo.seqNo.toString() else "?"
            )
        } else {
            mViewBinding?.meRank?.ivGender?.viewVisible()
            mViewBinding?.meRank?.ivCountryFlag?.viewVisible()

            // Gender and flag come from the logged-in user's own info, not from meRankInfo.
            if (KSAUserInfoController.instance.userInfo?.gender == 2) {
                mViewBinding?.meRank?.ivGender?.setImageResource(CommonRes.drawable.ic_gender_2)
            } else {
                mViewBinding?.meRank?.ivGender?.setImageResource(CommonRes.drawable.ic_gender_1)
            }
            CountryManager.getCountryUrl(KSAUserInfoController.instance.userInfo?.countryCode)?.let {
                ResourceLoaderUtils.loadOtherCropImage(
                    mViewBinding?.ivCountryFlag?.context, mViewBinding?.meRank?.ivCountryFlag, it, R.drawable.ic_banner_default, 21, 14
                )
            }

            // User rows cap at 30: a seqNo of 30 shows "30+" and 29 shows "29"; negative values
            // show "?".
            mViewBinding?.meRank?.tvIndex?.text = String.format(
                Locale.ENGLISH,
                "%s",
                if (meRankInfo.seqNo >= 0) if (meRankInfo.seqNo >= 30) if (isArLanguage) "+30" else "30+" else meRankInfo.seqNo.toString() else "?"
            )

            ResourceLoaderUtils.loadUserCircleAvatar(requireContext(), mViewBinding?.meRank?.ivAvatar, WsDataUtils.getUserAvatar(meRankInfo), 40, 40)
            UserInfoUtils.initUserNick(mViewBinding?.meRank?.tvName, meRankInfo.memberLevel, meRankInfo.nick, CommonRes.color.gray_light_2)
        }

        // Room ranking opens the room with the entry's uid as roomUid; other types open the user's
        // profile.
        meRank.setOnDoubleClickListener {
            if (rankType == 3) {//房间排行榜，点击进入房间
                val request = LinRouter.build("room/RoomActivity")
                request.withContext(requireContext())
                request.withLong(meRankInfo.uid, "roomUid")
                request.withLong(meRankInfo.roomId, "roomId")
                request.navigate(null)
            } else {
                KSAUserInfoController.instance.openUserProfile(requireContext(), meRankInfo.uid)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_ranking_item

    /**
     * The types must be set on the adapter before it is attached. Load-more is off, so only
     * pull-to-refresh and the countdown refetch.
     */
    fun initAdapter() {
        mAdapter.dataType = dataType
        mAdapter.rankType = rankType
        mViewBinding?.lvList?.adapter = mAdapter
        mViewBinding?.lvList?.isNestedScrollingEnabled = false
        mViewBinding?.refreshLayout?.setEnableLoadMore(false)
        mViewBinding?.refreshLayout?.setOnRefreshListener { onRefresh() }
    }

    /**
     * Ignores the bundle parameter and reads the fragment arguments; missing keys leave 0 or null.
     */
    override fun initParam(bundle: Bundle?) {
        arguments?.let {
            dataType = it.getInt("dataType")
            rankType = it.getInt("type")
            countryCode = it.getString("countryCode")
        }
    }

    override fun initViewData() {
        // Any rankType other than 1 or 2, including 3, gets the room-list background with the
        // wealth "me" background.
        when (rankType) {
            //魅力榜
            1 -> {
                mViewBinding?.meRank?.root?.background = ResUtils.getDrawable(R.drawable.bg_rank_charm_me)
                mViewBinding?.nestedScrollView?.background = ResUtils.getDrawable(R.drawable.bg_rank_charm_list)
                mViewBinding?.top1MediaAnimView?.setImageResource(CommonRes.drawable.charm_rank_top1)
                mViewBinding?.top1Balance?.setLevelHighTextView("0", 0, CommonRes.color.color_f1a3ff)
            }

            //财富榜
            2 -> {
                mViewBinding?.meRank?.root?.background = ResUtils.getDrawable(R.drawable.bg_rank_wealth_me)
                mViewBinding?.nestedScrollView?.background = ResUtils.getDrawable(R.drawable.bg_rank_wealth_list)
                mViewBinding?.top1MediaAnimView?.setImageResource(CommonRes.drawable.wealth_rank_top1)
            }

            else -> {
                mViewBinding?.nestedScrollView?.background = ResUtils.getDrawable(R.drawable.bg_rank_room_list)
                mViewBinding?.meRank?.root?.background = ResUtils.getDrawable(R.drawable.bg_rank_wealth_me)
                mViewBinding?.top1MediaAnimView?.setImageResource(CommonRes.drawable.family_rank_top1)
            }
        }

        // Packs both types into one number. For example, rankType 2 with dataType 1 gives 21.
        // Values stay distinct while dataType is below 10.
        mViewModel.dataTypes.set(rankType * 10 + dataType)
        initAdapter()
        // Turns off change animations so that replacing the data through setNewData redraws rows
        // without a crossfade.
        mViewBinding?.lvList?.run {
            itemAnimator?.run {
                if (this is SimpleItemAnimator) {
                    supportsChangeAnimations = false
                }
                changeDuration = 0
            }
        }
        // A private pool that keeps up to 10 recycled views of view type 0.
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(0, 10)
        mViewBinding?.lvList?.setRecycledViewPool(viewPool)

        initRefreshTime()
        // Shows the placeholder first place until data arrives.
        setTop1Info(null)
        // Reads the view model's top1Info at click time and falls back to 0 for ids when it has no
        // value.
        mViewBinding?.top1Avatar.setOnDoubleClickListener {
            if (rankType == 3) {//房间排行榜，点击进入房间
                val request = LinRouter.build("room/RoomActivity")
                request.withContext(requireContext())
                request.withLong(mViewModel.top1Info.value?.uid ?: 0L, "roomUid")
                request.withLong(mViewModel.top1Info.value?.roomId ?: 0L, "roomId")
                request.navigate(null)
            } else {
                KSAUserInfoController.instance.openUserProfile(requireContext(), mViewModel.top1Info.value?.uid ?: 0L)
            }
        }
        // Nested scrolling stays off until the finishRefresh observer turns it back on.
        mViewBinding?.nestedScrollView?.isNestedScrollingEnabled = false
        mViewBinding?.lvList?.isNestedScrollingEnabled = false
        // The user's own row stays hidden until meInfo emits, which also hides its shimmer.
        mViewBinding?.meRank?.layoutItem?.viewGone()
    }

    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)
        // A positive number of seconds restarts the timer, zero or less stops it, and null is
        // ignored.
        mViewModel.countDownTime.observe(viewLifecycleOwner) { countDown ->
            countDown?.let {
                if (countDown > 0) {
                    mViewBinding?.tvRefreshTime?.startTimerSecond(countDown)
                } else {
                    mViewBinding?.tvRefreshTime?.stopTimer()
                }
            }
        }
        mViewModel.meInfo.observe(viewLifecycleOwner) {
            mViewBinding?.meRank?.shimmerLayoutMe?.viewGone()
            mViewBinding?.meRank?.layoutItem?.viewVisible()
            initMeRankInfo(mViewBinding?.meRank?.root, it)
        }
        mViewModel.top1Info.observe(viewLifecycleOwner) {
            setTop1Info(it)
        }
        // Null or empty gives two null placeholder rows. Size 1 also gives two nulls. Size 2 gives
        // list[1] plus one null. Neither case calls setTop1Info here. For size 3 or more, such as
        // 5, list[0] becomes first place and the adapter gets the other 4.
        mViewModel.rankVoList.observe(viewLifecycleOwner) { list ->
            mViewBinding?.recyclerShimmerLayout?.viewGone()
            mViewBinding?.lvList?.viewVisible()
            if (!list.isNullOrEmpty()) {
                if (list.size == 1) {
                    val nullList = ArrayList<RankingInfo?>()
                    nullList.add(null)
                    nullList.add(null)
                    mAdapter.setNewData(nullList)
                } else if (list.size == 2) {
                    val nullList = ArrayList<RankingInfo?>()
                    nullList.add(list[1])
                    nullList.add(null)
                    mAdapter.setNewData(nullList)
                } else {
                    setTop1Info(list[0])
                    // subList is a view backed by the emitted list, not a copy.
                    val subList = list.subList(1, list.size)
                    mAdapter.setNewData(subList)
                }
            } else {
                val nullList = ArrayList<RankingInfo?>()
                nullList.add(null)
                nullList.add(null)
                mAdapter.setNewData(nullList)
            }
        }

        mViewModel.finishRefresh.observe(viewLifecycleOwner) {
            mViewBinding?.refreshLayout?.finishRefresh(true)
            mViewBinding?.nestedScrollView?.isNestedScrollingEnabled = true
            mViewBinding?.lvList?.isNestedScrollingEnabled = true
        }
    }

    /**
     * Assumes the binding is still set. It stops the countdown that would otherwise call
     * onRefresh, detaches the adapter and re-arms the first-resume fetch before the base class
     * tears down.
     */
    override fun onDestroyView() {
        mViewBinding!!.tvRefreshTime.stopTimer()
        mViewBinding!!.lvList.adapter = null
        mInitLazyLoad = false
        super.onDestroyView()
    }

    /**
     * The results come back only through the LiveData observed in initViewObservable.
     */
    fun onRefresh() {
        mViewModel.fetchHomeRankingInfo(rankType, dataType, countryCode)
    }

    /**
     * Only the first resume per view fetches; returning to the page later relies on
     * pull-to-refresh or the countdown.
     */
    override fun onResume() {
        super.onResume()
        if (!mInitLazyLoad) {
            mInitLazyLoad = true
            onRefresh()
        }
    }

    /**
     * When the countdown reaches zero it refetches, which can emit a new countDownTime and restart
     * it; clicks are ignored.
     */
    private fun initRefreshTime() {
        mViewBinding?.tvRefreshTime?.setCountDownCallback(object : CountDownTextView.CountDownCallback("rankCountDown") {
            override fun onFinish() {
                onRefresh()
            }

            override fun onClick(isClick: Boolean) {
            }
        })
    }

    /**
     * Null resets to the placeholder: the default family avatar, the "waiting" name, a balance of
     * "0", and hidden info, gender and flag views. Otherwise it sets the name and balance and
     * shows the info block. Images load only while an activity is attached. Room ranking loads
     * just the avatar and leaves gender and flag as they were. Other types show gender and a 24x16
     * flag, while the user's own row uses a 21x14 flag.
     */
    private fun setTop1Info(top1Info: RankingInfo?) {
        if (top1Info == null) {
            mViewBinding?.top1Avatar?.setImageResource(R.drawable.ic_common_family_avatar)
            mViewBinding?.top1Name?.setLevelHighTextView(getString(R.string.room_rank_waiting), 0, CommonRes.color.basic_color_yellow_200)
            mViewBinding?.top1Balance?.text = "0"
            mViewBinding?.llUserInfo?.viewGone()
            mViewBinding?.ivGender?.viewGone()
            mViewBinding?.ivCountryFlag?.viewGone()
        } else {
            UserInfoUtils.initUserNick(mViewBinding?.top1Name, top1Info.memberLevel, top1Info.nick, CommonRes.color.basic_color_yellow_200)
            mViewBinding?.top1Balance?.text = NumberFormatUtils.formatPoint(top1Info.totalNum, true)
            mViewBinding?.llUserInfo?.viewVisible()
            if (activity != null) {
                if (rankType == 3) {
                    ResourceLoaderUtils.loadActivityCropImage(
                        activity, mViewBinding?.top1Avatar, top1Info.avatar, CommonRes.drawable.ic_default_avatar, CommonRes.drawable.ic_default_avatar, 95, 95, ImageView.ScaleType.CENTER_CROP
                    )
                } else {
                    mViewBinding?.ivGender?.viewVisible()
                    mViewBinding?.ivCountryFlag?.viewVisible()
                    if (top1Info.gender == 2) {
                        mViewBinding?.ivGender?.setImageResource(CommonRes.drawable.ic_gender_2)
                    } else {
                        mViewBinding?.ivGender?.setImageResource(CommonRes.drawable.ic_gender_1)
                    }
                    CountryManager.getCountryUrl(top1Info.countryCode)?.let {
                        ResourceLoaderUtils.loadOtherCropImage(
                            mViewBinding?.ivCountryFlag?.context, mViewBinding?.ivCountryFlag, it, R.drawable.ic_banner_default, 24, 16
                        )
                    }
                    ResourceLoaderUtils.loadActivityCropImage(
                        activity, mViewBinding?.top1Avatar, top1Info.avatar, CommonRes.drawable.ic_default_avatar, CommonRes.drawable.ic_default_avatar, 95, 95, ImageView.ScaleType.CENTER_CROP
                    )
                }
            }
        }
    }
}
