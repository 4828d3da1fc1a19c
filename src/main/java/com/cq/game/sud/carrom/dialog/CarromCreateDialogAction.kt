/*
 * Runs one action of the carrom create dialog, chosen by actionId: it closes the dialog, opens the
 * rules dialog, or starts a game or applies a mode change. For the last case it reads the
 * fragment's gameFinished, isChangeConfig, startGameConfig, mode and roomId. It sets gameStarted
 * on the fragment and emits SudOperationEvent instances on SudEventBus. The object is a plain ()
 * -> Unit, so any caller can run it as a click callback.
 */
package com.cq.game.sud.carrom.dialog

import com.cq.game.sud.SudResourceIds
import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.databinding.CarromDialogRulesBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.toast.SingleToastUtil
import com.mivenix.lib.core.kv.KSAMMKVController

class CarromCreateDialogAction(private val fragment: CarromCreateDialogFragment, private val actionId: Int) : () -> Unit {
    // 0: close, 1: show the rules, otherwise: start the game or apply the chosen mode
    override fun invoke() {
        when (actionId) {
            0 -> {
                fragment.dismiss()
            }

            1 -> {
                val rulesDialog: BaseBDDialogFragment<CarromDialogRulesBinding> = CarromPoolRulesDialog()
                // The rules dialog goes on the child fragment manager, so it is scoped to this
                // dialog fragment.
                rulesDialog.show(fragment.childFragmentManager, rulesDialog.TAG)
            }

            else -> {
                // This check comes first, so a finished game outside a config change only shows a
                // toast, even when the config is creatable.
                if (fragment.gameFinished && !fragment.isChangeConfig) {
                    SingleToastUtil.showToast(
                        fragment.requireContext(),
                        fragment.resources.getString(SudResourceIds.string.already_in_game_tips)
                    )
                } else if (fragment.startGameConfig?.creatable == true || fragment.isChangeConfig) {
                    // The last mode is saved under "carromPoolLastMode" before any event is sent,
                    // and only when a mode is selected.
                    fragment.mode?.let { KSAMMKVController.putInt("carromPoolLastMode", it.mode) }
                    fragment.gameStarted = true
                    if (fragment.isChangeConfig) {
                        fragment.gameStarted = true
                        // The config-change path uses event code 160014. It emits and dismisses
                        // only inside mode?.let, so with no mode nothing is sent and the dialog
                        // stays open, even though gameStarted is already true.
                        val event = SudOperationEvent.ofGameId5(160014, fragment.roomId)
                        fragment.mode?.let {
                            event.gameMode = it.mode
                            SudEventBus.getInstance().emit(event)
                            fragment.dismiss()
                        }
                    } else {
                        // The create path always emits, with code 160012. It falls back to
                        // gameMode 1 when no mode is chosen, and the dialog is left open.
                        val event = SudOperationEvent.ofGameId5(160012, fragment.roomId).apply {
                            this.gameMode = fragment.mode?.mode ?: 1
                        }
                        SudEventBus.getInstance().emit(event)
                    }
                } else {
                    // This branch is reached when startGameConfig is null or not creatable and no
                    // config change is in progress.
                    SingleToastUtil.showToast(
                        fragment.requireContext(),
                        fragment.resources.getString(SudResourceIds.string.ludo_cannot_create_game_tip)
                    )
                }
            }
        }
    }
}
