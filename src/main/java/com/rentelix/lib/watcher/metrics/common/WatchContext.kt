/*
 * Mutable timing record holding start and end timestamps, their difference, and string attributes.
 */
package com.rentelix.lib.watcher.metrics.common

import java.io.Serializable

class WatchContext : Serializable {
    var start: Long = 0
    var end: Long = 0
    var duration: Long = 0
    var attributes: Map<String, String>? = null
}
