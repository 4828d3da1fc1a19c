/*
 * Owns the in-memory mic face config. faceItems maps a face type to its parsed entry; it is filled
 * from the saved file at first use and replaced by MicroFaceRemoteCallback after getRemoteSource.
 * parseFaceJson turns the server's strings into entries, resolveSvgaPath and resolvePngPath build
 * resource paths from an entry's path and a face id, and load preloads one face's SVGA.
 */
package com.lannolio.star.lib.resources.cache.manager

import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.gson.Gson
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.rentelix.lib.api.RetrofitClientManager
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.lannolio.star.lib.resources.cache.entity.face.MicroFaceConfig
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceSvgaInfoEntity
import com.lannolio.star.lib.resources.cache.readJsonConfig
import com.mivenix.lib.core.KSAAppBasicConfig
import java.util.LinkedHashMap

internal class MicroFaceResourceManager : ResourcesPreloadInterface {
    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MicroFaceResourceManager()
        }

        fun getInstance(): MicroFaceResourceManager = lazyInstance
    }

    internal var localIntegrality: Boolean? = null
    internal var faceMicVersion: Long? = null

    internal val cachePath = "${ResourceConstants.string}/resource_cache/microFaceResource/faceConfig"

    /**
     * This map is shared with MicroFaceRemoteCallback, which clears and refills it; insertion
     * order is kept.
     */
    internal val faceItems = LinkedHashMap<String, FaceSvgaInfoEntity>()

    init {
        readJsonConfig(cachePath, MicroFaceConfig::class.java)?.let {
            localIntegrality = it.localIntegrality

            faceMicVersion = it.faceMicVersion

            val itemData = it.itemData

            itemData?.let {
                faceItems.putAll(itemData)
            }
        }
        // After init, localIntegrality is never null: it is false when no config was read or the
        // config held no value.
        localIntegrality = localIntegrality ?: false
    }

    internal fun parseFaceJson(faceString: String?): FaceSvgaInfoEntity? {
        // Null, empty or whitespace-only input returns null before Gson runs; malformed JSON is
        // logged and also yields null.
        if (faceString.isNullOrEmpty() || faceString.trim().isEmpty()) return null
        return try {
            Gson().fromJson<FaceSvgaInfoEntity>(faceString, FaceSvgaInfoEntity::class.java)
        } catch (e: Exception) {
            Log.e("MicroFaceResourceManager", "handleFaceJson  Exception： $e")
            null
        }
    }

    internal fun resolveSvgaPath(id: String, type: String, prefix: String?): String {
        // An explicit prefix wins over the stored path. For example, id "7" with path "a/" gives
        // "a/7.svga", and with no path the bare id is returned.
        val path = prefix ?: faceItems[type]?.path
        return if (!path.isNullOrEmpty()) {
            "$path$id.svga"
        } else {
            id
        }
    }

    internal fun resolvePngPath(id: String, type: String): String? {
        val path = faceItems[type]?.path
        return if (!path.isNullOrEmpty()) {
            "$path$id.png"
        } else {
            // Reached only when path is null or empty, so it returns null or "" instead of the id,
            // unlike resolveSvgaPath.
            path
        }
    }

    /** Fetches the mic face config; MicroFaceRemoteCallback stores and preloads it. */
    fun getRemoteSource() {
        RetrofitClientManager.getInstance().buildService(ApiResourceService::class.java)
            ?.fetchMicroFaceJson()?.executeApi(MicroFaceRemoteCallback(this))
    }

    /**
     * Warms the disk cache with face [id]'s SVGA for each face type whose config lists it, the way
     * the remote config preloads them. Nothing is fetched while the config is unknown.
     */
    internal fun load(id: String) {
        faceItems.forEach { (type, item) ->
            if (item.path.isNullOrEmpty() || item.faces?.any { it.name?.toString() == id } != true) return@forEach
            Glide.with(KSAAppBasicConfig.app!!).asFile().load(resolveSvgaPath(id, type, null))
                .skipMemoryCache(true)
                .priority(Priority.LOW)
                .preload()
        }
    }
}
