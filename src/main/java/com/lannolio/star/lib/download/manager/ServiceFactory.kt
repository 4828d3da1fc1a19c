/*
 * Builds one of three objects by type: 0 gives an OkHttpClient with a 15 s connect timeout and 60
 * s read and write timeouts, 1 gives a BinMoDownLoadManager, and any other value gives a
 * BinMoSingleDownLoadManager, which getInstance gets by passing 2.
 */
package com.lannolio.star.lib.download.manager

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class ServiceFactory(val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(15L, TimeUnit.SECONDS)
                builder.writeTimeout(60L, TimeUnit.SECONDS)
                builder.readTimeout(60L, TimeUnit.SECONDS)
                builder.build()
            }
            1 -> BinMoDownLoadManager()
            else -> BinMoSingleDownLoadManager()
        }
    }
}
