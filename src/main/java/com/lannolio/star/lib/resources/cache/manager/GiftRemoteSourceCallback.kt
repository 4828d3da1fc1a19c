/*
 * Handles the server's gift resource list. It resolves each entry's file URL, writes a first local
 * config listing every entry, and hands the usable URLs to the shared download manager as one
 * task. When that task finishes, the listener maps each downloaded URL to its local file in the
 * manager's localPaths. It then re-reads the config written earlier, sets local paths on the
 * matching entries, and writes the config back with an overall completeness flag. The config must
 * be written before the download starts, because the finish handler re-reads it and stops if it is
 * missing.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.google.gson.Gson
import com.lannolio.star.lib.download.entity.BinMoRequestEntity
import com.lannolio.star.lib.download.entity.BinMoRequestPriorityEnum
import com.lannolio.star.lib.download.entity.BinMoRequestTaskEntity
import com.lannolio.star.lib.download.listener.BinMoDownloadListener
import com.lannolio.star.lib.download.manager.BinMoDownLoadBuilder
import com.lannolio.star.lib.download.manager.BinMoDownLoadManager
import com.lannolio.star.lib.resources.cache.entity.BaseCacheCommonEntity
import com.lannolio.star.lib.resources.cache.entity.HwGiftConfigEntity
import com.lannolio.star.lib.resources.cache.entity.HwLocalCacheCommonEntity
import com.lannolio.star.lib.resources.cache.readJsonConfig
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.AppOssUrlUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import java.util.Vector

internal class GiftRemoteSourceCallback(
    private val manager: HwGiftResourceLocalManager
) : ApiCallback<ApiServiceResult<List<BaseCacheCommonEntity>>>() {

    override fun onSuccess(entity: ApiServiceResult<List<BaseCacheCommonEntity>>?) {
        // A null result, an unsuccessful result or an empty data list each returns at once,
        // without writing the config or starting downloads.
        val remoteResult = entity as ApiServiceResult<*>? ?: return
        if (!remoteResult.isSuccess()) {
            return
        }
        val remoteEntities =
            (remoteResult.data as List<*>?)?.map { item ->
                item as BaseCacheCommonEntity
            }?.toMutableList()
        if (remoteEntities.isNullOrEmpty()) {
            return
        }
        val downloadEntities = ArrayList<BinMoRequestEntity>().apply {
            // Entries whose URL is null or resolves to blank text are left out of the download
            // list. They stay in remoteEntities, so they still appear in the config written below.
            remoteEntities.forEach { remoteEntity ->
                val resolvedUrl = remoteEntity.fileFile
                    ?.let { AppOssUrlUtils.resolveOssUrl(it) }
                    ?: return@forEach
                if (resolvedUrl.trim().isEmpty()) {
                    return@forEach
                }
                // Storing the resolved URL back on the entity makes the config's fileFile equal to
                // the request's urlPath, which is the value the finish handler matches on.
                remoteEntity.fileFile = resolvedUrl
                add(
                    BinMoRequestEntity().apply {
                        urlPath = resolvedUrl
                        md5Hash = remoteEntity.fileMD5
                    }
                )
            }
        }
        // If no entry had a usable URL, no config is written, so any config already on disk stays
        // as it was.
        if (downloadEntities.isNullOrEmpty()) {
            return
        }
        val localEntities = ArrayList<HwLocalCacheCommonEntity>().apply {
            remoteEntities.forEach { remoteEntity ->
                add(
                    HwLocalCacheCommonEntity().apply {
                        fileFile = remoteEntity.fileFile
                        id = remoteEntity.id
                    }
                )
            }
        }
        val configEntity = HwGiftConfigEntity().apply {
            localVersion = manager.localVersion
            itemListData = localEntities
        }
        // This first write records every entry without local paths. The !! throws if the manager
        // has no cache directory, before the empty-directory check further down is reached.
        writeLocalConfig(
            manager.cacheDirectory!!,
            manager.configPath,
            Gson().toJson(configEntity)
        )
        val downloadBuilder = BinMoDownLoadBuilder()
        //下载任务需要应用上下文
        KSAAppBasicConfig.app!!
        if (downloadBuilder.taskEntity == null) {
            downloadBuilder.taskEntity = BinMoRequestTaskEntity()
        }
        val directory = manager.cacheDirectory
        if (directory.isNullOrEmpty()) {
            throw NullPointerException("BinMoDownLoadBuilder directory is Not Null or Empty")
        }
        downloadBuilder.taskEntity?.directory = directory
        downloadBuilder.taskEntity?.putRequestEntityAll(downloadEntities)
        downloadBuilder.taskEntity?.taskPriority = BinMoRequestPriorityEnum.MEDIUM
        downloadBuilder.taskEntity?.taskName = "GiftResLocalManager"
        downloadBuilder.taskEntity?.downloadListener = object : BinMoDownloadListener {
            override fun onTaskFinished(
                successResult: Vector<BinMoRequestEntity>,
                failResult: Vector<BinMoRequestEntity>
            ) {
                // completeAll is true only when every queued request succeeded; for example, 5
                // requests with 4 successes still record those 4 paths but write localIntegrality
                // as false.
                val downloaded = successResult.asSequence().toList()
                val completeAll = downloadEntities.size == downloaded.size
                // With no successful downloads, neither localPaths nor the config is updated.
                if (downloaded.isNullOrEmpty()) {
                    return
                }
                downloaded.forEach { entry ->
                    manager.localPaths[entry.urlPath] = entry.localFileName
                }
                val currentConfig =
                    readJsonConfig(
                        manager.configPath,
                        HwGiftConfigEntity::class.java
                    ) ?: return
                val currentList = currentConfig.itemListData
                if (currentList.isNullOrEmpty()) {
                    return
                }
                // Each config entry is compared with every successful download. Only an exact URL
                // match with a non-empty local file name gets a path and is flagged complete;
                // other entries keep the values read from disk.
                currentList.forEach { item ->
                    downloaded.forEach { entry ->
                        if (item.fileFile != entry.urlPath) {
                            return@forEach
                        }
                        if (entry.localFileName.isNullOrEmpty()) {
                            return@forEach
                        }
                        item.localFilePath = entry.localFileName
                        item.localIntegrality = true
                        manager.localPaths[item.fileFile] = entry.localFileName
                    }
                }
                manager.localVersion = manager.localVersion
                val updatedConfig = HwGiftConfigEntity().apply {
                    localVersion = manager.localVersion
                    itemListData = currentConfig.itemListData
                    localIntegrality = completeAll
                }
                writeLocalConfig(
                    manager.cacheDirectory!!,
                    manager.configPath,
                    Gson().toJson(updatedConfig)
                )
            }
        }
        // These checks throw instead of returning, so a task without a name, directory or request
        // data fails in the caller rather than being queued.
        val taskEntity = downloadBuilder.taskEntity ?: return
        val taskName = taskEntity.taskName
        if (taskName.isNullOrEmpty() || taskName.trim().isEmpty()) {
            throw NullPointerException("BinMoDownLoadBuilder taskName is Not Null")
        }
        if (taskEntity.directory.isNullOrEmpty()) {
            throw NullPointerException("BinMoDownLoadBuilder directory is Not Null")
        }
        if (taskEntity.taskData.isNullOrEmpty()) {
            throw NullPointerException("BinMoDownLoadBuilder requestEntity is Not Null")
        }
        val requestTask = downloadBuilder.taskEntity ?: return
        val downloadManager = BinMoDownLoadManager.singleInstance
        //有任务执行中则排队，否则立即开始
        synchronized(downloadManager) {
            // Holding the manager's lock makes the currentTask check and the queue insert a single
            // step for code that locks the same instance.
            if (downloadManager.currentTask != null) {
                // Both branches queue the task, but scheduleNext is called only when nothing is
                // running; otherwise the task waits in pendingEntries.
                downloadManager.pendingEntries.add(requestTask)
            } else {
                downloadManager.pendingEntries.add(requestTask)
                downloadManager.scheduleNext()
            }
        }
    }

    override fun onError(code: Int, error: Throwable?) {
    }
}
