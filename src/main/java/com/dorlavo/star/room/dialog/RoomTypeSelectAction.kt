/*
 * Runs one choice from RoomTypeSelectDialog when invoked, with the kind fixed at construction
 * selecting the branch. Kinds 3, 4 and the default close the dialog and open the matching setup
 * dialog. Kinds 5 and 6 close it and ask for confirmation, passing a new action of kind 0 or 1 as
 * the confirm step; those kinds launch a coroutine on the dialog's lifecycle scope, while kind 2
 * only dismisses. Kinds 3 to 6 and the default each return early when dialog.roomType shows the
 * choice does not apply.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.dialog.CommonDialogUtils
import kotlinx.coroutines.launch
import roomUI.R
import obrinex.R as commomR

class RoomTypeSelectAction(val dialog:RoomTypeSelectDialog,val kind:Int): Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                dialog.lifecycleScope.launch {
                }
            }

            1 -> {
                dialog.lifecycleScope.launch {
                }
            }

            2 -> {
                dialog.dismiss()
            }

            3 -> {
                // Kind 3 does nothing when roomType is already 0.
                if (dialog.roomType == 0) return Unit
                dialog.dismiss()
                RoomMicroNumberDialogFragment().also {

                    val bundle = Bundle()
                    // With changeRoomType set to true, the mic-number dialog asks for confirmation
                    // even when the picked count equals the current one.
                    bundle.putBoolean("changeRoomType", true)
                    it.arguments = bundle
                }
                    .show(dialog.parentFragmentManager, "RoomMicroNumberDialogFragment")

            }

            4 -> {
                if (dialog.roomType == 1) return Unit
                dialog.dismiss()
                RoomGameSelectDialog().also {

                    val bundle = Bundle()
                    // gameId 0 with emptyTable true lets the game-select dialog start any game
                    // without the same-type refusal.
                    bundle.putInt("gameId", 0)
                    bundle.putBoolean("emptyTable", true)

                    it.arguments = bundle
                }
                    .show(dialog.parentFragmentManager, "RoomGameSelectDialog")


            }

            5 -> {
                // Kind 5 applies only when roomType is 2; kind 6 below is the reverse and is
                // skipped when roomType is 2.
                if (dialog.roomType != 2) return Unit
                dialog.dismiss()
                CommonDialogUtils.showBmCommonDialog1(
                    dialog.requireContext(),
                    ResUtils.getString(R.string.enter_my_room_affirm),
                    ResUtils.getString(
                        commomR.string.confirm
                    ), RoomTypeSelectAction(dialog,0)
                )

            }

            6 -> {
                if (dialog.roomType == 2) return Unit
                dialog.dismiss()
                CommonDialogUtils.showBmCommonDialog1(
                    dialog.requireContext(),
                    ResUtils.getString(R.string.enter_family_room_affirm),
                    ResUtils.getString(
                        commomR.string.confirm
                    ), RoomTypeSelectAction(dialog,1)
                )
            }

            else -> {
                // The football list opens only when roomType is not already 3.
                if (dialog.roomType == 3) return Unit
                dialog.dismiss()
                RoomFootBallListDialogFragment.newInstance().show(dialog.parentFragmentManager, "RoomMicroNumberDialogFragment")
            }
        }
    }
}
