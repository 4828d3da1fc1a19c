/*
 * Connects three framework callbacks to a family room fragment that is held as an untyped target.
 * Room socket events from the Rx consumer are filtered and posted to the fragment's message
 * handler. Window inset changes move the bottom bar above the navigation bar, and in any mode
 * other than 0 they also drive the input layout from keyboard visibility. Events and insets need
 * target to be a FamilyRoomFragment, while page clicks need it to be a List of ActionDialogInfo.
 */
package com.dorlavo.star.room.family_fragment

import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.service.NotificationService
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.functions.Consumer
import roomUI.databinding.FragmentApartmentFamilyBinding
import kotlin.math.abs

/**
 * target is cast inside each callback rather than at construction, so a wrong type only fails when
 * the matching callback fires.
 */
class FamilyRoomListenerAdapter(
    @JvmField val target: Any?,
    @JvmField val mode: Int
) : OnApplyWindowInsetsListener, Consumer<Any?>, BannerViewPager.OnPageClickListener {

    override fun accept(t: Any?) {
        val fragment = target as FamilyRoomFragment?
        var it: BCRoomEvent? = t as BCRoomEvent?
        if (it != null && it.event != 13 && it.event != 113 && it.event != 115) {
            // Event 9 starts the notification service and is still forwarded afterwards like any
            // other event.
            if (it.event == 9) {
                NotificationService.startService()
            }
            // A null target makes the non-null assertion throw inside this try, so it is logged
            // instead of propagating, as is any failure to send.
            try {
                val msg = Message.obtain()
                msg.what = 0
                msg.obj = it
                fragment!!.messageHandler.sendMessage(msg)
            } catch (e: java.lang.Exception) {
                HxhlLog.e("Deal socket message Exception:$e")
            }
        }
    }

    override fun onApplyWindowInsets(v: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val insets = inset.getInsets(WindowInsetsCompat.Type.navigationBars())
                val fragment = target as FamilyRoomFragment
                // A positive bottom inset means a navigation bar is showing: its height is saved
                // in AvRoomDataManager and used as the bottom bar's margin. Otherwise the margin
                // falls back to 16 dp in pixels.
                if (insets.bottom > 0) {
                    AvRoomDataManager.getInstance().navigationBarHeight = insets.bottom
                    val bottomView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).bottomView
                    val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = insets.bottom
                    bottomView.layoutParams = layoutParams
                    val messageView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).messageView
                    val i = AvRoomDataManager.getInstance().navigationBarHeight
                } else {
                    val bottomView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).bottomView
                    val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = dpToPx(16)
                    bottomView.layoutParams = layoutParams
                }
            }

            else -> {
                val insets = inset.getInsets(WindowInsetsCompat.Type.navigationBars())
                val fragment = target as FamilyRoomFragment
                if (insets.bottom > 0) {
                    AvRoomDataManager.getInstance().navigationBarHeight = insets.bottom
                    val bottomView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).bottomView
                    val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = insets.bottom
                    bottomView.layoutParams = layoutParams
                    val messageView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).messageView
                    val i = AvRoomDataManager.getInstance().navigationBarHeight
                } else {
                    val bottomView = (fragment.mViewBinding as FragmentApartmentFamilyBinding).bottomView
                    val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = dpToPx(16)
                    bottomView.layoutParams = layoutParams
                }
                // 通过insets判断键盘状态
                val imeInsets = inset.getInsets(WindowInsetsCompat.Type.ime())
                // Any non-zero IME inset counts as the keyboard being shown.
                val isKeyboardVisible = imeInsets.bottom != 0

                if (!isKeyboardVisible) {
                    (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputLayout.visibility = View.GONE
                    (fragment.mViewBinding as FragmentApartmentFamilyBinding).flRoom.onKeyboardLayoutChanged(isKeyboardVisible, 0, 2)
                    Log.d("RoomFragmentNotice", "keyboard hide")
                } else {
                    // 软键盘开启处理
                    val fragmentActivity = fragment.activity
                    // The open path acts only while the activity has window focus, so an IME inset
                    // that arrives while unfocused leaves the input layout as it is.
                    if (fragmentActivity != null && fragmentActivity.hasWindowFocus()) {
                        (fragment.mViewBinding as FragmentApartmentFamilyBinding).inputLayout.visibility = View.VISIBLE
                        fragment.requestInputFocus()
                        Log.d("RoomFragmentNotice", "keyboard open")
                        // The IME height becomes an upward shift, e.g. a bottom of 840 px gives
                        // fixY -840, passed with mode 1. The hide path passes 0 with mode 2.
                        val fixY = -abs(imeInsets.bottom)
                        (fragment.mViewBinding as FragmentApartmentFamilyBinding).flRoom.onKeyboardLayoutChanged(isKeyboardVisible, fixY, 1)
                    }
                }
            }
        }
        // The insets are returned unchanged, so views dispatched to afterwards see the same
        // values.
        return inset
    }

    override fun onPageClick(clickedView: View?, position: Int) {
        // Here target must be a non-null List and position indexes it directly, so a null target
        // or an out-of-range position throws.
        val dialogInfo = (target as List<ActionDialogInfo>?)!![position]
    }
}
