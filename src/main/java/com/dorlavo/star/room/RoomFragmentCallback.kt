/*
 * Lets one class serve RoomFragment in two roles. As an RxJava Consumer it filters room events and
 * forwards them to the fragment's message handler. As a window-inset listener it sets the bottom
 * bar margin from the navigation bar and shows or hides the input row with the keyboard. accept
 * ignores caseIndex, while onApplyWindowInsets uses it only to decide whether keyboard insets are
 * handled too. Both inset branches return the insets they were given, so nothing is consumed.
 */
package com.dorlavo.star.room

import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.lannolio.lite.commom.base.dpToPx
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.service.NotificationService
import io.reactivex.functions.Consumer
import kotlin.math.abs

class RoomFragmentCallback(@JvmField val fragment: RoomFragment, @JvmField val caseIndex: Int) : OnApplyWindowInsetsListener, Consumer<Any?> {
    override fun accept(t: Any?): Unit = with(fragment) {

        // The cast is to a nullable type, so a null event passes and is skipped by the check
        // below, while a non-null value of another type throws ClassCastException.
        val event = t as BCRoomEvent?
        // events 13, 113 and 115 are not forwarded to the handler
        if (event != null &&
                event.event != 13 &&
                event.event != 113 &&
                event.event != 115
                ) {
            // Event 9 starts NotificationService and is then forwarded like any other event.
            if (event.event == 9) {
                NotificationService.startService()
            }

            try {
                // The handler receives what = 0 with the event as obj. Any exception while sending
                // is printed and not rethrown.
                val msg = Message.obtain()
                msg.what = 0
                msg.obj = event
                msgManagerHandle.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onApplyWindowInsets(v: View, inset: WindowInsetsCompat): WindowInsetsCompat = with(fragment) {

        // Case 0 adjusts only the navigation-bar margin, while every other caseIndex also reacts
        // to the keyboard.
        when (caseIndex) {
            0 -> {
                //调整底部导航栏间距
                val navigationBarInset = inset.getInsets(WindowInsetsCompat.Type.navigationBars())
                // A positive bottom inset is stored in AvRoomDataManager and used as the margin,
                // so a 48 px bar gives bottomView a 48 px margin. With no bar the margin is 16 dp
                // converted to pixels.
                if (navigationBarInset.bottom > 0) {
                    AvRoomDataManager.getInstance().navigationBarHeight = navigationBarInset.bottom
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = navigationBarInset.bottom
                    }
                } else {
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = 16.dpToPx
                    }
                }

                inset
            }
            else -> {

                //调整底部导航栏间距
                val navigationBarInset = inset.getInsets(WindowInsetsCompat.Type.navigationBars())
                if (navigationBarInset.bottom > 0) {
                    AvRoomDataManager.getInstance().navigationBarHeight = navigationBarInset.bottom
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = navigationBarInset.bottom
                    }
                } else {
                    mViewBinding.bottomView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = 16.dpToPx
                    }
                }

                // 输入框
                val imeInsets = inset.getInsets(WindowInsetsCompat.Type.ime())
                // Any nonzero IME bottom inset counts as the keyboard being open.
                val isOpen = imeInsets.bottom != 0
                if (!isOpen) {
                    mViewBinding.inputLayout.visibility = View.GONE
                    mViewBinding.flRoom.onKeyboardLayoutChanged(false, 0, 2)
                    Log.d("RoomFragmentNotice", "keyboard hide")
                } else if (activity?.hasWindowFocus() == true) {
                    mViewBinding.inputLayout.visibility = View.VISIBLE
                    requestInputFocus()
                    Log.d("RoomFragmentNotice", "keyboard open")
                    // The offset passed is the negated keyboard height, so an IME inset of 800 px
                    // gives -800.
                    mViewBinding.flRoom.onKeyboardLayoutChanged(true, -abs(imeInsets.bottom), 1)
                }

                inset
            }
        }
    }
}
