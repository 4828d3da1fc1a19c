/*
 * Builds SSL socket factories whose trust manager hands every server certificate check to the
 * platform's default trust manager, plus a hostname verifier that defers to the HttpsURLConnection
 * default. Each getSSLSocketFactory call creates a new SSLContext around the current X509 object.
 * X509 reads the lazily built defaultTrustManager only when a server check first runs. A socket
 * factory does not check hostnames itself, so that check happens only where hostnameVerifier is
 * installed.
 */
package com.rentelix.lib.api

import android.annotation.SuppressLint
import java.net.Socket
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager

object SSLSocketClient {
    // Checks server certificates against the platform's trusted roots
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory load the platform's default trusted
        // certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager; being
        // lazy, this runs at the first server check, not when the object loads.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * A getter, so each read builds a new verifier; it accepts and rejects exactly what the
     * default HttpsURLConnection verifier does.
     */
    val hostnameVerifier: HostnameVerifier
        get() = HostnameVerifier { s, session ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(s, session)
        }

    fun getSSLSocketFactory(): SSLSocketFactory {
        try {
            val sc: SSLContext = SSLContext.getInstance("SSL")
            // Null key managers let the installed providers supply their defaults; X509 is the
            // only trust manager given.
            sc.init(null, arrayOf<TrustManager>(X509), SecureRandom())
            return sc.getSocketFactory()
        } catch (e: Exception) {
            // Any failure, such as an unknown protocol name or a failed init, is rethrown wrapped
            // in an unchecked RuntimeException.
            e.let { throw RuntimeException(it) }
        }
    }

    /**
     * Declared var: each context captures the instance at init, so a replacement affects only
     * factories created afterwards.
     */
    @SuppressLint("NewApi")
    var X509: X509ExtendedTrustManager = object : X509ExtendedTrustManager() {
        @Throws(CertificateException::class)
        override fun checkClientTrusted(
            x509Certificates: Array<X509Certificate>,
            s: String
        ) {
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(
            x509Certificates: Array<X509Certificate>,
            s: String
        ) {
            // The platform manager throws CertificateException when the chain does not reach a
            // trusted root, which aborts the handshake.
            defaultTrustManager.checkServerTrusted(x509Certificates, s)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }

        @Throws(CertificateException::class)
        override fun checkClientTrusted(
            x509Certificates: Array<X509Certificate>,
            s: String,
            socket: Socket
        ) {
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(
            x509Certificates: Array<X509Certificate>,
            s: String,
            socket: Socket
        ) {
            val manager = defaultTrustManager
            // Passes the socket on when the platform manager supports it, so its connection-aware
            // checks apply; otherwise it falls back to the plain two-argument check.
            if (manager is X509ExtendedTrustManager) {
                manager.checkServerTrusted(x509Certificates, s, socket)
            } else {
                manager.checkServerTrusted(x509Certificates, s)
            }
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(
            x509Certificates: Array<X509Certificate>,
            s: String,
            sslEngine: SSLEngine
        ) {
            val manager = defaultTrustManager
            // Same fallback as the socket overload, but passes the engine for SSLEngine-based
            // connections.
            if (manager is X509ExtendedTrustManager) {
                manager.checkServerTrusted(x509Certificates, s, sslEngine)
            } else {
                manager.checkServerTrusted(x509Certificates, s)
            }
        }

        @Throws(CertificateException::class)
        override fun checkClientTrusted(
            x509Certificates: Array<X509Certificate>,
            s: String,
            sslEngine: SSLEngine
        ) {
        }
    }
}
