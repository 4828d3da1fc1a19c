/*
 * One class fills three roles, and target is cast to suit the role. It is a GameRoomFragment for
 * socket events and window insets, and a list of ActionDialogInfo for banner clicks. Socket events
 * are filtered here and then sent as messages to the fragment's msgManagerHandle, so their real
 * handling happens when that handler processes them. The insets listener keeps the bottom bar
 * clear of the navigation bar and records the bar's height in AvRoomDataManager. For any caseId
 * other than 0 it also shows or hides the input row based on the IME inset. A target of the wrong
 * type for a role fails with a ClassCastException.
 */
package com.dorlavo.star.room.game_fragment

import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.service.NotificationService
import com.dorlavo.star.room.view2.RoomMessageView
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.functions.Consumer
import roomUI.databinding.FragmentApartmentGameBinding

/**
 * Socket event consumer, window insets listener (selected by [caseId]) and banner click listener.
 */
class GameRoomEventHandler(
    val target: Any,
    val caseId: Int,
) : OnApplyWindowInsetsListener, Consumer<Any?>, BannerViewPager.OnPageClickListener {
    override fun accept(t: Any?) {
        val fragment: GameRoomFragment = target as GameRoomFragment
        // Null events and the codes 13, 113 and 115 are dropped before any work.
        val event = t as BCRoomEvent?
        if (event == null || event.event == 13 || event.event == 113 || event.event == 115) {
            return
        }
        // Code 9 also starts NotificationService and is still forwarded below.
        if (event.event == 9) {
            NotificationService.startService()
        }

        try {
            // Message.obtain takes a Message from the platform pool, what is set to 0, and obj
            // carries the event. Any exception while sending is logged and does not leave accept.
            val message = Message.obtain()
            message.what = 0
            message.obj = event
            fragment.msgManagerHandle.sendMessage(message)
        } catch (e: Exception) {
            HxhlLog.e("Deal socket message Exception:$e")
        }
    }

    override fun onPageClick(view: View?, position: Int) {
        val item = (target as List<ActionDialogInfo>).get(position)
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (caseId) {
        0 -> {
            // Example: a 48 px navigation bar stores 48 as navigationBarHeight and gives
            // bottomView a 48 px bottom margin. With a bottom inset of 0, the margin becomes
            // dpToPx(16) and the stored height keeps its earlier value.
            val windowInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (windowInsets.bottom > 0) {
                AvRoomDataManager.get().navigationBarHeight = windowInsets.bottom
                val bottomView = (target as GameRoomFragment).mViewBinding.bottomView
                val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = windowInsets.bottom
                // Assigning layoutParams again is what makes the view apply the changed margin.
                bottomView.layoutParams = layoutParams
                val messageView: RoomMessageView = (target as GameRoomFragment).mViewBinding.messageView
                val bottomMeasureSpec = AvRoomDataManager.get().navigationBarHeight
            } else {
                val bottomView = (target as GameRoomFragment).mViewBinding.bottomView
                val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = dpToPx(16)
                bottomView.layoutParams = layoutParams
            }
            // The insets are returned unchanged, so child views still receive them.
            return insets
        }
        else -> {
            // Same navigation-bar handling as case 0; this case adds keyboard tracking after it.
            val windowInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (windowInsets.bottom > 0) {
                AvRoomDataManager.get().navigationBarHeight = windowInsets.bottom
                val bottomView = (target as GameRoomFragment).mViewBinding.bottomView
                val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = windowInsets.bottom
                bottomView.layoutParams = layoutParams
                val messageView: RoomMessageView = (target as GameRoomFragment).mViewBinding.messageView
                val bottomMeasureSpec = AvRoomDataManager.get().navigationBarHeight
            } else {
                val bottomView = (target as GameRoomFragment).mViewBinding.bottomView
                val layoutParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = dpToPx(16)
                bottomView.layoutParams = layoutParams
            }
            val imeInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Any non-zero IME bottom inset counts as the keyboard being open.
            val keyboardOpen = imeInsets.bottom != 0
            // When the keyboard closes, the input row is hidden and flRoom is told with an offset
            // of 0 and 2.
            if (!keyboardOpen) {
                (target as GameRoomFragment).mViewBinding.inputLayout.visibility = View.GONE
                (target as GameRoomFragment).mViewBinding.flRoom.onKeyboardLayoutChanged(keyboardOpen, 0, 2)
                Log.d("RoomFragmentNotice", "keyboard hide")
            } else {
                val activity = (target as GameRoomFragment).activity
                // An open keyboard is acted on only while the activity exists and has window
                // focus; otherwise nothing changes. flRoom then gets the keyboard height as a
                // negative offset, so a 900 px IME inset is passed as -900 with 1.
                if (activity != null && activity.hasWindowFocus()) {
                    (target as GameRoomFragment).mViewBinding.inputLayout.visibility = View.VISIBLE
                    (target as GameRoomFragment).requestInputFocus()
                    Log.d("RoomFragmentNotice", "keyboard open")
                    (target as GameRoomFragment).mViewBinding.flRoom.onKeyboardLayoutChanged(keyboardOpen, -kotlin.math.abs(imeInsets.bottom), 1)
                }
            }
            return insets
        }
        }
    }
}
