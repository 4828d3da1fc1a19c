/*
 * Routes several game events through one callback type: the integer `kind` chosen at construction
 * decides which handler receives the payload passed to `invoke`. Every handler works through the
 * shared `delegate`, using its fragment for dialogs, its `sudManager` for game state, and its
 * `gameId`, `gameVisible` and view model. Kind 0 shows or hides loading, 1 reacts to request
 * errors by code, 2 opens the create dialog for the current game, 3 clears in-game status, 4 opens
 * a user card, and any other kind leaves the game.
 */
package com.dorlavo.star.room.game_fragment

import com.cq.game.provider.bean.SudCreateConfig
import com.cq.game.provider.bean.SudStartGameConfig
import com.cq.game.provider.bean.SudUserInfo
import com.cq.game.sud.R
import com.cq.game.sud.carrom.dialog.CarromCreateDialogFragment
import com.cq.game.sud.ludo.dialog.LudoCreateDialogFragment
import com.cq.game.sud.uno.dialog.UnoCreateDialogFragment
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.dialog.DialogUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.call.RemoteApiException
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager

class RoomSudCallback(val delegate: RoomSudDelegate, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * The cast must match `kind`: for kinds 0, 1 and 3 and the fallback branch, a null or
     * wrong-typed payload throws, while kinds 2 and 4 accept null. The result is Unit whichever
     * handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> onLoading(p1 as Boolean)
            1 -> onRequestError(p1 as com.rentelix.lib.api.call.RemoteApiException)
            2 -> onCreateConfig(p1 as SudCreateConfig?)
            3 -> onExitGameStatus(p1 as Boolean)
            4 -> onShowUserInfo(p1 as SudUserInfo?)
            else -> onLeaveGame(p1 as Boolean)
        }
        return Unit
    }

    private fun onLoading(show: Boolean) {
        // When the fragment is gone, the safe call skips both showing and dismissing.
        delegate.fragment?.childFragmentManager?.let {
            if (show) showLoadingDialog(it) else dismissLoadingDialog(it)
        }
    }

    private fun onRequestError(it: RemoteApiException) {
        HxhlLog.e("SudGame-def", "Game related interface request error",it)
        // The dismiss runs before any error UI, so a loading dialog opened through kind 0 does not
        // stay over the toast or dialog after a failed request.
        delegate.fragment?.childFragmentManager?.let {
            dismissLoadingDialog(it)
        }
        // Error codes returned by the game interfaces
        when(it.code){
            // Code 2103 is only logged, and the loading dialog is dismissed above; nothing is
            // shown to the user.
            2103 -> {
            }
            100018->{
                // The game end is handled in the manager first, then the server's own message is
                // shown.
                delegate.sudManager?.handleEndGameEvent()
                MyToastUtils.show(it.message)
            }
            100005->{
                // The confirm action is an empty lambda, so pressing it only closes the dialog.
                DialogUtils.showBmCommonDialog1(delegate.fragment?.requireContext(), ResUtils.getString(R.string.ludo_game_table_full_tips),ResUtils.getString(R.string.ludo_join_match), {

                })
            }
            100003 ->{
                MyToastUtils.show(ResUtils.getString(R.string.ludo_come_together_play_tip))
            }
            100021->{
                DialogUtils.showBmCommonDialog2(delegate.fragment?.requireContext(),ResUtils.getString(R.string.ludo_user_today_cannot_play_tip),ResUtils.getString(R.string.ludo_ok))
            }
            100004->{
                MyToastUtils.show(ResUtils.getString(roomUI.R.string.cannot_switch_game_tip))
            }
            100022->{
                DialogUtils.showBmCommonDialog2(delegate.fragment?.requireContext(),ResUtils.getString(R.string.ludo_cannot_play_same_type_game_tip),ResUtils.getString(R.string.ludo_ok))
            }
            else->{
                // Codes not listed fall back to the server's message text.
                MyToastUtils.show(it.message)
            }
        }
    }

    private fun onCreateConfig(config: SudCreateConfig?) {
        if (config != null) {
            // Read before any dialog opens, because the flag is reset to false at the end of this
            // method.
            val show = delegate.gameVisible
            if (SystemUtils.checkFragmentIsSafe(delegate.fragment)) {
                val roomInfoManager = AvRoomDataManager.getInstance()
                val gameConfig = SudStartGameConfig()
                // Room owner id is sent as a string while the room id stays numeric.
                gameConfig.roomId = roomInfoManager.roomIdLong.toLong()
                gameConfig.captainUserId = roomInfoManager.roomOwnerId.toString()
                gameConfig.isTestEnv = KSAAppBasicConfig.isTestEnv
                gameConfig.creatable = config.creatable
                // 1 = Ludo, 5 = Carrom, 6 = Uno
                gameConfig.gamePermission = when (delegate.gameId) {
                    // Without room info, the permission is 0; a gameId other than 1, 5 or 6 also
                    // gets 0.
                    1 -> roomInfoManager.roomInfo?.ludoGameAuth ?: 0
                    5 -> roomInfoManager.roomInfo?.carromGameAuth ?: 0
                    6 -> roomInfoManager.roomInfo?.unoGameAuth ?: 0
                    else -> 0
                }
                when(delegate.gameId){
                    1 -> {
                        val roomId = delegate.sudManager?.currentRoomId ?: 0L
                        // True only when the manager is running Ludo and a game is in progress, so
                        // a different running game counts as not playing.
                        val isGameIng = delegate.sudManager?.isLudo() == true && delegate.sudManager?.gamePlaying == true
                        LudoCreateDialogFragment.newInstance(roomId,isGameIng,gameConfig,config,show).apply {
                            delegate.fragment?.childFragmentManager?.let { this.show(it, "LudoCreateDialogFragment") }
                        }
                    }
                    5 -> {
                        val roomId = delegate.sudManager?.currentRoomId ?: 0L
                        val isGameIng = ((delegate.sudManager?.isCarrom() == true)&& (delegate.sudManager?.gamePlaying == true))
                        // Unlike Ludo, the Carrom dialog does not receive the create config, and
                        // the Uno dialog below gets neither the config nor `show`.
                        CarromCreateDialogFragment.newInstance(roomId, isGameIng, gameConfig, show).apply {
                            delegate.fragment?.childFragmentManager?.let { this.show(it, "CarromCreateDialogFragment") }
                        }
                    }
                    6 -> {
                        val roomId = delegate.sudManager?.currentRoomId ?: 0L
                        val isGameIng = ((delegate.sudManager?.isUno() == true)&& (delegate.sudManager?.gamePlaying == true))
                        UnoCreateDialogFragment.newInstance(roomId, isGameIng, gameConfig).apply {
                            delegate.fragment?.childFragmentManager?.let { this.show(it, "UnoCreateDialogFragment") }
                        }
                    }
                }
            }
            // Reset whenever a non-null config arrives, even when the fragment is unsafe or no
            // dialog opens for an unknown gameId.
            delegate.gameVisible = false
        }
    }

    private fun onExitGameStatus(it: Boolean) {
        // A false status is ignored; only true clears the manager's in-game flag.
        if (it) {
            delegate.sudManager?.changeInTheGameStatus(false)
        }
    }

    private fun onShowUserInfo(it: SudUserInfo?) {
        if (it != null) {
            val uid = it.targetUid
            // `otherRole` is what is passed on as the seat index for the user card.
            val seatIndex = it.otherRole
            delegate.showUserCard(seatIndex, uid)
        }
    }

    private fun onLeaveGame(it: Boolean) {
        // The Boolean payload is not used; the leave always targets the delegate's current round.
        delegate.getGameViewModel()?.leaveGame(delegate.getGameRound())
    }

}
