package com.dorlavo.star.room

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.RoomInfo
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.m.RoomKickOutInfo
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import roomUI.RoomUiResources

/**
 * 请求房间信息
 */
class RequestRoomInfoCallback(
    private val showLoading: Boolean,
    private val viewModel: ApartmentMainViewModel
) : ApiCallback<ApiServiceResult<RoomInfo?>?>() {

    override fun onSuccess(result: ApiServiceResult<RoomInfo?>?) {
        if (showLoading) {
            viewModel.setLoading(false)
        }
        // Loading is cleared before the null check, so a null result cannot leave the spinner on.
        result ?: return
        HxhlLog.i(viewModel.tag, "fetchRoomInfo $result")
        val data = result.data
        if (result.isSuccess() && data != null) {
            // 记录一次进房尝试，后续音频鉴权和声网进房都必须校验是否还是同一次尝试。
            viewModel.pendingRoomEntry = null
            // nanoTime keeps each attempt distinct even when re-entering the same roomId;
            // callbacks compare against roomEntrySession to drop stale work.
            val session =
                ApartmentMainViewModel.RoomEntrySession(data.roomId, System.nanoTime()).also {
                    viewModel.roomEntrySession = it
                }
            viewModel.entryRoomInfo = data
            // The audio request starts at retry count 0, and base success handling runs separately
            // in a coroutine.
            viewModel.requestRoomEntryAudio(data, session, 0)
            viewModel.viewModelScope.launch {
                handleRoomEntryBaseSuccess(viewModel, data)
            }
        } else {
            // 1515 is matched against both code and errno and becomes a password prompt instead of
            // an error.
            if (result.code == 1515 || result.errno == 1515) {
                // 房间需要密码
                viewModel.viewModelScope.launch {
                    // Launched on viewModelScope so the value is set from its main dispatcher; an
                    // empty server message falls back to the localized password hint.
                    viewModel.roomPasswordRequired.value = result.message
                        ?.ifEmpty { ResUtils.getString(RoomUiResources.string.room_pwd_error) }
                }
            } else {
                if (result.message.isEmpty()) {
                    // An empty message maps to a generic error with code -200.
                    viewModel.handleRoomEntryError(
                        RoomApiException(
                            ResUtils.getString(RoomUiResources.string.room_error_02),
                            -200
                        )
                    )
                    return
                }
                val roomInfo = result.data
                when (result.code) {
                    // 带踢出详情的错误，无标题时不处理
                    1505,
                    7102 -> {
                        // Kick-out details reach the error handler as JSON in the message field,
                        // keeping the server code.
                        val mRoomKickOutInfo = RoomKickOutInfo()
                        if (roomInfo != null && roomInfo.title != null) {
                            mRoomKickOutInfo.title = roomInfo.title
                            mRoomKickOutInfo.createTimeStr = roomInfo.createTimeStr
                            mRoomKickOutInfo.releaseTimeStr = roomInfo.releaseTimeStr
                            mRoomKickOutInfo.operator = roomInfo.operator
                            viewModel.handleRoomEntryError(
                                RoomApiException(
                                    Gson().toJson(mRoomKickOutInfo),
                                    result.code
                                )
                            )
                            return
                        }
                    }
                    // 直接带回房间数据
                    4671,
                    4674,
                    4675 -> {
                        // The room payload travels as JSON in the message; null data serializes to
                        // the text "null".
                        viewModel.handleRoomEntryError(RoomApiException(Gson().toJson(roomInfo), result.code))
                        return
                    }
                    else -> {
                        viewModel.handleRoomEntryError(RoomApiException(result.message, result.code))
                    }
                }
            }
        }
    }

    override fun onError(errorCode: Int, exception: Throwable?) {
        if (showLoading) {
            viewModel.setLoading(false)
        }
        if (exception != null) {
            // Default for unrecognized exceptions: the message is the exception string and the
            // code is -100.
            var roomApiException = RoomApiException(
                exception.toString(),
                -100,
                1000
            )
            // Network failures get fixed negative codes from -101 to -104, and HTTP errors carry
            // the status code.
            when (exception) {
                is UnknownHostException -> {
                    val message = ResUtils.getString(RoomUiResources.string.network_lower_hint)
                    roomApiException = RoomApiException(message, -101)
                }
                is JSONException -> {
                    roomApiException =
                        RoomApiException("JSON error", -102)
                }
                is SocketTimeoutException -> {
                    roomApiException =
                        RoomApiException("SocketTimeout error", -103)
                }
                is ConnectException -> {
                    roomApiException =
                        RoomApiException("Connect error", -104)
                }
                is HttpException -> {
                    roomApiException = RoomApiException(
                        "http code ${exception.code()}",
                        exception.code()
                    )
                }
                is RoomApiException -> {
                    roomApiException = exception
                }
                is RemoteApiException -> {
                    roomApiException =
                        RoomApiException(exception.message, exception.code, 1000)
                }
                else -> {}
            }
            // A password error raised as an exception gets the same prompt as a 1515 result rather
            // than going to the error handler.
            if (roomApiException.errorCode == 1515) {
                val msg = roomApiException.errorMessage
                viewModel.viewModelScope.launch {
                    viewModel.roomPasswordRequired.value =
                        msg?.ifEmpty { ResUtils.getString(RoomUiResources.string.room_pwd_error) }
                }
            } else {
                viewModel.handleRoomEntryError(roomApiException)
                // Only non-password failures are logged.
                val logInfo = "fetchRoomInfo $exception"
                HxhlLog.i(viewModel.tag, logInfo)
            }

        }

    }

}
