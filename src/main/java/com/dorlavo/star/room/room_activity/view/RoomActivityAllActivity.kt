/*
 * Hosts two pages of room activities in a ViewPager2 tied to a tab layout, with a back button and
 * an apply button. initViewData builds both fragments from the intent's tabIndex and then installs
 * them, so the list must be filled before the adapter receives its array copy. tabIndex also
 * chooses the starting page, and the apply button is gated by the user's experience level.
 */
package com.dorlavo.star.room.room_activity.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.utils.ToastUtils
import com.lin.router.api.LinRouter
import roomUI.RoomUiResources
import roomUI.databinding.ActivityRoomActivityAllBinding

/**
 * 语音房活动类型页
 */
class RoomActivityAllActivity : BaseVBActivity<ActivityRoomActivityAllBinding>(), IBaseView {

    private var tabIndex = 0

    /**
     * Index 0 is the type page and index 1 the sub page; both receive the same tabIndex.
     */
    private val fragments = ArrayList<Fragment>(2)


    private val fragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    private fun initFragments() {
        tabIndex = intent.getIntExtra("tabIndex",0)
        fragments.add(RoomActivityTypeFragment.newInstance(tabIndex))
        fragments.add(RoomActivitySubFragment.newInstance(tabIndex))
    }

    private fun initTab() {
        tabIndex = intent.getIntExtra("tabIndex",0)
        fragmentAdapter.setFragmentList(fragments.toTypedArray())
        mViewBinding.viewPager.adapter = fragmentAdapter
        // A limit of 2 keeps both pages alive while the user swipes between them.
        mViewBinding.viewPager.offscreenPageLimit = 2
        ViewPager2Delegate.install(
            mViewBinding.viewPager,
            mViewBinding.tabLayout
        )
        // Picks the start page: 0 or below keeps the default first page, 1 and 2 open page 0, and
        // 3 or more, e.g. 4, open page 1.
        if (tabIndex > 0) {
            if (tabIndex <= 2) {
                mViewBinding.viewPager.setCurrentItem(0)

            } else {
                mViewBinding.viewPager.setCurrentItem(1)
            }
        }
    }


    override fun getLayoutId(): Int {
        return RoomUiResources.layout.activity_room_activity_all
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super<BaseVBActivity>.initParam(savedInstanceState)
        fullScreen()
    }

    override fun initViewData() {
        initFragments()
        initTab()
    }

    override fun initViewObservable() {
        mViewBinding.ivBack.setOnDoubleClickListener {
            onBackClick(it)
        }
        mViewBinding.ivAdd.setOnDoubleClickListener {
            onAddClick(it)
        }
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View?){
        finish()
    }

    /**
     * 我要申请
     */
    private fun onAddClick(view: View?) {
        //是否有权限
        val level: Int =
            KSAUserInfoController.getInstance().userInfoEntity?.experLevel ?: 0

        // Users below experience level 10, including those with no user info (treated as 0), get a
        // hint toast; everyone else is routed to the release page.
        if (level < 10) {
            //权限不足
            ToastUtils.showLengthShortToast(RoomUiResources.string.release_limit_hint)
        } else {
            LinRouter.createRequest("room/ReleaseActivityActivity").apply {
                setContext(this@RoomActivityAllActivity)
            }.navigate(null)

        }
    }

}
