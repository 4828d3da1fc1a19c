package com.lannolio.lite.commom.json

import org.json.JSONObject

/** A JSON object with the short accessors the socket messages use. */
class Json : JSONObject {
    constructor() : super()

    constructor(text: String) : super(text)

    /** Puts [value] (null becomes JSON null) and returns this for chaining. */
    fun set(key: String, value: Any?): Json {
        put(key, value ?: NULL)
        return this
    }

    /** The value as text; [default] when the key is missing or null. */
    @JvmOverloads
    fun str(key: String, default: String = ""): String = if (isNull(key)) default else optString(key, default)

    /** The nested object under [key], or null when it is missing or no object. */
    fun json_ok(key: String): Json? = optJSONObject(key)?.let { Json(it.toString()) }

    /** The object's keys. */
    fun key_names(): List<String> = keys().asSequence().toList()

    companion object {
        /** Parses an object; null for null, empty or invalid text. */
        @JvmStatic
        fun parse(text: String?): Json? =
            if (text.isNullOrEmpty()) null else runCatching { Json(text) }.getOrNull()
    }
}
