/*
 * Checks services that RetrofitClientManager builds against a MockWebServer on a local port: how
 * they sign and encrypt requests, which headers go out, and how the code/message/data envelope
 * becomes ApiResult states. setUp points the base-URL property at the server and gives the manager
 * a uid and ticket, and tearDown clears both, since the manager is a singleton. Each test enqueues
 * one canned answer, calls a service and then inspects the recorded request with takeRequest. The
 * last test uses StubSession and the user controller instead, to check token renewal.
 */
package com.rentelix.lib.api

import android.app.Application
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.mivenix.lib.core.config.HxhlAppUrlDelegate
import com.rentelix.lib.api.call.RemoteApiWithDataException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.sign.HttpSignUtils
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import stubserver.StubSession
import java.util.concurrent.TimeUnit

/**
 * A service built by RetrofitClientManager, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitClientManagerTest {

    /**
     * The marker headers on these methods pick client behaviour, and the tests check that
     * VERIFY_SIGN_V2, NO_TOKEN_CHECK and API_READ_TIMEOUT never reach the server.
     */
    interface SignedService {
        /**
         * A signed JSON POST: the test expects its body rewritten as {"ed": ciphertext}.
         */
        @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
        @POST("dorlavo/test/post")
        suspend fun post(@Body body: Map<String, String>): ApiServiceResult<String>

        /**
         * A signed GET with no token check: the query is expected to collapse into one encrypted
         * ed parameter, and X-TI to be left off.
         */
        @Headers("VERIFY_SIGN_V2:1", "NO_TOKEN_CHECK:1")
        @GET("dorlavo/test/get")
        suspend fun get(@QueryMap query: Map<String, String>): ApiServiceResult<String>

        /**
         * A read timeout of 1 (seconds, per the test below), shorter than the 3 s header delay
         * that test enqueues.
         */
        @Headers("VERIFY_SIGN_V2:1", "API_TIME_CONFIG_KEY:1", "API_READ_TIMEOUT:1")
        @GET("dorlavo/test/slow")
        suspend fun slow(): ApiServiceResult<String>
    }

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        // server.url("/") ends in a slash, which Retrofit needs to resolve the relative paths
        // above. The property must be set before service() builds anything.
        System.setProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY, server.url("/").toString())
        RetrofitClientManager.getInstance().appContext = RuntimeEnvironment.getApplication()
        // These values are what the first test expects back in the X-Uid and X-TI headers.
        RetrofitClientManager.getInstance().setUserConfig(42L, "ticket-1")
    }

    @After
    fun tearDown() {
        System.clearProperty(HxhlAppUrlDelegate.BASE_URL_PROPERTY)
        // Clears the ticket so that it does not stay on the singleton for later tests.
        RetrofitClientManager.getInstance().setUserConfig(null, null)
        server.shutdown()
    }

    private fun service() = RetrofitClientManager.getInstance().buildService(SignedService::class.java)

    @Test
    fun signedPostIsEncryptedAndSuccessMapsToSuccess() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":"done"}"""))

        // toResult turns the suspend call into a flow, and toList collects it to the end: Start,
        // then the mapped answer, then Complete.
        val states = toResult { service().post(mapOf("uid" to "42")) }.toList()

        assertEquals(ApiResult.Start, states.first())
        // Code 200 becomes Success carrying data "done" and message "ok".
        assertEquals(ApiResult.Success("done", "ok"), states[1])
        assertEquals(ApiResult.Complete, states.last())

        val request = server.takeRequest()
        assertEquals("/dorlavo/test/post", request.path)
        assertNull(request.getHeader("VERIFY_SIGN_V2"))
        assertEquals("android", request.getHeader("X-OS"))
        assertEquals("ticket-1", request.getHeader("X-TI"))
        assertEquals("42", request.getHeader("X-Uid"))
        // The body sent is a JSON object whose ed field decrypts to the original map as compact
        // JSON.
        val ed = JSONObject(request.body.readUtf8()).getString("ed")
        assertEquals("""{"uid":"42"}""", HttpSignUtils.decryptAes(ed))
        val t = request.getHeader("X-T")!!
        // The signature is recomputed over the map {ed: ciphertext} with the request's X-T
        // timestamp and must equal X-SN, and the same value also goes out as sn.
        assertEquals(HttpSignUtils.buildRequestMapSign(mapOf("ed" to ed), t), request.getHeader("X-SN"))
        assertEquals(request.getHeader("X-SN"), request.getHeader("sn"))
    }

    @Test
    fun signedGetMovesQueryIntoEdAndErrorCodeMapsToError() = runBlocking {
        // Any code other than 200 is expected to become an Error, here with 501, "bound" and data
        // "7" kept on the exception.
        server.enqueue(MockResponse().setBody("""{"code":501,"message":"bound","data":"7"}"""))

        // The keys are passed b first, and the decrypted query comes out "a=1&b=2", so it is
        // sorted by key.
        val states = toResult { service().get(mapOf("b" to "2", "a" to "1")) }.toList()

        val error = (states[1] as ApiResult.Error).exception as RemoteApiWithDataException
        assertEquals(501, error.code)
        assertEquals("bound", error.message)
        assertEquals("7", error.data)
        assertEquals(ApiResult.Complete, states.last())

        val url = server.takeRequest().requestUrl!!
        // No plain parameter is left in the URL, only ed.
        assertEquals(setOf("ed"), url.queryParameterNames)
        assertEquals("a=1&b=2", HttpSignUtils.decryptAes(url.queryParameter("ed")))
    }

    @Test
    fun noTokenCheckDropsTicket() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"","data":null}"""))

        // Called without toResult: only the request that was sent matters here.
        service().get(emptyMap())

        val request = server.takeRequest()
        assertNull(request.getHeader("X-TI"))
        assertNull(request.getHeader("NO_TOKEN_CHECK"))
        // Without a ticket the request is still signed.
        assertTrue(request.getHeader("X-SN")!!.isNotEmpty())
    }

    /** A request marked with its own timeouts gets them (in seconds), and the timeout headers do not go out. */
    @Test
    fun requestTimeoutHeadersSetTheTimeoutAndAreNotSent() = runBlocking {
        // The server holds its headers back for 3 s, past the 1 s read timeout, so the call must
        // end in Error.
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"","data":"late"}""").setHeadersDelay(3, TimeUnit.SECONDS))

        val states = toResult { service().slow() }.toList()

        assertTrue(states[1] is ApiResult.Error)
        assertNull(server.takeRequest().getHeader("API_READ_TIMEOUT"))
    }

    /** A stale access token is renewed from the refresh token; a refresh the server refuses signs the user out. */
    @Test
    fun tokenIsRenewedFromTheRefreshTokenAndARefusedRefreshSignsOut() {
        // StubSession starts its own server and sets the base URL, and signIn stores an account
        // with freshly issued tokens.
        val stub = StubSession.connect(RuntimeEnvironment.getApplication())
        StubSession.signIn(stub.state.newUser())
        val users = KSAUserInfoController.getInstance()
        val old = users.getAccessToken()

        // ensureValidToken returns true after renewing, and the manager's ticket must follow the
        // new access token.
        assertTrue(users.ensureValidToken())
        assertNotEquals(old, users.getAccessToken())
        assertEquals(users.getAccessToken(), RetrofitClientManager.getInstance().getTicketToken())

        // A refresh token the server refuses makes ensureValidToken return false and clears the
        // current account.
        users.getCurrentAccountInfo()!!.refresh_token = "revoked"
        assertFalse(users.ensureValidToken())
        assertNull(users.getCurrentAccountInfo())
        StubSession.disconnect()
    }
}
