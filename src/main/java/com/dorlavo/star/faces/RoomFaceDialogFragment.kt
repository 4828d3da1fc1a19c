/*
 * The dialog shows four face pages in a ViewPager2, with a horizontal tab strip above them, and
 * sits at the bottom of the screen. Tab clicks and page changes both go through selectTab.
 * selectTab marks the matching tab as checked, clears and persists the third tab's new badge once
 * that tab is chosen, refreshes the adapter and moves the pager. initDialog sets the window to a
 * transparent background, bottom gravity and 48% of the screen height. onCreate applies a no-title
 * style, and setupDialog adds window animations.
 */
package com.dorlavo.star.faces

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.ViewPager2Utils
import com.dorlavo.star.faces.adapter.FaceTabAdapter
import com.dorlavo.star.faces.fragment.FaceListFragment
import com.dorlavo.star.faces.item.FaceTabBean
import obrinex.R as CommonRes
import velreVia.R
import velreVia.databinding.DialogFragmentRoomFaceBinding

class RoomFaceDialogFragment : com.lannolio.lite.commom.base.BaseBDDialogFragment<DialogFragmentRoomFaceBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_fragment_room_face

    companion object {}

    /**
     * Assigned in initViewData before any listener that calls selectTab is registered, because
     * reading a lateinit property earlier throws.
     */
    lateinit var mAdapter: FaceTabAdapter

    /**
     * Pages for the pager, kept in the same order as the tab beans so that tab index i always
     * pairs with page index i.
     */
    val pageNames = ArrayList<androidx.fragment.app.Fragment>()

    override fun initDialog() {
        dialog?.window?.let { window ->
            val params = window.attributes
            window.attributes = params
            params?.dimAmount =0f
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The height is truncated to an int, so a 2000 px screen gives 2000 * 0.48 = 960 px.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (UIUtils.getScreenHeight() * 0.48).toInt())
            window.setGravity(Gravity.BOTTOM)
        }
    }

    override fun initViewData() {
        //底部容器加底部padding
        setFullScreenImmersive(false,false)
        mViewBinding.root.setNavigationBarPaddingBottom()
        //初始化listTab
        mAdapter = FaceTabAdapter()
        mViewBinding.lvTab.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.lvTab.adapter = mAdapter
        // Clicking a tab selects the page at the same index through selectTab.
        mAdapter.onItemClickListener = object : QuickOnItemClickListener() {
            override fun onDoubleClickItemClick(adapter: BaseQuickAdapter<*, *>?, view: android.view.View?, position: Int) {
                selectTab(position)
            }
        }

        // Only the first tab starts checked, which matches the pager's initial page 0.
        val datas = ArrayList<Any>()
        datas.add(FaceTabBean(R.drawable.ic_tab_face_1, true))
        datas.add(FaceTabBean(R.drawable.ic_tab_face_2, false))
        // Only the third tab can carry a new badge. It is read from MMKV key tip_new_face_3,
        // defaults to true and stays true until selectTab saves false.
        datas.add(FaceTabBean(R.drawable.ic_tab_face_3, false, BCSpUtils.getMMKVBoolean("tip_new_face_3", true)))
        datas.add(FaceTabBean(R.drawable.ic_tab_face_4, false))
        mAdapter.setNewData(datas)

        //初始化viewPager2
        pageNames.clear()
        // Each page is a FaceListFragment given a category key; these keys follow the tab order
        // above.
        pageNames.add(FaceListFragment.newInstance("face"))
        pageNames.add(FaceListFragment.newInstance("dolphin"))
        pageNames.add(FaceListFragment.newInstance("arabman"))
        pageNames.add(FaceListFragment.newInstance("game"))
        ViewPager2Utils.initVP2(mViewBinding.vpFace, this, pageNames)
        // Swiping routes through selectTab, so the tab strip follows the pager.
        mViewBinding.vpFace.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // For Arabic, the tab strip's start and end margins are removed; the cast requires lvTab
        // to sit in a RelativeLayout.
        if (isArLanguage()) {
            val layoutParams = mViewBinding.lvTab.layoutParams as RelativeLayout.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            mViewBinding.lvTab.layoutParams = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, CommonRes.style.Fragment_dialog_style)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.let { window ->
            val lp = window.attributes
            lp?.let { params ->
                params.dimAmount = 0.0f
                // Applies the shared enter and exit animation style to the dialog window.
                params.windowAnimations = CommonRes.style.ErbanWindowAnimationStyle
            }
        }
    }

    /**
     * Both tab clicks and page changes call this method, so one call keeps the tab states and the
     * pager position in step.
     */
    private fun selectTab(position: Int) {
        mAdapter.data.forEachIndexed { index, any ->
            any as FaceTabBean
            any.isCheck = index == position
            // The badge is cleared only when its own tab becomes selected. For example, selecting
            // position 2 while isNew is true writes false under tip_new_face_3, so later openings
            // show no badge.
            if (position == index && any.isNew) {
                BCSpUtils.saveMMKVBoolean("tip_new_face_3", false)
                any.isNew = false
            }
        }
        // A full refresh is used because both the previously checked tab and the newly checked tab
        // change.
        mAdapter.notifyDataSetChanged()
        mViewBinding.vpFace.currentItem = position
    }
}
