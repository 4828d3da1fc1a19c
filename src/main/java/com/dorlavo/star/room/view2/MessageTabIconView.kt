/*
 * Two-tab switch between tvAll and tvRoom that colors the chosen tab's text, shows its underline
 * and reports choices the user makes. Taps pass through onClick into selectTab with isOnClick
 * true, which calls onNextIntListener before onTabSelectListener. The call in init passes false,
 * so the starting selection of tab 0 notifies nobody.
 */
package com.dorlavo.star.room.view2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.interfaces.OnNextIntListener

import roomUI.RoomUiResources
import roomUI.databinding.ViewMessageTabIconBinding

class MessageTabIconView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    // Starts at -1 so the first selectTab(0, false) from init gets past the same-index check.
    var index: Int = -1

    lateinit var mBinding: ViewMessageTabIconBinding
    var onTabSelectListener: ((level: Int) -> Unit)? = null
    var onNextIntListener: OnNextIntListener? = null

    init {
        mBinding = ViewMessageTabIconBinding.inflate(LayoutInflater.from(context), this, true)

        gravity = Gravity.CENTER_VERTICAL
        mBinding.tvAll.setOnClickListener(this)
        mBinding.tvRoom.setOnClickListener(this)
        selectTab(0, false)
    }

    fun selectTab(index: Int, isOnClick: Boolean) {
        // Choosing the tab that is already selected does nothing: no recoloring, no underline
        // change and no listener calls.
        if (this.index != index) {
            this.index = index
            val all = index == 0
            val awhile = ResUtils.getColor(RoomUiResources.color.white)
            val gray = Color.parseColor("#80FFFFFF")
            if (all) {
                mBinding.tvAll.setTextColor(awhile)
            } else {
                mBinding.tvAll.setTextColor(gray)
            }
            val room = this.index == 1
            if (room) {
                mBinding.tvRoom.setTextColor(awhile)
            } else {
                mBinding.tvRoom.setTextColor(gray)
            }
            // Only indices 0 and 1 get white text or an underline, so any other index greys both
            // tabs and hides both lines.
            mBinding.vLineAll.visibility = if (this.index == 0) View.VISIBLE else View.GONE
            mBinding.vLineRoom.visibility = if (this.index == 1) View.VISIBLE else View.GONE
            if (isOnClick) {
                onNextIntListener?.onNext()
            }
            if (isOnClick) {
                onTabSelectListener?.invoke(this.index)
            }
            // Switching to the all tab hides the unread badge through setNumber(0).
            if (index == 0) {
                setNumber(0)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == RoomUiResources.id.tvAll) {
            selectTab(0, true)
        } else if (v?.id == RoomUiResources.id.tvRoom) {
            selectTab(1, true)
        }
    }

    /**
     * 设置未读红点
     */
    fun setNumber(number: Long) {
        // Only visibility changes here: zero and negative counts both hide tvNumber, and the badge
        // text is never set.
        if (number <= 0) {
            mBinding.tvNumber.visibility = View.GONE
        } else {
            mBinding.tvNumber.visibility = View.VISIBLE
        }
    }
}
