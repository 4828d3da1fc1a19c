package com.lannolio.lite.commom.utils

import com.google.gson.Gson

object JsonParser {
    @JvmField
    val gson = Gson()

    /** The JSON text as [cls]; null for null, empty or unreadable text. */
    @JvmStatic
    fun <T> parseJsonObject(json: String?, cls: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, cls) }.getOrNull()
}
