/*
 * Optional start hook that ApiObservable calls before enqueueing a request.
 */
package com.rentelix.lib.api.callback

interface APIMetricsCallback {
    fun onStart() {}
}
