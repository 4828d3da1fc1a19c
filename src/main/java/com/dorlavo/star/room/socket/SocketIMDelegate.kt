/*
 * Logs the current user into the socket IM server and acts on the reply. imLogin reads the uid and
 * access token, drops any earlier callback registered under the login command, packs a login
 * request and sends it through the shared WebSocketController. The reply callback reports timing
 * and codes to SocketWatcherMetrics. It then either re-sends, refreshes the token once and
 * re-sends, gives up through handleLoginError, or on errno 0 re-enters the current room. The
 * authRetrying flag is shared by these paths, so a token refresh is tried only once until a
 * successful login or handleLoginError clears it.
 */
package com.dorlavo.star.room.socket

import android.os.SystemClock
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.rentelix.lib.watcher.metrics.okhttp.entity.WetchCustomEntity
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.model.Json
import com.dorlavo.star.room.socket.bean.SocketExtraBean
import com.dorlavo.star.room.socket.constants.SocketConstants
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.model.im.IMModelFactory
import com.dorlavo.star.room.ws.model.im.IMProCallBack
import com.dorlavo.star.room.ws.model.im.IMReportBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * IM 登录代理
 *
 * 功能：封装 imLogin 逻辑和登录错误处理，包含 authRetrying 防重试机制
 *
 * @property delegate WebSocket 控制器引用，用于发送数据和注册回调
 */
class SocketIMDelegate(private val delegate: WebSocketController) {

    /** IM 登录认证重试标志 */
    @Volatile
    var authRetrying = false
    private val extraInfo = SocketExtraBean()

    /**
     * IM 登录
     *
     * 发送登录请求到服务器，处理登录响应并进行错误处理
     */
    fun imLogin() {
        val uidInt = KSAUserInfoController.getInstance().getCurrentUid()
        val ticket = KSAUserInfoController.getInstance().getAccessToken()
        // Without a nonzero uid and a non-empty token, no request is built and no callback is
        // registered, so no metrics are reported for this attempt.
        if (uidInt == 0L || ticket.isNullOrEmpty()) {
            HxhlLog.i("SocketIMDelegate", "imLogin error uid=$uidInt, ticketEmpty=${ticket.isNullOrEmpty()}")
            return
        }
        
        val uid = uidInt.toString()
        // The command constant is both the key removed from delegate.callbacks and the key given
        // to the new SocketEventCallBack, so an earlier login callback under that key is dropped
        // before the new request goes out.
        val method = SocketConstants.CMD_LOGIN
        // 移除旧的登录回调
        delegate.callbacks.remove(method)
        HxhlLog.i("SocketIMDelegate", "socket 发送login登录，当前uid: $uid")

        // 追踪登录请求
        val entity = WetchCustomEntity()
        // 开始调用时间
        entity.startApiTime = SystemClock.elapsedRealtime()
        // The instance returned by getInstance() is not used; the body comes from packRequest,
        // which wraps ticket, uid, a fixed page_name of 2, app version and app flags under the
        // name "login".
        val body = IMModelFactory.getInstance().let { _ ->
            IMModelFactory.packRequest(Json().apply {
                putStringSafe("ticket", ticket)
                putStringSafe("uid", uid)
                putIntSafe("page_name", 2)
                putStringSafe("appVersion",KSAAppBasicConfig.appVersion)
                putIntSafe("appCode",KSAAppBasicConfig.appFlags)
            }, "login")
        }
        delegate.send(body, object : SocketEventCallBack(method) {
            // A transport failure is recorded with result and response codes of -1 and the message
            // wrapped as a throwable, which sends reportMetrics down its failure branch.
            override fun onError(message: String?) {
                HxhlLog.d("SocketIMDelegate", "imLogin ---> errorCode = -1")
                entity.apply {
                    resultCode = -1
                    responseCode = -1
                    // 捕获 Api 异常信息
                    apiThrowable = Exception(message)
                }
                // 上传
                SocketWatcherMetrics.reportMetrics(entity, "login")
            }

            override fun onSuccess(imReportBean: IMReportBean) {
                val errno = imReportBean.data.errno
                // responseCode 0 marks the socket exchange as completed, while resultCode carries
                // the server errno; for example, errno 500 is still reported as a failure by
                // reportMetrics.
                entity.apply {
                    resultCode = errno
                    responseCode = 0
                }
                SocketWatcherMetrics.reportMetrics(entity, "login")
                val errmsg = imReportBean.data.errmsg
                HxhlLog.i(
                    "SocketIMDelegate",
                    "socket login error，errno=${errno}, errmsg=${
                        errmsg
                    }"
                )
                // Any other nonzero errno, for example 1, calls imLogin again at once, and the
                // when below has no branch for it.
                if (errno != 0) {
                    if (errno != 100100 && errno != 100101) {
                        // 非 token 无效或过期的错误，直接重新登录
                        imLogin()
                    }
                    when (errno) {
                        100100, 100101 -> {
                            // 检查是否已经重试过
                            if (authRetrying) {
                                // 已重试过，直接失败
                                handleLoginError(errno, errmsg)
                            } else {
                                // 首次重试，标记为正在重试
                                authRetrying = true
                                // ensureValidToken runs on Dispatchers.IO, off the callback
                                // thread. authRetrying stays true through the re-sent login, so a
                                // second 100100 or 100101 reply goes to handleLoginError instead
                                // of refreshing again.
                                CoroutineScope(Dispatchers.IO).launch {
                                    // token过期或无效，刷新token后重试
                                    val ok = KSAUserInfoController.getInstance().ensureValidToken()
                                    HxhlLog.i("SocketIMDelegate", "socket login auth fail refresh token success=$ok")
                                    if (ok) {
                                        // 刷新成功，重新发送登录请求
                                        imLogin()
                                    } else {
                                        // 刷新失败，处理登录错误
                                        handleLoginError(errno, errmsg)
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // 登录成功，重置重试标志
                    authRetrying = false
                    HxhlLog.d(
                        "SocketIMDelegate",
                        "onImLogin ---> enterRoom"
                    )
                    // Room re-entry happens only when AvRoomDataManager holds a room; with none, a
                    // successful login ends after clearing the flag.
                    AvRoomDataManager.shareInstance().room?.run {
                        var reconnect = 0
                        // reconnect becomes 1 when the room is still valid or
                        // SocketHandleMsgManager has queued messages. For example, a valid room
                        // with an empty queue still gives 1; only when both are false does
                        // enterRoom get 0.
                        if (AvRoomDataManager.shareInstance().isValidRoom ||
                            SocketHandleMsgManager.getInstance().getMessages().isNotEmpty()
                        ) {
                            reconnect = 1
                        }

                        // Re-entry failures are only logged; the login is neither retried nor
                        // undone.
                        SocketActionManager.getInstance().enterRoom(this, reconnect, object : IMProCallBack() {
                            override fun onError(errorCode: Int, errorMsg: String) {
                                HxhlLog.d(
                                    "SocketIMDelegate",
                                    "errorCode=$errorCode，errorMsg=$errorMsg"
                                )
                            }

                            override fun onSuccess(imReportBean: IMReportBean) {
                                HxhlLog.d(
                                    "SocketIMDelegate",
                                    "onImLogin ---> onReconnection success"
                                )
                                // After a successful re-entry, an event with code 41 carrying the
                                // current room is pushed into the shared event processor for its
                                // subscribers.
                                val event = BCRoomEvent().setEvent(41)
                                event.roomInfo = AvRoomDataManager.shareInstance().room
                                SocketHandleMsgManager.getInstance().getEventProcessor().onNext(event)
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * 处理登录错误
     *
     * @param errno 错误码
     * @param errmsg 错误信息
     */
    fun handleLoginError(errno: Int, errmsg: String?) {
        // Clearing authRetrying first lets a later imLogin try its own token refresh again.
        authRetrying = false
        // 登录认证失败，触发登出
        val json = Json().apply {
            putIntSafe("errno", errno)
            putStringSafe("errmsg", errmsg)
        }
        // The values are read back from the Json just built, so the event below uses what Json
        // stored, with "" as the fallback message.
        val errno = json.getIntOrDefault("errno")
        val errmsg = json.getStringOr("errmsg", "")
        // The event with code 2, carrying the reason and current uid, is emitted only while a
        // valid room exists; the login flag is cleared and logout runs in every case.
        if (AvRoomDataManager.shareInstance().isValidRoom) {
            SocketHandleMsgManager.getInstance().getEventProcessor().onNext(
                BCRoomEvent()
                    .setEvent(2)
                    .setReason_msg(errmsg)
                    .setReason_no(errno)
                    .setAccount(KSAUserInfoController.getInstance().getCurrentUid().toString()))
        }
        AvRoomDataManager.shareInstance().mIsLogin = false
        // 退出登录
        KSAUserInfoController.getInstance().logout()
    }
}
