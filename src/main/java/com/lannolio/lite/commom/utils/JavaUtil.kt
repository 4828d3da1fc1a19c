package com.lannolio.lite.commom.utils

object JavaUtil {
    /** The text as a Long; 0 when it is no number. */
    @JvmStatic
    fun str2long(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L
}
