package com.cq.game.sud.ludo.dialog

import com.cq.game.sud.core.event.SudProcessEvent

/**
 * Event codes the Ludo dialogs send.
 */
object SudConstants {
    /** Confirming the create dialog starts loading the game. */
    const val LUDO_EVENT_ACTION_CODE_START_GAME = SudProcessEvent.START_LOADING
}
