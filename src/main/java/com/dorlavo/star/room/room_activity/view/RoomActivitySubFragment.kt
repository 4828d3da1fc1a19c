/*
 * Switches between two ShowActivityFragment children inside fl_layout using a pair of text tabs,
 * tvSub and tvPost. changeTab hides the shown child, adds the target on its first visit or shows
 * the existing one, and then restyles both tabs. The starting tab comes from the tabIndex
 * argument, and each child is tagged by class name plus position so the two same-class children
 * can be told apart.
 */
package com.dorlavo.star.room.room_activity.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lannolio.lite.commom.base.setLTBold
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResUtils
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.FragmentRoomActivitySubBinding

/**
 * 语音房活动页面
 */
 class RoomActivitySubFragment : BaseVBFragment<FragmentRoomActivitySubBinding>() {

    /**
     * Stores tabIndex in the arguments so that initViewData can read it back.
     */
    companion object {
        fun newInstance(tabIndex: Int): Fragment{
            val bundle = Bundle()
            val fragment = RoomActivitySubFragment()
            bundle.putInt("tabIndex", tabIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var tabIndex = 0
    //0  申请， 1 发布
    private var currentIndex = -1

    private val fragmentList = ArrayList<Fragment>(2)


    private fun onSubTabClick(){
        changeTab(0)
    }

    private fun onPostTabClick(){
        changeTab(1)
    }

    /**
     * Child currently shown; it is hidden at the start of the next switch.
     */
    private var mCurrentFragment: Fragment? = null


    private fun changeTab(position: Int) {

        // Tapping the tab that is already selected does nothing, so no transaction is opened and
        // the colors stay as they are.
        if (currentIndex == position)
            return

        currentIndex = position

        val fm = childFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        mCurrentFragment?.let { transaction.hide(it) }

        // Tag lookup, e.g. the ShowActivityFragment class name followed by 1 for the second tab.
        val toFragment =
            fm.findFragmentByTag(fragmentList[currentIndex].javaClass.name + position)
        val targetFragment = fragmentList[currentIndex]
        // Runs queued child transactions so the isAdded check below reflects earlier commits.
        fm.executePendingTransactions()
        // On the first visit the target is added under its tag; on later visits the child found by
        // that tag is shown.
        if (!targetFragment.isAdded && toFragment == null) {
            transaction.add(
                RoomUiResources.id.fl_layout, targetFragment,
                targetFragment.javaClass.name + position
            )
            mCurrentFragment = targetFragment
        } else if (toFragment != null) {
            transaction.show(toFragment)
            mCurrentFragment = toFragment
        }
        transaction.commitAllowingStateLoss()

        //修改tab颜色
        changeTabSelectStatus(position)
    }

    /**
     * The selected tab gets the selected text color, the selected fill and a stroke matching its
     * text; the other tab gets the unselected text color, the unselected fill and the transparent
     * stroke.
     */
    private fun changeTabSelectStatus(position: Int){
        val isSubSelected = (position == 0)
        val selectedColor = ResUtils.getColor(CommonRes.color.color_0E9C6D)
        val unSelectedColor = ResUtils.getColor(CommonRes.color.color_777D8C)
        val tvSelectedFillColor =  ResUtils.getColor(RoomUiResources.color.color_DFF7E3)
        val tvSelectedStokeColor =  ResUtils.getColor(RoomUiResources.color.transparent)
        val tvUnSelectedFillColor =  ResUtils.getColor(RoomUiResources.color.color_F1F2F6)
        val tvSubTextColor = if (isSubSelected){
            selectedColor
        }else{
            unSelectedColor
        }
        mViewBinding.tvSub.setTextColor(tvSubTextColor)
        val tvPostTextColor = if (!isSubSelected){
            selectedColor
        }else{
            unSelectedColor
        }
        mViewBinding.tvPost.setTextColor(tvPostTextColor)

        //设置背景
        if (isSubSelected){
            mViewBinding.tvSub.changeSoildColorAndSStrokeColor(fillColor = tvSelectedFillColor, strokeColor = selectedColor)
            mViewBinding.tvPost.changeSoildColorAndSStrokeColor(fillColor = tvUnSelectedFillColor, strokeColor = tvSelectedStokeColor)
        }else{
            mViewBinding.tvPost.changeSoildColorAndSStrokeColor(fillColor = tvSelectedFillColor, strokeColor = selectedColor)
            mViewBinding.tvSub.changeSoildColorAndSStrokeColor(fillColor = tvUnSelectedFillColor, strokeColor = tvSelectedStokeColor)
        }
    }

    /**
     * Must run before changeTab, which indexes this list by position; index 0 gets argument 3 and
     * index 1 gets argument 4.
     */
    private fun initFragment() {
        //索引为0是申请中的活动，索引为1是发布中的活动
        fragmentList.add(
            ShowActivityFragment.newInstance(3)
        )
        fragmentList.add(
            ShowActivityFragment.newInstance(4)
        )
    }

    override fun getLayoutId(): Int {
        return RoomUiResources.layout.fragment_room_activity_sub
    }

    override fun initViewData() {
        tabIndex = arguments?.getInt("tabIndex", 0) ?: 0
        initFragment()
        mViewBinding.tvPost.setLTBold()
        mViewBinding.tvSub.setLTBold()
        // tabIndex 4 opens tab 0, any other positive value such as 3 opens tab 1, and 0 or below
        // opens tab 0.
        if (tabIndex > 0) {
            if (tabIndex == 4) {
                changeTab(0)
            } else {
                changeTab(1)
            }
        } else {
            changeTab(0)
        }
        mViewBinding.tvSub.setOnClick{
            onSubTabClick()
        }
        mViewBinding.tvPost.setOnClick{
            onPostTabClick()
        }
    }
}
