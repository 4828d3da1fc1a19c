/*
 * Applies the mic face config returned by MicroFaceResourceManager.getRemoteSource. The manager
 * parses each of the four JSON strings in the reply, and faceItems is rebuilt from those that
 * parse. Each listed face's SVGA is queued for a low-priority Glide preload, and the config is
 * written as JSON to cachePath with the server's faceMicVersion, where the manager's init reads it
 * back. Errors are only logged.
 */
package com.lannolio.star.lib.resources.cache.manager

import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.gson.Gson
import com.lannolio.star.lib.resources.cache.entity.face.MicroFaceConfig
import com.lannolio.star.lib.resources.cache.entity.face.MicroFaceJsonEntity
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.KSAAppBasicConfig
import java.io.File

internal class MicroFaceRemoteCallback(private val manager: MicroFaceResourceManager): ApiCallback<ApiServiceResult<MicroFaceJsonEntity>>() {

    override fun onSuccess(response: ApiServiceResult<MicroFaceJsonEntity>?) {
        val typedResponse = response as ApiServiceResult<MicroFaceJsonEntity>?

        if (null != typedResponse && typedResponse.isSuccess) {
            val data = typedResponse.data

            if (null != data) {
                val dolphinMoudle = manager.parseFaceJson(data.dolphin)
                val faceMoudle = manager.parseFaceJson(data.face)
                val arabmanMoudle = manager.parseFaceJson(data.arabman)
                val gameMoudle = manager.parseFaceJson(data.game)

                // These keys are the face types that resolveSvgaPath, resolvePngPath and load look
                // up in faceItems.
                val parsedById = mapOf(
                    "dolphin" to dolphinMoudle,
                    "face" to faceMoudle,
                    "arabman" to arabmanMoudle,
                    "game" to gameMoudle
                )

                val faceItems = manager.faceItems
                // Clearing first drops any type that is missing or unparseable in this reply
                // instead of keeping it from the old config.
                faceItems.clear()

                parsedById.forEach { (faceType, moudle) ->
                    if (null == moudle) return@forEach
                    faceItems[faceType] = moudle

                    val faces = moudle.faces

                    if (null == faces || faces.isEmpty()) return@forEach
                    val path = moudle.path

                    if (null == path || path.isEmpty()) return@forEach

                    // 根据配置进行资源预加载
                    faces.forEach { face ->
                        val name = face.name

                        // Names are numbers, and missing or negative ones are skipped; a name of
                        // 12 with path "p/" becomes "p/12.svga".
                        if (null == name || name < 0) return@forEach

                        val svgaPath = manager.resolveSvgaPath(name.toString(), faceType, path)

                        if (svgaPath.isEmpty()) return@forEach

                        // Loads as a file at low priority with the memory cache skipped, so the
                        // download fills Glide's disk cache without holding it in memory.
                        Glide.with(KSAAppBasicConfig.app!!).asFile().load(svgaPath)
                            .skipMemoryCache(true)
                            .priority(Priority.LOW)
                            .preload()
                    }
                }

                // 存储本地文件
                val faceConfig = MicroFaceConfig().also {
                    it.faceMicVersion = data.faceMicVersion
                    // Stores the map just rebuilt, so the saved file matches what faceItems now
                    // holds.
                    it.itemData = faceItems
                }
                val resourceFile = File(manager.cachePath)
                val parentFile = resourceFile.parentFile

                if (null == parentFile) return

                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }

                val faceConfigString = Gson().toJson(faceConfig)

                // Overwrites any earlier config; an I/O error is not caught here.
                resourceFile.writeText(faceConfigString)
            }
        }
    }

    override fun onError(errCode: Int, errMsg: Throwable?) {
        Log.e("MicroFaceResourceManager", "MicroFaceResource：onResponse=${errMsg?.message},errCode:$errCode")
    }
}
