/*
 * Gson deserializer that turns a JSON tree into plain Java values. Objects become
 * insertion-ordered LinkedHashMaps, arrays become ArrayLists, numbers become the smallest of Int,
 * Long or Double that fits, booleans and strings stay as they are, and JSON null becomes null.
 * convertJsonElement walks the tree recursively, and deserialize casts the top-level result to a
 * Map, so the top level must be an object or null.
 */
package com.dorlavo.star.room.ws.model.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.io.Serializable
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String?, Serializable?>?> {
    companion object {
        @JvmStatic
        fun convertJsonElement(element: JsonElement): Serializable? {
            when {
                element.isJsonArray -> { // JsonArray
                    val array = element.asJsonArray
                    val list = ArrayList<Any?>(array.size())
                    for (arrayElement in array) {
                        list.add(convertJsonElement(arrayElement))
                    }
                    return list
                }

                element.isJsonObject -> { // JsonObject
                    // Capacity is set to the entry count, so filling the map never triggers a
                    // resize.
                    val map = LinkedHashMap<String?, Any?>(
                        element.asJsonObject.entrySet().size
                    )
                    for ((key, value) in element.asJsonObject.entrySet()) {
                        map[key] = convertJsonElement(value)
                    }
                    return map
                }

                element.isJsonPrimitive -> { // 基本类型：数字、布尔、字符串
                    val prim = element.asJsonPrimitive
                    if (prim.isNumber) {
                        // 将数字解析为 BigDecimal 以避免精度丢失和不必要的 Double
                        val bigDec = prim.asBigDecimal

                        // 检查该数字是否是整数，如果是，将其作为最合适的 Int/Long 返回
                        // 否则，返回 Double 类型。
                        // 检查是否有非零小数部分
                        var number: Number = bigDec
                        // intValueExact throws ArithmeticException when there is a nonzero
                        // fraction or the value is outside the Int range. For example, 5.0 becomes
                        // Int 5, 3000000000 fails the Int check and becomes Long 3000000000, and
                        // 2.5 fails both checks and becomes Double 2.5.
                        try {
                            bigDec.intValueExact() // 如果无损，此操作成功 (意味着它是一个整数)
                            number = bigDec.toInt()
                        } catch (e: ArithmeticException) {
                            try {
                                bigDec.longValueExact() // 如果无损，此操作成功 (意味着它是一个长整数)
                                number = bigDec.toLong()
                            } catch (ex: ArithmeticException) {
                                // Reached for fractional values and for whole numbers beyond the
                                // Long range, which can lose digits as a Double.
                                number = bigDec.toDouble()
                            }
                        }
                        return number
                    } else if (prim.isBoolean) {
                        return prim.asBoolean
                    } else { // 原始字符串
                        return prim.asString
                    }
                }

                element.isJsonNull -> { // 空值
                    return null
                }

                else -> {
                    // Reached only for a JsonElement that is none of array, object, primitive or
                    // null.
                    throw IllegalStateException("Unexpected JSON element type: $element")
                }
            }
        }
    }

    /**
     * 在反序列化 Map 时，此方法会被调用。
     * json:要反序列化的 JSON 元素
     * typeOfT： 来自 JSON 的目标对象类型
     * context : 反序列化过程中的上下文。
     * 返回转换数据后的值
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): Map<String?, Serializable?>? {
        // A top-level array or primitive produces a List or a scalar here, and the cast then fails
        // with ClassCastException.
        return convertJsonElement(json) as Map<String?, Serializable?>? // 以上被调用的递归转换方法
    }
}
