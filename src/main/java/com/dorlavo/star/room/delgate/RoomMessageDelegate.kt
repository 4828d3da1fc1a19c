/*
 * Handles message work for the room fragment: member entries, quote replies and sending typed
 * text. Arriving members go into a queue held by the shared room data manager and are taken out
 * one at a time. Each entry can play a vehicle effect and then an entry banner, and the banner's
 * callbacks pull the next member from the queue. Typed text has sensitive words masked and is then
 * sent as a quote, an @-mention or a plain message. All UI is reached by casting the fragment's
 * view binding to the apartment layout binding.
 */
package com.dorlavo.star.room.delgate

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.lib.resources.cache.manager.SensitiveWordLocalManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.RoomFragmentAction
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import obrinex.R as CommonRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import roomUI.R
import roomUI.databinding.FragmentApartmentBinding

//房间消息委托类
class RoomMessageDelegate(delegate: RoomFragment) {
    //房间主页
    val roomFragment: RoomFragment = delegate

    /**
     * 展示成员进房消息
     */
    fun addMemberComeInfo(member: IMChatRoomMember?, reconnect: Boolean) {
        HxhlLog.i(
            "RoomMessageDelegate",
            "addMemberComeInfo member${member} reconnect${reconnect}"
        )
        // A null member is dropped here, so it never reaches the shared queue.
        if (null == member) {
            return
        }
        val roomManager = AvRoomDataManager.get()
        // Members are queued before they are drained, so several arrivals play one after another
        // in arrival order.
        roomManager.addComeMember(member)
        if (reconnect) {
            // Only on reconnect is the member also passed to the socket handler's member-in path.
            SocketHandleMsgManager.getInstance().handleMemberIn(member)
        }
        dealUserComeMsg()
    }

    /**
     * 处理用户进房消息
     */
    fun dealUserComeMsg() {
        val roomManager = AvRoomDataManager.get()
        val fragment = roomFragment
        // poll gives null when the queue is empty, which ends the drain.
        val polled = roomManager.comeMemberQueue.poll()
        val memberIn = polled as IMChatRoomMember?
        if (memberIn == null) {
            return
        }
        HxhlLog.i("RoomMessageDelegate", "dealUserComeMsg memberIn ${memberIn}")
        // For the logged-in user, levels are refreshed when either is a positive multiple of 10.
        // For example, experLevel 20 with charmLevel 7 refreshes, but 0 and 0 do not.
        if (UserInfoUtils.isLoginUser(memberIn.uid)) {
            roomManager.selfComeIn = true
            // Null levels count as 0, so they never trigger a refresh.
            val experLevel = memberIn.experLevel ?: 0
            val charmLevel = memberIn.charmLevel ?: 0
            //财富或魅力等级为10的倍数时刷新
            if (experLevel > 0 && experLevel % 10 == 0 || charmLevel > 0 && charmLevel % 10 == 0) {
                UserInfoUtils.refreshMyWealthAndCharmLevel(experLevel, charmLevel)
            }
        }
        val roomInfo = roomManager.roomInfo
        if (null != roomInfo) {
            // The vehicle effect plays only when all four hold: giftCardSwitch is 0, the car URL
            // is non-empty, car effects are enabled and allowShowInfo passes.
            if (roomInfo.giftCardSwitch==0) {
                if (!memberIn.car_url.isNullOrEmpty() && roomManager.carEffectEnabled) {
                    if (UserInfoUtils.allowShowInfo(memberIn)
                    ) {
                        val giftView = (roomFragment.mViewBinding as FragmentApartmentBinding).giftView
                        val carMediaType = memberIn.carMediaType
                        val car_url = memberIn.car_url
                        val avatar = UserInfoUtils.getUserAvatar(memberIn.otherRole, memberIn.avatar, memberIn.otherAvatar)
                        //nickname
                        val nick = UserInfoUtils.getUserNick( memberIn)
                        // Only the value 1 gives true; any other value gives false.
                        val hasUserAvatar: Boolean = memberIn.carHasUserAvatar==1
                        // The WebP view is hidden before the effect is drawn.
                        giftView.mBinding?.giftEffectView?.svdWebPView?.isVisible=false
                        giftView.mBinding?.giftEffectView?.drawEffect(carMediaType,null,null,car_url,false, hasUserAvatar, false, avatar, nick, "")
                    }
                }
            }
        }
        val comeMsgView = (roomFragment.mViewBinding as FragmentApartmentBinding).layoutComeMsg
        // The second callback drains the next member only while the fragment is still added. The
        // third drains without that check.
        comeMsgView.handleComeInfo(
            memberIn,
            // The banner shows while an entry plays and hides when it ends, as in the family room.
            { comeMsgView.isVisible = it },
            { if (fragment.isAdded) dealUserComeMsg() },
            { dealUserComeMsg() }
        )
    }

    /**
     * 回复消息
     */
    fun openQuoteReply(message: ChatRoomMessage) {
        // A message whose sender nick is missing or blank opens no quote.
        if (message.member?.nick.isNullOrBlank()) return
        roomFragment.getApartmentMainViewModel().isAtMode = false
        (roomFragment.mViewBinding as FragmentApartmentBinding).quoteInputView.showQuote(message)
        (roomFragment.mViewBinding as FragmentApartmentBinding).inputEdit.text?.clear()
        (roomFragment.mViewBinding as FragmentApartmentBinding).inputLayout.isVisible = true
        (roomFragment.mViewBinding as FragmentApartmentBinding).inputSend.setTextColor(ResUtils.getColor(R.color.color_202226))
        (roomFragment.mViewBinding as FragmentApartmentBinding).inputSend.background = ResUtils.getDrawable(CommonRes.drawable.bg_common_commit_btn)
        // Runs in the fragment's lifecycle scope, so it stops when that lifecycle is destroyed.
        // Focus is requested 50 ms after the input layout is shown.
        roomFragment.lifecycleScope.launch {
            delay(50)
            roomFragment.requestInputFocus()
            // Action code 1 runs only once runWhenSocketReady lets it through.
            roomFragment.runWhenSocketReady { RoomFragmentAction(roomFragment, 1).invoke() }
        }
    }

    /**
     * 发送文字信息
     */
    suspend fun sendInputText(
        contentText: String,
        quoteMessage: ChatRoomMessage?,
        roomFragment: RoomFragment
    ) {
        // Masking runs on the Default dispatcher. If any word was masked, the text differs and a
        // toast is shown, but the masked text is still sent.
        val maskedText = withContext(Dispatchers.Default) {
            SensitiveWordLocalManager.getInstance().maskSensitive(contentText)
        }
        if (maskedText != contentText) {
            MyToastUtils.show(obrinex.R.string.sensitive_hint)
        }
        // Only the quote branch can set this to false. @-mention and plain sends always count as
        // valid.
        var isValid = true
        when {
            quoteMessage != null -> {
                isValid = SocketActionManager.getInstance().sendQuoteMessage(maskedText, quoteMessage)
            }
            roomFragment.getApartmentMainViewModel().isAtMode-> {
                // The trimmed @ nickname is sent as the content, with the masked text as a
                // separate argument.
                val content = roomFragment.getApartmentMainViewModel().atNickname.trim().toString()
                val targetUid = roomFragment.getApartmentMainViewModel().atUid
                val targetRole = roomFragment.getApartmentMainViewModel().atRoleId
                SocketActionManager.getInstance().sendToUserTextMsg(targetUid,targetRole,content,maskedText)
            }
            else -> {
                SocketActionManager.getInstance().sendTextReport(maskedText)
            }
        }
        // On a failed quote send, the input text, @ mode and quote are all left as they are.
        if (!isValid) {
            HxhlLog.e("RoomMessageDelegate", "openInputSend sendQuoteMsg invalid source")
            return
        }
        // After a send, @ mode is reset, the input is emptied and any quote used is cleared.
        roomFragment.getApartmentMainViewModel().isAtMode =false
        (roomFragment.mViewBinding as FragmentApartmentBinding).inputEdit.setText("")
        if (quoteMessage!=null) {
            (roomFragment.mViewBinding as FragmentApartmentBinding).quoteInputView.clearQuote(quoteMessage)
        }
    }
}
