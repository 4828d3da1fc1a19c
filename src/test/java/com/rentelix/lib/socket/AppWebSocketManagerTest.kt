/*
 * Tests the app websocket layer against MockWebServer upgrades. The first test runs
 * AppWebSocketManager's connection cycle: a dead URL, then a live one, then a reconnect after the
 * server drops the socket. The second uses a bare WebSocketClient to check that a late close from
 * an old socket leaves the new one working. Server-side listeners feed LinkedBlockingQueues, and
 * the test thread blocks on them with timeouts, because the sockets run on OkHttp's threads. The
 * manager is a process-wide object, so @Before resets its fields by reflection and @After stops
 * its cycle.
 */
package com.rentelix.lib.socket

import android.app.Application
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.rentelix.lib.socket.listener.WebSocketCloudService
import com.rentelix.lib.socket.listener.WebSocketListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppWebSocketManagerTest {

    /**
     * Shared by both tests, and started inside each once its upgrade answers are enqueued.
     */
    private val live = MockWebServer()

    @After
    fun tearDown() {
        // The manager's cycle is stopped before the server it talks to goes away.
        AppWebSocketManager.stopConnectionCycle()
        // the client's socket may still be closing: the server need not wait for it
        runCatching { live.shutdown() }
    }

    /**
     * A URL that fails moves the cycle to the next one; a dropped connection is connected again,
     * from the cloud list once the local list is used up.
     */
    /** Robolectric keeps statics between test classes: forget a client that an earlier app start built. */
    @Before
    fun forgetEarlierClient() {
        AppWebSocketManager.stopConnectionCycle()
        // Clearing webSocketClient and isManagerInitialized lets the initialize call in the test
        // take effect as on a first start.
        for (name in listOf("webSocketClient", "isManagerInitialized")) {
            AppWebSocketManager::class.java.getDeclaredField(name).apply { isAccessible = true }
                .set(null, if (name == "webSocketClient") null else false)
        }
    }

    @Test
    fun failedUrlMovesToNextAndDropReconnects() {
        val dead = MockWebServer().apply { start() }
        val deadUrl = dead.url("/").toString().replaceFirst("http", "ws")
        dead.shutdown()

        val opened = LinkedBlockingQueue<WebSocket>()
        val received = LinkedBlockingQueue<String>()
        val serverSide = object : okhttp3.WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                opened.add(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
            }
        }
        // Two upgrades: one for the first connection and one for the reconnect after the drop.
        live.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
        live.enqueue(MockResponse().withWebSocketUpgrade(serverSide))
        live.start()
        val liveUrl = live.url("/").toString().replaceFirst("http", "ws")

        val states = LinkedBlockingQueue<WebSocketState>()
        AppWebSocketManager.initialize(
            tag = "test",
            socketReconnectionController = object : WebSocketListener {
                override fun onStateChange(clientId: String, state: WebSocketState) {
                    states.add(state)
                }

                override fun onMessage(clientId: String, message: String) {}
            },
            pingTimeOut = 5000L,
            cloudlService = object : WebSocketCloudService {
                override fun getCustomHttpHeader(): Map<String, String> = emptyMap()
                override fun isNetworkAvailable(): Boolean = true
                // The dead URL comes first, so the cycle must fail on it before it reaches the
                // live one, and the cloud list has the live URL for the reconnect.
                override suspend fun getLocalWebSocketUrls(): List<String> = listOf(deadUrl, liveUrl)
                override suspend fun getCloudWebSocketUrls(): List<String> = listOf(liveUrl)
                override suspend fun heartbeatMessage(): String = "{}"
            },
            socketClient = OkHttpClient(),
        )
        AppWebSocketManager.startConnectionCycle()

        val first = opened.poll(15, TimeUnit.SECONDS)
        assertNotNull("never connected to the second URL", first)
        // Reads states until Connected arrives, or until a 5 s poll returns null and ends the
        // sequence. The failure for deadUrl must be among the states before that.
        val seen = generateSequence { states.poll(5, TimeUnit.SECONDS) }
            .takeWhile { it !is WebSocketState.Connected }.toList()
        assertTrue(seen.any { it is WebSocketState.Failure && it.socketUrl == deadUrl })

        AppWebSocketManager.sendMessage("hello")
        assertEquals("hello", received.poll(5, TimeUnit.SECONDS))

        // The server closes with 1001, and the manager must open a new connection, seen as a
        // second onOpen.
        first!!.close(1001, "server going away")
        assertNotNull("no reconnect after the drop", opened.poll(15, TimeUnit.SECONDS))
    }

    /**
     * A disconnect and a new connect: the old socket's close, answered after the new socket
     * opened, must leave the new one sending and receiving.
     */
    @Test
    fun newSocketKeepsWorkingWhenOldCloseComesLate() {
        val opened = LinkedBlockingQueue<WebSocket>()
        val closing = LinkedBlockingQueue<WebSocket>()
        val received = LinkedBlockingQueue<String>()
        val serverSide = object : okhttp3.WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) { opened.add(webSocket) }
            override fun onMessage(webSocket: WebSocket, text: String) { received.add(text) }
            // the client's close is answered later, by the test
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { closing.add(webSocket) }
        }
        repeat(2) { live.enqueue(MockResponse().withWebSocketUpgrade(serverSide)) }
        live.start()
        val url = live.url("/").toString().replaceFirst("http", "ws")
        val messages = LinkedBlockingQueue<String>()
        val client = WebSocketClient.buildSocketClient("test", object : WebSocketListener {
            override fun onStateChange(clientId: String, state: WebSocketState) {}
            override fun onMessage(clientId: String, message: String) { messages.add(message) }
        }, OkHttpClient())
        // Polls isConnected up to 500 times 20 ms (10 s) and returns the final state.
        val connected = { repeat(500) { if (!client.isConnected()) Thread.sleep(20) }; client.isConnected() }
        client.connect(url)
        assertTrue(connected())
        assertNotNull(opened.poll(10, TimeUnit.SECONDS))
        // The client starts a close, and the server records it in onClosing without answering.
        client.disconnect()
        val old = closing.poll(10, TimeUnit.SECONDS)
        // Connects again while the old close is still unanswered.
        client.connect(url)
        assertTrue(connected())
        val second = opened.poll(10, TimeUnit.SECONDS)
        // The old close is answered only now, after the second socket opened, and the sleep gives
        // the client time to handle it.
        old!!.close(1000, null)
        Thread.sleep(500)

        // Both directions must still work on the new socket after the old one's close.
        assertTrue(client.send("hello"))
        assertEquals("hello", received.poll(5, TimeUnit.SECONDS))
        second!!.send("from server")
        assertEquals("from server", messages.poll(5, TimeUnit.SECONDS))
        client.disconnect()
    }
}
