package stubserver

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.gson.Gson
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.mivenix.lib.core.KSAAppBasicConfig
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.socket.WebSocketController
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.tencent.mmkv.MMKV
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomActivity
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.utils.UploadUtils
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The tests' shared set-up: the app pointed at the stand-in server, and a signed-in user. */
object StubSession {

    /** Starts the stand-in server, points the network client at it and opens MMKV. */
    fun connect(app: Application): StubServer {
        System.setProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY, StubServer.start(0))
        KSAAppBasicConfig.app = app
        MMKV.initialize(app)
        RetrofitClientManager.getInstance().appContext = app
        // UploadUtils.instance keeps the upload address it was built with: after a class that starts
        // servers of its own (HomeListsTest) it would name a stopped one.
        UploadUtils::class.java.getDeclaredField("uploadUrl").apply { isAccessible = true }
            .set(UploadUtils.instance, UploadUtils().uploadUrl)
        return StubServer.get()
    }

    /** Signs [user] in as a login leaves it: the account and its access token. */
    fun signIn(user: User) {
        val account = StubServer.get().state.issueTokens(user, "robolectric", false)
        KSAUserInfoController.getInstance().setCurrentAccount(
            Gson().fromJson(Gson().toJson(account), KSAAccountInfo::class.java), account["access_token"].toString()
        )
    }

    /**
     * Sets the app's websocket up as App does, first forgetting one an earlier test set up
     * (Robolectric keeps statics across test classes).
     */
    fun startRoomSocket() {
        AppWebSocketManager.stopConnectionCycle()
        // The stop runs later on the manager's own thread: one still pending would stop this test's connection.
        val scope = AppWebSocketManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(null) as kotlinx.coroutines.CoroutineScope
        settle { !AppWebSocketManager.isConnected() && !AppWebSocketManager.isConnecting() && scope.coroutineContext[kotlinx.coroutines.Job]!!.children.none { it.isActive } }
        for (name in listOf("webSocketClient", "isManagerInitialized")) {
            AppWebSocketManager::class.java.getDeclaredField(name).apply { isAccessible = true }
                .set(null, if (name == "webSocketClient") null else false)
        }
        // A room event an earlier test raised with no room screen to take it stays pending and would
        // reach this test's room before its room info.
        val pending = SingleLiveEvent::class.java.getDeclaredField("mPending").apply { isAccessible = true }
        for (field in RoomEventObserverManager::class.java.declaredFields) {
            field.isAccessible = true
            (field.get(null) as? SingleLiveEvent<*>)?.let { (pending.get(it) as AtomicBoolean).set(false) }
        }
        val ws = WebSocketController.getInstance()
        AppWebSocketManager.initialize(
            tag = "socket-room", socketReconnectionController = ws.webSocketAppListener, pingTimeOut = 15000L,
            cloudlService = ws.cloudService, socketClient = RetrofitClientManager.getInstance().buildWebSocketOkHttpClient,
            socketMessageTypeOffset = 200
        )
    }

    /** Signs out and forgets the server address, as each test leaves it. */
    fun disconnect() {
        KSAUserInfoController.getInstance().setCurrentAccount(null, null)
        // A login through LoginViewModel also keeps the account in BasicConfig, which the room reads.
        BasicConfig.setCurrentUid(0L)
        BasicConfig.setAccessToken(null)
        // Answers still on their way are handled now: a LiveData post (userInfoUpdateEvent) left
        // pending when Robolectric clears the main looper would never let that LiveData post again.
        settle { RetrofitClientManager.getInstance().okHttpClient.dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until the server's answer has been handled ([done]), 5 s at most. */
    fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Runs the main looper and its clock (rooms post delayed work) until [done]; [tries] times 100 ms at most. */
    fun settleClock(tries: Int = 100, done: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The device has a network: room taps go ahead only then. */
    fun goOnline(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Opens the room of [ownerUid] from a host screen as EnterRoomUtils does; answers the room screen once [ready]. */
    fun enterRoom(app: Application, ownerUid: Long, roomId: Long, ready: () -> Boolean): ActivityController<RoomActivity> {
        // The signed-in app's socket is up before a room is opened: the room sends its enter over it at once
        // (its own late start lost the race with a fast room answer: enter failed, the room closed).
        AppWebSocketManager.startConnectionCycle()
        settle { AppWebSocketManager.isConnected() }
        EnterRoomUtils.enterRoom(Robolectric.buildActivity(Activity::class.java).setup().get(), ownerUid, roomId)
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            .also { settleClock(done = ready) }
    }

    /** Closes the room [screen] (with it its observers of the room's shared events), the socket and the room state; then [disconnect], and drops the RTC engine the entry joined. */
    fun leaveRoom(screen: ActivityController<*>?) {
        runCatching { screen?.pause()?.stop()?.destroy() }
        AppWebSocketManager.stopConnectionCycle()
        AvRoomDataManager.getInstance().resetRoomState(null)
        disconnect()
        // The engine stand-in is a singleton: left joined, the next class's create() would keep it and its event handler.
        HexRtcSdkManager.getInstance().destroy()
    }
}

/** This view and every view under it, depth first. */
fun android.view.View.all(): List<android.view.View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** Whether the tab bar, drawn (native graphics), shows its picked tab apart: its foot under that tab differs from under each other tab. */
fun com.angcyo.tablayout.DslTabLayout.pickShown(): Boolean {
    val picture = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
    draw(android.graphics.Canvas(picture))
    fun foot(tab: android.view.View) = picture.getPixel((tab.left + tab.right) / 2, height - 1 - paddingBottom)
    val picked = tabs()[currentItemIndex]
    return tabs().all { it === picked || foot(it) != foot(picked) }
}
