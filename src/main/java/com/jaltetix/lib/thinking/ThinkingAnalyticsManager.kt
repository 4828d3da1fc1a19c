package com.jaltetix.lib.thinking

import app.provider2.ServiceProvider
import com.rentelix.lib.xlog.XLogger
import java.util.concurrent.atomic.AtomicBoolean

object ThinkingAnalyticsManager {

    val logger by lazy {
        ServiceProvider<XLogger>().getService()
    }

    val channel = "google"

    val sdkInitialized = AtomicBoolean(false)
    /**
     * Every tracking call returns early while this is false; it starts true.
     */
    val sdkEnabled = AtomicBoolean(true)

}
