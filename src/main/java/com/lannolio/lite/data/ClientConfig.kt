/*
 * Serializable client settings in which only the metrics section may be null.
 */
package com.lannolio.lite.data

import java.io.Serializable

class ClientConfig : Serializable {
    var svgaEnforceDoubleSampleModels: List<String> = mutableListOf()
    /**
     * 60 * 1000L gives 60000 milliseconds, one minute.
     */
    var bigGiftExpiredTime: Long = 60 * 1000L

    var metricsConfig: ClientMetricsConfig? = null
}
