package com.cq.game.sud.ludo.dialog

import com.cq.game.sud.core.event.SudOperationEvent

/**
 * Event codes the Ludo dialogs send.
 */
object SudConstants {
    /** Confirming the create dialog asks the server to create the game table. */
    const val LUDO_EVENT_ACTION_CODE_START_GAME = SudOperationEvent.CREATE_GAME_TO_SERVICE
}
