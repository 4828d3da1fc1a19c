package com.lannolio.lite.utils

/** Texts for user ids. */
object StringFormatUtils {
    /** "ID:12345"; the level only picks the id's icon and colour, not the text. */
    @JvmStatic
    fun getIdColon(level: Int, id: Any?): String? = id?.let { "ID:$it" }

    @JvmStatic
    fun getNumberId(id: Any?): String = "ID:${id ?: ""}"
}
