/*
 * Routes every event and callback of the game room fragment through one function object. The
 * constructor's kind picks a branch in invoke. That branch casts the untyped argument to the type
 * it expects and acts on the fragment, its delegates and the shared AvRoomDataManager singleton.
 * Branches read and write room state held in that singleton and in the fragment's main view model,
 * so they rely on both being set up first. Every branch but kind 2 returns Unit. Kind 3 builds a
 * second instance with kind 27 for the unlock menu, and that instance lands in the else branch.
 */
package com.dorlavo.star.room.game_fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.cq.game.provider.SudUtils
import com.cq.game.provider.event.SudMatchEvent
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.VersionEventManager
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.dialog.BottomMenuBean
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.entity.VersionActionBean
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.utils.VersionUtil
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftMemberBean
import com.lannolio.star.gift.bean.GiftMembers
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.BaseRoomActivity
import com.dorlavo.star.room.MainEventObserverManager
import com.dorlavo.star.room.RoomApiException
import com.dorlavo.star.room.RoomConstants
import com.dorlavo.star.room.adapter.RoomBannerAdapter
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.audio.bean.RoomModuleInfo
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.ball_fragment.RoomActionHandler
import com.dorlavo.star.room.core.bean.OneLineInfoEntity
import com.dorlavo.star.room.core.bean.RoomMessageActionBean
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.RoomBlackListManagerDialogFragment
import com.dorlavo.star.room.dialog.RoomCardDialogFragment
import com.dorlavo.star.room.dialog.RoomDialogUtils
import com.dorlavo.star.room.dialog.RoomFootBallListDialogFragment
import com.dorlavo.star.room.dialog.RoomGameSelectDialog
import com.dorlavo.star.room.dialog.RoomImageRuleCheckDialog
import com.dorlavo.star.room.dialog.RoomOperationMorePopupWindow
import com.dorlavo.star.room.dialog.RoomPwdDialogFragment
import com.dorlavo.star.room.dialog.UserRoleManagerDialogFragment
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.game_fragment.invite.RoomInviteDialogFragment
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.room_activity.bean.RoomAllDoingsBean
import com.dorlavo.star.room.screen.at.AtUserHelper
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.att.RoomMicNumberUpdateIMAttachment
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import obrinex.CommonRes
import java.util.regex.Pattern
import kotlin.math.max
import kotlinx.coroutines.launch
import roomUI.RoomUiResources
import roomUI.databinding.FragmentApartmentGameBinding

/**
 * Observer and callback of the game room; [kind] selects what the received value is handled as.
 */
class ObserverAdapter(
    val fragment: GameRoomFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The cast at the top of each branch is its precondition: a wrong argument type throws. Kinds
     * 2, 8, 11, 16, 20 and the else branch cast to non-null types, so they also throw on null.
     * Kinds 6 and 13 accept null in the cast but then force it non-null. Early returns inside
     * branches leave invoke with Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 ignores a null bean. Otherwise it runs dealGiftEvent inside a coroutine
                // on the view lifecycle scope, so the work is tied to the fragment's view and is
                // cancelled with it.
                val obj = arg as GiftEventActionBean?
                if (obj != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.dealGiftEvent(obj)
                    }
                }
                Unit
            }

            1 -> {
                // Kind 1 handles a named click command from the room UI. A null command is only
                // logged.
                val action = arg as String?
                val delegate = fragment.getFragmentDelegate()
                HxhlLog.e("GameRoomFragmentDelegat", "clickCommand $action")
                if (action != null) {
                    val host = delegate.fragment
                    // Commands are ignored until the view model reports the room as entered. Only
                    // room_closePage passes before that, and its branch below does nothing.
                    if (action == "room_closePage" || host.getApartmentMainViewModel().isRoomEntered()) {
                        when (action) {
                            "room_info" -> {
                                // The card dialog is shown only while the host activity passes the
                                // safety check, so a command arriving during teardown opens
                                // nothing.
                                if (SystemUtils.checkActivitySafe(host.activity)) {
                                    RoomCardDialogFragment()
                                        .show(delegate.fragment.childFragmentManager, "myRoomInfoDialog")
                                }
                            }

                            "room_collect" -> {
                                val owner = delegate.fragment
                                // Collecting toggles. The current status, false when unset, picks
                                // the opposite request type: a collected room sends 0 and an
                                // uncollected one sends 1. Nothing is sent while room info is not
                                // loaded, and a missing owner uid is sent as 0.
                                val lastIsCollect = owner.getApartmentMainViewModel().collectStatusLiveData.value ?: false
                                val collectType = if (lastIsCollect) 0 else 1
                                owner.getApartmentMainViewModel().roomInfoLiveData.value?.let { info ->
                                    owner.getApartmentMainViewModel().saveFootPrint(
                                        collectType,
                                        info.uid ?: 0L,
                                        info.roomId,
                                    )
                                }
                            }

                            "room_setting" -> {
                                // A new popup replaces any earlier one on each command. It is
                                // registered as an observer of the view lifecycle before being
                                // shown. When the setting anchor in the top bar is absent, the
                                // whole invoke returns here. In that case the click listener below
                                // is never attached, and the popup stays registered but unshown.
                                delegate.morePopupWindow = RoomOperationMorePopupWindow()
                                val owner = delegate.fragment
                                val lifecycle = owner.viewLifecycleOwner.lifecycle
                                lifecycle.addObserver(delegate.morePopupWindow!!)
                                delegate.morePopupWindow?.let { window ->
                                    val context = owner.requireContext()
                                    val anchor =
                                        owner.gameBinding.includeTop.binding?.ivSettingOperate ?: return Unit
                                    window.show(context, anchor)
                                }
                                delegate.morePopupWindow?.clickListener = GameRoomDelegateEventAction(delegate)
                            }

                            "room_send_image" -> {
                                // The stored flag defaults to true. Until something stores false,
                                // the rule dialog is shown, GameRoomConfirmCallback with code 2
                                // runs on confirm, and this call returns without opening the
                                // picker. When the flag is false, image selection opens directly.
                                val isNeverTips =
                                    KSAMMKVController.getBoolean2(
                                        "show_image_rule",
                                        true,
                                    )
                                val context = delegate.fragment
                                if (isNeverTips) {
                                    context.hideInputKeyboard()
                                    val checkDialog =
                                        RoomImageRuleCheckDialog(context.requireContext())
                                    checkDialog.title =
                                        ResUtils.getString(
                                            RoomUiResources.string.image_statement,
                                        )
                                    checkDialog.content =
                                        ResUtils.getString(
                                            RoomUiResources.string.image_statement_hint,
                                        )
                                    checkDialog.confirmListener = { GameRoomConfirmCallback(2, delegate).invoke() }
                                    checkDialog.show()
                                    return Unit
                                }

                                context.gameBinding.flRoom.onSelectImageClick()
                            }

                            "room_input_send" -> {
                                val sender = host.getMessageDelegate().fragment
                                val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return Unit
                                // Checks run in order. A public chat switch of 1 blocks sending,
                                // and blank trimmed input is dropped. After that the socket
                                // manager's talk flag decides. A null flag shows an error toast
                                // and requests the talk status with RoomActionHandler(11) as
                                // callback, without sending. False shows the mute hint. True sends
                                // the text together with any quoted message.
                                if (roomInfo.publicChatSwitch == 1) {
                                    MyToastUtils.show(RoomUiResources.string.room_ban_screen)
                                    HxhlLog.i(sender.tagLog, "openInputSend room_ban_screen")
                                    return Unit
                                }
                                val content = sender.gameBinding.inputEdit.text.toString().trim()
                                if (TextUtils.isEmpty(content)) {
                                    HxhlLog.i(sender.tagLog, "openInputSend contentText isEmpty")
                                    return Unit
                                }
                                if (SocketHandleMsgManager.getInstance().flag != null) {
                                    if (SocketHandleMsgManager.getInstance().flag != null &&
                                        !SocketHandleMsgManager.getInstance().flag!!
                                    ) {
                                        MyToastUtils.show(RoomUiResources.string.mute_hint)
                                        HxhlLog.i(sender.tagLog, "openInputSend mute_hint")
                                        return Unit
                                    }
                                    HxhlLog.i(sender.tagLog, "openInputSend")
                                    val quoteMessage = sender.gameBinding.quoteInputView.quoteMessage
                                    // The quoted message is read before the coroutine starts, and
                                    // the send runs in the fragment's lifecycle scope.
                                    sender.lifecycleScope.launch {
                                        sender.getMessageDelegate().sendInputContent(content, quoteMessage)
                                    }
                                    return Unit
                                }
                                MyToastUtils.show(RoomUiResources.string.send_error_hint_1)
                                ApiRoomController.fetchTalkStatus { RoomActionHandler(11).invoke(it) }
                                HxhlLog.i(sender.tagLog, "openInputSend send_error_hint_1")
                            }

                            "room_closePage" -> {
                            }

                            "room_samll" -> {
                                // Minimizing needs current room data. The minimize flag is set on
                                // the shared manager before the room activity is exited.
                                if (AvRoomDataManager.getInstance().roomInfo == null) {
                                    return Unit
                                }
                                HxhlLog.i(host.tagLog, "quit min")
                                AvRoomDataManager.getInstance().isMinimize = true
                                delegate.fragment.exitRoomActivity()
                            }

                            "room_share" -> {
                                RoomInviteDialogFragment
                                    .newInstance(roomShare = true)
                                    .show(
                                        delegate.fragment.childFragmentManager,
                                        "SudGameInviteDialogFragment",
                                    )
                            }

                            "room_send_face" -> {
                                host.gameBinding.flRoom.showFaceFragment(host.childFragmentManager)
                            }
                        }
                    }
                }
                Unit
            }

            2 -> {
                // Kind 2 returns the count for a combo gift. It takes the larger of the gift
                // list's maximum for the selected user and the controller's combo count. For
                // example, a list maximum of 5 and a combo count of 8 give 8.
                val bean = arg as GiftComboBean
                val list = fragment.gameBinding.giftListView
                val selectUid = fragment.userId
                val count = list.getMaxCountForGift(bean.giftId.toInt(), selectUid)
                max(count, GiftPanelController.getComboCount(bean.giftId))
            }

            3 -> {
                // Kind 3 opens room dialogs by event type. A null event, a null type or an unsafe
                // activity does nothing. Otherwise room state is cleaned up before the type is
                // matched, even when no branch below matches the type.
                val event = arg as ShowDialogFragmentBean?
                if (event == null) {
                    return Unit
                }
                val delegate = fragment.getFragmentDelegate()
                val host = delegate.fragment
                if (event.type != null && SystemUtils.checkActivitySafe(host.activity)) {
                    HxhlLog.i(host.tagLog, "ShowDialogFragmentEvent $event")
                    host.getFragmentDelegate().cleanUpRoomState()
                    when (event.type) {
                        "room_un_lock" -> {
                            // The menu lists the password change entry first and the unlock entry
                            // second. The chosen value is forwarded to a kind 27 adapter, which
                            // falls into the else branch and reads the value as an Int: 0 opens
                            // the set-password dialog, and any other value opens the unlock
                            // dialog.
                            val actionBeans =
                                arrayListOf(
                                    BottomMenuBean(ResUtils.getString(RoomUiResources.string.change_room_pwd)),
                                    BottomMenuBean(ResUtils.getString(RoomUiResources.string.room_item_unlock)),
                                )
                            val pwdAction = ObserverAdapter(delegate.fragment, 27)
                            CommonDialogUtils.showBottomListDialog(
                                delegate.fragment.activity,
                                actionBeans,
                            ) {
                                pwdAction(it)
                            }
                        }

                        "room_user_role_manger" -> {
                            val micDelegate = host.getMicDelegate()
                            // The role dialog needs the operate bean. A missing visitor role is
                            // passed as 0 and a missing admin role as -1.
                            val operateBean = event.bean?.roomOperateBean
                            if (operateBean != null) {
                                UserRoleManagerDialogFragment
                                    .newInstance(
                                        operateBean.amount,
                                        operateBean.nick,
                                        operateBean.account?.toString(),
                                        operateBean.visitorRole ?: 0,
                                        operateBean.otherRole,
                                        operateBean.adminRole ?: -1,
                                    ).show(micDelegate.fragment.childFragmentManager, "UserInfoMoreManagerDialog")
                            }
                        }

                        "room_user_no_speak" -> {
                            val micDelegate = host.getMicDelegate()
                            val operateBean = event.bean?.roomOperateBean
                            if (operateBean != null) {
                                // The duration choices are passed as one comma-joined string of
                                // three localized labels: ten minutes, one hour and one day.
                                val times =
                                    "${ResUtils.getString(RoomUiResources.string.ten_minutes)},${ResUtils.getString(RoomUiResources.string.one_hous)},${ResUtils.getString(RoomUiResources.string.one_days)}"
                                RoomBlackListManagerDialogFragment
                                    .newInstance(
                                        times,
                                        operateBean.nick,
                                        operateBean.account?.toString(),
                                        operateBean.otherRole,
                                        AvRoomDataManager.getInstance().roomIdLong,
                                        AvRoomDataManager.getInstance().roomOwnerId,
                                    ).show(micDelegate.fragment.childFragmentManager, "RoomBlackListManager")
                            }
                        }

                        "room_micro_number" -> {
                            host.getFragmentDelegate().showMicroNumberDialog()
                        }

                        "user_info_card" -> {
                            // The user card opens only while the fragment is safe and the room is
                            // entered. Both the user info and the route may be passed as null.
                            if (SystemUtils.checkFragmentIsSafe(host) && host.getApartmentMainViewModel().isRoomEntered()) {
                                val infoBean = event.bean
                                if (infoBean != null) {
                                    host.getFragmentDelegate().showUserCardDialog(
                                        infoBean.roomOperateBean?.simpleUserInfoBean,
                                        infoBean.roomOperateBean?.route,
                                    )
                                }
                            }
                        }

                        "to_send_gift" -> {
                            // Sending to one user first replaces the shared gift members state
                            // with a list holding only this user. It then opens the gift panel for
                            // the current room's owner and id. Nothing happens without an account.
                            val operateBean = event.bean?.roomOperateBean
                            if (operateBean != null) {
                                val giftDelegate = host.getGiftDelegate()
                                val account = operateBean.account
                                if (account != null) {
                                    val member = GiftMemberBean(account, false, false, 0)
                                    member.avatar = operateBean.avatar
                                    member.nick = operateBean.nick
                                    val members = arrayListOf(member)
                                    GiftPanelController.membersState.value = GiftMembers(members)
                                    // Reading the lazy's value creates the controller on first
                                    // use, and the result is cast to GiftPanelController.
                                    val controller = giftDelegate.fragment.giftPanelControllerLazy.value as GiftPanelController
                                    val childFragmentManager = giftDelegate.fragment.childFragmentManager
                                    val roomUid = AvRoomDataManager.getInstance().roomOwnerId
                                    val roomId: Long = AvRoomDataManager.getInstance().roomIdLong
                                    controller.showGiftPanel(childFragmentManager, 0, 3, roomUid, roomId)
                                }
                            }
                        }

                        "room_game" -> {
                            val gameDelegate = host.getFragmentDelegate()
                            val sudManager = AvRoomDataManager.getInstance().sudManager
                            // Without a game manager, the select dialog is told gameId 0 and an
                            // empty table.
                            val gameId = sudManager?.gameId ?: 0
                            val emptyTable = sudManager?.isEmptyTable() ?: true
                            val dialog = RoomGameSelectDialog()
                            val bundle = Bundle()
                            bundle.putInt("gameId", gameId)
                            bundle.putBoolean("emptyTable", emptyTable)
                            dialog.arguments = bundle
                            dialog.show(gameDelegate.fragment.parentFragmentManager, "RoomGameSelectDialog")
                        }

                        "room_live" -> {
                            val liveDelegate = host.getFragmentDelegate()
                            RoomFootBallListDialogFragment
                                .newInstance()
                                .show(liveDelegate.fragment.parentFragmentManager, "RoomMicroNumberDialogFragment")
                        }

                        "user_to_black_list" -> {
                            val micDelegate = host.getMicDelegate()
                            val operateBean = event.bean?.roomOperateBean
                            if (operateBean != null) {
                                // Unlike the mute and kick branches, the blacklist dialog gets the
                                // bean's amount as its first argument, and a missing other role
                                // becomes 0.
                                RoomBlackListManagerDialogFragment
                                    .newInstance(
                                        operateBean.amount,
                                        operateBean.nick,
                                        operateBean.account?.toString(),
                                        operateBean.otherRole ?: 0,
                                        AvRoomDataManager.getInstance().roomIdLong,
                                        AvRoomDataManager.getInstance().roomOwnerId,
                                    ).show(micDelegate.fragment.childFragmentManager, "RoomBlackListManager")
                            }
                        }

                        "room_user_out_room" -> {
                            val micDelegate = host.getMicDelegate()
                            val operateBean = event.bean?.roomOperateBean
                            if (operateBean != null) {
                                // Kick-out reuses the blacklist dialog with the same
                                // three-duration string as the mute branch.
                                val times =
                                    "${ResUtils.getString(RoomUiResources.string.ten_minutes)},${ResUtils.getString(RoomUiResources.string.one_hous)},${ResUtils.getString(RoomUiResources.string.one_days)}"
                                RoomBlackListManagerDialogFragment
                                    .newInstance(
                                        times,
                                        operateBean.nick,
                                        operateBean.account?.toString(),
                                        operateBean.otherRole,
                                        AvRoomDataManager.getInstance().roomIdLong,
                                        AvRoomDataManager.getInstance().roomOwnerId,
                                    ).show(micDelegate.fragment.childFragmentManager, "RoomBlackListManager")
                            }
                        }
                    }
                }
                Unit
            }

            4 -> {
                // Kind 4 releases the settings popup if one was created. The delegate keeps its
                // reference afterwards.
                fragment.getFragmentDelegate().morePopupWindow
                    ?.release()
                Unit
            }

            5 -> {
                // Kind 5 handles user actions by type. A null event or null type returns at once.
                // Types are handled only while the fragment passes the safety check.
                val event = arg as RoomUserActionBean?
                if (event?.type == null) {
                    return Unit
                }

                val delegate = fragment.getFragmentDelegate()
                val host = delegate.fragment
                if (SystemUtils.checkFragmentIsSafe(host)) {
                    HxhlLog.i(host.tagLog, "roomUserActionEvent $event")
                    when (event.type) {
                        "open_green_packet_details" -> {
                            SystemUtils.checkFragmentIsSafe(host)
                        }

                        "UPDATE_MICRO_SHIELD_STATUS" -> {
                            val uid = event.userId
                            val micDelegate = delegate.fragment.getMicDelegate()
                            val manager = AvRoomDataManager.getInstance()
                            if (uid != null) {
                                val position = manager.getMicPosition(uid)
                                if (position != Int.MIN_VALUE && position >= 0) {
                                    micDelegate.fragment.gameBinding.vLudoMicro
                                }
                            }
                        }

                        "jump_to_mic_theme" -> {
                            // The mic theme dialog opens only when extra.number is exactly 0. A
                            // missing extra or any other number does nothing.
                            if (event.extra?.number == 0) {
                                host.getFragmentDelegate().showMicroNumberDialog()
                            }
                        }

                        "room_pwd_update" -> {
                            // Mirrors the room's password flag into the lock event. The value is
                            // null when no room info is loaded.
                            host.getApartmentMainViewModel().roomLockEvent.value =
                                AvRoomDataManager.getInstance().roomInfo?.isHasRoomPassword
                        }

                        "update_head_wear" -> {
                            host.getMicDelegate()
                        }

                        "reminder" -> {
                            // The view model records @ mode, nickname, uid and count before the
                            // input is touched. The uid and count become 0 when absent. The insert
                            // below reads atUid back from the view model.
                            val atText = event.extra?.text
                            if (atText != null) {
                                host.getApartmentMainViewModel().isAtMode = true
                                host.getApartmentMainViewModel().atNickname = atText
                                host.getApartmentMainViewModel().atUid = event.userId ?: 0L
                                host.getApartmentMainViewModel().atCount = event.extra?.count ?: 0
                                val inputFragment = host.getMessageDelegate().fragment
                                inputFragment.gameBinding.quoteInputView.clearQuote(null)
                                // The quote and text are cleared first. The text is empty
                                // afterwards, so the content below works out to the @ text alone;
                                // for example, "@x " gives "@x ".
                                inputFragment.gameBinding.inputEdit.text?.clear()
                                if (inputFragment.gameBinding.inputLayout.visibility == View.VISIBLE) {
                                    val content =
                                        if (inputFragment.gameBinding.inputEdit.text != null) {
                                            "${inputFragment.gameBinding.inputEdit.text}$atText"
                                        } else {
                                            atText
                                        }
                                    AtUserHelper.insertAtUser(
                                        inputFragment.gameBinding.inputEdit,
                                        content,
                                        inputFragment.getApartmentMainViewModel().atUid.toString(),
                                        inputFragment.inputTextWatcher,
                                        ResUtils.getColor(RoomUiResources.color.color_3E3E3E),
                                    )
                                } else {
                                    // When the input bar was hidden, it is shown, the @ text is
                                    // inserted and the send button is restyled. Action 14 of
                                    // GameRoomActionInvoker is then posted to the main handler, so
                                    // it runs after the current pass finishes.
                                    inputFragment.gameBinding.inputLayout.visibility = View.VISIBLE
                                    AtUserHelper.insertAtUser(
                                        inputFragment.gameBinding.inputEdit,
                                        atText,
                                        inputFragment.getApartmentMainViewModel().atUid.toString(),
                                        inputFragment.inputTextWatcher,
                                        ResUtils.getColor(RoomUiResources.color.color_3E3E3E),
                                    )
                                    inputFragment.gameBinding.inputSend
                                        .setTextColor(ResUtils.getColor(RoomUiResources.color.color_202226))
                                    inputFragment.gameBinding.inputSend
                                        .setBackgroundDrawable(ResUtils.getDrawable(CommonRes.drawable.bg_common_commit_btn))
                                    MPThreadManager.mainHandler.post { GameRoomActionInvoker(inputFragment, 14).invoke() }
                                }
                            }
                        }

                        "ask_room_jump_other_room" -> {
                            host.getFragmentDelegate()
                        }

                        "room_select_image" -> {
                            HxhlLog.i("GameRoomFragmentDelegat", "room selectImage start")
                            // The picker starts only while the fragment has an activity. With
                            // double confirm set, the picked image goes to RoomImagePickedCallback
                            // with code 18. Nothing happens when photoPickerUtils is null.
                            if (delegate.fragment.activity != null) {
                                delegate.photoPickerUtils?.isDoubleConfirm = true
                                delegate.photoPickerUtils?.localPhoto(
                                    androidx.credentials.playservices.controllers.identityauth.beginsignin.RoomImagePickedCallback(
                                        delegate,
                                        18,
                                    ),
                                )
                            }
                        }

                        "room_share_msg" -> {
                            host.getFragmentDelegate()
                        }

                        "room_jump_other_room" -> {
                            val jumpDelegate = host.getFragmentDelegate()
                            val callback = JumpRoomCallback(jumpDelegate, event.userId)
                            // If interceptIfInGame does not take the jump, the callback runs at once
                            // with true.
                            if (!jumpDelegate.interceptIfInGame(callback)) {
                                callback.invoke(true)
                            }
                        }

                        "open_apply_micro" -> {
                            host.getMicDelegate().showMicApplyDialog()
                        }

                        "apply_mic_number" -> {
                            val micDelegate = host.getMicDelegate()
                            // A reported size of 0 empties the local apply list. The apply status
                            // view is refreshed only when apply mode is 1 and the current user is
                            // a manager.
                            val size = event.extra?.number
                            if (size != null) {
                                val micFragment = micDelegate.fragment
                                HxhlLog.i(micFragment.tagLog, "applyMicNumber size:$size")
                                val roomInfo = micFragment.getApartmentMainViewModel().roomInfoLiveData.value
                                if (roomInfo != null) {
                                    if (size == 0) {
                                        roomInfo.applyMicrophoneList?.clear()
                                    }

                                    if (roomInfo.applyMicrophone == 1 &&
                                        AvRoomDataManager.getInstance().isManager()
                                    ) {
                                        micDelegate.updateMicroApplyStatus(roomInfo)
                                    }
                                }
                            }
                        }

                        "exit_vs",
                        "vs_down_mic",
                        "vs_pk_banner_click",
                        "thank_gift_feedback",
                        "vs_start",
                        "follow_room",
                        "update_micro_point",
                        -> {
                        }
                    }
                }

                Unit
            }

            6 -> {
                // Kind 6 requires a non-null weekly flow value and throws on null.
                val weekFlow = arg as Long?
                fragment.getFragmentDelegate().setRoomFlow(weekFlow!!)
                Unit
            }

            7 -> {
                // Kind 7 stores the online count as a string, using "0" when the entity or its
                // count is null. Nothing is stored while the fragment is not safe.
                val action = arg as OneLineInfoEntity?
                if (SystemUtils.checkFragmentIsSafe(fragment)) {
                    val onLineCount = action?.count?.toString() ?: "0"
                    fragment.getApartmentMainViewModel().onlineNum.value = onLineCount
                    HxhlLog.i(fragment.tagLog, "roomOneLineChangeEvent $onLineCount")
                }
                Unit
            }

            8 -> {
                // A positive index shows the unread message mark. Zero or less hides it.
                val index = arg as Int
                fragment.gameBinding.bottomView.setRoomMsgMarkVisible(index > 0)
                Unit
            }

            9 -> {
                // Kind 9 applies a room to jump into. Charm is open only when charmOpen is above
                // 1, so 2 gives true and 1 gives false. A missing weekly flow becomes 0. The room
                // info is applied, extended info is fetched by room id, and the room is entered,
                // in that order.
                val jumpTo = arg as RoomInfo?

                if (!fragment.isAdded || jumpTo == null) {
                    return Unit
                }
                AvRoomDataManager.getInstance().isCharmOpen = jumpTo.charmOpen > 1

                fragment.getFragmentDelegate().setRoomFlow(jumpTo.roomWeekFlow ?: 0L)

                fragment.updateRoomInfo(jumpTo)
                fragment.getApartmentMainViewModel().fetchRoomExtendInfo(jumpTo.roomId)
                fragment.enterRoom(jumpTo)
                Unit
            }

            10 -> {
                // Kind 10 applies updated room info. A visitor role of 0 leaves the shared role
                // unchanged.
                val roomInfo = arg as RoomInfo? ?: return Unit
                HxhlLog.i(fragment.tagLog, "roomInfo update ${roomInfo.roomId}")
                if (roomInfo.visitorRole != 0) {
                    val selfRole = roomInfo.visitorRole
                    AvRoomDataManager.getInstance().visitorRole = selfRole
                }

                fragment.gameBinding.includeTop.bindRoomInfo(roomInfo)
                // isMinimized acts as a one-shot flag here. The loading view is hidden on the
                // first update only, after which the flag stays true.
                if (!fragment.isMinimized) {
                    fragment.gameBinding.svgaLoading.c()
                    fragment.gameBinding.svgaLoading.visibility = View.GONE
                    fragment.isMinimized = true
                }

                fragment.getApartmentMainViewModel().roomLockEvent.value = roomInfo.isHasRoomPassword
                fragment.getFragmentDelegate().updateRoomMicro(roomInfo)

                // Updates whose apply-microphone message flag is not 1 stop after the top bar, the
                // lock state and the micro seats are refreshed.
                if (roomInfo.isApplyMicrophoneMsg != 1) {
                    return Unit
                }
                // With apply mode off, a showing and non-hidden apply dialog is dismissed and the
                // mic queue entry is hidden. With mode 1, the queue entry is shown.
                if (roomInfo.applyMicrophone != 1) {
                    val micFragment = fragment.getMicDelegate().fragment
                    if (micFragment.micApplyDialog?.showsDialog ?: false) {
                        if (micFragment.micApplyDialog?.isHidden != true) {
                            micFragment.micApplyDialog
                                ?.dismissDialogFragment()
                        }
                    }
                    micFragment.gameBinding.bottomView
                        .setMicQueueVisible(false)
                } else {
                    fragment.gameBinding.bottomView
                        .setMicQueueVisible(true)
                }

                // Seats and apply status are refreshed again. An attached, visible apply dialog
                // then reloads its content.
                fragment.getFragmentDelegate().updateRoomMicro(roomInfo)
                fragment.getMicDelegate().updateMicroApplyStatus(roomInfo)
                if (fragment.micApplyDialog?.isAdded ?: false) {
                    if (fragment.micApplyDialog?.isVisible == true) {
                        fragment.micApplyDialog!!.refreshIfAttached()
                    }
                }
                Unit
            }

            11 -> {
                // Kind 11 sets up the activity banners and the H5 game entry. The banner is
                // configured only when win activities exist. It is bound to the view lifecycle,
                // given RoomBannerAdapter and a click handler holding the list, and finally given
                // the list as data.
                val allDoings = arg as RoomAllDoingsBean
                val winActivities = allDoings.listWinActivity
                if (!winActivities.isNullOrEmpty()) {
                    fragment.gameBinding.bannerAc.visibility = View.VISIBLE
                    fragment.gameBinding.bannerAc.j(true)
                    fragment.gameBinding.bannerAc.i(true)
                    fragment.gameBinding.bannerAc.m(3000)
                    fragment.gameBinding.bannerAc.p()
                    fragment.gameBinding.bannerAc.g.a().l = dpToPx(4)
                    fragment.gameBinding.bannerAc.l(8)
                    fragment.gameBinding.bannerAc.setViewTreeLifecycleOwner(fragment.viewLifecycleOwner)
                    fragment.gameBinding.bannerAc.i = RoomBannerAdapter()
                    fragment.gameBinding.bannerAc.n(GameRoomEventHandler(winActivities, 3))
                    fragment.gameBinding.bannerAc.d(winActivities)
                }

                val gameBanners = allDoings.gameBanners
                // H5 game entry is hidden in the review version
                if (!gameBanners.isNullOrEmpty() &&
                    !VersionUtil.checkIsInReviewVersion() &&
                    gameBanners.isNotEmpty()
                ) {
                    // The entry view is shown and gets a click handler of ComboArrowRunnable with
                    // code 19, which holds the banner list. Both calls are made on a view that is
                    // null when the bottom binding is missing.
                    fragment.gameBinding.bottomView.mBinding?.ivH5Game.viewVisible()
                    val h5GameView = fragment.gameBinding.bottomView.mBinding?.ivH5Game
                    h5GameView.setOnClick(ComboArrowRunnable(19, fragment, gameBanners))
                }
                Unit
            }

            12 -> {
                // Kind 12 reacts to a failed room request by its error code. A null error is only
                // logged.
                val error = arg as RoomApiException?
                val delegate = fragment.getFragmentDelegate()
                HxhlLog.i(
                    "GameRoomFragmentDelegat",
                    "errorRoomData errorCode${error?.errorCode} errorMessage${error?.errorMessage}",
                )
                if (error != null) {
                    val host = delegate.fragment
                    when (error.errorCode) {
                        // For these two codes, an empty message shows a generic fetch-error toast.
                        // Otherwise the code and message go to parseKickOutInfo. The room is not
                        // exited in this branch.
                        1505, 7102 -> {
                            if (error.errorMessage.isEmpty()) {
                                MyToastUtils.show(
                                    ResUtils.getString(
                                        RoomUiResources.string.fetch_data_error_tips_01,
                                    ),
                                )
                            } else {
                                RoomDialogUtils.parseKickOutInfo(
                                    error.errorCode,
                                    error.errorMessage,
                                )
                            }
                        }

                        // For these three codes, the message carries a room as JSON. An empty
                        // message shows the toast and keeps the room open. A message that fails to
                        // parse exits the room with the toast. A parsed room clears the minimize
                        // flag and posts a match event: the game type derived from the code,
                        // action 4, and the room's uid and id. The room is then exited.
                        4671, 4674, 4675 -> {
                            if (error.errorMessage.isEmpty()) {
                                MyToastUtils.show(
                                    ResUtils.getString(
                                        RoomUiResources.string.fetch_data_error_tips_01,
                                    ),
                                )
                                return Unit
                            }
                            AvRoomDataManager.getInstance().isMinimize = false
                            val jumpInfo = GsonBuilderUtils.gsonToBean(error.errorMessage, RoomInfo::class.java)
                            if (jumpInfo == null) {
                                host.getFragmentDelegate().exitRoom()
                                MyToastUtils.show(
                                    ResUtils.getString(
                                        RoomUiResources.string.fetch_data_error_tips_01,
                                    ),
                                )
                                HxhlLog.e("GameRoomFragmentDelegat", "room/get exception: json to bean")
                                return Unit
                            }

                            val gameType = SudUtils.toGameType(error.errorCode)
                            MainEventObserverManager.eventLiveData.postValue(
                                SudMatchEvent(
                                    gameType,
                                    4,
                                    jumpInfo.uid,
                                    jumpInfo.roomId,
                                ),
                            )
                            host.getFragmentDelegate().exitRoom()
                        }

                        // This code sends an update_version_from_room action to the version event
                        // pool, then exits the room.
                        80005 -> {
                            VersionEventManager.INSTANCE.notifyEventViewPool(
                                "version_action",
                                VersionActionBean("update_version_from_room"),
                            )
                            host.getFragmentDelegate().exitRoom()
                        }

                        else -> {
                            MyToastUtils.show(error.errorMessage)
                            host.getFragmentDelegate().exitRoom()
                        }
                    }
                }
                Unit
            }

            13 -> {
                // Kind 13 requires a non-null lock flag to set the lock icon.
                val isLocked = arg as Boolean?
                fragment.gameBinding.includeTop.updateLockIcon(isLocked!!)
                Unit
            }

            14 -> {
                // Kind 14 shows the online count only when it parses as a positive Int. "12" is
                // shown, while "0", null or "abc" (read as 0) leave the old text in place.
                val onlineNum = arg as String?
                val num = onlineNum?.toIntOrNull() ?: 0
                AvRoomDataManager.getInstance()
                if (num > 0) {
                    fragment.gameBinding.tvOnlineNum.text = onlineNum
                }
                Unit
            }

            15 -> {
                fragment.gameBinding.messageView.scrollToLastMessage()
                Unit
            }

            16 -> {
                // Kind 16 shows the loading dialog on true and dismisses it on false, both on the
                // child fragment manager.
                val isShow = arg as Boolean
                if (isShow) {
                    showLoadingDialog(fragment.childFragmentManager)
                } else {
                    dismissLoadingDialog(fragment.childFragmentManager)
                }
                Unit
            }

            17 -> {
                // Kind 17 reloads the room when a module switch asks for another room type. A null
                // module returns at once.
                val moduleInfo = arg as RoomModuleInfo? ?: return Unit
                // the room already has this type, nothing to switch
                val currentRoom = AvRoomDataManager.getInstance().roomInfo
                if (currentRoom != null) {
                    val currentType = currentRoom.roomType
                    if (currentType != null && moduleInfo.roomType == currentType) {
                        return Unit
                    }
                }
                // requireActivity throws when the fragment is not attached. A non-room activity or
                // a null view model makes this branch do nothing. Otherwise the current room id is
                // loaded again.
                val roomActivity = fragment.requireActivity() as? BaseRoomActivity
                if (roomActivity != null) {
                    val model = roomActivity.getApartmentViewModel()
                    if (model != null) {
                        val roomUid = AvRoomDataManager.getInstance().roomUid
                        val roomId: Long = AvRoomDataManager.getInstance().roomIdLong
                        val currentUid = KSAUserInfoController.instance.currentUid
                        model.loadRoom(roomId)
                    }
                }
                Unit
            }

            18 -> {
                val flagType = arg as Int?
                if (flagType != null && flagType == 10001) {
                    fragment.getFragmentDelegate().scheduleDelayedAction(false)
                }
                Unit
            }

            19 -> {
                // The left-room hook runs before the activity exits.
                fragment.onRoomLeft()
                fragment.exitRoomActivity()
                Unit
            }

            20 -> {
                // Kind 20 opens an H5 game from an activity link. Non-owners need loaded room info
                // with allowPlayGame equal to 1; otherwise a toast stops them. The room owner
                // skips this check.
                val webInfo = arg as ActionDialogInfo
                if (!AvRoomDataManager.getInstance().isRoomOwner()) {
                    val roomInfo = AvRoomDataManager.getInstance().roomInfo
                    if (roomInfo == null) {
                        MyToastUtils.show(RoomUiResources.string.allow_play_h5_game)
                        return Unit
                    }
                    val allowPlayGame = roomInfo.allowPlayGame
                    if (allowPlayGame == null || allowPlayGame != 1) {
                        MyToastUtils.show(RoomUiResources.string.allow_play_h5_game)
                        return Unit
                    }
                }

                // The game id is the digits after gameId= in the link, with a null link formatted
                // first. "...?gameId=123&a=1" yields 123, while "gameId=&a=1" matches an empty
                // group and opens nothing. Only the first match is used.
                val matcher =
                    Pattern.compile("gameId=(\\d*)").matcher(CommonUtils.formatNull(webInfo.skipUrl))
                if (matcher.find()) {
                    val gameId = matcher.group(1)
                    if (!gameId.isNullOrEmpty()) {
                        GameWebDialogFragment
                            .newInstance(webInfo.skipUrl, false, gameId, false)
                            .show(fragment.parentFragmentManager, "GameWebDialog")
                    }
                }
                Unit
            }

            21 -> {
                // Kind 21 opens the card of an online-list member with route roomOnlineList. A
                // null member is ignored.
                val member = arg as IMChatRoomMember?
                if (member != null) {
                    fragment.getFragmentDelegate().showUserCardDialog(
                        member,
                        "roomOnlineList",
                    )
                }
                Unit
            }

            22 -> {
                fragment.getFragmentDelegate().requestExitRoom()
                Unit
            }

            23 -> {
                // Kind 23 resets the room view. It stops when the fragment is not safe.
                if (!SystemUtils.checkFragmentIsSafe(fragment)) {
                    return Unit
                }

                // The connection state returns to 0. The @ state is cleared together with the
                // input text, so a later message does not keep the previous target.
                fragment.getApartmentMainViewModel().connectState.value = 0
                HxhlLog.i(fragment.tagLog, "resetLastRoomInfoEvent 重置连接状态")
                fragment.gameBinding.inputEdit.text?.clear()

                fragment.getApartmentMainViewModel().isAtMode = false
                fragment.getApartmentMainViewModel().atNickname = ""
                fragment.getApartmentMainViewModel().atUid = 0L

                fragment.hideInputKeyboard()
                HxhlLog.i(fragment.tagLog, "releaseView ")

                // Messages are reset with true and the entrance flag is turned off. The mic number
                // dialog is dismissed if one exists.
                fragment.gameBinding.messageView.apply {
                    resetMessages(true)
                    setEntranceStart(false)
                }
                fragment.micNumberDialog?.dismiss()

                // A null token removes every pending callback and message on the fragment's
                // handler, including delayed work posted earlier.
                fragment.getHandler().removeCallbacksAndMessages(null)
                Unit
            }

            24 -> {
                // Kind 24 refreshes mic seats. Nothing is done when the fragment is not safe.
                if (!SystemUtils.checkFragmentIsSafe(fragment)) {
                    return Unit
                }

                HxhlLog.i(fragment.tagLog, "initMicSeatEvent -----> ")
                val micDelegate = fragment.getMicDelegate()
                HxhlLog.i("initMicSeatEvent ")
                HxhlLog.i("GameRoomMicDelegate", "updateMicData updateLudoMicro true")
                val micFragment = micDelegate.fragment
                // Seat data is redrawn first. The engine steps below run only when the current
                // user is on a mic.
                micFragment.gameBinding.vLudoMicro.notifyMicroDataChange()
                try {
                    if (AvRoomDataManager.getInstance().isOnMic(micFragment.userId)) {
                        HxhlLog.i("initMicSeatEvent isOnMic myUid" + micFragment.userId)
                        // The engine role is set to RoomConstants.typeOne before local mute
                        // follows the stored mute state.
                        val engineManager = AppEngineManager.getInstance()
                        val role = RoomConstants.typeOne
                        AvRoomDataManager.getInstance().getRoleType()
                        engineManager.setUserRole(role)
                        // Local mute is applied only when the user's own seat is known.
                        if (AvRoomDataManager.getInstance().selfMicInfo != null) {
                            val muteManager = AppEngineManager.getInstance()
                            val muted = AvRoomDataManager.getInstance().getMicMuteState()
                            muteManager.setLocalMicMuted(muted)
                        }
                        micFragment.refreshMicControls()
                        micFragment.refreshMicControls()
                        micFragment.updateBottomMicView()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                GameRoomGiftDelegate.setDefaultGiftMembers()
                Unit
            }

            25 -> {
                // Kind 25 handles room message notices by type. A null event or an unsafe fragment
                // returns at once.
                val eventData = arg as RoomMessageActionBean?
                if (eventData == null) {
                    return Unit
                }

                if (!SystemUtils.checkFragmentIsSafe(fragment)) {
                    return Unit
                }
                HxhlLog.i(fragment.tagLog, "roomMessageActionEvent $eventData")
                when (eventData.type) {
                    "notice_entry_limit" -> {
                        fragment.getMessageDelegate()
                        val attachment = eventData.attachment
                        if (attachment != null &&
                            AvRoomDataManager.getInstance().isCurrentRoom(eventData.roomId) &&
                            attachment is RoomQueueMsgAttachment
                        ) {
                            when (attachment.second) {
                                1011 -> {}
                                else -> {}
                            }
                        }
                    }

                    "notice_clear_screen" -> {
                        // The view is cleared first, then the manager handles the clear, and
                        // the list is redrawn last.
                        val clearDelegate = fragment.getFragmentDelegate()
                        // The message view is reset with false, unlike the true used when the room
                        // view is reset.
                        clearDelegate.fragment.gameBinding.messageView.resetMessages(false)
                        SocketHandleMsgManager.getInstance().clearScreen(
                            eventData.attachment,
                            eventData.roomId,
                        )
                        clearDelegate.fragment.gameBinding.messageView.notifyMessagesChanged()
                    }

                    "notice_update_mic_number" -> {
                        // The update applies only to a mic-number attachment for the current room
                        // that carries a non-null number.
                        val micDelegate = fragment.getMicDelegate()
                        val attachment = eventData.attachment
                        if (attachment != null &&
                            AvRoomDataManager.getInstance().isCurrentRoom(eventData.roomId) &&
                            attachment is RoomMicNumberUpdateIMAttachment
                        ) {
                            val micNumber = attachment.micNumber
                            if (micNumber != null) {
                                val number = micNumber.toInt()
                                val isOwner = AvRoomDataManager.getInstance().isRoomOwner()
                                val micFragment = micDelegate.fragment
                                // Non-owners listed among the on-mic user ids get a hint dialog.
                                // The owner never gets one.
                                if (!isOwner) {
                                    val onMicUserIds = attachment.onMicUserIds
                                    if (onMicUserIds != null && onMicUserIds.contains(micFragment.userId)) {
                                        CommonDialogUtils.showBmCommonDialog2(
                                            micFragment.activity,
                                            ResUtils.getString(RoomUiResources.string.room_background_hint_12),
                                        )
                                    }
                                }
                                // Seats are laid out again for the new count only while the mic
                                // view is visible, using the mic delegate's click listener.
                                if (micFragment.gameBinding.vLudoMicro.visibility == View.VISIBLE) {
                                    micFragment.gameBinding.vLudoMicro
                                        .layoutMicros(number, micFragment.getMicDelegate().microItemClickListener)
                                }
                            }
                        }
                    }

                    "notice_only_clear_screen" -> {
                        fragment.gameBinding.messageView.resetMessages(false)
                    }

                    "notice_invited_Mic" -> {
                        val micDelegate = fragment.getMicDelegate()
                        // Invite handling needs an attachment, loaded room info and a queue
                        // attachment; otherwise it returns.
                        val attachment = eventData.attachment ?: return Unit
                        val micFragment = micDelegate.fragment
                        val roomInfo = AvRoomDataManager.getInstance().roomInfo
                        if (roomInfo == null || attachment !is RoomQueueMsgAttachment) {
                            return Unit
                        }
                        // In apply mode, a user already in the apply list gets no dialog. Mic
                        // permission is requested with RoomActionFunction(attachment, 1) instead.
                        if (roomInfo.applyMicrophone == 1 &&
                            roomInfo.applyMicrophoneList != null &&
                            roomInfo.applyMicrophoneList.contains(micFragment.userId)
                        ) {
                            HxhlLog.i(micFragment.tagLog, "handleInvitedMicMsg ")
                            micDelegate.requestMicPermission(RoomActionFunction(attachment, 1))
                            return Unit
                        }
                        HxhlLog.i(
                            micFragment.tagLog,
                            "\u5f53\u524d\u975e\u6392\u9ea6\u6a21\u5f0f\uff0c\u5f39\u51fa\u8bf7\u6c42\u4e0a\u9ea6\u5f39\u7a97",
                        )
                        val currentId = UserInfoUtils.getCurrentIdLong()
                        // Invites arriving within a second of the last shown one are dropped. With
                        // a last show at 10000 ms, a new invite at 10500 gives 500 and returns,
                        // while 11200 gives 1200 and proceeds. An interval of 0 or less falls
                        // outside the range and proceeds. The time is stored before the guards
                        // below, so an invite stopped by them still starts the window.
                        val now = System.currentTimeMillis()
                        val interval = now - micDelegate.lastInviteShowTime
                        if (1L <= interval && interval < 1000L) {
                            HxhlLog.i("GameRoomMicDelegate", "showInvitedMicDialog double click")
                            return Unit
                        }
                        micDelegate.lastInviteShowTime = now
                        HxhlLog.i("GameRoomMicDelegate", "showInvitedMicDialog uid:$currentId")
                        val owner = micDelegate.fragment
                        // No dialog is shown when the fragment is gone, not safe or without an
                        // activity, or when the user is already on a mic. A dialog that is already
                        // showing is left alone.
                        if (!owner.isAdded ||
                            owner.isDetached ||
                            !SystemUtils.checkFragmentIsSafe(owner) ||
                            AvRoomDataManager.getInstance().isOnMic(currentId) ||
                            owner.activity == null
                        ) {
                            return Unit
                        }
                        val shownDialog = owner.invitedMicDialog
                        if (shownDialog != null) {
                            val dialog = shownDialog.dialog
                            if (dialog != null && dialog.isShowing) {
                                return Unit
                            }
                        }
                        val existing = owner.invitedMicDialog
                        // The dialog is built once and then reused. A reused instance gets a new
                        // argument bundle built here. Its queue uid is empty when missing, and its
                        // operator uid comes from operatorUid, then operator_uid, then an empty
                        // string.
                        if (existing == null) {
                            owner.invitedMicDialog =
                                InvitedMicDialogFragment.newInstance(
                                    currentId,
                                    attachment.micPosition,
                                    attachment.uid,
                                    attachment.userUid2 ?: 0L,
                                )
                        } else {
                            val bundle = Bundle()
                            bundle.putLong("uid", currentId)
                            bundle.putString("queueUid", attachment.uid ?: "")
                            bundle.putInt("micPosition", attachment.micPosition)
                            val operatorUid = attachment.operatorUid ?: attachment.operator_uid
                            bundle.putString("operatorUid", operatorUid?.toString() ?: "")
                            existing.arguments = bundle
                        }
                        // The keyboard is hidden and callbacks are set again on each show. Accept
                        // runs ComboArrowRunnable code 22 with the delegate and the dialog. Reject
                        // runs GameRoomActionInvoker action 15 on the owner.
                        owner.hideInputKeyboard()
                        val invitedDialog = owner.invitedMicDialog
                        if (invitedDialog != null) {
                            invitedDialog.acceptCallback = ComboArrowRunnable(22, micDelegate, invitedDialog)
                            invitedDialog.rejectCallback = { GameRoomActionInvoker(owner, 15).invoke() }
                            invitedDialog.show(owner.childFragmentManager, "invitedMic")
                        }
                    }
                }
                Unit
            }

            26 -> {
                // Kind 26 refreshes the bottom mic view while the fragment is safe.
                if (!SystemUtils.checkFragmentIsSafe(fragment)) {
                    return Unit
                }
                HxhlLog.i(fragment.tagLog, "updateBottomView -----> ")
                fragment.updateBottomMicView()
                Unit
            }

            else -> {
                // Every other kind, including 27 from the unlock menu, reads the argument as an
                // Int. A value of 0 needs loaded room info and opens the password dialog in mode 0
                // with the current password. Any other value opens it in mode 1 with the unlock
                // tip and no password.
                val action = arg as Int

                if (action == 0) {
                    val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return Unit
                    RoomPwdDialogFragment
                        .newInstance(
                            0,
                            ResUtils.getString(
                                RoomUiResources.string.set_room_pwd,
                            ),
                            roomInfo.roomPwd,
                        ).show(fragment.childFragmentManager, "roomPwd")
                } else {
                    RoomPwdDialogFragment
                        .newInstance(
                            1,
                            ResUtils.getString(
                                RoomUiResources.string.room_item_unlock_tips,
                            ),
                            null,
                        ).show(fragment.childFragmentManager, "roomPwd")
                }
                Unit
            }
        }
    }

    /**
     * Casts the fragment's binding to the game layout binding. The cast throws if the fragment
     * holds any other binding type.
     */
    private val GameRoomFragment.gameBinding: FragmentApartmentGameBinding
        get() = mViewBinding as FragmentApartmentGameBinding
}
