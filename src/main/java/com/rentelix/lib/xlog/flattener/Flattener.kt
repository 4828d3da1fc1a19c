package com.rentelix.lib.xlog.flattener

/**
 * Turns one log record into a line of text; implementations may return null instead of a line.
 */
interface Flattener {
    /**
     * @return the flattened log line, or null
     */
    fun flatten(timestamp: Long, level: Int, tag: String?, message: String?): CharSequence?
}
