/*
 * Serializable enable switch plus report and collection intervals, each an Int defaulting to zero.
 */
package com.lannolio.lite.data

import java.io.Serializable

class ClientMetricsConfigItem : Serializable {
    var enabled = 0
    var highReportInterval = 0
    var lowReportInterval = 0
    var middleReportInterval = 0
    var highResourceCollectInterval = 0
    var lowResourceCollectInterval = 0
    var middleResourceCollectInterval = 0
}
