/*
 * Dispatches on an integer case number to one of several unrelated room and gift callbacks. Each
 * branch casts the untyped target and payload to the types it expects, so a caller must pair a
 * case number with matching arguments or the cast throws ClassCastException. Case 26 branches
 * again on the type string of a room message to clear the message list, resize the microphone grid
 * or show the mic invitation dialog. Numbers 0 to 21 return Unit, and every number outside 0 to 28
 * is treated as a failure carrying a Throwable and a listener. Every branch yields Unit except
 * case 22, which returns what openFamilyDetail returns.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import android.os.Bundle
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.FamilyRankItemBean
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.ToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.call.DispatchRunnable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.family.rank.FamilyRankAdapter
import com.dorlavo.star.gift.ui.model.GiftBean
import com.dorlavo.star.gift.ui.orbit.GiftBeanBuilder
import com.dorlavo.star.gift.ui.orbit.GiftEffectView
import com.dorlavo.star.gift.ui.orbit.GiftV2View
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.ball_fragment.ComboArrowRunnable
import com.dorlavo.star.room.core.bean.RoomMessageActionBean
import com.dorlavo.star.room.delgate.QueueMsgKickAction
import com.dorlavo.star.room.delgate.RoomFragmentResetAction
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment
import com.dorlavo.star.room.dialog.RoomGameDialogFragment
import com.dorlavo.star.room.RoomFragmentEventHandler
import com.dorlavo.star.room.RoomFragmentAction
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.att.RoomMicNumberUpdateIMAttachment
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment
import roomUI.RoomUiResources
import roomUI.databinding.FragmentApartmentBinding

/**
 * Runs one of several callbacks, selected by [caseId], on [target] and [payload].
 */
class RoomActionDispatcher(val caseId: Int, val target: Any?, val payload: Any?) : Function0<Any?> {
   override fun invoke(): Any? {
      // Cases 22 to 28 each cast target and payload to a fixed pair of types. The else branch
      // takes a nullable Throwable, shows its message in a short toast (null when absent), then
      // calls onSubscriptFailed on the payload listener.
      return when (caseId) {
      in 0..21 -> Unit // these cases are in SdkRoomActionDispatcher
      22 -> FamilyRankAdapter.openFamilyDetail(target as FamilyRankItemBean, payload as FamilyRankAdapter)
      23 -> { val b = target as GiftEffectView
         // Runs before the size is chosen, so any parent dimensions it updates are in place when
         // they are read below.
         b.updateParentSize()
         // A minimized view keeps its own size, otherwise the texture takes the parent's size. For
         // example, minimized with width 200 gives 200 even if parentWidth is 1080.
         val width = if (b.minimized) b.width else b.parentWidth
         val height = if (b.minimized) b.height else b.parentHeight
         // The texture size is set before start, so the animation begins at the chosen dimensions.
         b.videoAnimView.setTextureSize(width, height)
         // The payload is a builder invoked here, so the GiftBean is built only when the animation
         // starts.
         b.videoAnimView.start((payload as GiftBeanBuilder).invoke() as GiftBean)
         Unit }
      24 -> { val b = target as GiftV2View
         // The mic trace is drawn only while checkViewIsSafe accepts the view. Otherwise the list
         // is dropped and the branch still returns Unit.
         if (SystemUtils.checkViewIsSafe(b)) {
            @Suppress("UNCHECKED_CAST")
            b.onMicTraceStar(payload as List<GiftReceiveInfo?>, true)
         }
         Unit }
      25 -> { val b = target as ApiServiceResult<*>
         @Suppress("UNCHECKED_CAST")
         val callback = payload as ((success: Boolean, data: Any?) -> Unit)?
         if (b.isSuccess()) callback?.invoke(true, b.data) else callback?.invoke(false, null)
         Unit }
      26 -> { val b = target as RoomMessageActionBean
         val c = payload as RoomFragment
         // Matches the type string exactly and case-sensitively, so "notice_invited_Mic" needs its
         // capital M. Unknown types fall to else and do nothing.
         when (b.type) {
            "notice_entry_limit" -> {
               c.roomMessageDelegate
               val attachment = b.attachment
               val roomId = b.roomId
               if (attachment != null && AvRoomDataManager.instance().isCurrentRoom(roomId)
                  && attachment is RoomQueueMsgAttachment) {
                  if (attachment.second != 1011) {
                     attachment.second
                  }
               }
            }

            "notice_clear_screen" -> {
               val delegate = c.apartmentDelegate
               val attachment = b.attachment
               val roomId = b.roomId
               val fragment = delegate.fragment
               (fragment.mViewBinding as FragmentApartmentBinding).messageView.resetMessages(false)
               SocketHandleMsgManager.getInstance().clearScreen(attachment, roomId)
               (fragment.mViewBinding as FragmentApartmentBinding).messageView.notifyMessagesChanged()
            }

            "notice_update_mic_number" -> {
               val delegate = c.roomMicDelegate
               val attachment = b.attachment
               val roomId = b.roomId
               // Mic count updates are ignored for other rooms, for other attachment types and
               // when micNumber is null.
               if (attachment != null && AvRoomDataManager.instance().isCurrentRoom(roomId)
                  && attachment is RoomMicNumberUpdateIMAttachment) {
                  val micNumber = attachment.micNumber
                  if (micNumber != null) {
                     val micCount = micNumber.toInt()
                     val isOwnerOrAdmin = AvRoomDataManager.instance().isOwnerOrAdmin()
                     val fragment = delegate.roomFragment
                     // Only ordinary users whose uid is in onMicUserIds see the notice dialog.
                     // Owners and admins skip it, but both paths still pass the new count to
                     // setMicroTotal.
                     if (!isOwnerOrAdmin) {
                        val onMicUserIds = attachment.onMicUserIds
                        if (onMicUserIds != null && onMicUserIds.contains(fragment.currentUid)) {
                           CommonDialogUtils.showBmCommonDialog2(fragment.activity,
                              ResUtils.getString(RoomUiResources.string.room_background_hint_12))
                        }
                     }
                     HxhlLog.i("RoomMicDelegate",
                        "updateMicTheme \u66f4\u65b0\u9ea6\u4f4d\u72b6\u6001\u3010\u5373\u6570\u91cf\u53d8\u5316\u3011")
                     (fragment.mViewBinding as FragmentApartmentBinding).vRoomMicro.setMicroTotal(
                        micCount, 0, delegate.micThemeListener)
                  }
               }
            }

            "notice_only_clear_screen" -> {
               // Clears messages without the socket step of notice_clear_screen, and only while
               // the fragment passes checkFragmentIsSafe.
               if (SystemUtils.checkFragmentIsSafe(c)) {
                  (c.mViewBinding as FragmentApartmentBinding).messageView.resetMessages(false)
               }
            }

            "notice_invited_Mic" -> {
               val delegate = c.roomMicDelegate
               val attachment = b.attachment
               if (attachment != null) {
                  val fragment = delegate.roomFragment
                  val room = AvRoomDataManager.instance().currentRoom
                  if (room != null && attachment is RoomQueueMsgAttachment) {
                     // In apply-for-mic mode with this user on the apply list, no dialog is shown.
                     // QueueMsgKickAction with argument 0 runs from the audio permission callback
                     // instead.
                     if (room.applyMicrophone == 1 && room.applyMicrophoneList?.contains(fragment.currentUid) == true) {
                        HxhlLog.i("RoomMicDelegate", "handleInvitedMicMsg ")
                        delegate.checkAudioPermission { QueueMsgKickAction(attachment, 0).invoke() }
                     } else {
                        HxhlLog.i("RoomMicDelegate",
                           "\u5f53\u524d\u975e\u6392\u9ea6\u6a21\u5f0f\uff0c\u5f39\u51fa\u8bf7\u6c42\u4e0a\u9ea6\u5f39\u7a97")
                        val currentIdLong = UserInfoUtils.getCurrentIdLong()
                        val currentTimeMillis = System.currentTimeMillis()
                        // Example: a last invite at 10000 ms and now 10400 gives 400, which is
                        // dropped. An interval of 0, a negative one after a clock change, or 1000
                        // and up, proceeds and restamps the time.
                        val interval = currentTimeMillis - delegate.lastInviteTime
                        // Ignore a second invitation arriving within one second
                        if (interval in 1L until 1000L) {
                           HxhlLog.i("RoomMicDelegate", "showInvitedMicDialog double click")
                        } else {
                           // Stamped before the fragment checks. An invite that passes the
                           // debounce but then fails those checks still starts a new one-second
                           // window.
                           delegate.lastInviteTime = currentTimeMillis
                           HxhlLog.i("RoomMicDelegate", "showInvitedMicDialog uid:$currentIdLong")
                           val roomFragment = delegate.roomFragment
                           // The dialog opens only when the fragment is attached and usable, the
                           // user is not already on a mic, the activity exists and no invited
                           // dialog is showing.
                           if (roomFragment.isAdded && !roomFragment.isDetached
                              && SystemUtils.checkFragmentIsSafe(roomFragment)
                              && !AvRoomDataManager.instance().isOnMic(currentIdLong)
                              && roomFragment.activity != null
                              && roomFragment.invitedMicDialog?.dialog?.isShowing != true) {
                              val existing = roomFragment.invitedMicDialog
                              // The first invitation creates the dialog through newInstance. Later
                              // ones reuse the stored dialog and replace its arguments, so it
                              // carries the latest queue uid, mic position and operator.
                              if (existing == null) {
                                 val uid = attachment.uid
                                 val micPosition = attachment.micPosition
                                 val userUid2 = attachment.userUid2 ?: 0L
                                 roomFragment.invitedMicDialog =
                                    InvitedMicDialogFragment.newInstance(currentIdLong, micPosition, uid, userUid2)
                              } else {
                                 val bundle = Bundle()
                                 bundle.putLong("uid", currentIdLong)
                                 bundle.putString("queueUid", attachment.uid ?: "")
                                 bundle.putInt("micPosition", attachment.micPosition)
                                 // Null ids become empty strings, and operatorUid falls back to
                                 // operator_uid when the first is null.
                                 val operatorUid = attachment.operatorUid ?: attachment.operator_uid
                                 bundle.putString("operatorUid", operatorUid?.toString() ?: "")
                                 existing.arguments = bundle
                              }
                              roomFragment.hideInput()
                              val invitedDialog = roomFragment.invitedMicDialog
                              if (invitedDialog != null) {
                                 // Both callbacks are set again on each show, so a reused dialog
                                 // holds handlers for the current delegate and fragment.
                                 invitedDialog.acceptCallback = ComboArrowRunnable(8, delegate, invitedDialog)
                                 invitedDialog.rejectCallback = RoomFragmentResetAction(roomFragment, 1)
                                 invitedDialog.show(roomFragment.childFragmentManager, "invitedMic")
                              }
                           }
                        }
                     }
                  }
               }
            }

            else -> Unit
         }
         Unit }
      27 -> { val b = target as RoomFragment
         // Without an initialized view binding, the payload is left unused and nothing is posted.
         if (b.isViewBindingInit) {
            val messageView = (payload as FragmentApartmentBinding).messageView
            val action = RoomFragmentAction(b, 19)
            // Posting to the message view defers the action until the view's message queue runs
            // it, instead of running it inside this call.
            messageView.post(DispatchRunnable(29, messageView, action))
         }
         Unit }
      28 -> { val b = target as RoomFragment
         @Suppress("UNCHECKED_CAST")
         val gameList = payload as List<Any>?
         if (!AvRoomDataManager.instance().isOwnerOrAdmin()) {
            val room = AvRoomDataManager.instance().currentRoom
            if (room == null) {
               MyToastUtils.show(RoomUiResources.string.allow_play_h5_game)
               // Returns from invoke itself, so no game dialog is created.
               return Unit
            }
            if (room.allowPlayGame != 1) {
               MyToastUtils.show(RoomUiResources.string.allow_play_h5_game)
               return Unit
            }
         }
         RoomGameDialogFragment.newInstance().apply {
            // Each dialog callback builds a fresh RoomFragmentEventHandler with case 25 and
            // forwards its argument to it.
            callback = { RoomFragmentEventHandler(b, 25).invoke(it) }
            show(b.childFragmentManager, "RoomGameDialogFragment")
            // Runs after show, so the list goes to an instance already handed to the fragment
            // manager. A null list is passed through as is.
            updateGameList(gameList)
         }
         Unit }
      else -> { val b = target as Throwable?
         ToastUtils.showLengthShortToast(b?.message)
         (payload as RoomUtils.OnSubscriptListener).onSubscriptFailed()
         Unit }
      }
   }
}
