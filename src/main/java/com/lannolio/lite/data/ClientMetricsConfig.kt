/*
 * Serializable wrapper whose single nullable field holds one metrics item.
 */
package com.lannolio.lite.data

import java.io.Serializable

class ClientMetricsConfig : Serializable {
    var adr: ClientMetricsConfigItem? = null
}
