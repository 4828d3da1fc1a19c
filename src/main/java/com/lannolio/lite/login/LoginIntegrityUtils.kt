/*
 * Gets a Play Integrity token and caches it in tokenGoogleIntegrity, through either a callback
 * entry or a suspend entry. Both return the cached value at once when it is non-null, and store an
 * empty string when Google Play services are not available. Otherwise they build a nonce and
 * request the token within a 5-second limit. Exceptions from the request are cached as an empty
 * string, so later calls return it without asking again. The callback path runs on a shared IO
 * scope and cancels any earlier job before it starts a new one.
 */
package com.lannolio.lite.login

import android.util.Base64
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.lannolio.lite.commom.utils.HxhlLog
import com.mivenix.lib.core.KSAAppBasicConfig
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object LoginIntegrityUtils {
    private const val TAG = "LoginIntegrityUtils"

    /**
     * Uses UTF-8 bytes and NO_WRAP, so the result has no line breaks; it encodes both the nonce
     * parts and the whole nonce.
     */
    fun encodeString(text: String): String {
        return Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /**
     * Writes two lowercase hex digits per byte, so a byte 0x0A becomes "0a" and a 32-byte SHA-256
     * hash becomes 64 characters.
     */
    private fun toHexString(byteArray: ByteArray): String = byteArray.joinToString("") {
        "%02x".format(it)
    }

    // 生成nonce
    private fun generateNonceString(random: String, timestamp: String): String {
        // Only the random string is hashed; the timestamp is appended after "|", and the whole
        // string is then Base64-encoded. Callers pass a timestamp that is already Base64-encoded,
        // so the nonce changes on every call.
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(random.toByteArray(Charsets.UTF_8))
        val hexString = toHexString(hash)
        val nonce = "${hexString}|${timestamp}"
        return encodeString(nonce)
    }

    /**
     * Null means no fetch has finished yet, and an empty string means a fetch ended without a
     * usable token. It is volatile because an IO coroutine writes it and callers on other threads
     * read it.
     */
    @JvmStatic
    @Volatile
    var tokenGoogleIntegrity: String? = null
        private set

    /**
     * This scope is never cancelled here; job holds only the most recently launched fetch.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    // 使用Callback方式获取Integrity token
    @JvmStatic
    fun fetchGoogleToken(block: () -> Unit) {
        // Block runs on the caller's thread for the early returns and on an IO thread after a
        // request. If a later call cancels this job first, this call's block does not run.
        HxhlLog.d("fetchGoogleToken start")
        if (tokenGoogleIntegrity != null) {
            HxhlLog.d("return tokenGoogleIntegrity != null")
            block()
            return
        }
        // Any result other than SUCCESS counts as a non-Google device, and caching "" stops the
        // check from running on later calls.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(KSAAppBasicConfig.app!!) != ConnectionResult.SUCCESS
        ) {
            HxhlLog.d("return isGooglePlayServicesAvailable 不是谷歌设备")
            tokenGoogleIntegrity = ""
            block()
            return
        }
        // Cancelling the earlier fetch leaves only the newest job to write the cache and run its
        // block.
        job?.cancel()
        job = scope.launch {
            val integrityManager = IntegrityManagerFactory.create(KSAAppBasicConfig.app!!)
            HxhlLog.d("开启 integrityManager")
            try {
                // The 5000 ms limit covers building the nonce and waiting for the Task. When it
                // runs out, withTimeoutOrNull returns null instead of throwing.
                val token = withTimeoutOrNull(5 * 1000) {
                    val request = IntegrityTokenRequest.builder()
                        .setNonce(
                            generateNonceString(
                                encodeString("Integrity"),
                                encodeString(System.currentTimeMillis().toString())
                            )
                        )
                        .build()
                    val task = integrityManager.requestIntegrityToken(request)
                    task.await().token()
                }
                HxhlLog.d("requestIntegrityToken: $token")
                tokenGoogleIntegrity = token
                block()
            } catch (ex: TimeoutCancellationException) {
                HxhlLog.d("TimeoutCancellationException")
                tokenGoogleIntegrity = ""
                block()
            } catch (ce: CancellationException) {
                // Rethrowing lets a cancelled job end without calling block or changing the cache.
                throw ce
            } catch (t: Throwable) {
                HxhlLog.d("Throwable ")
                tokenGoogleIntegrity = ""
                block()
            }
        }
    }

    // 使用suspend函数获取Google Integrity token
    suspend fun fetchGoogleTokenFromSuspend(): String {
        HxhlLog.d("fetchGoogleToken start")
        // Reads the volatile field once, so the value that is checked is the same value that is
        // returned.
        val cachedToken = tokenGoogleIntegrity
        if (cachedToken != null) {
            HxhlLog.d("return cached tokenGoogleIntegrity")
            return cachedToken
        }

        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(KSAAppBasicConfig.app!!) != ConnectionResult.SUCCESS
        ) {
            HxhlLog.d("return isGooglePlayServicesAvailable 不是谷歌设备")
            tokenGoogleIntegrity = ""
            return ""
        }

        // Runs in the caller's coroutine with no shared job, so fetchGoogleToken cannot cancel it.
        return try {
            val integrityManager = IntegrityManagerFactory.create(KSAAppBasicConfig.app!!)
            HxhlLog.d("开启 integrityManager")
            val token = withTimeoutOrNull(5 * 1000) {
                val request = IntegrityTokenRequest.builder()
                    .setNonce(
                        generateNonceString(
                            encodeString("Integrity"),
                            encodeString(System.currentTimeMillis().toString())
                        )
                    )
                    .build()
                val task = integrityManager.requestIntegrityToken(request)
                task.await().token()
            }
            // A null token means the 5-second limit ran out, and that case is cached as "" just
            // like an error.
            if (token != null) {
                HxhlLog.d("requestIntegrityToken success")
                tokenGoogleIntegrity = token
                token
            } else {
                HxhlLog.d("TimeoutCancellationException - Timeout")
                tokenGoogleIntegrity = ""
                ""
            }
        } catch (ce: CancellationException) {
            // Cancellation of the caller propagates and leaves the cache unchanged.
            throw ce
        } catch (e: Exception) {
            // Only Exception is caught here, so an Error still propagates to the caller.
            HxhlLog.e("fetchGoogleToken error: ${e.message}")
            tokenGoogleIntegrity = ""
            ""
        }
    }

}
