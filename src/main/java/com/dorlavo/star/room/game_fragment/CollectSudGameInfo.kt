/*
 * Collects the Sud game view model's game info flow into a SudGameInfoCollector bound to this
 * fragment.
 */
package com.dorlavo.star.room.game_fragment

internal suspend fun GameRoomFragment.collectSudGameInfo() {
    getSudGameViewModel().gameInfoFlow.collect(
        SudGameInfoCollector(this@collectSudGameInfo)
    )
}
