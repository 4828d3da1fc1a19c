/*
 * Handles each game info value from the flow. A null value shows a toast, logs an error and exits
 * the room. Any other value records its game id, sets up the Sud manager for that game and hands
 * the bean to handleCreateGameEvent. Status 3 also joins the game round. Status 1 and every status
 * other than 3 only create the game, though statuses other than 1 and 3 are logged as errors.
 */
package com.dorlavo.star.room.game_fragment

import com.cq.game.provider.bean.SudGameInfoBean
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.room.AvRoomDataManager
import kotlinx.coroutines.flow.FlowCollector

private const val TAG = "SudGame-def"

internal class SudGameInfoCollector(
    private val fragment: GameRoomFragment,
) : FlowCollector<SudGameInfoBean?> {

    override suspend fun emit(value: SudGameInfoBean?) {

        if (value == null) {
            MyToastUtils.show("Game info is null, end loading.")
            HxhlLog.e(TAG, "Game info is null, end loading.")
            fragment.getFragmentDelegate().exitRoom()
            return
        }

        value.let { bean ->
            fragment.gameId = bean.gameId
            val data = AvRoomDataManager.getInstance().sudManager

            // onMicMode is computed from the manager present before initSudManager runs. When that
            // manager is null, its room id defaults to 0L, and isCurrentRoom(0L) decides the mode.
            val onMicMode = !AvRoomDataManager.getInstance().isCurrentRoom(data?.currentRoomId ?: 0L)
            if (bean.gameStatus == 1) {
                HxhlLog.i(TAG, "A game is being played in the room, showing the game board: $bean")
                fragment.initSudManager(bean.gameId, onMicMode)

                // The manager is read again after initSudManager instead of reusing data, so the
                // bean goes to whichever manager exists at that point. If that manager is null,
                // the event is dropped silently.
                val s = AvRoomDataManager.getInstance().sudManager
                if (s == null) return
                s.handleCreateGameEvent(bean)
            } else if (bean.gameStatus == 3) {
                HxhlLog.i(TAG, "A game is being played in the room, join the game: $bean")
                fragment.initSudManager(bean.gameId, onMicMode)

                val s = AvRoomDataManager.getInstance().sudManager
                if (s == null) return
                s.handleCreateGameEvent(bean)
                // Seat 0: no seat picked, the server seats the user.
                fragment.getSudGameViewModel().joinGame(0, bean.gameRound)
            } else {
                HxhlLog.e(
                    TAG,
                    "The game state is abnormal, displaying the empty layout of the corresponding game: $bean"
                )
                fragment.initSudManager(bean.gameId, onMicMode)

                val s = AvRoomDataManager.getInstance().sudManager
                if (s == null) return
                s.handleCreateGameEvent(bean)
            }
        }
    }
}
