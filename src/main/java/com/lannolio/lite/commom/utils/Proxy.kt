/*
 * Puts an MMKV store behind the SharedPreferences and editor interface. Every put stores an Int
 * tag from DataType under key + "_type" next to the value, and remove deletes both. getAll needs
 * those tags to pick the right typed getter, so it returns only keys that were tagged this way.
 * importFromSharedPreferences copies an old preferences file into the store and tags each value in
 * the same way. The single-value getters ignore the tags and read MMKV directly.
 */
package com.lannolio.lite.commom.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

import com.lannolio.lite.commom.base.BasicConfig
import com.tencent.mmkv.MMKV

class Proxy(private val mmkv: MMKV) : EditablePreferences {
    /**
     * The application context implements this when it can supply preferences files to import.
     * importFromSharedPreferences casts BasicConfig.appContext to it.
     */
    interface IMMVKSuperSharePreference {
        fun getSuperSharePreferences(name: String?, mode: Int): SharedPreferences
    }

    override fun getAll(): Map<String, *> {
        val allKeys = mmkv.allKeys()
        val all: MutableMap<String, Any> = HashMap()
        if (allKeys != null) {
            try {
                for (key in allKeys) {
                    // A key with no tag reads -1 and matches no branch, so it is left out, and
                    // this normally drops the _type entries themselves. Example: after
                    // putInt("volume", 5) the store holds volume=5 and volume_type=1, and only
                    // volume→5 is returned.
                    val type = mmkv.getInt(key + "_type", -1)
                    if (type == DataType.TYPE_BOOLEAN) {
                        all[key] = mmkv.getBoolean(key, false)
                    } else if (type == DataType.TYPE_INT) {
                        all[key] = mmkv.getInt(key, 0)
                    } else if (type == DataType.TYPE_LONG) {
                        all[key] = mmkv.getLong(key, 0)
                    } else if (type == DataType.TYPE_FLOAT) {
                        all[key] = mmkv.getFloat(key, 0.0f)
                    } else if (type == DataType.TYPE_STRING) {
                        all[key] = mmkv.getString(key, "") ?: ""
                    } else if (type == DataType.TYPE_HASHSET) {
                        all[key] = mmkv.getStringSet(key, HashSet()) ?: HashSet<String>()
                    }
                }
            } catch (e: Exception) {
                HxhlLog.e("MMKVFetcher", e.message.toString())
            }
        }
        return all
    }

    override fun getString(key: String?, defValue: String?): String? {
        return mmkv.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        return mmkv.getStringSet(key, defValues)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return mmkv.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mmkv.getLong(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mmkv.getFloat(key, defValue)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mmkv.getBoolean(key, defValue)
    }

    override fun contains(key: String?): Boolean {
        return mmkv.contains(key)
    }

    override fun edit(): Editor {
        return mmkv.edit()
    }

    override fun registerOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener?) {
        mmkv.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener?) {
        mmkv.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun putString(key: String?, value: String?): Editor {
        // The tag keeps this key visible to getAll. A later put of another kind overwrites the
        // tag, so getAll follows the latest write.
        mmkv.putInt(key + "_type", DataType.TYPE_STRING)
        return mmkv.putString(key, value)
    }

    override fun putStringSet(key: String?, values: Set<String>?): Editor {
        mmkv.putInt(key + "_type", DataType.TYPE_HASHSET)
        return mmkv.putStringSet(key, values)
    }

    override fun putInt(key: String?, value: Int): Editor {
        mmkv.putInt(key + "_type", DataType.TYPE_INT)
        return mmkv.putInt(key, value)
    }

    override fun putLong(key: String?, value: Long): Editor {
        mmkv.putInt(key + "_type", DataType.TYPE_LONG)
        return mmkv.putLong(key, value)
    }

    override fun putFloat(key: String?, value: Float): Editor {
        mmkv.putInt(key + "_type", DataType.TYPE_FLOAT)
        return mmkv.putFloat(key, value)
    }

    override fun putBoolean(key: String?, value: Boolean): Editor {
        mmkv.putInt(key + "_type", DataType.TYPE_BOOLEAN)
        return mmkv.putBoolean(key, value)
    }

    override fun remove(key: String?): Editor {
        // The tag goes too. Otherwise getAll would still find a tag for a missing key and report a
        // default such as 0 or an empty string.
        mmkv.remove(key + "_type")
        return mmkv.remove(key)
    }

    override fun clear(): Editor {
        return mmkv.clear()
    }

    override fun commit(): Boolean {
        return mmkv.commit()
    }

    override fun apply() {
        mmkv.apply()
    }

    /**
     * These numbers are stored as tags under key + "_type". Changing one would misread tags
     * already persisted.
     */
    object DataType {
        const val TYPE_BOOLEAN = 0
        const val TYPE_INT = 1
        const val TYPE_LONG = 2
        const val TYPE_FLOAT = 3
        const val TYPE_STRING = 4
        const val TYPE_HASHSET = 5
    }

    //旧的xml 文件导入
    fun importFromSharedPreferences(name: String): Int {
        // This is null when the application context does not implement IMMVKSuperSharePreference,
        // and then the method copies nothing and returns 0.
        val preferences =
            (BasicConfig.appContext as? IMMVKSuperSharePreference)?.getSuperSharePreferences(
                name,
                Context.MODE_PRIVATE
            )
        val startTime = System.currentTimeMillis()
        val all: Map<String, *>? = preferences?.getAll()

        val result = runCatching {
            if (all != null && all.isNotEmpty()) {
                for ((key, value) in all) {
                    // Null values are skipped but still counted in the returned size.
                    if (value != null) {
                        when (value) {
                            is Boolean -> {
                                mmkv.putBoolean(key, value)
                                mmkv.putInt(key + "_type", DataType.TYPE_BOOLEAN)
                            }

                            is Int -> {
                                mmkv.putInt(key, value)
                                mmkv.putInt(key + "_type", DataType.TYPE_INT)
                            }

                            is Long -> {
                                mmkv.putLong(key, value)
                                mmkv.putInt(key + "_type", DataType.TYPE_LONG)
                            }

                            is Float -> {
                                mmkv.putFloat(key, value)
                                mmkv.putInt(key + "_type", DataType.TYPE_FLOAT)
                            }

                            is String -> {
                                mmkv.putString(key, value)
                                mmkv.putInt(key + "_type", DataType.TYPE_STRING)
                            }

                            is Set<*> -> {
                                mmkv.putStringSet(key, value as HashSet<String>)
                                mmkv.putInt(key + "_type", DataType.TYPE_HASHSET)
                            }

                            else -> {
                                // Values of other kinds are only logged, not copied, yet they
                                // still count toward the returned size.
                                HxhlLog.e("MMKVFetcher", "unknown type: ${value.javaClass}")
                            }
                        }
                    }
                }
            }
            // The result is the number of entries in the source map, not the number copied. It is
            // 0 for an empty or missing map.
            all?.size ?: 0
        }
        // A failure partway through leaves the entries already written in MMKV but reports 0.
        val size = result.getOrNull() ?: 0
        val costTime = System.currentTimeMillis() - startTime
        // Logs the thread, file name, success flag, elapsed milliseconds and either the exception
        // or the size.
        HxhlLog.i("MMKVFetcher","importFromSharedPreferences ${Thread.currentThread().name} ${name} ${result.isSuccess},${costTime}ms,${
            result.exceptionOrNull()
                ?: size
        }")
        return size
    }
}
