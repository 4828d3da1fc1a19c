package com.lannolio.lite.commom.utils

import com.google.gson.Gson

import kotlin.jvm.JvmStatic

object BCSpUtils {
    
    @JvmStatic
    fun getMMKVBoolean(key: String?, defaultObject: Boolean): Boolean {
        return MMKVFetcher.fetch().getBoolean(key, defaultObject)
    }
    
    @JvmStatic
    fun getMMKVInt(key: String?, defaultObject: Int): Int {
        return MMKVFetcher.fetch().getInt(key, defaultObject)
    }
    
    
    @JvmStatic
    fun getMMKVLong(key: String?, defaultObject: Long): Long {
        return MMKVFetcher.fetch().getLong(key, defaultObject)
    }
    
    @JvmStatic
    fun getMMKVString(key: String?, defaultObject: String): String? {
        return MMKVFetcher.fetch().getString(key, defaultObject)
    }
    
    @JvmStatic
    fun saveMMKVBoolean(key: String?, value: Boolean) {
        MMKVFetcher.fetch().putBoolean(key, value)
    }
    @JvmStatic
    fun saveMMKVInt(key: String?, value: Int) {
        MMKVFetcher.fetch().putInt(key, value)
    }
    
    @JvmStatic
    fun saveMMKVLong(key: String?, value: Long) {
        MMKVFetcher.fetch().putLong(key, value)
    }
    
    @JvmStatic
    fun saveMMKVString(key: String?, value: String?) {
        MMKVFetcher.fetch().putString(key, value)
    }
    
    @JvmStatic
    fun saveObj(key: String?, `object`: Any?) {
        // A null object returns before any write, so whatever value is already stored under the
        // key stays unchanged.
        if (`object` == null) {
            return
        }
        // Gson writes the object's fields as JSON, so an object whose only field is count = 3 is
        // stored as the string {"count":3}.
        val gson = Gson()
        val encode = gson.toJson(`object`)
        saveMMKVString(key, encode)
    }
    
    
    /**
     * Each short-named getter passes its key and default straight through, so it behaves exactly
     * like its getMMKV* counterpart.
     */
    @JvmStatic
    fun getBoolean(key: String?, defaultObject: Boolean): Boolean {
        return getMMKVBoolean(key, defaultObject)
    }
    
    @JvmStatic
    fun getInt(key: String?, defaultObject: Int): Int {
        return getMMKVInt(key, defaultObject)
    }
    
    @JvmStatic
    fun getString(key: String?, defaultObject: String): String? {
        return getMMKVString(key, defaultObject)
    }
    
    @JvmStatic
    fun saveInt(key: String?, value: Int) {
        saveMMKVInt(key, value)
    }
    
    @JvmStatic
    fun saveLong(key: String?, value: Long?) {
        // A null Long is stored as 0L. A later getLong on this key then returns 0, not the
        // caller's default.
        saveMMKVLong(key, value ?: 0L)
    }
    
    @JvmStatic
    fun saveString(key: String?, value: String?) {
        saveMMKVString(key, value)
    }
    
    @JvmStatic
    fun getLong(key: String?, defaultObject: Long): Long {
        return getMMKVLong(key, defaultObject)
    }

    fun saveBoolean(key: String?, value: Boolean) {
        saveMMKVBoolean(key, value)
    }
}
