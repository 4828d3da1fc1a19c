/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the constructor
 * pairs a target object with an integer index, and onClick switches on that index, casts the
 * target to the type the index expects and runs that screen's action. The index and the target
 * type must agree, because a mismatched pair fails the cast with ClassCastException at click time,
 * not at construction. Most branches hand off to a method on the target or dismiss or finish it. A
 * few carry inline logic: the video animation teardown, the music switch notice and the lucky gift
 * room jump.
 */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page

import Sudinstanceof.Sudchar_2
import Sudinstanceof.Sudfor_2

import Sudinterface.Sudcase_2

import android.view.View

import com.android.alpha_player.AnimViewListener
import com.lannolio.lite.room.EnterRoomUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorlavo.star.gift.ui.anim.tc.VideoAnimView
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingManager
import com.dorlavo.star.room.floating.LuckyGiftRewardFloatingView
import com.dorlavo.star.room.music.bean.LocalMusicInfo
import com.dorlavo.star.room.music.player.PlayerController
import com.dorlavo.star.room.room_activity.details.ActivitySupporterFragment
import com.dorlavo.star.room.room_activity.dialog.RoomAcRuleTipDialog
import com.dorlavo.star.room.room_activity.dialog.SupportTipsDialog
import com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity
import com.dorlavo.star.room.screenmsg.v.RoomQuoteInputView
import com.dorlavo.star.room.setting.RoomNameActivity
import com.dorlavo.star.room.setting.RoomNoticeActivity
import com.dorlavo.star.room.setting.RoomReminderActivity
import com.dorlavo.star.room.setting.vm.BCRoomNoticeViewModel
import com.dorlavo.star.room.setting.vm.RoomNameViewModel
import com.dorlavo.star.room.ws.att.BigGiftNotifyAttachment
import com.dorlavo.star.vip.ui.activity.VipRecordActivity

import roomUI.databinding.ActivityRoomNameBinding
import roomUI.databinding.ActivityRoomNoticeBinding
import roomUI.databinding.ActivityRoomReminderBinding

import tech.renlefen.gip.logger.SudLogger
import tech.renlefen.logger.LogUtils

/**
 * Shared click listener; [actionIndex] selects which action is run on [target].
 */
class ClickRouter(val target: Any, val actionIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> TUIConversationFragment.onViewClicked(target as TUIConversationFragment, view)
            1 -> {
                // Teardown order: stop playback, clear animations on the view and on both child
                // video surfaces, hide all three, and only then call onComplete, so the listener
                // sees the view already gone.
                val animView = target as VideoAnimView
                animView.mBinding.vAnimVideo.stopPlay()
                animView.clearAnimation()
                animView.mBinding.vAnimVideo.clearAnimation()
                animView.mBinding.vAnimVideo.visibility = View.GONE
                animView.mBinding.vTextureVideo.clearAnimation()
                animView.mBinding.vTextureVideo.visibility = View.GONE
                animView.visibility = View.GONE
                // The listener may be null, in which case the teardown runs and nobody is
                // notified.
                val listener: AnimViewListener? = animView.animViewListener
                listener?.onComplete()
            }
            // Only a play result of zero or more posts true on "room_switch_music"; a negative
            // result leaves observers unaware of any switch.
            2 -> if (PlayerController.getInstance().play(target as LocalMusicInfo) >= 0) {
                LiveEventBus.get<Boolean>("room_switch_music").post(true)
            }
            3 -> {
                val floatingView = target as LuckyGiftRewardFloatingView
                // isJumping is set before enterRoom, so further taps during the jump are ignored;
                // nothing in this branch sets it back to false.
                if (!floatingView.isJumping) {
                    // The safe cast yields null for any other banner type or an empty pending
                    // message, which makes the whole branch a no-op.
                    val notify =
                        floatingView.pendingMessage as? LuckyGiftRewardFloatingManager.FloatingBannerMessage.BigGiftNotify
                    val attachment: BigGiftNotifyAttachment? = notify?.attachment
                    if (attachment != null) {
                        val roomId = attachment.roomId
                        // Only jump for non-low level notifications pointing to another room
                        if (roomId != null && attachment.level != "LOW" && attachment.canJump && roomId > 0L &&
                            !AvRoomDataManager.getInstance().isInRoom(roomId)
                        ) {
                            floatingView.isJumping = true
                            // The room id comes from the attachment and has already passed the
                            // checks above; the 0L second argument is passed as is.
                            EnterRoomUtils.enterRoom(floatingView.context, 0L, roomId)
                        }
                    }
                }
            }
            4 -> (target as ActivitySupporterFragment).onClick(view)
            5 -> (target as RoomAcRuleTipDialog).dismiss()
            6 -> (target as SupportTipsDialog).dismiss()
            7 -> (target as ReleaseActivityActivity).onBackClick(view)
            // clearQuote is given null as its argument.
            8 -> (target as RoomQuoteInputView).clearQuote(null)
            9 -> {
                // Cases 9 to 11 share one pattern: read the edit field's text at click time and
                // pass it to the activity's view model. Each cast assumes mViewBinding holds that
                // activity's own binding type.
                val roomNameActivity = target as RoomNameActivity
                roomNameActivity.viewModel.updateRoomName(
                    (roomNameActivity.mViewBinding as ActivityRoomNameBinding).etInput.text.toString()
                )
            }
            10 -> {
                val roomNoticeActivity = target as RoomNoticeActivity
                roomNoticeActivity.viewModel.updateRoomInfo(
                    (roomNoticeActivity.mViewBinding as ActivityRoomNoticeBinding).etInput.text.toString()
                )
            }
            11 -> {
                val roomReminderActivity = target as RoomReminderActivity
                roomReminderActivity.viewModel.updateRoomReminder(
                    (roomReminderActivity.mViewBinding as ActivityRoomReminderBinding).etInput.text.toString()
                )
            }
            12 -> (target as VipRecordActivity).finish()
            else -> {
                // Every index not matched above, such as 13 or -1, lands here. The target must
                // then be a Sudcase_2, and "onLoadingRetry" is logged to both loggers before the
                // calls run.
                val sudView = target as Sudcase_2
                val sudProxy: Sudfor_2 = sudView.a
                LogUtils.file("ProxySudFSTAPPImpl", "onLoadingRetry")
                SudLogger.d(Sudchar_2.E_3, "onLoadingRetry")
                val sudApp: Sudchar_2 = sudProxy.a
                sudApp.v.g()
                sudApp.a()
                sudApp.c(sudApp.g)
                // INVISIBLE hides g but keeps its layout space, unlike the GONE used in case 1.
                sudView.g.visibility = View.INVISIBLE
            }
        }
    }
}
