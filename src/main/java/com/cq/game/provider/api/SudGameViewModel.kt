/*
 * Drives game-room actions from the UI. Each public method launches a coroutine in viewModelScope,
 * wraps a SudGameApi call in toResult and collects the ApiResult stream that comes back. Results
 * go to per-action UnPeekLiveData fields. A RemoteApiException goes to errorState, either through
 * the handle extension or through the same branching in the top-level flows, and any other failure
 * is shown with ErrorTipUtil. Several actions raise loadingState before launching and leave it to
 * the collected result to lower it. Request parameters go into a signed header map from
 * RetrofitController.buildSignV1Header, and every roomId of zero or less is sent as an empty
 * string.
 */
package com.cq.game.provider.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cq.game.provider.bean.SudCreateConfig
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.provider.bean.SudGameResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SudGameViewModel : ViewModel() {

    /**
     * Resolved on first access, so the service is not looked up until a request needs it.
     */
    val api: SudGameApi by lazy { return@lazy ViewModelApiServiceLoader.service() }

    val loadingState = UnPeekLiveData<Boolean>()
    val errorState = UnPeekLiveData<RemoteApiException>()
    val createResult = UnPeekLiveData<Any?>()
    val editResult = UnPeekLiveData<Any?>()
    val roleResult = UnPeekLiveData<Any?>()
    /**
     * With Channel.BUFFERED, sent elements wait in the buffer until collected. Because
     * gameInfoFlow is built with receiveAsFlow, each element reaches only one of its collectors.
     */
    val eventChannel = Channel<SudGameInfoBean?>(Channel.BUFFERED)
    val gameInfoFlow = eventChannel.receiveAsFlow()
    val kickResult = UnPeekLiveData<Any?>()
    val leaveResult = UnPeekLiveData<Any?>()
    val planesInfo = UnPeekLiveData<Any?>()
    val startResult = UnPeekLiveData<Any?>()

    // Server errors are published to the error state, anything else is shown as a tip
    private fun UnPeekLiveData<RemoteApiException>.handle(exception: Exception) {
        // Assigning value needs the main thread; every caller runs inside viewModelScope, whose
        // dispatcher is the main one.
        if (exception is RemoteApiException) {
            value = exception
        } else {
            ErrorTipUtil.show(exception)
        }
    }

    fun loadPlayingGameInfo(roomId: Long) {
        val header = RetrofitController.buildSignV1Header()
        // For example, roomId 0 or -1 is sent as "" and 42 is sent as "42". The filled header is
        // then handed to the overload that takes the map.
        header["roomId"] = if (roomId <= 0) "" else roomId.toString()
        loadPlayingGameInfo(header, roomId)
    }

    fun leaveGame(gameRound: String) {
        // The flag is raised on the caller's thread before the launch and lowered when the
        // request completes.
        loadingState.value = true
        viewModelScope.launch { leaveGameFlow(gameRound) }
    }

    fun kickOut(uid: Long, gameRound: String) {
        // Unlike leaveGame, this raises no loading flag.
        viewModelScope.launch { kickOutFlow(uid, gameRound) }
    }

    fun acceptInvite(gameRound: String?, inviterUid: Long?, seatNum: Int?) {
        viewModelScope.launch {
            toResult {
                // Null arguments fall back to 0 or "" here, as in rejectInvite.
                api.acceptInvite(inviterUid ?: 0, gameRound ?: "", seatNum ?: 0)
            }.collectLatest { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                    else -> {}
                }
            }
        }
    }

    fun rejectInvite(round: String?, inviteeId: Long?, seatNum: Int?) {
        viewModelScope.launch {
            toResult {
                // Null arguments fall back to 0 or "", as in acceptInvite.
                api.rejectInvite(
                    inviteeId ?: 0,
                    round ?: "",
                    seatNum ?: 0,
                )
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The round goes in the request body, beside the signed header fields.
     */
    fun startGame(gameRound: String) {
        // Raised here and lowered on the first emission collected below, whatever its type, so an
        // Error or Complete also clears it.
        loadingState.value = true
        viewModelScope.launch {
            toResult {
                api.startGame(
                    SigSudStartGameRequest(
                        gameRound = gameRound,
                    )
                )
            }.collect { result ->
                loadingState.value = false
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> startResult.value = result.data
                    else -> {}
                }
            }
        }
    }


    /**
     * 请求游戏Token
     */
    fun loadToken(gameId: Int) {
        viewModelScope.launch {
            // Each value the token request emits is handed to onToken in order; nothing here
            // touches loadingState or errorState.
            tokenRequest(gameId).collect {
                onToken(it)
            }
        }
    }

    fun joinGame(seatNum: Int, gameRound: String) {
        viewModelScope.launch { joinGameFlow(gameRound, seatNum) }
    }


    fun createGame(
        gameId: Int,
        modeId: Int,
        roomId: Long,
        goldTiers: Long,
        pieces: Int
    ) {
        loadingState.value = true
        viewModelScope.launch {
            // The flow takes roomId before modeId and pieces before goldTiers, so the argument
            // order differs from this method's parameter list; the view model itself is passed in
            // too.
            createGameFlow(gameId, roomId, modeId, pieces, goldTiers, this@SudGameViewModel)
        }
    }

    fun upGame(
        gameId: Int,
        mode: Int,
        roomId: Long,
        seat0Gold: Long,
        seat1Gold: Int
    ) {
        loadingState.value = true
        viewModelScope.launch {
            // The whole header is built inside the toResult block, and each emission of the
            // collected flow goes to handleCreateGameResult together with gameId.
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameId"] = gameId.toString()
                header["roomId"] = if (roomId <= 0) "" else roomId.toString()
                header["gameMode"] = mode.toString()
                // seat1Gold is sent under the pieces key and seat0Gold under goldTiers; for
                // example, seat0Gold 100 becomes goldTiers "100".
                header["pieces"] = seat1Gold.toString()
                header["goldTiers"] = seat0Gold.toString()
                api.upGame(header)
            }.collect { result ->
                handleCreateGameResult(this@SudGameViewModel, gameId, result)
            }

        }
    }

    fun editGame(
        gameId: Int,
        gameRound: String,
        gameMode: Int,
        pieces: Int
    ) {
        loadingState.value = true
        viewModelScope.launch {
            // The arguments are reordered for editGameFlow, which takes gameMode, pieces and
            // gameRound first and gameId last.
            editGameFlow(gameMode, pieces, gameRound, this@SudGameViewModel, gameId)
        }
    }

    fun loadGameCreatePlanesInfo(gameId: Int, roomId: Long) {
        loadingState.value = true
        // gamePanelFlow lowers loadingState on ApiResult.Complete and publishes the panel config
        // through editResult.
        viewModelScope.launch { gamePanelFlow(gameId, roomId) }
    }


    fun getUserRole(targetUid: Long, gameRound: String) {
        viewModelScope.launch { userRoleFlow(this@SudGameViewModel, targetUid, gameRound) }
    }

    fun inviteUser(round: String?, inviteUid: Long?, seatNum: Int) {
        // A null round becomes "", while inviteUid is passed on as given, null included.
        viewModelScope.launch { inviteUserFlow(round ?: "", inviteUid, seatNum) }
    }

    fun addCountdown(gameRound: String) {
        viewModelScope.launch {
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameRound"] = gameRound
                // The duration is always the fixed value 15, sent as the string "15".
                header["duration"] = 15.toString()
                api.addGameCountDown(
                    header
                )
            }.collectLatest { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Fetches the create-panel config for a game; the lan field is "ar" when isArLanguage is true and
 * "en" otherwise.
 */
internal suspend fun SudGameViewModel.gamePanelFlow(gameId: Int, roomId: Long) {
    toResult<SudCreateConfig> {
        val map = RetrofitController.buildSignV1Header()
        map.put("gameId", gameId.toString())
        map.put("roomId", if (roomId <= 0) "" else roomId.toString())
        map.put("lan", if (isArLanguage()) "ar" else "en")
        api.getGamePanel(map)
    }.collectLatest {
        when (it) {
            is ApiResult.Error -> {
                if (it.exception !is RemoteApiException) {
                    ErrorTipUtil.show(it.exception)
                } else {
                    // This branch is only reached for a RemoteApiException, so the as? cast
                    // succeeds and the early return is not taken.
                    errorState.value = it.exception as? RemoteApiException ?: return@collectLatest
                }
            }
            is ApiResult.Complete -> loadingState.value = false
            is ApiResult.Success -> {
                // The config lands in editResult rather than planesInfo, so observers of
                // editResult receive it.
                editResult.value = it.data
            }
            else -> {}
        }
    }
}

/**
 * Fetches one page of game results. Unlike the other top-level flows it is public, and it has no
 * Complete branch and never touches loadingState.
 */
suspend fun SudGameViewModel.loadGameRecord(pageNum: Int, pageSize: Int, gameId: Int) {
    toResult<List<SudGameResult>> {
        api.gameResultList(pageNum, pageSize, gameId)
    }.collectLatest {
        when (it) {
            is ApiResult.Error -> {
                if (it.exception !is RemoteApiException) {
                    ErrorTipUtil.show(it.exception)
                    // createResult is set to null on both error paths, so its observers get a
                    // value whether the page loaded or not.
                    createResult.value = null
                } else {
                    errorState.value = it.exception as? RemoteApiException ?: return@collectLatest
                    createResult.value = null
                }
            }
            is ApiResult.Success -> {
                // The loaded list shares createResult with the error paths, which set it to null.
                createResult.value = it.data
            }
            else -> {}
        }
    }
}

/**
 * Asks the server to remove the caller from the round named by gameRound; leaveGame raises
 * loadingState, and the Complete branch here lowers it.
 */
internal suspend fun SudGameViewModel.leaveGameFlow(gameRound: String) {
    toResult<SudGameInfoBean> {
        val map = RetrofitController.buildSignV1Header()
        map.put("gameRound", gameRound)
        api.leaveGame(map)
    }.collectLatest {
        when (it) {
            is ApiResult.Error -> {
                if (it.exception !is RemoteApiException) {
                    ErrorTipUtil.show(it.exception)
                } else {
                    errorState.value = it.exception as? RemoteApiException ?: return@collectLatest
                }
            }
            is ApiResult.Complete -> loadingState.value = false
            is ApiResult.Success -> {
                // A Success only confirms the request; as the log line says, the change to the
                // game itself is expected to arrive as a server notification.
                leaveResult.value = true
                HxhlLog.i("SudGame-vm", "Member leave game, Waiting for notifications from the server.")
            }
            else -> {}
        }
    }
}
