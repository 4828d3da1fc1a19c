package com.rentelix.lib.xlog

/**
 * A tagged logger. Every line goes to logcat; the last argument says whether it is also written to
 * the log file that XLog keeps.
 */
class XLogger private constructor(val tag: String) {

    fun v(message: String?, writeFile: Boolean) = XLog.println(XLogLevel.VERBOSE, tag, message, null, writeFile)

    fun d(message: String?, writeFile: Boolean) = XLog.println(XLogLevel.DEBUG, tag, message, null, writeFile)

    fun i(message: String?, writeFile: Boolean) = XLog.println(XLogLevel.INFO, tag, message, null, writeFile)

    fun w(message: String?, writeFile: Boolean) = XLog.println(XLogLevel.WARN, tag, message, null, writeFile)

    fun e(message: String?, writeFile: Boolean) = XLog.println(XLogLevel.ERROR, tag, message, null, writeFile)

    fun e(message: String?, throwable: Throwable?, writeFile: Boolean) =
        XLog.println(XLogLevel.ERROR, tag, message, throwable, writeFile)

    class Builder {
        private var tag: String = XLog.DEFAULT_TAG

        fun tag(tag: String?): Builder {
            this.tag = if (tag.isNullOrEmpty()) XLog.DEFAULT_TAG else tag
            return this
        }

        fun build(): XLogger = XLogger(tag)
    }
}
