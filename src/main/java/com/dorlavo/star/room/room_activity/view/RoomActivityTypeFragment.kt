/*
 * Shows one of three list fragments, sorted by "time", "hot" and "createTime", in a container, and
 * switches between them with three tab text views. initViewData fills fragmentList and then picks
 * the starting tab from the arguments. After that, tab clicks call changeTab. changeTab hides the
 * visible child, then adds or shows the target child and restyles the tabs. currentIndex and
 * mCurrentFragment hold the visible child between calls.
 */
package com.dorlavo.star.room.room_activity.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.setUserInfoTypeface
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.room_activity.dialog.RoomAcRuleTipDialog
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.FragmentRoomActivityTypeBinding

class RoomActivityTypeFragment: BaseVBFragment<FragmentRoomActivityTypeBinding>() {

    companion object {
        /**
         * Any tabIndex above 0 selects tab tabIndex-1, and 0 or less selects the first tab; for
         * example newInstance(2) opens the "hot" list.
         */
        fun newInstance(tabIndex: Int): Fragment {
            val bundle = Bundle()
            val fragment = RoomActivityTypeFragment()
            bundle.putInt("tabIndex",tabIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var tabIndex = 0

    private val fragmentList = ArrayList<Fragment>()
    private var mCurrentFragment: Fragment? = null
    /**
     * Starting at -1 means the first changeTab call never hits the early return.
     */
    private var currentIndex = -1

    private fun changeTab(index: Int) {
        // Tapping the tab that is already active skips the transaction and the restyling.
        if (currentIndex == index) return
        currentIndex = index

        val manager = childFragmentManager
        val ft = manager.beginTransaction()
        mCurrentFragment?.let {
            ft.hide(it)
        }
        // The tag is the child's class name plus the index, so the three children of one class get
        // distinct tags, for example the class name followed by 1 for "hot".
        val fragment = manager.findFragmentByTag(fragmentList[currentIndex].javaClass.name + index)
        val listFragment = fragmentList[currentIndex]
        // This runs transactions committed earlier, so that isAdded below sees them; the open ft
        // is not committed yet.
        manager.executePendingTransactions()
        // On the first visit to a tab its child is added under its tag; on later visits the child
        // is found by tag and shown.
        if (!listFragment.isAdded && fragment == null) {
            ft.add(RoomUiResources.id.fl_layout, listFragment, listFragment.javaClass.name + index)
            mCurrentFragment = listFragment
        } else if (fragment != null) {
            ft.show(fragment)
            mCurrentFragment = fragment
        }
        // Unlike commit(), this does not throw if the fragment's state has already been saved.
        ft.commitAllowingStateLoss()
        changeTabSelectStatus(index)
    }


    /**
     * Index 0, 1 and 2 map to tvTime, tvHot and tvNew; any other index falls through and styles
     * tvNew as selected. The selected tab gets the selected fill with a stroke in the selected
     * text color, and the others get normalBgColor2 fill with a transparent stroke.
     */
    private fun changeTabSelectStatus(index: Int) {
        val sel1 = if (index == 0) true else false
        val sel2 = if (index == 1) true else false
        val sel3 = if (index == 2) true else false

        val selectedTxtColor = ResUtils.getColor(CommonRes.color.color_0E9C6D)
        val normalTxtColor = ResUtils.getColor(CommonRes.color.color_777D8C)
        val selectedBgColor = ResUtils.getColor(RoomUiResources.color.color_DFF7E3)
        val normalBgColor = ResUtils.getColor(RoomUiResources.color.transparent)
        val normalBgColor2 = ResUtils.getColor(RoomUiResources.color.color_F1F2F6)

        mViewBinding.tvTime.setTextColor(if (sel1) selectedTxtColor else normalTxtColor)
        mViewBinding.tvHot.setTextColor(if (sel2) selectedTxtColor else normalTxtColor)
        mViewBinding.tvNew.setTextColor(if (sel3) selectedTxtColor else normalTxtColor)

        if (sel1) {
            mViewBinding.tvTime.changeSoildColorAndSStrokeColor(selectedBgColor,selectedTxtColor)
            mViewBinding.tvHot.changeSoildColorAndSStrokeColor(normalBgColor2,normalBgColor)
            mViewBinding.tvNew.changeSoildColorAndSStrokeColor(normalBgColor2,normalBgColor)
            return
        }
        if (sel2) {
            mViewBinding.tvHot.changeSoildColorAndSStrokeColor(selectedBgColor,selectedTxtColor)
            mViewBinding.tvTime.changeSoildColorAndSStrokeColor(normalBgColor2,normalBgColor)
            mViewBinding.tvNew.changeSoildColorAndSStrokeColor(normalBgColor2,normalBgColor)
            return
        }
        mViewBinding.tvNew.changeSoildColorAndSStrokeColor(selectedBgColor,selectedTxtColor)
        mViewBinding.tvTime.changeSoildColorAndSStrokeColor(normalBgColor2,normalBgColor)
        mViewBinding.tvHot.changeSoildColorAndSStrokeColor(normalBgColor2,normalBgColor)
    }

    /**
     * The list order must match the tab indices 0, 1 and 2 used by changeTab and the click
     * listeners.
     */
    private fun initFragment() {
        fragmentList.add(RoomAcTypeListFragment.newInstance("time"))

        fragmentList.add(RoomAcTypeListFragment.newInstance("hot"))

        fragmentList.add(RoomAcTypeListFragment.newInstance("createTime"))
    }

    override fun getLayoutId(): Int = RoomUiResources.layout.fragment_room_activity_type

    override fun initViewData() {
        // This has to run before changeTab, which indexes into fragmentList.
        initFragment()
        // If arguments are missing, tabIndex becomes 0 and the first tab is selected.
        tabIndex = arguments?.getInt("tabIndex") ?:0
        if(tabIndex>0){
            changeTab(tabIndex-1)
            return
        }
        changeTab(0)
    }

    override fun initViewObservable() {
        mViewBinding.tvTime.setUserInfoTypeface(1)
        mViewBinding.tvHot.setUserInfoTypeface(1)
        mViewBinding.tvNew.setUserInfoTypeface(1)
        mViewBinding.tvTime.setOnDoubleClickListener { changeTab(0) }
        mViewBinding.tvHot.setOnDoubleClickListener { changeTab(1) }
        mViewBinding.tvNew.setOnDoubleClickListener { changeTab(2) }

        mViewBinding.ivQues.setOnDoubleClickListener {
            RoomAcRuleTipDialog.newInstance(activity).show()
        }

    }
}
