/*
 * Runs one of nine dialog actions, chosen by `kind` and applied to an untyped `target`. Each
 * branch casts `target` to the fragment or holder type that its kind expects, so a caller must
 * pair the two correctly or the cast throws. Kinds 4, 5 and 6 share one flow: they close the
 * current picker and return to the room type selector registered under the tag
 * "RoomTypeSelectDialog". Kind 2 returns a FragmentAdapter, and every other kind returns Unit.
 */
package com.dorlavo.star.room.dialog

import androidx.fragment.app.DialogFragment
import com.cq.game.sud.SudResourceIds
import com.lannolio.lite.commom.base.FragmentAdapter
import com.lannolio.lite.commom.base.getStrEdit
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.toast.MyToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.m.RoomKickOutInfo
import com.dorlavo.star.room.vm.RoomPwdViewModel
import kotlin.jvm.internal.Ref
import roomUI.RoomUiResources
import roomUI.databinding.DialogMicroApplyBinding
import roomUI.databinding.DialogRoomSetPwdBinding
import roomUI.databinding.DialogRoomTreasureJoinBinding

/**
 * `kind` selects the branch, and `target` must match it. Kind 0 needs
 * InvitedMemberUpMicroDialogFragment, 1 MicroApplyDialogFragment, 2 RoomBackTabDialogFragment, 3 a
 * Ref.ObjectRef holding a RoomKickOutInfo or null, 4 RoomFootBallListDialogFragment, 5
 * RoomGameSelectDialog, 6 RoomMicroNumberDialogFragment and 7 RoomPwdDialogFragment. Any other
 * value treats `target` as RoomTreasureJoinDialogFragment.
 */
internal class DialogActionFunction(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val companion = InvitedMemberUpMicroDialogFragment.Companion
            (target as InvitedMemberUpMicroDialogFragment).dismiss()
            Unit
        }

        // MicroApplyActionFunction kind 1 passes this branch as the completion callback of
        // expandView, so the clear button is enabled again once the expansion finishes.
        1 -> {
            val companion = MicroApplyDialogFragment.Companion
            ((target as MicroApplyDialogFragment).mViewBinding as DialogMicroApplyBinding).tvClear.isEnabled =
                true
            Unit
        }

        2 -> {
            val companion = RoomBackTabDialogFragment.Companion
            // This is the only branch that returns a value the caller can use: an adapter built on
            // the back tab fragment.
            FragmentAdapter(target as RoomBackTabDialogFragment)
        }

        // Finishes the topmost fragment activity only when it is a RoomActivity. The kick-out info
        // is then recorded whether or not an activity was closed.
        3 -> {
            ActivityStackManager.run {
                val roomActivity = fetchLastFragmentActivity()
                if (roomActivity is RoomActivity) {
                    roomActivity.finish()
                    val findActivity = findActivity(RoomActivity::class.java)
                    val lastActivity = fetchLastFragmentActivity()
                }
            }
            // The info is stored in RoomDialogUtils before the event is posted, so it is already
            // set when "need_show_kick_out_room" is sent. A null info stores null and posts an
            // empty string.
            RoomDialogUtils.kickOutInfo = (target as Ref.ObjectRef<*>).element as RoomKickOutInfo?
            LiveEventBus.get<Any>("need_show_kick_out_room").post(
                (target.element as RoomKickOutInfo?)?.createTimeStr?:""
            )
            Unit
        }

        4 -> {
            val companion = RoomFootBallListDialogFragment.Companion
            val footBallFragment = target as RoomFootBallListDialogFragment
            val roomTypeSelectDialogFragment = footBallFragment.parentFragmentManager
                .findFragmentByTag("RoomTypeSelectDialog")
            // The `is` check is also false when no fragment carries the tag. In that case, and
            // when the tagged selector exists but is not added, a new selector is shown. When the
            // selector is already added, only the football list closes.
            if (roomTypeSelectDialogFragment is DialogFragment) {
                if (roomTypeSelectDialogFragment.isAdded) {
                    footBallFragment.dismiss()
                } else {
                    footBallFragment.dismiss()
                    RoomTypeSelectDialog().show(
                        footBallFragment.parentFragmentManager,
                        "RoomTypeSelectDialog"
                    )
                }
            } else {
                footBallFragment.dismiss()
                RoomTypeSelectDialog().show(
                    footBallFragment.parentFragmentManager,
                    "RoomTypeSelectDialog"
                )
            }
            Unit
        }

        // Works like kind 4, except that leaving is refused while `emptyTable` is false. That case
        // shows the cannot-switch tip, and the game select dialog stays open.
        5 -> {
            val companion = RoomGameSelectDialog.Companion
            val gameSelectDialog = target as RoomGameSelectDialog
            val roomTypeSelectDialogFragment = gameSelectDialog.parentFragmentManager
                .findFragmentByTag("RoomTypeSelectDialog")
            if (roomTypeSelectDialogFragment is DialogFragment) {
                // If the selector is already added, the dialog closes without checking
                // `emptyTable`.
                if (roomTypeSelectDialogFragment.isAdded) {
                    gameSelectDialog.dismiss()
                } else if (!gameSelectDialog.emptyTable) {
                    DialogUtils.showBmCommonDialog2(
                        gameSelectDialog.requireContext(), ResUtils.getString(
                            RoomUiResources.string.cannot_switch_game_tip
                        ), ResUtils.getString(SudResourceIds.string.ludo_ok)
                    )
                } else {
                    gameSelectDialog.dismiss()
                    RoomTypeSelectDialog().show(
                        gameSelectDialog.parentFragmentManager,
                        "RoomTypeSelectDialog"
                    )
                }
            } else {
                if (!gameSelectDialog.emptyTable) {
                    DialogUtils.showBmCommonDialog2(
                        gameSelectDialog.requireContext(), ResUtils.getString(
                            RoomUiResources.string.cannot_switch_game_tip
                        ), ResUtils.getString(SudResourceIds.string.ludo_ok)
                    )
                } else {
                    gameSelectDialog.dismiss()
                    RoomTypeSelectDialog().show(
                        gameSelectDialog.parentFragmentManager,
                        "RoomTypeSelectDialog"
                    )
                }
            }
            Unit
        }

        // Uses the same return-to-selector logic as kind 4, applied to the mic number picker.
        6 -> {
            val companion = RoomMicroNumberDialogFragment.Companion
            val microNumberFragment = target as RoomMicroNumberDialogFragment
            val roomTypeSelectDialogFragment = microNumberFragment.parentFragmentManager
                .findFragmentByTag("RoomTypeSelectDialog")
            if (roomTypeSelectDialogFragment is DialogFragment) {
                if (roomTypeSelectDialogFragment.isAdded) {
                    microNumberFragment.dismiss()
                } else {
                    microNumberFragment.dismiss()
                    RoomTypeSelectDialog().show(
                        microNumberFragment.parentFragmentManager,
                        "RoomTypeSelectDialog"
                    )
                }
            } else {
                microNumberFragment.dismiss()
                RoomTypeSelectDialog().show(
                    microNumberFragment.parentFragmentManager,
                    "RoomTypeSelectDialog"
                )
            }
            Unit
        }

        7 -> {
            val companion = RoomPwdDialogFragment.Companion
            // A non-owner gets only a toast. No password request is sent and the dialog is left as
            // it is.
            if (!AvRoomDataManager.getInstance().isRoomOwner())
                MyToastUtils.show(RoomUiResources.string.room_owner)
            else {
                val pwdFragment = target as RoomPwdDialogFragment
                val type = pwdFragment.type
                // Type 1 clears the password by sending an empty string. Any other type sends the
                // typed text, and empty input sends nothing.
                if (type == 1) {
                    (pwdFragment.viewModel as RoomPwdViewModel).updateRoomPwd("")
                } else {
                    val binding = pwdFragment.mViewBinding as DialogRoomSetPwdBinding
                    val text = binding.etContent.getStrEdit()
                    if (text.isNotEmpty())
                        (pwdFragment.viewModel as RoomPwdViewModel).updateRoomPwd(text)
                }
            }
            Unit
        }

        else -> {
            val treasureFragment = target as RoomTreasureJoinDialogFragment
            // The join button is disabled before joinRoomTreasure is called, so further taps
            // cannot reach it while the request for this round is in flight.
            treasureFragment.joinPending = true
            (treasureFragment.binding as DialogRoomTreasureJoinBinding).tvJoin.isEnabled = false
            treasureFragment.apartmentViewModel.joinRoomTreasure(treasureFragment.roundNo)
            Unit
        }
    }
}
