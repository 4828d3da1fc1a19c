/*
 * Handles clicks in the Ludo create dialog, choosing the behaviour by an integer tag: 0 closes the
 * dialog, 1 opens the rules dialog, and any other value tries to start or reconfigure a game. The
 * start path reads flags and selections from the fragment. Once its checks pass, it marks the game
 * running and emits an operation event on the shared event bus.
 */
package com.cq.game.sud.ludo.dialog

import com.cq.game.sud.R
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.lannolio.lite.toast.SingleToastUtil

class LudoCreateDialogAction(val fragment: LudoCreateDialogFragment, val tag: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                fragment.dismiss()
            }

            1 -> {
                LudoRuleDialogFragment().show(fragment.childFragmentManager, "LudoRuleDialogFragment")
            }

            else -> {
                // Outside config-change mode, a game that is already playing blocks a new start
                // and shows a toast. Unit is returned so the when expression still yields a value.
                if (fragment.isGamePlaying && !fragment.isChangeConfig) {
                    val string = fragment.resources.getString(R.string.already_in_game_tips)
                    SingleToastUtil.showToast(fragment.requireContext(), string)
                    return Unit
                }

                val config = fragment.startGameConfig
                // A null config counts as not creatable, because the comparison is against true.
                if (config?.creatable != true && !fragment.isChangeConfig) {
                    val string = fragment.resources.getString(R.string.ludo_cannot_create_game_tip)
                    SingleToastUtil.showToast(fragment.requireContext(), string)
                    return Unit
                }

                // Both branches set the same fragment flag and event fields. Only the event code
                // differs: 160014 when changing the config and 160012 when creating.
                if (fragment.isChangeConfig) {
                    fragment.isGameRunning = true
                    val event = SudOperationEvent.ofGameId1(160014, fragment.currentRoomId)
                    event.gameMode = fragment.selectedMode
                    event.gamePiece = fragment.selectedPieces
                    SudEventBus.getInstance().emit(event)
                } else {
                    fragment.isGameRunning = true
                    val event = SudOperationEvent.ofGameId1(160012, fragment.currentRoomId)
                    event.gameMode = fragment.selectedMode
                    event.gamePiece = fragment.selectedPieces
                    SudEventBus.getInstance().emit(event)
                }
            }
        }
    }
}
