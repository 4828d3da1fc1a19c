package com.dorlavo.star.room.family_fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftMembers
import com.dorlavo.star.faces.manager.FaceEventActionBean
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomApiException
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.core.bean.OneLineInfoEntity
import com.dorlavo.star.room.core.bean.RoomMessageActionBean
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import com.lannolio.lite.dialog.BottomMenuBean
import com.lannolio.lite.dialog.CommonDialogUtils
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.dialog.RoomCardDialogFragment
import com.dorlavo.star.room.dialog.RoomOperationMorePopupWindow
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.game_fragment.invite.RoomInviteDialogFragment
import com.dorlavo.star.room.micro.MicroAvatarUtils
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.room_activity.bean.RoomAllDoingsBean
import java.util.regex.Pattern
import kotlin.math.max
import roomUI.R

/**
 * The observers and callbacks of [FamilyRoomFragment]; [eventId] picks the one that runs. As an
 * Observer each value runs the same event. The result is Unit, except event 2 (the combo count).
 */
class FamilyRoomEventHandler(val fragment: FamilyRoomFragment, val eventId: Int) :
    Function1<Any?, Any?>, Observer<Any?> {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(p1: Any?): Any? {
        when (eventId) {
            // GiftEventManager: a gift to play, only while the screen is started.
            0 -> {
                val bean = p1 as GiftEventActionBean? ?: return Unit
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    fragment.dispatchGiftEvent(bean)
                }
            }
            // The header's clicks (ApartmentHeaderLayout posts room_info, room_share, room_samll, room_setting).
            1 -> onHeaderClick(p1 as String?)
            // The combo button's starting count: the larger of the list's and the panel's count.
            2 -> {
                val bean = p1 as GiftComboBean
                val count = fragment.mViewBinding.giftListView.getMaxCountForGift(bean.giftId.toInt(), fragment.currentUserId)
                return max(count, GiftPanelController.getComboCount(bean.giftId))
            }
            // The room's activities: the banner and the H5 game entry.
            3 -> showRoomDoings(p1 as RoomAllDoingsBean? ?: return Unit)
            // Headline event: the headline view follows the view lifecycle by itself.
            4 -> SystemUtils.checkFragmentIsSafe(fragment)
            // The more menu opens.
            5 -> showMorePopup()
            // The last room's state is dropped before another room is shown.
            6 -> {
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                fragment.getApartmentMainViewModel().connectState.value = 0
                fragment.mViewBinding.tvRoomFlow.text = "0"
                fragment.mViewBinding.inputEdit.text?.clear()
                fragment.getApartmentMainViewModel().isAtMode = false
                fragment.getApartmentMainViewModel().atNickname = ""
                fragment.getApartmentMainViewModel().atUid = 0L
                fragment.mViewBinding.messageView.resetMessages(false)
                fragment.mViewBinding.giftListView.visibility = View.GONE
            }
            // The seats were loaded: redraw them, give a seated user the speaker role, and hand the
            // seated users to the gift panel.
            7 -> {
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                fragment.mViewBinding.vRoomMicro.postRefresh(0)
                if (AvRoomDataManager.getInstance().isUserOnMic(fragment.currentUserId)) {
                    AppEngineManager.getInstance().setUserRole(com.dorlavo.star.room.RoomConstants.typeOne)
                }
                fragment.updateMicButtons()
                fragment.updateBottomViewState()
                GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
            }
            // A room notice (RoomMessageActionBean), handled on the UI thread.
            8 -> {
                val bean = p1 as RoomMessageActionBean? ?: return Unit
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                fragment.mViewBinding.root.post { onNotice(bean) }
            }
            // The bottom bar's mic button follows the current user's seat.
            9 -> {
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                fragment.updateMicButtons()
                fragment.updateBottomViewState()
            }
            // A dialog the room asks for (ShowDialogFragmentBean).
            10 -> showDialogEvent(p1 as ShowDialogFragmentBean? ?: return Unit)
            // A user action (RoomUserActionBean).
            11 -> onUserAction(p1 as RoomUserActionBean? ?: return Unit)
            // The room's weekly flow; none or 0 leaves the label.
            12 -> {
                val flow = (p1 as Number?)?.toLong() ?: return Unit
                if (flow > 0L) fragment.getFragmentDelegate().updateRoomFlow(flow)
            }
            // The screen was cleared (clearMessageResult): the more popup closes.
            13 -> fragment.getFragmentDelegate().morePopupWindow?.release()
            // The online count from the room's online list; none shows "0".
            14 -> {
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                val count = (p1 as OneLineInfoEntity?)?.count?.toString() ?: "0"
                fragment.getApartmentMainViewModel().onlineNum.value = count
            }
            // Unread private messages: the bottom bar's mark shows for any count above 0.
            15 -> fragment.mViewBinding.bottomView.setRoomMsgMarkVisible(((p1 as Int?) ?: 0) > 0)
            // The room to enter.
            16 -> {
                val roomInfo = p1 as RoomInfo?
                if (!fragment.isAdded || roomInfo == null) return Unit
                // Charm shows only when charmOpen is 2 or more.
                AvRoomDataManager.getInstance().isCharmOpen = roomInfo.charmOpen > 1
                fragment.getFragmentDelegate().updateRoomFlow(roomInfo.roomWeekFlow ?: 0L)
                fragment.updateRoomInfo(roomInfo)
                fragment.getApartmentMainViewModel().fetchRoomExtendInfo(roomInfo.roomId)
                fragment.enterRoom(roomInfo)
            }
            // BmFaceManager: faces to play on the seats.
            17 -> handleFaceEvent(fragment.lifecycle, fragment, p1 as FaceEventActionBean?)
            // The current room's info.
            18 -> onRoomInfoUpdated(p1 as RoomInfo? ?: return Unit)
            // An error while loading the room.
            19 -> onRoomError(p1 as RoomApiException? ?: return Unit)
            // The room's lock.
            20 -> fragment.mViewBinding.includeTop.updateLockIcon(p1 as Boolean? ?: false)
            // The online count; empty or "0" leaves the label.
            21 -> {
                val number = p1 as String?
                if (!number.isNullOrEmpty() && number != "0") {
                    fragment.mViewBinding.tvOnlineNum.text = number
                }
            }
            // The room was followed or unfollowed: the header's follow icon shows it.
            22 -> fragment.mViewBinding.includeTop.binding?.ivRoomAttention?.isSelected = p1 as Boolean? ?: false
            // The room's live extend info; the room activity switches the room kind.
            23 -> HxhlLog.i(fragment.tagLog, "roomExtendInfo $p1")
            // The game picked in the room's game dialog: its web game opens.
            24 -> showGameWeb(p1 as ActionDialogInfo? ?: return Unit)
            // The entry banner shows or hides.
            27 -> fragment.mViewBinding.layoutComeMsg.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
        }
        return Unit
    }

    private fun onHeaderClick(action: String?) {
        action ?: return
        HxhlLog.i(fragment.tagLog, "clickCommand $action")
        if (!fragment.getApartmentMainViewModel().isRoomEntered()) return
        when (action) {
            "room_input_send" -> sendInput()
            "room_send_image" -> fragment.mViewBinding.flRoom.onSelectImageClick()
            "room_send_face" -> fragment.mViewBinding.flRoom.showFaceFragment(fragment.childFragmentManager)
            "room_info" -> if (SystemUtils.checkActivitySafe(fragment.activity)) {
                RoomCardDialogFragment().show(fragment.childFragmentManager, "myRoomInfoDialog")
            }
            "room_share" -> RoomInviteDialogFragment.newInstance(roomShare = true)
                .show(fragment.childFragmentManager, "SudGameInviteDialogFragment")
            "room_samll" -> {
                if (AvRoomDataManager.getInstance().roomInfo == null) return
                fragment.handleBackPress()
            }
            "room_setting" -> showMorePopup()
        }
    }

    /** The room's more menu under the header's settings button; its items go to FamilyRoomMoreMenuClickListener. */
    private fun showMorePopup() {
        val delegate = fragment.getFragmentDelegate()
        val popup = RoomOperationMorePopupWindow()
        delegate.morePopupWindow = popup
        fragment.viewLifecycleOwner.lifecycle.addObserver(popup)
        val anchor = fragment.mViewBinding.includeTop.binding?.ivSettingOperate ?: return
        popup.show(fragment.requireContext(), anchor)
        popup.clickListener = FamilyRoomMoreMenuClickListener(delegate)
    }

    /** Room notices: clear the public chat, redraw the seats after a seat count change, a seat invite. */
    private fun onNotice(bean: RoomMessageActionBean) {
        HxhlLog.i(fragment.tagLog, "roomMessageActionEvent $bean")
        when (bean.type) {
            "notice_clear_screen", "notice_only_clear_screen" -> fragment.mViewBinding.messageView.clearAllMessages()
            "notice_update_mic_number" -> fragment.mViewBinding.vRoomMicro.postRefresh(0)
            "notice_invited_Mic" -> {
                val attachment = bean.attachment as? RoomQueueMsgAttachment ?: return
                val uid = UserInfoUtils.getCurrentIdLong()
                // Nobody already on a seat is invited, and a showing invite is not stacked.
                if (AvRoomDataManager.getInstance().isOnMic(uid) || fragment.invitedMicDialog?.dialog?.isShowing == true) return
                val dialog = InvitedMicDialogFragment.newInstance(
                    uid, attachment.micPosition, attachment.uid,
                    attachment.operatorUid ?: attachment.operator_uid ?: 0L
                )
                fragment.invitedMicDialog = dialog
                // Accepting takes the seat once RECORD_AUDIO is granted; refusing drops the dialog.
                dialog.acceptCallback = ComboArrowRunnable(18, fragment.getMicDelegate(), dialog)
                dialog.rejectCallback = { FamilyRoomFragmentAction(fragment, 15).invoke() }
                dialog.show(fragment.childFragmentManager, "invitedMic")
            }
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
        // The quote is read now, so the message carries the quote shown at the tap.
        val quoteMessage = fragment.mViewBinding.quoteInputView.quoteMessage
        fragment.lifecycleScope.launch { sendInputContent(content, quoteMessage, fragment) }
    }

    private fun showRoomDoings(bean: RoomAllDoingsBean) {
        val gameBanners = bean.gameBanners
        // The H5 game entry is left out of the review version.
        if (!gameBanners.isNullOrEmpty() && !com.lannolio.lite.utils.VersionUtil.checkIsInReviewVersion()) {
            val h5Game = fragment.mViewBinding.bottomView.mBinding?.ivH5Game ?: return
            h5Game.visibility = View.VISIBLE
            h5Game.setOnClickListener { ComboArrowRunnable(14, fragment, gameBanners).invoke() }
        }
    }

    private fun showDialogEvent(bean: ShowDialogFragmentBean) {
        if (bean.type == null || !SystemUtils.checkActivitySafe(fragment.activity)) return
        HxhlLog.i(fragment.tagLog, "ShowDialogFragmentEvent ${bean.type}")
        when (bean.type) {
            "room_micro_number" -> fragment.getFragmentDelegate().showMicroNumberDialog()
            "room_theme" -> {
                fragment.updateRoomInfo(fragment.getApartmentMainViewModel().roomInfoLiveData.value)
                val dialog = com.dorlavo.star.room.dialog.RoomBackTabDialogFragment()
                dialog.arguments = android.os.Bundle().apply {
                    putString("roomOwnerUid", AvRoomDataManager.getInstance().roomUid)
                }
                dialog.show(fragment.childFragmentManager, "roomThemeDialog")
            }
            "open_apply_micro" -> fragment.getMicDelegate().showMicroApplyDialog()
            "room_un_lock" -> showUnlockMenu(fragment.requireActivity(), fragment.childFragmentManager)
        }
    }

    private fun onUserAction(bean: RoomUserActionBean) {
        if (!SystemUtils.checkFragmentIsSafe(fragment)) return
        HxhlLog.i(fragment.tagLog, "roomUserActionEvent ${bean.type}")
        when (bean.type) {
            "UPDATE_MICRO_SHIELD_STATUS", "update_head_wear", "update_micro_point" ->
                fragment.mViewBinding.vRoomMicro.postRefresh(0)
            "jump_to_mic_theme" -> if (bean.extra?.number == 0) {
                fragment.getFragmentDelegate().showMicroNumberDialog()
            }
            "open_apply_micro" -> fragment.getMicDelegate().showMicroApplyDialog()
            "room_select_image" -> if (fragment.activity != null) {
                fragment.getFragmentDelegate().photoPickerUtils?.localPhoto()
            }
            "reminder" -> {
                // The @mention: the input opens with "@nick " and the mention's uid.
                val nick = bean.extra?.text ?: return
                val vm = fragment.getApartmentMainViewModel()
                vm.isAtMode = true
                vm.atNickname = nick
                vm.atUid = bean.userId ?: 0L
                fragment.mViewBinding.inputLayout.visibility = View.VISIBLE
                fragment.mViewBinding.inputEdit.setText("$nick ")
                fragment.mViewBinding.inputEdit.setSelection(fragment.mViewBinding.inputEdit.length())
                fragment.requestInputFocus()
            }
        }
    }

    private fun onRoomInfoUpdated(roomInfo: RoomInfo) {
        fragment.mViewBinding.svgaLoading.stopAnimation()
        fragment.mViewBinding.svgaLoading.visibility = View.GONE
        HxhlLog.i(fragment.tagLog, "roomInfo update ${roomInfo.roomId}")
        // A visitorRole of 0 never overwrites the stored role.
        if (roomInfo.visitorRole != 0) {
            AvRoomDataManager.getInstance().visitorRole = roomInfo.visitorRole
        }
        fragment.mViewBinding.includeTop.bindRoomInfo(roomInfo)
        // The family's seat grid (set up empty in initViewData) follows the room's mic count,
        // then its seats bind the mic queue, as the chat room's refreshMicros does.
        fragment.mViewBinding.vRoomMicro.setMicroTotal(roomInfo.micNumber ?: 0, 2)
        fragment.mViewBinding.vRoomMicro.initMicroView()
        fragment.getApartmentMainViewModel().roomLockEvent.value = roomInfo.isHasRoomPassword
        fragment.getMicDelegate().updateMicroApplyStatus(roomInfo)
        if (roomInfo.isApplyMicrophoneMsg != 1) return
        val applyDialog = fragment.microApplyDialog
        if (roomInfo.applyMicrophone == 1) {
            fragment.mViewBinding.bottomView.setMicQueueVisible(true)
        } else {
            if (applyDialog?.showsDialog == true && !applyDialog.isHidden) {
                applyDialog.dismissAllowingStateLoss()
            }
            fragment.mViewBinding.bottomView.setMicQueueVisible(false)
        }
    }

    private fun onRoomError(e: RoomApiException) {
        HxhlLog.i(fragment.tagLog, "errorRoomData errorCode${e.errorCode} errorMessage${e.errorMessage}")
        // Every error leaves the room; an empty message shows the generic text.
        if (TextUtils.isEmpty(e.errorMessage)) {
            MyToastUtils.show(ResUtils.getString(R.string.fetch_data_error_tips_01))
        } else {
            MyToastUtils.show(e.errorMessage)
        }
        fragment.exitRoomActivity()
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

/**
 * The locked room's menu: change the password (the set dialog, filled with the current password)
 * or unlock (the unlock dialog).
 */
internal fun showUnlockMenu(activity: android.app.Activity, fragmentManager: androidx.fragment.app.FragmentManager) {
    val items = arrayListOf(
        BottomMenuBean(ResUtils.getString(R.string.change_room_pwd)),
        BottomMenuBean(ResUtils.getString(R.string.room_item_unlock))
    )
    CommonDialogUtils.showBottomListDialog(activity, items) { position ->
        if (position == 0) {
            val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return@showBottomListDialog
            RoomPwdDialogFragment.newInstance(0, ResUtils.getString(R.string.set_room_pwd), roomInfo.roomPwd)
                .show(fragmentManager, "roomPwd")
        } else {
            RoomPwdDialogFragment.newInstance(1, ResUtils.getString(R.string.room_item_unlock_tips), null)
                .show(fragmentManager, "roomPwd")
        }
    }
}
