/*
 * Stores API responses as JSON files under the app cache directory, one file per key, in a debug
 * or release subfolder chosen by RetrofitClientManager's debug flag. The singleton works out and
 * creates that folder once, on first access. Save, find and delete then join the folder with a
 * key, usually the hex MD5 made by handlerApiUrlToKey.
 */
package com.rentelix.lib.api.cache

import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiCacheLocalEntity
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.api.utils.JsonFileCacheUtil
import java.io.File
import okio.ByteString.Companion.encodeUtf8

/**
 * 本地文件缓存
 */
class FileDiskApiLocalCache {

    companion object {
        @get:JvmName("sharedInstance")
        val instance: FileDiskApiLocalCache by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            val apiLocalCache = FileDiskApiLocalCache()
            apiLocalCache.initData()
            apiLocalCache
        }

        @JvmStatic
        fun getInstance(): FileDiskApiLocalCache = instance
    }

    private val fileDirectory = "apiLocalCache"
    private var localFileDir = ""
    private var initFlag = false

    private fun initData() {
        val context = RetrofitClientManager.instance.appContext
        if (null != context) {
            val path = context.cacheDir.path
            var debug = "release"
            if (RetrofitClientManager.instance.isDebugFlag) {
                debug = "debug"
            }
            localFileDir = "${path.toString()}/$fileDirectory/$debug"
            initFlag = true
            checkFileDir(localFileDir)
        }
    }

    private fun checkFileDir(fileDir: String) {
        val file = File(fileDir)
        if (!file.exists()) {
            file.mkdirs()
        } else if (!file.isDirectory) {
            file.delete()
            file.mkdirs()
        }
    }

    fun handlerApiUrlToKey(apiUrl: String): String {
        // Hashes the UTF-8 bytes with MD5 and returns 32 lowercase hex characters, so a URL of any
        // length becomes a fixed-length key that is safe to use as a file name.
        return apiUrl.encodeUtf8().md5().hex()
    }

    fun deleteApiLocalCache(apiLocalCacheKey: String) {
        var dataKey = apiLocalCacheKey
        if (initFlag) {
            if (localFileDir.isEmpty()) return
            dataKey = localFileDir + "/" + dataKey
            JsonFileCacheUtil.deleteLocalConfig(dataKey)
        }
    }

    fun saveApiLocalCache(apiLocalCacheKey: String, apiCacheLocalEntity: ApiCacheLocalEntity) {
        if (initFlag) {
            if (localFileDir.isEmpty()) return
            val text = GsonBuilderUtils.gsonToString(apiCacheLocalEntity)
            // A null or empty JSON string is not written, and any earlier file for that key is
            // left as it was.
            if (text?.isEmpty() == false) {
                JsonFileCacheUtil.saveLocalConfig(localFileDir, apiLocalCacheKey, text)
            }
        }
    }

    fun findApiLocalCache(apiLocalCacheKey: String): ApiCacheLocalEntity? {
        if (initFlag) {
            if (localFileDir.isEmpty()) return null
            return JsonFileCacheUtil.localDataContainerEntity(
                localFileDir + "/" + apiLocalCacheKey,
                ApiCacheLocalEntity::class.java
            )
        }
        return null
    }

}
