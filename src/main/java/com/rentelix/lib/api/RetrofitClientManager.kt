/*
 * Keeps the process-wide network state in one lazily created instance: the user id, ticket token,
 * device fingerprint and other header values, plus two OkHttp clients that differ only in timeout
 * and a Retrofit built on the main client. Every service comes from buildService, which reads the
 * retrofit getter, so each call first checks the current base URL. Session values are plain
 * fields, changed by setUserConfig and setXTD and read when a request is built, while the clients
 * are built once.
 */
package com.rentelix.lib.api

import android.content.Context
import android.os.Build
import com.mivenix.lib.core.KSAAppBasicConfig
import com.rentelix.lib.api.call.ApiCacheCallFactory
import com.rentelix.lib.api.dns.OKHttpAliyController
import com.rentelix.lib.api.dns.OkHttpAliYDns
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.api.utils.HandlerSignHeaderController
import com.rentelix.lib.watcher.metrics.okhttp.IpCaptureInterceptor
import com.rentelix.lib.watcher.metrics.okhttp.MetricsInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both names refer to the same class and to its single instance.
 */
typealias RetrofitClient = RetrofitClientManager

/**
 * Builds the Retrofit services. Every request runs through the signing interceptor, which hands
 * requests marked VERIFY_SIGN_V2 to RetrofitController (device headers, AES "ed", X-SN). The server
 * address is the current environment's base URL from KSAAppBasicConfig.urlDelegate.
 */
class RetrofitClientManager private constructor() {

    /**
     * Null until updateAppContext runs; until then appContext falls back to KSAAppBasicConfig.app.
     */
    private var mAppContext: Context? = null
    private var mCurrentUserId: Long? = null
    private var mTicketToken: String? = null
    private var mXtd: String? = null
    private var xtt: String = ""
    private var xteId: String = ""
    private var xafId: String = ""
    private var signFlag = true
    private var outPutCurlFlag = false

    /** Sent as X-APP / appid. */
    @get:JvmName("appIdValue")
    var appId: String? = "103"

    private var channel: String? = null

    var isDebugFlag = false

    @get:JvmName("appContextValue")
    @set:JvmName("updateAppContext")
    var appContext: Context?
        get() = mAppContext ?: KSAAppBasicConfig.app
        set(value) {
            mAppContext = value
        }

    fun getAppContext(): Context? = appContext

    @get:JvmName("currentUserIdValue")
    val currentUserId: Long?
        get() = mCurrentUserId

    fun getCurrentUserId(): Long? = mCurrentUserId

    /** The uid sent as X-Uid. */
    fun getCurrentXUid(): String? = mCurrentUserId?.toString()

    @get:JvmName("ticketTokenValue")
    val ticketToken: String?
        get() = mTicketToken

    fun getTicketToken(): String? = mTicketToken

    /**
     * Called on login and logout (null, null).
     */
    fun setUserConfig(uid: Long?, ticketToken: String?) {
        // Both fields are replaced together, so a logout with (null, null) clears the uid and the
        // token at once, and getCurrentXUid then returns null.
        mCurrentUserId = uid
        mTicketToken = ticketToken
    }

    /** Device fingerprint, sent as X-DID-TD. */
    @get:JvmName("xtdValue")
    val xtd: String?
        get() = mXtd

    fun getXTD(): String? = mXtd

    fun setXTD(xtd: String?) {
        mXtd = xtd
    }

    fun getXTT(): String = xtt

    fun getXTEId(): String = xteId

    fun getXAfId(): String = xafId

    fun getAppId(): String? = appId

    fun getChannel(): String? = channel

    fun getSignFlag(): Boolean = signFlag

    fun getOutPutCurlFlag(): Boolean = outPutCurlFlag

    fun getAppVersionName(): String = runCatching {
        // runCatching turns a null context or a missing package into "" instead of an exception.
        appContext?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
    }.getOrNull().orEmpty()

    fun getAppVersionCode(): Long = runCatching {
        appContext?.let {
            val info = it.packageManager.getPackageInfo(it.packageName, 0)
            // longVersionCode exists from API 28; older devices fall back to the int versionCode
            // widened to Long, and any failure gives 0.
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        }
    }.getOrNull() ?: 0L

    /** Language code sent with the metrics, e.g. "en". */
    val fetchLanguageType: String?
        get() = Locale.getDefault().language

    /** Server origin without a trailing slash, e.g. "http://127.0.0.1:8080". */
    @get:JvmName("apiRequestUrlValue")
    val apiRequestUrl: String
        get() = KSAAppBasicConfig.getUrlDelegate().urlConfig.baseUrl

    fun getApiRequestUrl(): String = apiRequestUrl

    fun getRequestUrl(): String = apiRequestUrl

    @Volatile
    private var mainRetrofit: Retrofit? = null

    /** Rebuilt when the base URL changes (another environment). */
    val retrofit: Retrofit
        get() {
            // The volatile field is read once, so the check and the return use the same instance.
            val current = mainRetrofit
            if (current != null && current.baseUrl().toString() == "$apiRequestUrl/") return current
            // Two threads may both rebuild here; the last write wins.
            return createMainRetrofit().also { mainRetrofit = it }
        }

    /**
     * Built once, and the rebuilt Retrofit keeps using it, because the base URL lives in Retrofit
     * and not in the client.
     */
    val okHttpClient: OkHttpClient by lazy { createMainClient() }

    /**
     * Same interceptor chain as the main client, with 60-second timeouts for file transfers.
     */
    private val fileClient: OkHttpClient by lazy { createSecondaryClient() }

    /** Client for file uploads and downloads. */
    fun getHttpFileClient(): OkHttpClient = fileClient

    /** Client for the app socket. */
    val buildWebSocketOkHttpClient: OkHttpClient
        get() = okHttpClient.newBuilder()
            .pingInterval(10, TimeUnit.SECONDS)
            .build()

    /** T may be given as nullable, e.g. buildService<ApiRoomService?>(ApiRoomService::class.java). */
    fun <T> buildService(service: Class<out T & Any>): T = retrofit.create(service)

    fun <T : Any> create(service: Class<T>): T = buildService(service)

    fun <T : Any> createService(service: Class<T>): T = buildService(service)

    inline fun <reified T : Any> create(): T = buildService(T::class.java)

    inline fun <reified T : Any> defaultService(): T = buildService(T::class.java)

    companion object {
        // Applied separately to connect, read and write, not to the whole call.
        private const val TIME_OUT_SECONDS = 15L
        private const val FILE_TIME_OUT_SECONDS = 60L

        // Kotlin's lazy is synchronized by default, so even concurrent first calls get a single
        // instance.
        @get:JvmName("sharedInstance")
        val instance: RetrofitClientManager by lazy { RetrofitClientManager() }

        @JvmStatic
        fun getInstance(): RetrofitClientManager = instance

        fun <T : Any> create(service: Class<T>): T = instance.buildService(service)

        fun <T : Any> createService(service: Class<T>): T = instance.buildService(service)

        fun <T : Any> getService(service: Class<T>): T = instance.buildService(service)

        inline fun <reified T : Any> create(): T = instance.buildService(T::class.java)

        /**
         * Hands requests marked VERIFY_SIGN_V2 to RetrofitController for the device headers,
         * encryption and signature; other requests pass unchanged.
         */
        private val signInterceptor = Interceptor { chain ->
            val (timedChain, request) = RetrofitController.convertApiRequestTime(chain)
            // The request and the chain returned by convertApiRequestTime are used together: that
            // request is the one signed, and that chain proceeds with it.
            val signed = HandlerSignHeaderController.handlerSignHeader(request.newBuilder(), request).build()
            // Logged after signing, so the curl output shows the final headers.
            RetrofitController.outPutPrintCurlLogging(signed)
            timedChain.proceed(signed)
        }

        private fun clientBuilder(timeOutSeconds: Long): OkHttpClient.Builder {
            // OkHttp runs application interceptors in the order they were added, so
            // MetricsInterceptor sees the already signed request. IpCaptureInterceptor is a
            // network interceptor and runs once for each network attempt.
            val builder = OkHttpClient.Builder()
                .connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.X509)
                .hostnameVerifier(SSLSocketClient.hostnameVerifier)
                .addInterceptor(signInterceptor)
                .addInterceptor(MetricsInterceptor())
                .addNetworkInterceptor(IpCaptureInterceptor())
            // Read only when a client is built. Both clients are lazy, so calling initConfig after
            // their first use leaves them on the default resolver.
            if (OKHttpAliyController.instance.state) {
                builder.dns(OkHttpAliYDns())
            }
            return builder
        }

        @JvmStatic
        fun createMainClient(): OkHttpClient = clientBuilder(TIME_OUT_SECONDS).build()

        @JvmStatic
        fun createSecondaryClient(): OkHttpClient = clientBuilder(FILE_TIME_OUT_SECONDS).build()

        // Adds the same "/" suffix that the retrofit getter compares against, so a cached instance
        // matches its own URL.
        private fun retrofitFor(client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(instance.apiRequestUrl + "/")
            .client(client)
            .addCallAdapterFactory(ApiCacheCallFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilderUtils.gsonBuilder))
            .build()

        // Builds a new Retrofit on every call; only the retrofit getter caches one.
        @JvmStatic
        fun createMainRetrofit(): Retrofit = retrofitFor(instance.okHttpClient)

        // Not cached; each call builds another Retrofit on the 60-second client.
        @JvmStatic
        fun createSecondaryRetrofit(): Retrofit = retrofitFor(instance.getHttpFileClient())
    }
}
