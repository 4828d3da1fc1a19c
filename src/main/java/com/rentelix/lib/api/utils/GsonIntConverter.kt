/*
 * Serializes an Int as a JSON number, writing 0 in place of null; GsonBuilderUtils registers it
 * for the primitive int.
 */
package com.rentelix.lib.api.utils

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class GsonIntConverter :JsonSerializer<Int> {
    override fun serialize(integer: Int?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(integer ?: 0)
    }
}
