/*
 * A horizontal bottom bar of four tabs (game, home, message, me) inflates its children from a view
 * binding into itself. Each tab's listener calls switchTab with its index from 0 to 3. switchTab
 * gives only the chosen tab its pressed drawable and dark label, reports the index through
 * itemClickListener and records it in currentPos. setMessageUnReadCount works separately and only
 * shows or hides the message badge.
 */
package com.lannolio.lite.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lannolio.lite.AppResources
import com.lannolio.lite.commom.base.getCompatColor
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.databinding.ViewMainTabLayoutBinding
import obrinex.CommonRes

class MainTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set by the host to receive the newly selected index after the tabs are redrawn; while it is
     * null, selections still redraw but are not reported.
     */
    var itemClickListener: ((Int) -> Unit)? = null
    /**
     * -1 matches no tab index, so the first switchTab call always repaints and notifies.
     */
    private var currentPos: Int = -1
    private var mViewBinding: ViewMainTabLayoutBinding

    init {
        orientation = HORIZONTAL
        // The tab bar keeps a left-to-right layout in every language
        if (isArLanguage()) {
            layoutDirection = LAYOUT_DIRECTION_LTR
        } else {
            layoutDirection = LAYOUT_DIRECTION_LTR
        }
        // Passing this as the parent attaches the inflated tab views directly as children of this
        // horizontal layout.
        mViewBinding = ViewMainTabLayoutBinding.inflate(LayoutInflater.from(context), this)
        mViewBinding.tabGameLayout.setOnDoubleClickListener {
            switchTab(0)
        }
        mViewBinding.tabHomeLayout.setOnDoubleClickListener {
            switchTab(1)
        }
        mViewBinding.tabMessageLayout.setOnDoubleClickListener {
            switchTab(2)
        }
        mViewBinding.tabMeLayout.setOnDoubleClickListener {
            switchTab(3)
        }
        // For Arabic, the icons are mirrored by a 180-degree turn about the Y axis, while the bar
        // itself stays left to right.
        if (isArLanguage()) {
            mViewBinding.imgGameIcon.rotationY = 180F
            mViewBinding.imgHomeIcon.rotationY = 180F
            mViewBinding.imgMessageIcon.rotationY = 180F
            mViewBinding.imgMeIcon.rotationY = 180F

        }
    }

    fun setMessageUnReadCount(count: Int) {
        mViewBinding.messageUnReadCount.apply {
            if (count > 0) {
                viewVisible()
                // For example, a count of 7 shows "7" and 150 shows "99+"; zero or a negative
                // count hides the badge.
                text = if (count < 100) "$count" else "99+"
            } else {
                viewGone()
            }
        }
    }

    fun switchTab(position: Int) {
        // Choosing the tab that is already current does nothing, so the listener is not called a
        // second time.
        if (currentPos == position) {
            return
        }
        // Each icon takes its pressed drawable only when position equals its index, so a value
        // outside 0 to 3 leaves all four unselected.
        val gameIconRes = if (position == 0) {
            AppResources.drawable.ic_main_tab_home_game
        } else {
            AppResources.drawable.ic_main_tab_game

        }
        val homeIconRes = if (position == 1) {
            AppResources.drawable.ic_main_tab_home_pressed
        } else {
            AppResources.drawable.ic_main_tab_home
        }
        val msgIconRes = if (position == 2) {
            AppResources.drawable.ic_main_tab_msg_pressed
        } else {
            AppResources.drawable.ic_main_tab_msg
        }
        val meIconRes = if (position == 3) {
            AppResources.drawable.ic_main_tab_me_pressed
        } else {
            AppResources.drawable.ic_main_tab_me
        }
        // The selected label uses color_000000 and every other label uses color_AFB4B6.
        val gameTextColor = getCompatColor(if (position == 0) CommonRes.color.color_000000 else CommonRes.color.color_AFB4B6)
        val homeTextColor = getCompatColor(if (position == 1) CommonRes.color.color_000000 else CommonRes.color.color_AFB4B6)
        val msgTextColor = getCompatColor(if (position == 2) CommonRes.color.color_000000 else CommonRes.color.color_AFB4B6)
        val meTextColor = getCompatColor(if (position == 3) CommonRes.color.color_000000 else CommonRes.color.color_AFB4B6)
        mViewBinding.apply {
            imgGameIcon.setImageResource(gameIconRes)
            tvGame.setTextColor(gameTextColor)
            imgHomeIcon.setImageResource(homeIconRes)
            tvHome.setTextColor(homeTextColor)
            imgMessageIcon.setImageResource(msgIconRes)
            tvMessage.setTextColor(msgTextColor)
            imgMeIcon.setImageResource(meIconRes)
            tvMe.setTextColor(meTextColor)
        }
        // The listener runs after every icon and color is applied, and currentPos is updated only
        // after it returns.
        itemClickListener?.invoke(position)
        currentPos = position
    }
}
