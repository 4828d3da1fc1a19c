/*
 * Wraps a network type string in a serializable data class compared by value.
 */
package com.rentelix.lib.watcher.metrics.okhttp.tag

import java.io.Serializable

data class MetricsNetTypeTag(val netType: String) : Serializable
