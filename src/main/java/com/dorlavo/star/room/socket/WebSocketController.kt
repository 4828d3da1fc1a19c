/*
 * Holds the socket state shared across the app and the hooks the socket library calls. These are a
 * logger routed to HxhlLog, a cloud service that supplies URLs, headers and an encrypted
 * heartbeat, and a lazily built listener and IM delegate that both point back at this singleton.
 * send encrypts outgoing JSON, stamps it with the callback's event id and registers the callback
 * in callbacks before handing the text to AppWebSocketManager. connectIfLoggedIn starts the
 * connection cycle only when no socket is connected and a login is present.
 */
package com.dorlavo.star.room.socket

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.apiToResult
import com.rentelix.lib.api.sign.HttpSignUtils
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.rentelix.lib.socket.listener.WebSocketCloudService
import com.rentelix.lib.socket.log.SocketLog
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.model.Json
import com.dorlavo.star.room.socket.constants.SocketConstants
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMModelFactory
import obrinex.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Process-wide singleton reached through getInstance(). It owns the pending reply callbacks, keyed by
 * event id, and the URL of the last socket state change.
 */
class WebSocketController private constructor() {

    /**
     * Written by WebSocketAppListener on Connected, Disconnected, Failure and Closed, and stays
     * null until the first of these.
     */
    var socketUrl: String? = null
    /**
     * Keyed by eventId, and an id of -1 is never stored. send removes an entry itself only when
     * sendMessage throws.
     */
    val callbacks = ConcurrentHashMap<Int, SocketEventCallBack>()
    val eventIdCounter = AtomicInteger(SocketConstants.EVENT_ID_START)
    /**
     * Each level prefixes the tag with "SocketController：" and logs it as one message, and the
     * throwable variant also passes the tag on its own.
     */
    val socketLogger: SocketLog = object : SocketLog() {
        override fun d(tag: String, message: String) {
            HxhlLog.d("SocketController："+tag+", message: $message")
        }

        override fun e(tag: String, message: String) {
            HxhlLog.e("SocketController："+tag+", message: $message")
        }

        override fun i(tag: String, message: String) {
            HxhlLog.i("SocketController："+tag+", message: $message")
        }

        override fun w(tag: String, message: String) {
            HxhlLog.w("SocketController："+tag+", message: $message")
        }

        override fun e(tag: String, message: String, throwable: Throwable) {
            HxhlLog.e(tag, "SocketController："+tag+", message: $message",throwable)
        }
    }

    val cloudService = object : WebSocketCloudService {
        override fun isNetworkAvailable(): Boolean {
            // Availability is taken from KSAAppBasicConfig.enabled, not from a connectivity query.
            return KSAAppBasicConfig.enabled
        }

        // Master comes first, then bak entries, skipping null or empty ones. For example, master
        // "a" with bak [null, "b", ""] gives ["a", "b"]. A failed call, null data or an empty
        // result falls back to the local list.
        override suspend fun getCloudWebSocketUrls(): List<String> {
            HxhlLog.w("SocketController", "WebSocketCloudService-getCloudWebSocketUrls 从云端获取应急 URL 列表")

            // 1. 调用后台接口获取最新的 IP 配置
            val result = apiToResult {
                RetrofitClientManager.instance.defaultService<ApiRoomService>().getImIpConfig()
            }

            // getOrNull yields null on a failed result, so data is null and the local fallback is
            // used.
            val data = result.getOrNull()?.data
            if (result.isSuccess && data != null) {
                val urls = mutableListOf<String>()

                // 优先添加 master
                data.master?.let {
                    if (it.isNotEmpty()) urls.add(it)
                }
                // 添加 bak 列表
                data.bak?.forEach {
                    if (!it.isNullOrEmpty()) urls.add(it)
                }

                if (urls.isNotEmpty()) {
                    HxhlLog.w("SocketController", "MockCloudUrlService-getEmergencyWebSocketUrls 从云端获取应急 URL 列表：$urls")
                    return urls
                }
            }
            // 2. 如果接口调用失败或列表为空，回退到本地配置
            val localUrls = getLocalWebSocketUrls()
            HxhlLog.w("SocketController", "MockCloudUrlService-getEmergencyWebSocketUrls 从云端获取应急 URL 异常返回本地URL 列表：$localUrls")
            return localUrls
        }

        override suspend fun getLocalWebSocketUrls(): List<String> {
            val localUrls = KSAAppBasicConfig.getInstance().appConfig.getSocketUrls()
            HxhlLog.d("SocketController", "WebSocketCloudService-getLocalWebSocketUrls 从本地获取正常 URL 列表：$localUrls")
            return localUrls
        }

        // A new empty map is returned on each call, so no extra headers are added.
        override fun getCustomHttpHeader(): Map<String, String> {
            // 可根据实际业务需求添加自定义 HTTP 请求头，比如用户 TOKEN
            return LinkedHashMap()
        }

        // The body is packed by IMModelFactory when its instance exists, otherwise it is an empty
        // Json. It is then AES-encrypted and wrapped under "ed". If encryption throws or returns
        // empty, the plain JSON is sent instead.
        override suspend fun heartbeatMessage(): String? {
            val jsonObject = if (IMModelFactory.getInstance() != null) {
                IMModelFactory.packRequest(null, "heartbeat")
            } else {
                Json()
            }
            val encryptStr: String? = try {
                HttpSignUtils.encryptAes(jsonObject.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (encryptStr.isNullOrEmpty()) {
                return jsonObject.toString()
            }
            val edJsonObj = Json()
            edJsonObj.putStringSafe("ed", encryptStr)
            return edJsonObj.toString()
        }
    }
    /**
     * Both are created on first use and receive this controller, so they share its callbacks and
     * socketUrl.
     */
    val imDelegate: SocketIMDelegate by lazy {
        SocketIMDelegate(this)
    }
    val webSocketAppListener: WebSocketAppListener by lazy {
        WebSocketAppListener(this)
    }

    fun send(json: Json?, back: SocketEventCallBack?) {
        val msg = json?.toString()
        // A null json or empty string does nothing at all, and the callback is not notified.
        if(!msg.isNullOrEmpty()){
            // Connection is checked before the work of encrypting and again just before sending,
            // since the state can change in between.
            if (!AppWebSocketManager.isConnected) {//判断是否连接
                back?.onFailure(ResUtils.getString(R.string.network_no_available))
                return
            }
            // The message is copied and its "id" is set to the callback's eventId, or 0 with no
            // callback. Logging uses the unencrypted msg.
            val newJson = Json.fromStrings(msg)
            newJson.putIntSafe("id",back?.eventId ?: 0)
            var encryptStr: String? = null
            try {
                encryptStr = HttpSignUtils.encryptAes(newJson.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Unlike the heartbeat, a failed encryption never falls back to plaintext and reports
            // the network-unavailable text instead.
            val edJsonObjStr = if (!encryptStr.isNullOrBlank()) {
                val edJsonObj = Json()
                edJsonObj.putStringSafe("ed", encryptStr)
                edJsonObj.toString()
            } else {
                back?.onFailure(ResUtils.getString(R.string.network_no_available))
                return
            }
            if (!AppWebSocketManager.isConnected) {//判断是否连接
                back?.onFailure(ResUtils.getString(R.string.network_no_available))
                return
            }
            try {
                // The callback is registered before sendMessage, so it is already findable by id
                // once the frame leaves.
                back?.let {
                    if (it.eventId != -1) {
                        callbacks[it.eventId] = it
                    }
                }
                HxhlLog.i("SocketController", "socket send Msg eventId=${back?.eventId}: $msg")
                AppWebSocketManager.sendMessage(edJsonObjStr)
            } catch (e: Exception) {
                back?.onFailure(ResUtils.getString(R.string.network_no_available))
                back?.let {
                    if (it.eventId != -1) {
                        // The two-argument remove deletes the entry only while it still maps to
                        // this callback, so a different callback stored under the same id stays.
                        callbacks.remove(it.eventId, back)
                    }
                }
            }
        }

    }
    companion object {
        @get:JvmName("instance")
        private val instance: WebSocketController by lazy { WebSocketController() }

        @JvmStatic
        fun getInstance(): WebSocketController = instance

        fun connectIfLoggedIn() {
            if (AppWebSocketManager.isConnected) {
                return
            }
            val userId = RetrofitClientManager.instance.getCurrentUserId()
            val token = RetrofitClientManager.instance.getTicketToken()
            // Only a userId of exactly 0, or a null or empty token, blocks the connect. A null
            // userId with token "t" still starts the cycle.
            if ((userId != null && userId == 0L) || token.isNullOrEmpty()) {
                return
            }
            AppWebSocketManager.startConnectionCycle()
        }
    }
}
