package com.cq.game.provider.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SudGameViewModel : ViewModel() {

    /**
     * The service is looked up on the first request, not when the ViewModel is created.
     */
    val api: SudGameApi by lazy { return@lazy ViewModelApiServiceLoader.service() }

    /**
     * These UnPeekLiveData fields carry one-shot results, so observers that attach later are not
     * meant to get the last value again.
     */
    val loadingState = UnPeekLiveData<Boolean>()
    val errorState = UnPeekLiveData<RemoteApiException>()
    val createResult = UnPeekLiveData<Any?>()
    val editResult = UnPeekLiveData<Any?>()
    val roleResult = UnPeekLiveData<Any?>()
    /**
     * With Channel.BUFFERED, send suspends only once the default buffer is full. Because
     * receiveAsFlow reads from the channel, each event goes to exactly one collector, so two
     * collectors split the events between them and neither sees them all.
     */
    val eventChannel = Channel<Any?>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    val kickResult = UnPeekLiveData<Any?>()
    val leaveResult = UnPeekLiveData<Any?>()
    val planesInfo = UnPeekLiveData<Any?>()
    val startResult = UnPeekLiveData<Any?>()

    // Server errors are published to the error state, anything else is shown as a tip
    private fun UnPeekLiveData<RemoteApiException>.handle(exception: Exception) {
        if (exception is RemoteApiException) {
            value = exception
        } else {
            ErrorTipUtil.show(exception)
        }
    }

    fun loadPlayingGameInfo(roomId: Long) {
        // This header is built on the caller's thread before the coroutine starts, unlike the
        // other requests.
        val header = RetrofitController.buildSignV1Header()
        // A non-positive roomId is still sent, but as an empty value; for example 0 gives "" and
        // 12345 gives "12345". The same rule applies to every roomId header below.
        header["roomId"] = if (roomId <= 0) "" else roomId.toString()
        viewModelScope.launch {
            toResult {
                api.getPlayingGameInfo(header)
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                }
            }
        }
    }

    fun leaveGame(gameRound: String) {
        // The flag is raised on the caller's thread before the launch and lowered when the first
        // result arrives, whether it is a success or an error.
        loadingState.value = true
        viewModelScope.launch {
            toResult {
                // The signed header is built inside toResult, so it is created only when the
                // request runs.
                val header = RetrofitController.buildSignV1Header()
                header["gameRound"] = gameRound
                api.leaveGame(header)
            }.collect { result ->
                loadingState.value = false
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> leaveResult.value = result.data
                }
            }
        }
    }

    fun kickOut(uid: Long, gameRound: String) {
        viewModelScope.launch {
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameRound"] = gameRound
                header["uid"] = uid.toString()
                api.kickOut(header)
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> kickResult.value = result.data
                }
            }
        }
    }

    fun acceptInvite(gameRound: String?, inviterUid: Long?, seatNum: Int?) {
        viewModelScope.launch {
            toResult {
                // Null arguments fall back to 0 or "" here. rejectInvite, by contrast, passes its
                // nulls straight into the request.
                api.acceptInvite(inviterUid ?: 0, gameRound ?: "", seatNum ?: 0)
            }.collectLatest { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                }
            }
        }
    }

    fun rejectInvite(round: String?, inviteeId: Long?, seatNum: Int?) {
        viewModelScope.launch {
            toResult {
                // Null fields are placed into the request unchanged.
                api.rejectInvite(
                    SigSudRejectInviteRequest(
                        inviteeId,
                        round,
                        seatNum,
                    )
                )
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                }
            }
        }
    }

    /**
     * The round goes in the request body, not in a signed header.
     */
    fun startGame(gameRound: String) {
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
                }
            }
        }
    }


    fun loadToken(gameId: Int) {
        loadingState.value = true
        viewModelScope.launch {
            toResult {
                api.getToken(
                    SigSudTokenRequest(
                        gameId
                    )
                )
            }.collect { result ->
                loadingState.value = false
            }
        }
    }

    fun joinGame(gameId: Int, gameRound: String) {
        viewModelScope.launch {
            toResult {
                api.joinGame(
                    SigSudJoinGameRequest(
                        gameId,
                        gameRound,
                    )
                )
            }.collect { result ->

            }
        }
    }


    /**
     * Every numeric argument is sent as its decimal string. roomId follows the
     * empty-when-non-positive rule.
     */
    fun createGame(
        gameId: Int,
        modeId: Int,
        roomId: Long,
        goldTiers: Long,
        pieces: Int
    ) {
        loadingState.value = true
        viewModelScope.launch {
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameId"] = gameId.toString()
                header["roomId"] = if (roomId <= 0) "" else roomId.toString()
                header["gameMode"] = modeId.toString()
                header["pieces"] = pieces.toString()
                header["goldTiers"] = goldTiers.toString()
                api.createGame(header)
            }.collect { result ->
                loadingState.value = false
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> createResult.value = result.data
                }
            }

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
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameId"] = gameId.toString()
                header["roomId"] = if (roomId <= 0) "" else roomId.toString()
                header["gameMode"] = mode.toString()
                // Here pieces carries seat1Gold and goldTiers carries seat0Gold, the same keys
                // createGame fills from pieces and goldTiers.
                header["pieces"] = seat1Gold.toString()
                header["goldTiers"] = seat0Gold.toString()
                // This goes through createGame on the api, but success is published to editResult
                // rather than createResult, so createResult observers never see it.
                api.createGame(header)
            }.collect { result ->
                loadingState.value = false
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> editResult.value = result.data
                }
            }

        }
    }

    fun editGame(
        gameId: Int,
        gameRound: String,
        seat0Gold: Int,
        seat1Gold: Int
    ) {
        loadingState.value = true
        viewModelScope.launch {
            toResult {
                api.editGame(
                    SigSudEditGameRequest(
                        gameId,
                        gameRound,
                        seat0Gold,
                        seat1Gold,
                    )
                )
            }.collect { result ->
                loadingState.value = false
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> editResult.value = result.data
                }
            }

        }
    }

    fun loadGameCreatePlanesInfo(gameId: Int, roomId: Long) {
        loadingState.value = true
        viewModelScope.launch {
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameId"] = gameId.toString()
                header["roomId"] = if (roomId <= 0) "" else roomId.toString()
                api.createGameNeedInfo(header)
            }.collect { result ->
                loadingState.value = false
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {
                        planesInfo.value = result.data
                    }

                }
            }
        }
    }


    fun getUserRole(gameId: Long, gameRound: String) {
        viewModelScope.launch {
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameRound"] = gameRound
                // The userId header is filled from the gameId argument.
                header["userId"] = gameId.toString()
                api.getUserRole(header)
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> roleResult.value = result.data
                }
            }
        }
    }

    fun inviteUser(round: String?, uid: Long?, seatNum: Int) {
        viewModelScope.launch {
            toResult {
                val header = RetrofitController.buildSignV1Header()
                // A null uid also fails takeIf's check and yields null, so both null and 0 leave
                // userId out of the header instead of sending "0" or "null".
                uid.takeIf { it != 0L }?.let {
                    header["userId"] = it.toString()
                }
                // A null round leaves gameRound out rather than sending an empty value. seatNum is
                // always sent.
                round?.let { header["gameRound"] = it }
                header["seatNum"] = seatNum.toString()
                api.inviteUser(header)
            }.collect { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                }
            }
        }
    }

    fun addCountdown(gameRound: String) {
        viewModelScope.launch {
            toResult {
                val header = RetrofitController.buildSignV1Header()
                header["gameRound"] = gameRound
                // The extension length is fixed at 15 and is not taken from the caller.
                header["duration"] = 15.toString()
                api.addCountdown(
                    header
                )
            }.collectLatest { result ->
                when (result) {
                    is ApiResult.Error -> errorState.handle(result.exception)
                    is ApiResult.Success -> {

                    }
                }
            }
        }
    }
}
