/*
 * A function object whose invoke acts on mode: 0 dismisses the fragment, 1 shows the rules dialog
 * in the fragment's child manager, and any other value tries to start the game by emitting an
 * operation event that carries fragment.roomId.
 */
package com.cq.game.sud.uno.dialog

import com.cq.game.sud.core.event.SudEventBus
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.databinding.UnoDialogRulesBinding
import com.lannolio.lite.commom.base.BaseBDDialogFragment

class UnoCreateDialogAction(
    private val fragment: UnoCreateDialogFragment,
    private val mode: Int
)  : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> fragment.dismiss()

            1 -> {
                // 说明弹窗
                val dialog: BaseBDDialogFragment<UnoDialogRulesBinding> = UnoRulesDialog()
                dialog.show(fragment.childFragmentManager, dialog.TAG)
            }

            else -> {
                val config = fragment.gameConfig
                // Returns quietly when the config is not loaded yet, is not creatable, or a game
                // is already running; isGameStarted is set before the event is emitted.
                if (config == null || !config.creatable || fragment.isInGame) return
                fragment.isGameStarted = true

                SudEventBus.getInstance().emit(SudOperationEvent.ofGameId6(
                        160012,
                        fragment.roomId
                    )
                )
            }
        }
    }
}
