/*
 * Routes room-screen events to one of many handlers, chosen by the integer eventId given at
 * construction. One instance can be registered as a LiveData Observer, whose onChanged forwards to
 * invoke, or called directly as an (Any?) -> Any? function. invoke casts the untyped value to the
 * type each branch expects and usually checks the fragment or activity with SystemUtils first. It
 * then updates RoomFragment views, its view model, the AvRoomDataManager and GiftPanelController
 * singletons, or one of the fragment's delegates (fragment, mic, message, gift). Nearly every
 * branch returns Unit; branch 22 returns a number, and branches 23, 25, 26 and 27 return whatever
 * their private helpers return.
 */
package com.dorlavo.star.room

import androidx.lifecycle.Observer
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner

import com.cq.game.provider.bean.SudCreateConfig
import com.cq.game.provider.bean.SudStartGameConfig
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomInfo
import com.lannolio.lite.dialog.BottomMenuBean
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.VersionUtil
import com.lannolio.lite.webview.dialog.GameWebDialogFragment
import com.lannolio.star.gift.GiftPanelController
import com.lannolio.star.gift.bean.GiftComboBean
import com.lannolio.star.gift.bean.GiftMemberBean
import com.lannolio.star.gift.bean.GiftMembers
import com.rentelix.lib.api.call.ViewPostTask
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.lifecycle.lifecycleCoroutineContext
import com.mivenix.lib.core.utils.MPThreadManager
import com.dorlavo.star.faces.manager.FaceEventActionBean
import com.dorlavo.star.gift.core.model.GiftEventActionBean
import com.dorlavo.star.gift.ui.base.BmGiftItemView
import com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout
import com.dorlavo.star.room.adapter.RoomBannerAdapter
import com.dorlavo.star.room.audio.bean.RoomModuleInfo
import com.dorlavo.star.room.core.bean.OneLineInfoEntity
import com.dorlavo.star.room.core.bean.RoomMessageActionBean
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.delgate.BottomMenuCallback
import com.dorlavo.star.room.delgate.RoomOnlineMemberAction
import com.dorlavo.star.room.dialog.RoomBackTabDialogFragment
import com.dorlavo.star.room.dialog.RoomBlackListManagerDialogFragment
import com.dorlavo.star.room.dialog.RoomDialogUtils
import com.dorlavo.star.room.dialog.UserRoleManagerDialogFragment
import com.dorlavo.star.room.engine.AppEngineManager
import com.dorlavo.star.room.micro.MicroAvatarUtils
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo
import com.dorlavo.star.room.room_activity.bean.RoomAllDoingsBean
import com.dorlavo.star.room.screen.at.AtUserHelper
import com.dorlavo.star.room.socket.SocketHandleMsgManager

import java.util.regex.Pattern

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import roomUI.R

/**
 * Observer callbacks of [RoomFragment]; [eventId] selects which event is handled.
 */
class RoomFragmentEventHandler(val fragment: RoomFragment, val eventId: Int) : Function1<Any?, Any?>, Observer<Any?> {

    /** As a LiveData observer, each value runs the same event. */
    override fun onChanged(value: Any?) {
        // Forwarding here means the same eventId dispatch runs whether the instance is registered
        // with LiveData.observe or invoked directly as a function. On the observer path the value
        // returned by invoke is dropped.
        invoke(value)
    }

    /**
     * Dispatch depends on eventId, not on the type of the value, and each branch casts p1 itself.
     * Branches with a non-null cast (16, 17, 20, 22 and 25) throw when given null or a value of
     * another type. Branches with a nullable cast (as X?) return early or skip their work when the
     * value is null.
     */
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 28 have explicit branches. Any other id, negative ids included, falls to the
        // else branch, which treats p1 as a RoomModuleInfo.
        when (eventId) {
            0 -> {
                // Only the exact value 10001 turns the seat charm off (the delegate's debounced charm
                // update, as the game room does for it). Null or any other code is ignored.
                val code = p1 as Int?
                if (code != null && code == 10001) {
                    fragment.getFragmentDelegate().scheduleCharmUpdate(false)
                }
            }
            1 -> {
                SystemUtils.checkFragmentIsSafe(fragment)
            }

            // Mic-seat refresh. The seat view is redrawn first for every user. Only when the
            // current user holds a seat is the role and mute state pushed to the audio engine,
            // after which the bottom bar and the mic list are refreshed.
            2 -> {
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                HxhlLog.i(fragment.TAG, "initMicSeatEvent -----> ")
                val micDelegate = fragment.getMicDelegate()
                HxhlLog.i("initMicSeatEvent ")
                HxhlLog.i("RoomMicDelegate", "updateMicData updateLudoMicro true")
                val micFragment = micDelegate.roomFragment
                // This runs before the on-mic check, so seats are redrawn for listeners as well as
                // for seat holders.
                micFragment.mViewBinding.vRoomMicro.refreshMicDates()
                // The engine and UI calls sit inside this try, so an exception from them is
                // printed and swallowed. The gift-member update after the catch still runs in that
                // case.
                try {
                    if (AvRoomDataManager.getInstance().isOnMic(micFragment.currentUid)) {
                        HxhlLog.i("initMicSeatEvent isOnMic myUid" + micFragment.currentUid)
                        val manager = AppEngineManager.getInstance()
                        // Every on-mic user gets the constant RoomConstants.typeOne as their
                        // engine role.
                        val role = RoomConstants.typeOne
                        AvRoomDataManager.getInstance().getRoleType()
                        manager.setUserRole(role)
                        // The mute state is applied only when the user's own seat record exists;
                        // without it, setLocalMicMuted is not called at all.
                        if (AvRoomDataManager.getInstance().selfMicInfo != null) {
                            val audioManager = AppEngineManager.getInstance()
                            val muted = AvRoomDataManager.getInstance().getMicMuteState()
                            audioManager.setLocalMicMuted(muted)
                        }
                        // These three UI refreshes run only for an on-mic user, and only after the
                        // engine role has been set.
                        micFragment.updateBottomMicBtn()
                        micFragment.updateBottomViewRole()
                        micFragment.refreshMicroList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // share the current mic members with the gift panel
                GiftPanelController.membersState.value = GiftMembers(MicroAvatarUtils.getMicroAvatars())
            }

            3 -> {
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                HxhlLog.i(fragment.TAG, "updateBottomView -----> ")
                // The bottom-bar refresh is deferred: RoomFragmentTask id 14 is posted to the main
                // handler, so it runs after the current message has finished rather than inside
                // this call.
                MPThreadManager.mainHandler.post(RoomFragmentTask(fragment, 14))
            }

            4 -> {
                // The safe call means nothing happens when no more-menu popup has been created.
                fragment.getFragmentDelegate().morePopupWindow?.release()
            }

            // Clears the per-room UI and input state. The connection state goes to 0 and the flow
            // label shows "0". The input text and @-mention fields are cleared, the entrance
            // effect is turned off, the gift list is emptied and hidden, and all pending work on
            // the fragment handler is dropped.
            5 -> {
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                fragment.getApartmentMainViewModel().connectState.value = 0
                HxhlLog.i(fragment.TAG, "resetLastRoomInfoEvent 重置连接状态")
                fragment.mViewBinding.tvRoomFlow.text = "0"
                fragment.mViewBinding.inputEdit.text?.clear()
                // isAtMode, atNickname and atUid are reset together. atRoleId, which the reminder
                // branch also sets, keeps its old value.
                fragment.getApartmentMainViewModel().isAtMode = false
                fragment.getApartmentMainViewModel().atNickname = ""
                fragment.getApartmentMainViewModel().atUid = 0L
                fragment.hideInput()
                fragment.mViewBinding.messageView.setEntranceStart(false)
                val giftListView = fragment.mViewBinding.giftListView
                HxhlLog.i(giftListView.logTag, "onResetAll false")
                // The queue, the timing map and the active-view list are cleared first. Then the
                // BmGiftRootLinearLayout handler has everything removed, because passing null to
                // removeCallbacksAndMessages removes every callback and message.
                giftListView.giftQueue.clear()
                giftListView.lastShownTimes.clear()
                giftListView.activeViews.clear()
                BmGiftRootLinearLayout.mainHandler.value.removeCallbacksAndMessages(null)
                // Item views are reset only when the list's context passes checkIsSafe. If it does
                // not, they keep their current state, but the list itself is still set to GONE
                // below.
                val checkIsSafe = SystemUtils.checkIsSafe(giftListView.context)
                val itemViews = giftListView.childViews
                if (checkIsSafe) {
                    for (item in itemViews) {
                        // Every child is cast to BmGiftItemView, so a child of any other type
                        // would throw here.
                        val itemView = item as BmGiftItemView
                        if (SystemUtils.checkViewIsSafe(itemView)) {
                            itemView.reset()
                            // Each safe item is reset, then its state is set to 0, then the view
                            // is set gone, in that order.
                            itemView.state = 0
                            itemView.viewGone()
                        }
                    }
                }
                giftListView.visibility = View.GONE
                // Passing null drops every pending runnable and message on the fragment's handler.
                fragment.getHandler().removeCallbacksAndMessages(null)
            }
            6 -> {
                // Shows one room dialog chosen by bean.type. A null bean returns at once. A null
                // type or an activity that fails the safety check skips everything, including the
                // dismiss below.
                val bean = p1 as ShowDialogFragmentBean? ?: return Unit
                val delegate = fragment.getFragmentDelegate()
                val roomFragment = delegate.fragment
                if (bean.type != null && SystemUtils.checkActivitySafe(roomFragment.activity)) {
                    HxhlLog.i(roomFragment.TAG, "ShowDialogFragmentEvent $bean")
                    // Open dialogs are dismissed before the type is matched, so even a type that
                    // matches no case still closes them.
                    roomFragment.getFragmentDelegate().dismissDialogs()
                    // Matching is plain string equality on bean.type. A type that matches no case
                    // does nothing more.
                    when (bean.type) {
                        "room_un_lock" -> {
                            val unlockDelegate = roomFragment.getFragmentDelegate()
                            // Two menu rows are built in this order and passed to the bottom list
                            // dialog together with BottomMenuCallback id 0.
                            val list = arrayListOf(
                                BottomMenuBean(ResUtils.getString(R.string.change_room_pwd)),
                                BottomMenuBean(ResUtils.getString(R.string.room_item_unlock))
                            )
                            val menuFragment = unlockDelegate.fragment
                            CommonDialogUtils.showBottomListDialog(
                                menuFragment.activity, list,
                                BottomMenuCallback(menuFragment, 0)
                            )
                        }
                        "room_user_role_manger" -> {
                            val micDelegate = roomFragment.getMicDelegate()
                            val operateBean = bean.bean?.roomOperateBean
                            // Each case built on roomOperateBean does nothing when that object is
                            // missing.
                            if (operateBean != null) {
                                val account = operateBean.account?.toString()
                                // A null visitorRole becomes 0 and a null adminRole becomes -1.
                                // The account is passed on as a string, or as null.
                                val visitorRole = operateBean.visitorRole ?: 0
                                val adminRole = operateBean.adminRole ?: -1
                                UserRoleManagerDialogFragment.newInstance(
                                    operateBean.amount, operateBean.nick, account, visitorRole,
                                    operateBean.otherRole, adminRole
                                ).show(micDelegate.roomFragment.childFragmentManager, "UserInfoMoreManagerDialog")
                            }
                        }
                        "room_user_no_speak" -> {
                            val micDelegate = roomFragment.getMicDelegate()
                            val operateBean = bean.bean?.roomOperateBean
                            if (operateBean != null) {
                                val dialogFragment = micDelegate.roomFragment
                                // The three duration strings are joined with commas into one
                                // argument; for example, strings A, B and C give "A,B,C".
                                val times = (
                                    ResUtils.getString(R.string.ten_minutes) + "," +
                                    ResUtils.getString(R.string.one_hous) + "," +
                                    ResUtils.getString(R.string.one_days)
                                )
                                val account = operateBean.account?.toString()
                                // This opens the same dialog class, with the same tag, as
                                // user_to_black_list. The difference is that this case passes the
                                // duration string where that case passes operateBean.amount, and
                                // it does not default a null otherRole.
                                RoomBlackListManagerDialogFragment.newInstance(
                                    times, operateBean.nick, account, operateBean.otherRole,
                                    AvRoomDataManager.getInstance().roomIdLong,
                                    AvRoomDataManager.getInstance().roomOwnerId
                                ).show(dialogFragment.childFragmentManager, "RoomBlackListManager")
                            }
                        }
                        "room_micro_number" -> {
                            roomFragment.getFragmentDelegate().showMicroNumberDialog()
                        }
                        "user_info_card" -> {
                            // The card opens only while the fragment is safe and the view model
                            // reports the room as entered. If roomOperateBean is null, a null user
                            // info and a null route are passed to showUserCard.
                            if (SystemUtils.checkFragmentIsSafe(roomFragment) && roomFragment.getApartmentMainViewModel().isRoomEntered()) {
                                val infoBean = bean.bean
                                if (infoBean != null) {
                                    val cardDelegate = roomFragment.getFragmentDelegate()
                                    val userInfo = infoBean.roomOperateBean?.simpleUserInfoBean
                                    val route = infoBean.roomOperateBean?.route
                                    cardDelegate.showUserCard(userInfo, route)
                                }
                            }
                        }
                        "to_send_gift" -> {
                            val operateBean = bean.bean?.roomOperateBean
                            if (operateBean != null) {
                                val giftDelegate = roomFragment.giftDelegate
                                val account = operateBean.account
                                if (account != null) {
                                    // Builds a single recipient from the operate bean. The flags
                                    // false and false and the value 0 are fixed; avatar and nick
                                    // are copied across. A null account skips both the recipient
                                    // and the panel.
                                    val member = GiftMemberBean(account, false, false, 0)
                                    member.avatar = operateBean.avatar
                                    member.nick = operateBean.nick
                                    val list = arrayListOf(member)
                                    // The members state is set to this one-entry list before
                                    // showGiftPanel is called.
                                    GiftPanelController.membersState.value = GiftMembers(list)
                                    val controller = giftDelegate.roomFragment.giftPanelController
                                    val childFragmentManager = giftDelegate.roomFragment.childFragmentManager
                                    val roomOwnerId: Long = AvRoomDataManager.getInstance().roomOwnerId
                                    val roomId = AvRoomDataManager.getInstance().roomIdLong.toLong()
                                    // 0 and 3 are fixed arguments. The owner id and the room id
                                    // are read from AvRoomDataManager at the moment of the click.
                                    controller.showGiftPanel(childFragmentManager, 0, 3, roomOwnerId, roomId)
                                }
                            }
                        }
                        "user_to_black_list" -> {
                            val micDelegate = roomFragment.getMicDelegate()
                            val operateBean = bean.bean?.roomOperateBean
                            if (operateBean != null) {
                                val dialogFragment = micDelegate.roomFragment
                                val account = operateBean.account?.toString()
                                // Unlike the no-speak case, a null otherRole is replaced with 0
                                // here.
                                val otherRole = operateBean.otherRole ?: 0
                                RoomBlackListManagerDialogFragment.newInstance(
                                    operateBean.amount, operateBean.nick, account, otherRole,
                                    AvRoomDataManager.getInstance().roomIdLong,
                                    AvRoomDataManager.getInstance().roomOwnerId
                                ).show(dialogFragment.childFragmentManager, "RoomBlackListManager")
                            }
                        }
                        "room_theme" -> {
                            val themeFragment = roomFragment.getFragmentDelegate().fragment
                            // Room info is re-applied from the current LiveData value, which may
                            // be null, before the theme dialog opens.
                            themeFragment.updateRoomInfo(themeFragment.getApartmentMainViewModel().roomInfoLiveData.value)
                            val roomOwnerUid = AvRoomDataManager.getInstance().roomUid
                            val bundle = Bundle()
                            val dialog = RoomBackTabDialogFragment()
                            // The owner uid is handed to the dialog as a Bundle argument under the
                            // key "roomOwnerUid".
                            bundle.putString("roomOwnerUid", roomOwnerUid)
                            dialog.arguments = bundle
                            dialog.show(themeFragment.childFragmentManager, "roomThemeDialog")
                        }
                        "room_user_out_room" -> {
                            val micDelegate = roomFragment.getMicDelegate()
                            val operateBean = bean.bean?.roomOperateBean
                            if (operateBean != null) {
                                val dialogFragment = micDelegate.roomFragment
                                // Builds the same dialog with the same arguments as
                                // room_user_no_speak; only the event type differs.
                                val times = (
                                    ResUtils.getString(R.string.ten_minutes) + "," +
                                    ResUtils.getString(R.string.one_hous) + "," +
                                    ResUtils.getString(R.string.one_days)
                                )
                                val account = operateBean.account?.toString()
                                RoomBlackListManagerDialogFragment.newInstance(
                                    times, operateBean.nick, account, operateBean.otherRole,
                                    AvRoomDataManager.getInstance().roomIdLong,
                                    AvRoomDataManager.getInstance().roomOwnerId
                                ).show(dialogFragment.childFragmentManager, "RoomBlackListManager")
                            }
                        }
                    }
                }
            }
            7 -> {
                // A null bean returns before the safety check.
                val bean = p1 as RoomMessageActionBean? ?: return Unit
                if (!SystemUtils.checkFragmentIsSafe(fragment)) return Unit
                HxhlLog.i(fragment.TAG, "roomMessageActionEvent $bean")
                // The action runs as RoomActionDispatcher id 26 on a later main-thread pass. The
                // fragment safety check is done now, not when the runnable actually runs.
                MPThreadManager.mainHandler.post {
                    androidx.credentials.playservices.controllers.identityauth.beginsignin.RoomActionDispatcher(26, bean, fragment).invoke()
                }
            }
            8 -> {
                // User actions need a non-null bean with a non-null type and a fragment that
                // passes the safety check. The type string then picks the case, and unknown types
                // are ignored.
                val bean = p1 as RoomUserActionBean?
                if (bean != null && bean.type != null) {
                    val delegate = fragment.getFragmentDelegate()
                    val roomFragment = delegate.fragment
                    if (SystemUtils.checkFragmentIsSafe(roomFragment)) {
                        HxhlLog.i(roomFragment.TAG, "roomUserActionEvent $bean")
                        when (bean.type) {
                            "open_green_packet_details" -> {
                                SystemUtils.checkFragmentIsSafe(roomFragment)
                            }
                            "UPDATE_MICRO_SHIELD_STATUS" -> {
                                // The shield update targets one seat. The uid's seat position must
                                // be non-negative, and Int.MIN_VALUE is excluded explicitly as
                                // well. getOrNull skips a position past the end of the seat list,
                                // and the safe calls skip a missing micro view.
                                val uid = bean.userId
                                val micDelegate = delegate.fragment.getMicDelegate()
                                val manager = AvRoomDataManager.getInstance()
                                if (uid != null) {
                                    val position = manager.getMicPosition(uid)
                                    if (position != Int.MIN_VALUE && position >= 0) {
                                        micDelegate.roomFragment.mViewBinding.vRoomMicro.microView?.viewList?.getOrNull(position)?.setShield(uid)
                                    }
                                }
                            }
                            "jump_to_mic_theme" -> {
                                val number = bean.extra?.number
                                // Only an explicit number of 0 opens the seat-count dialog; null
                                // or any other number is ignored.
                                if (number != null && number == 0) {
                                    roomFragment.getFragmentDelegate().showMicroNumberDialog()
                                }
                            }
                            "room_pwd_update" -> {
                                // Posts the current password flag to roomLockEvent. When no room
                                // info is held, the value posted is null.
                                roomFragment.getApartmentMainViewModel().roomLockEvent.value =
                                    AvRoomDataManager.getInstance().roomInfo?.isHasRoomPassword
                            }
                            "update_head_wear" -> {
                                roomFragment.mViewBinding.vRoomMicro.postRefresh(0L)
                            }
                            "reminder" -> {
                                // Starts an @-mention of the target user. The view-model mention
                                // fields are set first; then the quote and the input are cleared,
                                // and the name plus a trailing space is inserted. Null text does
                                // nothing.
                                val message = bean.extra?.text
                                if (message != null) {
                                    roomFragment.getApartmentMainViewModel().isAtMode = true
                                    roomFragment.getApartmentMainViewModel().atNickname = message
                                    // A null userId becomes uid 0, and a null count becomes role
                                    // 0.
                                    roomFragment.getApartmentMainViewModel().atUid = bean.userId ?: 0L
                                    roomFragment.getApartmentMainViewModel().atRoleId = bean.extra?.count ?: 0
                                    val msg = "$message "
                                    val messageDelegate = roomFragment.getMessageDelegate()
                                    val inputFragment = messageDelegate.roomFragment
                                    inputFragment.mViewBinding.quoteInputView.clearQuote(null)
                                    inputFragment.mViewBinding.inputEdit.text?.clear()
                                    val visibility = inputFragment.mViewBinding.inputLayout.visibility
                                    val watcher = inputFragment.mTextWatcher
                                    if (visibility == View.VISIBLE) {
                                        // Because the input was cleared just above, this
                                        // concatenation normally yields msg alone; for example,
                                        // text "abc" gives "abc ".
                                        val text = if (inputFragment.mViewBinding.inputEdit.text != null)
                                            "${inputFragment.mViewBinding.inputEdit.text}$msg" else msg
                                        AtUserHelper.insertAtUser(
                                            inputFragment.mViewBinding.inputEdit, text,
                                            inputFragment.getApartmentMainViewModel().atUid.toString(), watcher,
                                            ResUtils.getColor(R.color.color_3E3E3E)
                                        )
                                    } else {
                                        // When the input row was hidden, it is shown, the text is
                                        // inserted and the send button is restyled. Focus is then
                                        // requested on a later main-thread post, after this
                                        // handler returns.
                                        inputFragment.mViewBinding.inputLayout.visibility = View.VISIBLE
                                        AtUserHelper.insertAtUser(
                                            inputFragment.mViewBinding.inputEdit, msg,
                                            inputFragment.getApartmentMainViewModel().atUid.toString(), watcher,
                                            ResUtils.getColor(R.color.color_3E3E3E)
                                        )
                                        inputFragment.mViewBinding.inputSend.setTextColor(ResUtils.getColor(R.color.color_202226))
                                        inputFragment.mViewBinding.inputSend.setBackgroundDrawable(
                                            ResUtils.getDrawable(obrinex.R.drawable.bg_common_commit_btn)
                                        )
                                        MPThreadManager.postToMainThread { inputFragment.requestInputFocus() }
                                    }
                                }
                            }
                            "ask_room_jump_other_room" -> {
                                roomFragment.getFragmentDelegate()
                            }
                            "room_select_image" -> {
                                HxhlLog.i("ApartemtFragmentDelegate", "room selectImage start")
                                if (delegate.fragment.activity != null) {
                                    // Double confirmation is switched on before the picker opens.
                                    // Without photoPickerUtils both calls are skipped, and without
                                    // an activity nothing happens.
                                    delegate.photoPickerUtils?.isDoubleConfirm = true
                                    delegate.photoPickerUtils?.localPhoto(
                                        androidx.credentials.playservices.controllers.identityauth.beginsignin.RoomImagePickedCallback(delegate, 16)
                                    )
                                }
                            }
                            "room_share_msg" -> {
                                roomFragment.getFragmentDelegate()
                            }
                            "thank_gift_feedback" -> {}
                            "room_jump_other_room" -> {
                                val jumpDelegate = roomFragment.getFragmentDelegate()
                                // The callback captures the target userId, which may be null.
                                val callback = RoomOnlineMemberAction(jumpDelegate, bean.userId)
                                // run the jump directly unless a confirmation is shown first
                                if (!jumpDelegate.exitSudGameIfRunning(callback)) {
                                    // true is passed when no confirmation step intervenes, so the
                                    // jump runs at once.
                                    callback.invoke(true)
                                }
                            }
                            "open_apply_micro" -> {
                                roomFragment.getMicDelegate().showMicApplyDialog()
                            }
                            "follow_room" -> {}
                            "update_micro_point" -> {
                                roomFragment.mViewBinding.vRoomMicro.postRefresh(0L)
                            }
                            "apply_mic_number" -> {
                                val micDelegate = roomFragment.getMicDelegate()
                                val number = bean.extra?.number
                                if (number != null) {
                                    // The number is converted to an Int for the size check. A size
                                    // of 0 empties the pending apply list, if there is one,
                                    // whether or not the status update below runs.
                                    val size = number.toInt()
                                    HxhlLog.i("RoomMicDelegate", "applyMicNumber size:$size")
                                    val roomInfo = micDelegate.roomFragment.getApartmentMainViewModel().roomInfoLiveData.value
                                    if (roomInfo != null) {
                                        if (size == 0) {
                                            roomInfo.applyMicrophoneList?.clear()
                                        }
                                        // The apply status is refreshed only when applying is
                                        // enabled (applyMicrophone is 1) and the current user is a
                                        // room manager.
                                        if (roomInfo.applyMicrophone == 1 && AvRoomDataManager.getInstance().isRoomManager()) {
                                            micDelegate.updateRoomMicroApplyStatus(roomInfo)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                // Only a positive flow updates the label. Null, zero or a negative value leaves
                // the previous text; a value such as 12500 is converted to a double and formatted
                // by NumberFormatUtils.formatPoint.
                val roomFlow = p1 as Long?
                val delegate = fragment.getFragmentDelegate()
                if ((roomFlow ?: 0L) > 0L && roomFlow != null) {
                    delegate.fragment.mViewBinding.tvRoomFlow.text = NumberFormatUtils.formatPoint(roomFlow.toDouble())
                }
            }
            10 -> {
                val bean = p1 as OneLineInfoEntity?
                if (SystemUtils.checkFragmentIsSafe(fragment)) {
                    // A null bean still posts "0" to onlineNum instead of skipping, so the count
                    // is reset when no entity arrives.
                    var count = "0"
                    if (bean != null) {
                        count = bean.count.toString()
                    }
                    fragment.getApartmentMainViewModel().onlineNum.value = count
                    HxhlLog.i(fragment.TAG, "roomOneLineChangeEvent $count")
                }
            }

            11 -> {
                val bean = p1 as GiftEventActionBean?
                if (bean != null) {
                    // Gift events are dropped, not deferred, unless the fragment lifecycle is
                    // STARTED or RESUMED when the event arrives. The coroutine runs on Main with
                    // lifecycleCoroutineContext added.
                    val lifecycle = fragment.lifecycle
                    if (lifecycle.currentState == Lifecycle.State.STARTED ||
                        lifecycle.currentState == Lifecycle.State.RESUMED) {
                        fragment.lifecycleScope.launch(Dispatchers.Main + lifecycleCoroutineContext) {
                            fragment.dispatchGiftEvent(fragment.lifecycle, bean)
                        }
                    }
                }
            }
            12 -> {
                // This uses the same lifecycle gate as gift events, but a null face bean is still
                // passed to dispatchFaceEvent.
                val bean = p1 as FaceEventActionBean?
                val lifecycle = fragment.lifecycle
                if (lifecycle.currentState == Lifecycle.State.STARTED ||
                    lifecycle.currentState == Lifecycle.State.RESUMED) {
                    fragment.lifecycleScope.launch(Dispatchers.Main + lifecycleCoroutineContext) {
                        fragment.dispatchFaceEvent(fragment.lifecycle, bean)
                    }
                }
            }
            13 -> {
                // Posts RoomFragmentTask id 18 to the main handler, so it runs after this call has
                // returned.
                MPThreadManager.mainHandler.post(RoomFragmentTask(fragment, 18))
            }
            14 -> {
                // Takes the same path as branch 18, with the fixed command "room_setting".
                fragment.getFragmentDelegate().handleClickCommand("room_setting")
            }
            15 -> {
                val config = p1 as SudCreateConfig? ?: return Unit
                if (SystemUtils.checkFragmentIsSafe(fragment)) {
                    val manager = AvRoomDataManager.getInstance()
                    val startConfig = SudStartGameConfig()
                    startConfig.roomId = manager.roomIdLong.toLong()
                    startConfig.captainUserId = manager.roomOwnerId.toString()
                    startConfig.isTestEnv = KSAAppBasicConfig.isTestEnv
                    startConfig.creatable = config.creatable
                    startConfig.gamePermission = 0
                }
            }
            16 -> {
                // The cast is non-null, so a null value throws. The two lists are handled
                // independently, so either the activity banner or the H5 game button can be set up
                // without the other.
                val bean = p1 as RoomAllDoingsBean
                val listWinActivity = bean.listWinActivity
                if (listWinActivity != null && !listWinActivity.isEmpty()) {
                    // The banner is made visible and configured only for a non-empty activity
                    // list. An empty or null list leaves its current visibility and content
                    // untouched.
                    fragment.mViewBinding.bannerAc.apply {
                        visibility = View.VISIBLE
                        j(true)
                        i(true)
                        m(3000)
                        p()
                        g.a().l = 8.dpToPx
                        l(8)
                        o(isArLanguage())
                        // The banner's view tree is tied to the fragment's view lifecycle owner,
                        // not to the fragment itself.
                        setViewTreeLifecycleOwner(fragment.viewLifecycleOwner)
                        i = RoomBannerAdapter()
                        // RoomBannerClickListener is built from the same listWinActivity that is
                        // passed to d.
                        n(RoomBannerClickListener(listWinActivity))
                        d(listWinActivity)
                    }
                }
                val gameBanners = bean.gameBanners
                // The game button is shown only for a non-empty banner list and only while
                // VersionUtil.checkIsInReviewVersion() returns false. Otherwise the button keeps
                // its current state.
                if (gameBanners != null && !gameBanners.isEmpty() && !VersionUtil.checkIsInReviewVersion()
                    && !gameBanners.isEmpty()) {
                    fragment.mViewBinding.bottomView.mBinding?.ivH5Game?.viewVisible()
                    val h5GameView = fragment.mViewBinding.bottomView.mBinding?.ivH5Game
                    h5GameView?.setOnClick {
                        // Each click runs RoomActionDispatcher id 28 with the fragment and the
                        // banner list captured at setup time.
                        androidx.credentials.playservices.controllers.identityauth.beginsignin.RoomActionDispatcher(28, fragment, gameBanners).invoke()
                    }
                }
            }
            17 -> {
                val messageCount = p1 as Int
                // Any positive count shows the unread mark; 0 or a negative count hides it. The
                // cast is non-null, so a null count throws.
                fragment.mViewBinding.bottomView.setRoomMsgMarkVisible(messageCount > 0)
            }
            18 -> {
                // A null command is passed straight through to handleClickCommand.
                fragment.getFragmentDelegate().handleClickCommand(p1 as String?)
            }
            19 -> {
                val roomInfo = p1 as RoomInfo?
                if (fragment.isAdded && roomInfo != null) {
                    // Charm counts as open only when charmOpen is greater than 1; for example, 2
                    // opens it, while 1 or 0 does not.
                    AvRoomDataManager.getInstance().isCharmOpen = roomInfo.charmOpen > 1

                    //房间流水
                    val week: Number? = roomInfo.roomWeekFlow
                    val delegate = fragment.getFragmentDelegate()
                    if (week != null) {
                        // The weekly flow is truncated to a Long before it is formatted; for
                        // example, 1234.9 becomes 1234. A null flow leaves the label unchanged.
                        delegate.fragment.mViewBinding.tvRoomFlow.text =
                            NumberFormatUtils.formatPoint(week.toLong().toDouble())
                    }

                    // The order of steps is: flow label, fragment room info, extended-info fetch
                    // by roomId, then the top-bar binding. A fragment that is not added, or a null
                    // room info, skips all of them.
                    fragment.updateRoomInfo(roomInfo)

                    fragment.getApartmentMainViewModel().fetchRoomExtendInfo(roomInfo.roomId)

                    //设置房间信息
                    fragment.mViewBinding.includeTop.bindRoomInfo(roomInfo)
                }
            }
            20 -> {
                // The cast is a non-null Boolean, so a null value throws.
                fragment.mViewBinding.includeTop.updateLockIcon(p1 as Boolean)
            }
            21 -> {
                val number = p1 as String?
                if (!number.isNullOrEmpty() && number != "0") {
                    fragment.mViewBinding.tvOnlineNum.text = number
                }
            }
            22 -> {
                val giftCombo = p1 as GiftComboBean
                // Returns the larger of two counts: the count already shown in the gift list for
                // this gift and the current user, and the panel's combo count. For example, 5
                // shown and 3 needed returns 5. Unlike the other branches, the result is an Int,
                // not Unit.
                val count = fragment.mViewBinding.giftListView.getMaxCountForGift(giftCombo.giftId.toInt(), fragment.currentUid)
                val needCount = GiftPanelController.getComboCount(giftCombo.giftId)
                return max(count, needCount) // 取2个中的最大值
            }
            // Branches 23, 25, 26 and 27 hand off to private helpers and return whatever those
            // helpers return.
            23 -> return onRoomInfoUpdated(p1)
            24 -> {
                fragment.mViewBinding.messageView.refreshFollowTips()
            }
            25 -> return showGameWebDialog(p1)
            26 -> return onRoomDataError(p1)
            27 -> return checkSendMessageReport(p1)
            28 -> {
                SystemUtils.checkFragmentIsSafe(fragment)
            }
            else -> {
                // Module switch. A null module returns at once, and so does a room type that is
                // non-null and equal to the module's. Otherwise the host activity's view model
                // reloads the room module.
                val module = p1 as RoomModuleInfo? ?: return Unit
                val roomInfo = AvRoomDataManager.getInstance().roomInfo
                if (roomInfo != null) {
                    val currentType = roomInfo.roomType
                    // nothing to do when the room type is unchanged
                    if (currentType != null && module.roomType == currentType) {
                        return Unit
                    }
                }
                // requireActivity throws when the fragment is detached. A host that is not a
                // BaseRoomActivity, or a null view model, skips the reload without any message.
                val baseRoomActivity = fragment.requireActivity() as? BaseRoomActivity
                if (baseRoomActivity != null) {
                    val model = baseRoomActivity.getApartmentViewModel()
                    if (model != null) {
                        val roomOwnerId: Long = AvRoomDataManager.getInstance().roomOwnerId
                        val roomId = AvRoomDataManager.getInstance().roomIdLong.toLong()
                        KSAUserInfoController.getInstance().getUserId()
                        model.getRoomModule()
                    }
                }
            }
        }
        return Unit
    }

    private fun checkSendMessageReport(p1: Any?): Any? {
        fragment.mViewBinding.messageView
        val messages = SocketHandleMsgManager.getInstance().getMessages()
        for (i in 0 until messages.size) {
            if (messages[i].route == "sendMessageReport") {
            }
        }
        return Unit
    }

    /**
     * Turns a room data error into a toast or a kick-out dialog and then leaves the room. Every
     * non-null error ends in exitRoomActivity, whatever its code; a null exception is only logged.
     */
    private fun onRoomDataError(p1: Any?): Any? {
        val e = p1 as RoomApiException?
        val delegate = fragment.getFragmentDelegate()
        HxhlLog.i("ApartemtFragmentDelegate", "errorRoomData errorCode" + e?.errorCode + " errorMessage" + e?.errorMessage)
        if (e != null) {
            val roomFragment = delegate.fragment
            // 4672 shows the server message as a toast and exits, without the generic fallback
            // text.
            if (e.errorCode == 4672) {
                MyToastUtils.show(e.errorMessage)
                roomFragment.exitRoomActivity()
            } else if (e.errorCode != 4662 && e.errorCode != 4663) {
                // 7102 and 1505 send a non-empty message to RoomDialogUtils.parseKickOutInfo
                // instead of a toast.
                val showDialog = e.errorCode == 7102 || e.errorCode == 1505
                if (!TextUtils.isEmpty(e.errorMessage)) {
                    if (!showDialog) {
                        MyToastUtils.show(e.errorMessage)
                    } else {
                        RoomDialogUtils.parseKickOutInfo(e.errorCode, e.errorMessage)
                    }
                } else {
                    // An empty message shows the generic fetch-error string for every code in this
                    // block, 7102 and 1505 included.
                    MyToastUtils.show(ResUtils.getString(R.string.fetch_data_error_tips_01))
                }
                if (e.errorCode == 80005) {
                    MyToastUtils.show(e.errorMessage)
                }
                roomFragment.exitRoomActivity()
            } else {
                MyToastUtils.show(e.errorMessage)
                roomFragment.exitRoomActivity()
            }
        }
        return Unit
    }

    /**
     * 更新房间信息
     */
    private fun onRoomInfoUpdated(p1: Any?): Any? {
        // A null room info returns before anything changes. Otherwise the loading animation is
        // stopped and hidden first.
        val roomInfo = p1 as RoomInfo? ?: return Unit
        fragment.mViewBinding.svgaLoading.stopAnimation()
        fragment.mViewBinding.svgaLoading.visibility = View.GONE
        HxhlLog.i(fragment.TAG, "roomInfo update ${roomInfo.roomId}")
        fragment.getApartmentMainViewModel().roomLockEvent.value = roomInfo.isHasRoomPassword
        // A visitorRole of 0 never overwrites the stored role, so an earlier non-zero role is
        // kept.
        if (roomInfo.visitorRole != 0) {
            AvRoomDataManager.getInstance().visitorRole = roomInfo.visitorRole
        }
        val delegate = fragment.getFragmentDelegate()
        HxhlLog.i("ApartemtFragmentDelegate", "updateRoomMicroWithRoomInfoChange ${roomInfo.roomId}")
        // Seats are resized only when micNumber is at least 1. A null count is treated as 0 and
        // skipped, and a null roomType is passed as 0.
        if ((roomInfo.micNumber ?: 0) >= 1) {
            val micFragment = delegate.fragment
            HxhlLog.i(micFragment.TAG, "updateMicInfo updateMicro Number： ${roomInfo.micNumber}")
            micFragment.mViewBinding.vRoomMicro.setMicroTotal(roomInfo.micNumber ?: 0, roomInfo.roomType ?: 0, micFragment.getMicDelegate().micThemeListener)
        }
        fragment.mViewBinding.includeTop.bindRoomInfo(roomInfo)
        // When the fragment is not yet in the room, RoomActionDispatcher id 27 is wrapped in
        // ViewPostTask id 29 and posted to the seat view. It therefore runs later from the view's
        // queue, not during this update.
        if (!fragment.isInRoom) {
            val binding = fragment.mViewBinding
            val micView = binding.vRoomMicro
            micView.post(
                ViewPostTask(
                    29, micView,
                    androidx.credentials.playservices.controllers.identityauth.beginsignin.RoomActionDispatcher(27, fragment, binding)
                )
            )
        }

        // The apply-queue UI changes only when isApplyMicrophoneMsg is 1. Then an applyMicrophone
        // of 1 shows and refreshes the queue, and any other value hides it.
        if (roomInfo.isApplyMicrophoneMsg == 1) {
            if (roomInfo.applyMicrophone == 1) {
                // The apply dialog is refreshed only while it is both shown and not hidden.
                if (fragment.microApplyDialog?.showsDialog == true && fragment.microApplyDialog?.isHidden != true) {
                    fragment.microApplyDialog?.refreshIfAttached()
                }
                fragment.mViewBinding.bottomView.setMicQueueVisible(true)
                fragment.getMicDelegate().updateRoomMicroApplyStatus(roomInfo)
            } else {
                val micFragment = fragment.getMicDelegate().roomFragment
                // The same shown-and-not-hidden test decides whether the dialog is dismissed.
                if (micFragment.microApplyDialog?.showsDialog == true && micFragment.microApplyDialog?.isHidden != true) {
                    micFragment.microApplyDialog?.dismissDialogFragment()
                }
                micFragment.mViewBinding.bottomView.setMicQueueVisible(false)
            }
        }

        fragment.setRoomBackground(roomInfo)
        // 计算总耗时
        val endTime = System.currentTimeMillis()
        // Logs the time since EnterRoomUtils.startTime, then resets startTime to now, so the next
        // update is timed from here. For example, a start of 1000 and a current time of 1850 log
        // 850ms.
        val duration = endTime - EnterRoomUtils.startTime
        HxhlLog.d("ENTER_ROOM_TARGET", "聊天室 Fragment 已经接收了 roomInfo 并且已经完成了 ui 渲染,耗时 ${duration}ms")
        EnterRoomUtils.startTime = System.currentTimeMillis()
        return Unit
    }

    private fun showGameWebDialog(p1: Any?): Any? {
        val bean = p1 as ActionDialogInfo
        // Non-owners need room info whose allowPlayGame is exactly 1. Otherwise a toast is shown
        // and nothing opens. Room owners skip the check.
        if (!AvRoomDataManager.getInstance().isRoomOwner()) {
            //只有allowPlayGame 为1的时候可以进入游戏页面
            val roomInfo = AvRoomDataManager.getInstance().roomInfo
            if (roomInfo == null) {
                MyToastUtils.show(R.string.allow_play_h5_game)
                return Unit
            }
            val allowPlayGame = roomInfo.allowPlayGame
            if (allowPlayGame == null || allowPlayGame != 1) {
                MyToastUtils.show(R.string.allow_play_h5_game)
                return Unit
            }
        }
        // Takes the digits after the first "gameId=" in skipUrl; for example, "a?gameId=42&x=1"
        // gives "42". "gameId=" followed by no digits gives an empty group, and nothing opens.
        val pattern = Pattern.compile("gameId=(\\d*)")
        val roomBgUrlMatcher = pattern.matcher(CommonUtils.formatNull(bean.skipUrl))
        if (roomBgUrlMatcher.find()) {
            val gameId: String? = roomBgUrlMatcher.group(1)
            if (!gameId.isNullOrEmpty()) {
                // The dialog is shown on the parent fragment manager, not on the child manager
                // used by the room dialogs above.
                GameWebDialogFragment.newInstance(bean.skipUrl, false, gameId, false).show(
                    fragment.parentFragmentManager,
                    "GameWebDialog"
                )
            }
        }
        return Unit
    }
}
