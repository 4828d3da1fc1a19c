package com.lannolio.star.lib.download.manager

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * Lazily builds one shared OkHttpClient with 60-second connect, read and write timeouts for
 * download calls.
 */
object BinMoHttpClientManager {

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
