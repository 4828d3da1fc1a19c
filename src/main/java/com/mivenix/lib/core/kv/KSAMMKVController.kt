package com.mivenix.lib.core.kv

import com.mivenix.lib.core.KSAAppBasicConfig
import com.tencent.mmkv.MMKV

object KSAMMKVController {

    private val mmkvLazy = lazy {
        MMKV.defaultMMKV()
    }

    /**
     * mmkvLazy caches a null from MMKV.defaultMMKV(), so once it is null this throws on every
     * access, not just the first.
     */
    private val mmkvHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mmkvLazy.value ?: throw Exception("MMKVHolder null !") }

    /**
     * Every get, put and remove below goes through this getter, so any of them can throw that
     * exception.
     */
    @get:JvmName("mmkvValue")
    val mmkv: MMKV
        get() = mmkvHolder

    /** MMKV's root directory; MMKV is initialised on first read. */
    val rootDir: String by lazy { MMKV.initialize(KSAAppBasicConfig.app!!) }

    @JvmStatic
    fun getInstance(): KSAMMKVController = this

    fun getMmkv(): MMKV = mmkv

    fun getMMKV(): MMKV = mmkv

    fun getString(key: String?, default: String?): String? = getString2(key, default)

    fun getInt(key: String?, default: Int): Int = getInt2(key, default)

    fun remove(key: String?) = remove2(key)

    fun putBoolean(key: String?, any: Boolean) = putBoolean2(key, any)

    fun putString(key: String, any: String?) = putString2(key, any)

    fun putInt(key: String, any: Int) = putInt2(key, any)

    /**
     * get
     * @param key String?
     * @param default Boolean
     * @return Boolean
     */
    fun getBoolean2(key: String?, default: Boolean): Boolean {
        // The default is returned when the key has no stored value.
        return mmkv.getBoolean(key, default)
    }

    /**
     * get
     * @param key String?
     * @param default String?
     * @return String?
     */
    fun getString2(key: String?, default: String?): String? {
        return mmkv.getString(key, default)
    }

    /**
     * get
     * @param key String?
     * @param default Int
     * @return Int
     */
    fun getInt2(key: String?, default: Int): Int {
        return mmkv.getInt(key, default)
    }

    /**
     * remove
     * @param key String?
     */
    fun remove2(key: String?) {
        mmkv.remove(key)
    }

    /**
     * put
     * @param key String?
     * @param any Boolean
     */
    fun putBoolean2(key: String?, any: Boolean) {
        mmkv.putBoolean(key, any)
    }

    /**
     * put
     * @param key String
     * @param any String?
     */
    fun putString2(key: String, any: String?) {
        mmkv.putString(key, any)
    }

    /**
     * put
     * @param key String
     * @param any Int
     */
    fun putInt2(key: String, any: Int) {
        mmkv.putInt(key, any)
    }
}
