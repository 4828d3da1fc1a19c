/*
 * Shows the home screen's "me" tab: a header card for the user's own room above a two-page pager
 * of room lists, with a shimmer skeleton until the first room data arrives. initViewData builds
 * the pager, links it to the tab layout and offsets the content below the status bar.
 * initViewObservable listens to the view model's room event, hides the skeleton and fills the card
 * with room details or a create-room prompt. refresh asks the view model to reload, and the
 * isResume flag, set by setResume and by visibility hints, decides whether pausing or hiding logs
 * a page exit.
 */
package com.lannolio.lite.home

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jaltetix.lib.thinking.event.CommonThinkingAnalytics
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.updateLayoutMargin
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.WindowUtils
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.databinding.FragmentHomeMeBinding
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.ui.base.observeBaseViewModelEvents
import com.lannolio.lite.utils.loadSvgaInCache
import com.rentelix.lib.xlog.XLog
import com.mivenix.lib.core.toAssetUrl

class HomeMeFragment : BaseVBFragment<FragmentHomeMeBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_me
    }

    private val mViewModel: HomeMeViewModel by viewModels()
    /**
     * True while the page counts as shown for analytics; written by setResume and
     * setUserVisibleHint and read before any exit event is logged.
     */
    private var isResume = false
    /**
     * Both slots are filled in initViewData before being handed to the adapter.
     */
    private val fragments = arrayOfNulls<Fragment>(2)
    private val fragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    private val pageLogTag = "HomeMeFragment"

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            HxhlLog.i(pageLogTag, "vpHomeMine onPageSelected position=$position")
        }
    }

    /**
     * isMine true fills the card from the room fields; false hides the details and turns the title
     * into a create-room prompt.
     */
    private fun updateMyRoomInfo(
        isMine: Boolean,
        title: String?,
        desc: String?,
        country: String?,
        avatar: String?,
        onlineNum: Int
    ) {
        mViewBinding?.countryView?.isVisible = isMine
        mViewBinding?.tvRoomDesc?.isVisible = isMine
        mViewBinding?.svgaRoomHot?.isVisible = isMine
        mViewBinding?.tvRoomHot?.isVisible = isMine
        mViewBinding?.ivRoomAvatar?.isVisible = isMine
        mViewBinding?.tvGo?.isVisible = !isMine
        mViewBinding?.ivRoomIcon?.isVisible = !isMine
        // This runs after the shared toggles above, so in the no-room case the avatar they hid is
        // shown again, while the hot indicator and its count stay hidden.
        if (!isMine) {
            mViewBinding?.ivRoomAvatar?.isVisible = true
            mViewBinding?.countryView?.isVisible = false
            mViewBinding?.tvRoomDesc?.isVisible = false
            mViewBinding?.tvGo?.isVisible = true
            mViewBinding?.tvRoomName?.setTextAppearance(com.lannolio.lite.commom.R.style.TextAppearance_Heading6)
            mViewBinding?.tvRoomName?.text = ResUtils.getString(R.string.create_your_room)
            mViewBinding?.tvRoomName?.setTextColor(ResUtils.getColor(obrinex.R.color.color_d09e5e))
        } else {
            mViewBinding?.tvRoomName?.text = title
            mViewBinding?.tvRoomName?.setTextColor(ResUtils.getColor(obrinex.R.color.text_default))
            // A null or empty notice falls back to the placeholder string.
            if (!desc.isNullOrEmpty()) {
                mViewBinding?.tvRoomDesc?.text = desc
            } else {
                mViewBinding?.tvRoomDesc?.setText(R.string.room_info_no_notice)
            }
            // When the lookup returns null the country view is left as it was; a missing country
            // code is shown as empty text.
            CountryManager.fetchCountryInfo(country)?.let {
                mViewBinding?.countryView?.showView(
                    it.iconUrl,
                    it.countryCode ?: "",
                    obrinex.R.drawable.shape_bg_r10_1a000000,
                    ResUtils.getColor(com.lannolio.lite.commom.R.color.text_body_1)
                )
            }
            ResourceLoaderUtils.loadUserAvatar(
                mActivity,
                mViewBinding?.ivRoomAvatar,
                avatar,
                obrinex.R.drawable.ic_default_circle_avatar,
                55,
                55
            )
            mViewBinding?.tvRoomHot?.text = onlineNum.toString()
        }
    }

    /**
     * The shimmer is stopped and hidden only while it is visible, so repeated calls skip that
     * work; the main content is made visible on every call.
     */
    fun hideSkeleton() {
        if (mViewBinding?.keySkeleton?.shimmerLayout?.isVisible == true) {
            mViewBinding?.keySkeleton?.shimmerLayout?.stopShimmer()
            mViewBinding?.keySkeleton?.shimmerLayout?.viewGone()
        }
        mViewBinding?.mainContent?.isVisible = true
    }

    override fun initViewData() {
        HxhlLog.i(pageLogTag, "initViewData")
        updateStatusBarHeight()
        mViewBinding?.keySkeleton?.shimmerLayout?.startShimmer()
        // Page 0 is built with argument 2 and page 1 with argument 1; the log below labels them
        // recent and follow.
        fragments[0] = HomeMineRoomListFragment.newInstance(2)
        fragments[1] = HomeMineRoomListFragment.newInstance(1)
        HxhlLog.i(
            pageLogTag,
            "fragments prepared recent=${fragments[0]?.javaClass?.simpleName} follow=${fragments[1]?.javaClass?.simpleName}"
        )
        // requireNoNulls throws if either slot is still null, which is why both are set just
        // above.
        fragmentAdapter.setFragmentList(fragments.requireNoNulls())
        mViewBinding?.vpHomeMine?.adapter = fragmentAdapter
        HxhlLog.i(pageLogTag, "vpHomeMine adapter set itemCount=${fragmentAdapter.itemCount}")
        // The fragment outlives its view, so this callback is unregistered again in onDestroyView.
        mViewBinding!!.vpHomeMine.registerOnPageChangeCallback(pageChangeCallback)
        val vpHomeMine = mViewBinding?.vpHomeMine
        val tlHomeMine = mViewBinding?.tlHomeMine
        if (vpHomeMine != null && tlHomeMine != null) {
            // Links the tab layout and the pager, so that a tab tap and a page swipe each move the
            // other.
            ViewPager2Delegate.install(vpHomeMine, tlHomeMine)
            HxhlLog.i(pageLogTag, "ViewPager2Delegate installed currentItem=${mViewBinding?.vpHomeMine?.currentItem}")
        }
    }

    override fun initViewObservable() {
        observeBaseViewModelEvents(mViewModel)
        // A double tap enters the room stored as the user's current room.
        mViewBinding?.clMyRoom?.setOnDoubleClickListener { _ ->
            EnterRoomUtils.enterRoom(
                context, KSAUserInfoController.userId,
                KSAUserInfoController.getInstance().currentRoomId
            )
        }
        // A null payload means the user has no room, giving hasRoom false and an online count of
        // 0.
        mViewModel.cqMyRoomDataEvent.observe(viewLifecycleOwner, Observer {
            hideSkeleton()
            val hasRoom = it != null
            updateMyRoomInfo(
                hasRoom,
                it?.title,
                it?.roomNotice,
                it?.countryCode,
                it?.avatar,
                it?.onlineNum?.toInt() ?: 0
            )
        })
    }

    fun setResume(isResume: Boolean) {
        this.isResume = isResume
    }

    fun isResume() = this.isResume

    override fun onDestroyView() {
        mViewBinding!!.vpHomeMine.unregisterOnPageChangeCallback(pageChangeCallback)
        mViewBinding!!.vpHomeMine.adapter = null
        mViewBinding!!.keySkeleton.shimmerLayout.stopShimmer()
        mViewBinding!!.svgaRoomHot.c()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The exit is logged only if the page had been marked resumed, so pausing while the tab
        // was hidden sends nothing.
        if (isResume) {
            CommonThinkingAnalytics.trackPageExit("home_me_page")
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBinding?.svgaRoomHot?.let {
            // The SVGA asset is loaded again on every resume.
            ResourceLoaderUtils.loadSvgaInCache(it, "online_gray.svga".toAssetUrl())
        }
    }

    fun refresh() {
        mViewModel.getMyRoomInfo()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The exit is logged only when the page goes from shown to hidden; afterwards the flag
        // simply mirrors the visibility.
        if (!isVisibleToUser && isResume) {
            CommonThinkingAnalytics.trackPageExit("home_me_page")
        }
        isResume = isVisibleToUser
    }


    fun updateStatusBarHeight() {
        mViewBinding?.root?.let {
            XLog.tag("LOG_TAG").d("updateStatusBarHeight  ---" + mViewBinding.toString() + "---" + it, false)
            // Posting defers the work until the root is laid out and attached, so it can receive
            // insets; the binding check skips the work if the view was torn down in between.
            it.post({
                if (!isViewBindingInit) {
                    return@post
                }
                val windowInsets = ViewCompat.getRootWindowInsets(it)
                val insets =
                    windowInsets?.getInsets(WindowInsetsCompat.Type.statusBars()) ?: Insets.NONE
                var statusBarHeight = insets.top
                // Insets can report 0 before they are dispatched, so the window utility's height
                // is used instead.
                if (statusBarHeight <= 0) {
                    statusBarHeight = WindowUtils.getStatusBarHeight(requireActivity())
                }

                XLog.tag("LOG_TAG").d("updateStatusBarHeight barHeight=" + statusBarHeight + "  " + dp2px(60), false)
                // With a 24px status bar and dp2px(60) giving 180 on a 3x screen, both the content
                // and the skeleton get a top margin of 204, so they line up.
                mViewBinding!!.mainContent.updateLayoutMargin(
                    top = statusBarHeight + dp2px(60)
                )
                mViewBinding!!.keySkeleton.shimmerLayout.updateLayoutMargin(
                    top = statusBarHeight + dp2px(60)
                )
            })
        }
    }
}
