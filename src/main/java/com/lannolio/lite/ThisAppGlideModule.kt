/*
 * Configures Glide for the app: a disk cache in the preferred cache directory, a default that
 * forbids hardware bitmaps, and an OkHttp loader for GlideUrl requests. Glide calls applyOptions
 * while it builds its singleton and registerComponents after that; cacheDir only feeds
 * applyOptions. The nested trust manager and hostname verifier pass every check to the platform
 * defaults. createSSLSocketFactory wraps that trust manager in a TLS socket factory.
 */
package com.lannolio.lite

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

@Keep
@GlideModule
@Suppress("unused")
class ThisAppGlideModule : AppGlideModule() {

    /**
     * Prefers the external cache directory when it is non-null and exists on disk, and otherwise
     * uses the internal cacheDir. Any exception while probing also falls back to the internal one,
     * so a directory is always returned.
     */
    private fun cacheDir(context: Context): File {
        return try {
            context.applicationContext.externalCacheDir?.let {
                if (it.exists()) {
                    it
                } else {
                    context.applicationContext.cacheDir
                }
            } ?: context.applicationContext.cacheDir
        } catch (e: Exception) {
            context.applicationContext.cacheDir
        }
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The disk cache goes in an image subfolder with a cap of 3L * 1024 * 1024 * 1024 =
        // 3,221,225,472 bytes. The Long literal keeps the product from overflowing Int.
        builder.setDiskCache(
                DiskLruCacheFactory(File(cacheDir(context), "image").absolutePath, 3L * 1024 * 1024 * 1024)
        )
        // Every load decodes to a non-HARDWARE bitmap config unless a request overrides this
        // default.
        builder.setDefaultRequestOptions(RequestOptions().disallowHardwareConfig())
    }

    /**
     * Returning true makes Glide also load GlideModule entries declared in the manifest, alongside
     * this annotated module.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return true
    }

    /**
     * 创建SSL的Socket工厂
     */
    fun createSSLSocketFactory(): SSLSocketFactory? {
        // Stays null if the context cannot be created or initialised, including when
        // TrustAllManager's constructor throws, so callers must handle a null factory.
        var ssfFactory: SSLSocketFactory? = null
        try {
            val sc: SSLContext = SSLContext.getInstance("TLS")
            sc.init(
                    null,
                    arrayOf<TrustManager>(
                            TrustAllManager()
                    ), SecureRandom()
            )
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            // 失败时返回 null
        }
        return ssfFactory
    }

    /**
     * TrustManager
     */
    @SuppressLint("CustomX509TrustManager")
    class TrustAllManager : X509TrustManager {
        /**
         * Built from the platform default trust store via a null KeyStore. first() throws if the
         * factory yields no X509TrustManager.
         */
        private val delegate: X509TrustManager =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                    init(null as KeyStore?)
                    trustManagers.filterIsInstance<X509TrustManager>().first()
                }

        override fun checkClientTrusted(
                chain: Array<X509Certificate>,
                authType: String
        ) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
                chain: Array<X509Certificate>,
                authType: String
        ) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }


    /**
     * HostnameVerifier
     */
    class TrustAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    /**
     * 替换默认的流处理引擎为 Okhttp3 模式。
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        val builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
        // Swaps Glide's default URL fetcher for OkHttp with 30-second connect, write and read
        // timeouts. This one client serves every GlideUrl load.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(builder.build()))
    }

    companion object {

        /**
         * A null context does nothing. Glide requires clearMemory to run on the main thread.
         */
        fun clearMemoryCache(context: Context?) {
            context?.applicationContext?.apply {
                Glide.get(this).clearMemory()
            }
        }

    }

}
