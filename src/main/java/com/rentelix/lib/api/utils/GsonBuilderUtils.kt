/*
 * Builds one shared, lazily created Gson and wraps its conversions so that failures come back as
 * null, an empty map or an empty list instead of exceptions. Every helper goes through
 * gsonBuilder, so its date pattern, null serialization and the String and int serializers apply to
 * all of them.
 */
package com.rentelix.lib.api.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonBuilderUtils {
    @JvmStatic
    val gsonBuilder: Gson by lazy {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss") // 日期格式化
        gsonBuilder.serializeNulls() //设置为true，在序列化一个对象的时候，该对象有某些属性其中的值为null的时候，是可以将这些值是null的属性给保留下来的
        // Both adapters are serializers only, so they change toJson output and leave parsing to
        // Gson's defaults.
        gsonBuilder.registerTypeAdapter(String::class.java, GsonStringConverter()) //空值string处理
        gsonBuilder.registerTypeAdapter(Int::class.javaPrimitiveType, GsonIntConverter()) //空值int处理
        gsonBuilder.create()
    }

    @JvmStatic
    fun <T> gsonToMaps(gsonString: String?): Map<String, T>? {
        return if (gsonString.isNullOrEmpty()) LinkedHashMap()
        else {
            runCatching {
                // Null or empty text and any parse failure give an empty map, never null. Values
                // keep Gson's untyped forms, so numbers arrive as Double whatever T is.
                @Suppress("UNCHECKED_CAST")
                (gsonBuilder.fromJson<Map<String, Any?>>(gsonString, object : TypeToken<Map<String, Any?>>() {}.type) as Map<String, T>)
            }.getOrElse {
                LinkedHashMap()
            }
        }
    }

    @JvmStatic
    fun gsonToString(obj: Any?): String? {
        // Null comes back both for a null object and when Gson throws, so callers cannot tell the
        // two apart.
        if (obj == null) {
            return null
        } else
            return try {
                gsonBuilder.toJson(obj)
            } catch (e: Throwable) {
                null
            }
    }

    fun <T> gsonToBean(gsonString: String?, cls: Class<T>?): T? {
        if (gsonString.isNullOrEmpty() || cls == null) {
            return null
        } else {
            return try {
                gsonBuilder.fromJson<T>(gsonString, cls)
            } catch (e: Throwable) {
                null
            }
        }
    }

    fun <T> gsonToType(gsonString: String?, typeOfT: Type?): T? {
        if (gsonString.isNullOrEmpty() || typeOfT == null) {
            return null
        } else {
            return try {
                gsonBuilder.fromJson<T>(gsonString, typeOfT)
            } catch (e: Throwable) {
                null
            }
        }
    }

    fun <T> jsonToMutableList(jsonString: String?, modelType: Class<T>?): MutableList<T>? {
        if (jsonString.isNullOrEmpty() || modelType == null) {
            return null
        } else {
            //新建类型
            val type: Type = TypeToken.getParameterized(MutableList::class.java, modelType).type
            // A parse failure gives an empty list, whereas null or empty input above gives null.
            return try {
                gsonBuilder.fromJson<MutableList<T>>(jsonString, type)
            } catch (e: Throwable) {
                mutableListOf()
            }
        }
    }
}
