/*
 * Converts a Gson JSON tree into plain Java values, so that map values with no declared type come
 * back as Int or Long when the number is whole, instead of always Double. deserialize passes the
 * whole element to toJavaValue. toJavaValue recurses through arrays into ArrayLists and through
 * objects into maps, and turns JSON null into Kotlin null.
 */
package com.dorlavo.star.room.model.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.io.Serializable
import java.lang.reflect.Type

//Gson解析Map类型时，强制将Double转为int和long
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any?>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Map<String, Any?>? {
        return toJavaValue(json) as Map<String, Any?>?
    }

    companion object {
        @JvmStatic
        fun toJavaValue(json: JsonElement): Serializable? {
            if (json.isJsonArray) {
                val list = ArrayList<Any?>()
                for (e in json.asJsonArray) {
                    list.add(toJavaValue(e))
                }
                return list
            } else if (json.isJsonObject) {
                // LinkedHashMap keeps the keys in the order they appear in the JSON object.
                val map = LinkedHashMap<String, Any?>()
                for ((key, value) in json.asJsonObject.entrySet()) {
                    map[key] = toJavaValue(value)
                }
                return map
            } else if (json.isJsonPrimitive) {
                val prim = json.asJsonPrimitive
                if (prim.isNumber) {
                    val num = prim.asBigDecimal // keep precision (also strips trailing .0 cases)
                    // Each number is tried as Int, then Long, then Double, because the exact
                    // conversions throw on a nonzero fraction or on overflow. For example, 5 and
                    // 5.0 give Int 5, 3000000000 gives a Long, and 1.5 gives Double 1.5.
                    return try {
                        num.intValueExact()
                    } catch (e: ArithmeticException) {
                        try {
                            num.longValueExact()
                        } catch (e2: ArithmeticException) {
                            num.toDouble()
                        }
                    }
                } else if (prim.isBoolean) {
                    return prim.asBoolean
                } else {
                    return prim.asString
                }
            } else if (json.isJsonNull) {
                return null
            }

            // Only reached if the element matches none of Gson's four element kinds.
            error("Unexpected JSON element type: $json")
        }
    }
}
