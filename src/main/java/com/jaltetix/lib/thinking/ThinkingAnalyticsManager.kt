package com.jaltetix.lib.thinking

import android.content.Context
import app.provider2.ServiceProvider
import cn.thinkingdata.analytics.TDAnalytics
import com.rentelix.lib.xlog.XLogger
import java.util.concurrent.atomic.AtomicBoolean

object ThinkingAnalyticsManager {

    // The JVM getter is renamed so that getLogger() below can serve the callers that use the
    // function form.
    @get:JvmName("loggerInstance")
    val logger by lazy {
        ServiceProvider<XLogger>().getService()
    }

    val channel = "google"

    val initialized = AtomicBoolean(false)
    /**
     * Every tracking call returns early while this is false; it starts true.
     */
    val sdkEnabled = AtomicBoolean(true)

    fun getInstance(): ThinkingAnalyticsManager = this

    fun getLogger(): XLogger = logger

    fun log(message: String, flag: Boolean) {
        logger.d(message, flag)
    }

    /**
     * Starts the SDK once, with the send-error callback that logs each failure.
     */
    fun init(context: Context) {
        if (initialized.get()) return
        TDAnalytics.init(context, ThinkingConstants.APP_ID, ThinkingConstants.SERVER_URL)
        TDAnalytics.setSendDataErrorCallback(ThinkingDataErrorCallback { code, desc, detail ->
            logger.d("onSDKErrorCallback code=$code desc=$desc detail=$detail", false)
        })
        initialized.set(true)
    }

}
