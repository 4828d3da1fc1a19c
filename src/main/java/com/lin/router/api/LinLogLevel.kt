/*
 * Thresholds compared by value; OFF at 100 exceeds every message level.
 */
package com.lin.router.api

enum class LinLogLevel(val value: Int) {
    ALL(0), VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), OFF(100);
}
