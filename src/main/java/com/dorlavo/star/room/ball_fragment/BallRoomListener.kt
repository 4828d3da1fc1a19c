/*
 * One class plays three listener roles and reads owner differently in each. As an RxJava consumer
 * it forwards room socket events to the fragment's msgHandler, skipping null and filtered events.
 * As an insets listener it sets the bottom bar's margin and, unless caseIndex is 1, shows or hides
 * the chat input along with the keyboard. As a banner page-click listener it treats owner as a
 * list of ActionDialogInfo.
 */
package com.dorlavo.star.room.ball_fragment

import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.service.NotificationService
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.functions.Consumer
import kotlin.math.absoluteValue

internal class BallRoomListener(val owner: Any, val caseIndex: Int) : Consumer<Any?>,
    OnApplyWindowInsetsListener,
    BannerViewPager.OnPageClickListener {

    override fun accept(t: Any?) {
        val fragment = owner as BallRoomFragment
        val event = t as BCRoomEvent?
        // Events 13, 113 and 115 are not passed on to the message handler
        if (event == null || event.event == 13 || event.event == 113 || event.event == 115) {
            return
        }
        // Event 9 also starts NotificationService and is then forwarded like any other event.
        if (event.event == 9) {
            NotificationService.startService()
        }
        try {
            // The event travels as the obj of a pooled Message with what set to 0. A failure while
            // sending is logged and swallowed, so it is not rethrown into the event stream.
            val message = Message.obtain()
            message.what = 0
            message.obj = event
            fragment.msgHandler
                .sendMessage(message)
        } catch (e: Exception) {
            HxhlLog.e("Deal socket message Exception:$e")
        }
    }

    override fun onApplyWindowInsets(v: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        when (caseIndex) {
            1 ->  return (owner as BallRoomFragment).run {
                val navBarInsets = inset.getInsets(WindowInsetsCompat.Type.navigationBars())
                // A positive nav-bar inset is saved in AvRoomDataManager and used as the bottom
                // margin. A zero inset falls back to 16 dp and leaves the saved height unchanged.
                if (navBarInsets.bottom > 0  ) {
                    AvRoomDataManager.getInstance().navigationBarHeight = navBarInsets.bottom
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = navBarInsets.bottom
                    }
                }else{
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = 16.dpToPx()
                    }
                }
                inset
            }
            else ->  return (owner as BallRoomFragment).run {
                val navBarInsets = inset.getInsets(WindowInsetsCompat.Type.navigationBars())
                if (navBarInsets.bottom > 0  ) {
                    AvRoomDataManager.getInstance().navigationBarHeight = navBarInsets.bottom
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = navBarInsets.bottom
                    }
                }else{
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = 16.dpToPx()
                    }
                }
                // Any non-zero IME bottom inset counts as the keyboard being visible.
                val isImeVisible = inset.getInsets(WindowInsetsCompat.Type.ime()).bottom!=0
                if (!isImeVisible) {
                    mViewBinding.inputLayout.visibility = View.GONE
                    mViewBinding.flRoom.onKeyboardLayoutChanged(isImeVisible, 0, 2)
                    Log.d("RoomFragmentNotice", "keyboard hide")
                }else{
                    // The input is revealed only if the activity window has focus; with no
                    // activity or no focus, the keyboard inset is ignored.
                    val focus = activity?.hasWindowFocus() ?: false
                    if (focus) {
                        mViewBinding.inputLayout.visibility = View.VISIBLE
                        requestInputFocus()
                        Log.d("RoomFragmentNotice", "keyboard open")
                        // The IME height is passed negated, so an 800 px inset becomes -800,
                        // together with mode 1; hiding passes 0 and mode 2.
                        val inputAbsHeight = -(inset.getInsets(WindowInsetsCompat.Type.ime()).bottom).absoluteValue
                        mViewBinding.flRoom.onKeyboardLayoutChanged(isImeVisible, inputAbsHeight, 1)
                    }
                }
                inset
            }
        }

    }

    override fun onPageClick(view: View?, position: Int) {
        // Owner must be the banner's list and position must lie inside it, or the cast or the
        // lookup throws.
        val list = owner as List<ActionDialogInfo>
        val actionDialogInfo = list[position]
    }

}
