/*
 * Serializes a String as a JSON string, writing an empty string in place of null; GsonBuilderUtils
 * registers it.
 */
package com.rentelix.lib.api.utils

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class GsonStringConverter : JsonSerializer<String> {
    override fun serialize(s: String?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(s ?: "")
    }
}
