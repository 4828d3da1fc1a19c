/*
 * Formats one log record as timestamp|level|tag|message using XLogLevel's short level name.
 * StringBuilder appends a null tag or message as the text "null".
 */
package com.rentelix.lib.xlog.flattener

import com.rentelix.lib.xlog.XLogLevel

class DefaultFlattener : Flattener {
    override fun flatten(timestamp: Long, level: Int, tag: String?, message: String?): CharSequence {
        val levelString = XLogLevel.getShortLevelName(level)
        return StringBuilder()
            .append(timestamp)
            .append("|")
            .append(levelString)
            .append("|")
            .append(tag)
            .append("|")
            .append(message)
            .toString()
    }
}
