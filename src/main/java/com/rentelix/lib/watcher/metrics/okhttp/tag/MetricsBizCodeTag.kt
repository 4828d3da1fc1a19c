/*
 * Wraps an integer business code in a serializable data class compared by value.
 */
package com.rentelix.lib.watcher.metrics.okhttp.tag

import java.io.Serializable

data class MetricsBizCodeTag(val bizCode: Int) : Serializable
