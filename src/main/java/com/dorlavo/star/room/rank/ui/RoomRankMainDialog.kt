/*
 * Shows a bottom dialog that takes 75% of the screen height and pages between two RoomRankFragment
 * instances, with "type" 1 and 2, in a ViewPager2 tied to the dslRankMain tabs. onInitViews wires
 * the back and rule buttons, the pager and a page callback that swaps the top background.
 * onInitWindow sets the dim, animation, transparent background, size and bottom gravity.
 */
package com.dorlavo.star.room.rank.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.old.BaseViewBindingDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.utils.UIUtils
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import roomUI.databinding.FragmentRoomRankMainBinding

class RoomRankMainDialog : BaseViewBindingDialogFragment<FragmentRoomRankMainBinding>() {

    /**
     * Assigned in onInitViews; reading it earlier throws because it is lateinit.
     */
    private lateinit var mPagerAdapter: FragmentAdapter

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        setFullScreenImmersive()
        viewBinding.root.setNavigationBarPaddingBottom()
        viewBinding.ivBack.setOnClick {
            dismiss()
        }
        viewBinding.ivRule.setOnClick(RoomRankMainHandler(this, 1))

        mPagerAdapter =
            FragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        val fragments = mutableListOf<Fragment>()
        val wealthArgs = Bundle()
        val wealthFragment = RoomRankFragment()
        // Type 1 is page 0, which the page callback pairs with the wealth background.
        wealthArgs.putInt("type", 1)
        wealthFragment.arguments = wealthArgs
        fragments.add(wealthFragment)
        val charmArgs = Bundle()
        val charmFragment = RoomRankFragment()
        charmArgs.putInt("type", 2)
        charmFragment.arguments = charmArgs
        fragments.add(charmFragment)
        mPagerAdapter.setFragmentList(fragments.toTypedArray())
        viewBinding.viewPager.adapter = mPagerAdapter
        // Links the pager with the dslRankMain tab layout.
        ViewPager2Delegate.install(viewBinding.viewPager, viewBinding.dslRankMain)
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 gets the wealth background; any other position gets the charm
                // background.
                viewBinding.viewTopBg.setBackgroundResource(
                    if (position == 0)
                        RoomUiResources.drawable.ic_room_rank_wealth_bg
                    else
                        RoomUiResources.drawable.ic_room_rank_charm_bg
                )
            }
        })

    }

    override fun onInitWindow(window: Window) {
        val windowParams = window.attributes
        // The window behind the dialog is dimmed to 0.6.
        windowParams?.dimAmount = 0.6f
        windowParams?.windowAnimations = CommonRes.style.ErbanWindowAnimationStyle
        window.attributes = windowParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -1 is MATCH_PARENT for the width. The height is 75% of the screen, so a 2000 px screen
        // gives 1500 px.
        window.setLayout(-1, (UIUtils.getScreenHeight() * 0.75).toInt())
        window.setGravity(Gravity.BOTTOM)
    }


    companion object {

        /**
         * Takes no parameters and attaches an empty arguments bundle.
         */
        fun newInstance(): RoomRankMainDialog {
            val dialog = RoomRankMainDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }
}
