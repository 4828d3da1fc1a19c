/*
 * Shows the leave-game confirmation dialog, choosing its title, extra tips text and round string
 * from gameType. The room's shared sudManager supplies the round string and, for Ludo, the
 * paid-tier check. Handling of the confirm button is passed to SudGameLeaveAction. Nothing is
 * shown when the activity is not a FragmentActivity or fails the safety check.
 */
package com.dorlavo.star.room.game_fragment.sud

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cq.game.sud.R
import com.cq.game.sud.ludo.LudoManager
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.DialogUtils
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import com.dorlavo.star.room.AvRoomDataManager

object SudDialogUtils {

    fun showLeaveDialog(
        activity: Activity,
        gameType: Int,
        confirmBtnClickListener: ((needSvc: Boolean) -> Unit),
        needSvcCheckBox: Boolean = true,
    ) {
        if (activity !is FragmentActivity || !SystemUtils.checkActivitySafe(activity)) {
            return
        }
        // mStr1 is the dialog title and mStr3 the body tips, which stay empty unless Ludo has a
        // paid tier. mStr2 goes only to the leave action.
        val mStr1: String
        val mStr2: String
        var mStr3 = ""
        // 1: Ludo，5: Carrom，6: UNO
        when (gameType) {
            1 -> {
                val ludoManager = AvRoomDataManager.getInstance().sudManager as? LudoManager
                // A missing manager, a manager that is not a LudoManager, or goldTiers of 0 all
                // count as unpaid. For example, goldTiers 100 selects the paid title and tips.
                if ((ludoManager?.goldTiers ?: 0L) > 0L) {
                    mStr1 = ResUtils.getString(R.string.ludo_leave_have_pay_tips_title)
                    mStr3 = OutlinedStringHelpers.C(
                        ResUtils.getString(R.string.ludo_tips1),
                        "\n",
                        ResUtils.getString(R.string.ludo_tips2)
                    )
                } else {
                    mStr1 = ResUtils.getString(R.string.ludo_leave_game_tip1)
                }

                // Falls back to an empty string when the manager is absent or is not a
                // LudoManager.
                mStr2 = ludoManager?.gameRound ?: ""
            }

            5 -> {
                mStr1 = ResUtils.getString(R.string.carrom_pool_leave_game_tip)
                mStr2 = AvRoomDataManager.getInstance().sudManager?.gameRound ?: ""
            }

            6 -> {
                mStr1 = ResUtils.getString(R.string.uno_game_leave_game_tip)
                mStr2 = AvRoomDataManager.getInstance().sudManager?.gameRound ?: ""
            }

            else -> {
                // Unknown game types still show the dialog, with an empty title and an empty round
                // string.
                mStr1 = ""
                mStr2 = ""
            }
        }

        // needSvcCheckBox and the listener are only passed through to SudGameLeaveAction.
        DialogUtils.showBmCommonDialog3(
            activity,
            mStr1,
            mStr3,
            SudGameLeaveAction(
                needSvcCheckBox,
                confirmBtnClickListener,
                mStr2,
                activity,
            )
        )

    }
}
