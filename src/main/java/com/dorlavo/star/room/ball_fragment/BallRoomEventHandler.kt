package com.dorlavo.star.room.ball_fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.dialog.RoomFootBallListDialogFragment
import com.dorlavo.star.room.family_fragment.showUnlockMenu
import com.lannolio.lite.commom.utils.SystemUtils
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import roomUI.R

/**
 * Observers and callbacks of [BallRoomFragment]; [eventId] picks the one that runs: 1 the room
 * screen's actions posted on headerClickEvent (the input's send, image and face buttons), 2 the
 * dialogs posted on showDialogFragmentEvent, 28 the game picked in the room's game dialog.
 */
class BallRoomEventHandler(val fragment: BallRoomFragment, val eventId: Int) :
    Function1<Any?, Unit>, Observer<Any?> {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(p1: Any?) {
        when (eventId) {
            1 -> onAction(p1 as String? ?: return)
            2 -> showDialogEvent(p1 as ShowDialogFragmentBean? ?: return)
            28 -> showGameWeb(p1 as ActionDialogInfo? ?: return)
        }
    }

    private fun onAction(action: String) {
        HxhlLog.i(fragment.tagLog, "clickCommand $action")
        if (!fragment.getApartmentMainViewModel().isRoomEntered()) return
        when (action) {
            "room_input_send" -> sendInput()
            "room_send_image" -> fragment.mViewBinding.flRoom.onSelectImageClick()
            "room_send_face" -> fragment.mViewBinding.flRoom.showFaceFragment(fragment.childFragmentManager)
        }
    }

    /** The dialogs the ball room asks for: the match list, the seat count, the locked room's menu. */
    private fun showDialogEvent(bean: ShowDialogFragmentBean) {
        if (bean.type == null || !SystemUtils.checkActivitySafe(fragment.activity)) return
        when (bean.type) {
            "room_live" -> RoomFootBallListDialogFragment.newInstance()
                .show(fragment.parentFragmentManager, "RoomFootBallListDialogFragment")
            "room_micro_number" -> fragment.fragmentDelegate.showMicroNumberDialog()
            "room_un_lock" -> showUnlockMenu(fragment.requireActivity(), fragment.childFragmentManager)
        }
    }

    /** The input's text goes out: not while public chat is closed, not empty, not while muted. */
    private fun sendInput() {
        val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
        if (roomInfo.publicChatSwitch == 1) {
            MyToastUtils.show(R.string.room_ban_screen)
            return
        }
        val content = fragment.mViewBinding.inputEdit.text.toString().trim()
        if (TextUtils.isEmpty(content)) return
        val canTalk = SocketHandleMsgManager.getInstance().flag
        if (canTalk == null) {
            // The talk state is unknown: it is fetched again and this message is not sent.
            MyToastUtils.show(R.string.send_error_hint_1)
            ApiRoomController.refreshTalkStatus()
            return
        }
        if (!canTalk) {
            MyToastUtils.show(R.string.mute_hint)
            return
        }
        val quoteMessage = fragment.mViewBinding.quoteInputView.quoteMessage
        fragment.lifecycleScope.launch { fragment.messageDelegate.sendInput(content, quoteMessage, fragment) }
    }

    private fun showGameWeb(bean: ActionDialogInfo) {
        // Only the owner, or any user where allowPlayGame is 1, opens a game.
        if (!AvRoomDataManager.getInstance().isRoomOwner() &&
            AvRoomDataManager.getInstance().roomInfo?.allowPlayGame != 1
        ) {
            MyToastUtils.show(R.string.allow_play_h5_game)
            return
        }
        val matcher = Pattern.compile("gameId=(\\d*)").matcher(CommonUtils.formatNull(bean.skipUrl))
        if (matcher.find()) {
            val gameId = matcher.group(1)
            if (!gameId.isNullOrEmpty()) {
                GameWebDialogFragment.newInstance(bean.skipUrl, false, gameId, false)
                    .show(fragment.parentFragmentManager, "GameWebDialog")
            }
        }
    }
}
