/*
 * Caches gift resource files on disk, keyed by their remote URL. On construction it deletes stale
 * files from the cache directory and restores only those saved config entries that are marked
 * complete and whose file still exists. loadGiftResource serves a file from this cache when it is
 * present. Otherwise enqueueDownload starts at most one download per URL and notifies every
 * waiting caller when it ends. Files are named by the md5 of their URL, so an existing file is
 * reused without a network request.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.lannolio.lite.ui.social.viewmodel.SocialServiceProvider
import com.lannolio.star.lib.download.manager.BinMoHttpClientManager
import com.lannolio.star.lib.download.utils.BinMoDownLoadUtils
import com.lannolio.star.lib.resources.cache.ExecuteDownLoadCallback1
import com.lannolio.star.lib.resources.cache.HwResDownloadSingleListener
import com.lannolio.star.lib.resources.cache.ResSchedulingManager
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.lannolio.star.lib.resources.cache.entity.HwGiftConfigEntity
import com.lannolio.star.lib.resources.cache.isExistingFile
import com.lannolio.star.lib.resources.cache.isExistingFilePath
import com.lannolio.star.lib.resources.cache.readJsonConfig
import com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers
import java.io.File
import java.util.Vector
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 礼物资源本地缓存管理类
 */
class HwGiftResourceLocalManager : ResourcesPreloadInterface {

    companion object {
        /**
         * Created once, on first access, under a synchronized lazy initializer.
         */
        val syncLock by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SocialServiceProvider(16))
    }

    //本地版本号
    var localVersion: Long? = null
    /**
     * Resolved lazily on first read and may be null; the init block reads it first, and
     * enqueueDownload asserts it is non-null.
     */
    val cacheDirectory: String? by lazy {
        SocialServiceProvider(
            17
        )() as String?
    }

    //map  key文件原始Url
    // values 本地文件地址
     val localPaths = hashMapOf<String?, String?>()
     /**
      * Maps each URL to the listeners waiting on its download. downloadingUrls holds URLs whose
      * download has started but not yet reported, so a second request for the same URL joins the
      * first instead of starting another.
      */
     val pendingListeners = hashMapOf<String, Vector<HwResDownloadSingleListener>>()
     val downloadingUrls = CopyOnWriteArrayList<String>()

    //存放本地配置文件路径
     val configPath =
        OutlinedStringHelpers.g(
            ResourceConstants.string,
            "/resource_cache/giftResource/giftConfig"
        )

    init {
        val path = cacheDirectory
        //删除超过14天未使用的缓存文件
        if (!path.isNullOrEmpty() && path.trim().isNotEmpty()) {
            // Files last modified at or before this cutoff are deleted. Newer files, files with a
            // non-positive timestamp and files failing isExistingFile are skipped.
            val cutoff = System.currentTimeMillis() - 1209600000L
            val directory = File(path)
            if (directory.exists() && directory.isDirectory) {
                directory.listFiles()?.let { files ->
                    if (files.none()) return@let
                    ResSchedulingManager.shared
                    files.forEach { file ->
                        if (!file.isExistingFile() || file.lastModified() <= 0 || cutoff - file.lastModified() < 0) {
                            return@forEach
                        }
                        file.delete()
                    }
                }
            }
        }
        //将配置文件读取到内存中
        val config = readJsonConfig(configPath, HwGiftConfigEntity::class.java)
        localVersion = config?.localVersion
        // Entries not flagged complete, or whose file is gone, stay out of localPaths, so
        // loadGiftResource downloads them again.
        if (config != null && !config.itemListData.isNullOrEmpty()) {
            config.itemListData?.forEach { item ->
                if (item.localIntegrality && isExistingFilePath(item.localFilePath)) {
                    localPaths[item.fileFile] = item.localFilePath
                }
            }
        }
    }

    fun loadGiftResource(
        remoteUrl: String?,
        downloadListener: HwResDownloadSingleListener
    ) {
        // A null or empty URL fails at once with an empty path.
        if (remoteUrl.isNullOrEmpty()) {
            downloadListener.onDownloadFinished("", false)
            return
        }
        if (localPaths.isNullOrEmpty()) {
            enqueueDownload(remoteUrl, downloadListener)
            return
        }
        val cached = localPaths[remoteUrl]
        // Only a cached path that exists on disk is served; an empty map or a missing file goes to
        // enqueueDownload.
        if (!isExistingFilePath(cached) || cached.isNullOrEmpty()) {
            enqueueDownload(remoteUrl, downloadListener)
            return
        }
        //更新本地文件最新时间
        try {
            val file = File(cached)
            if (file.isExistingFile()) {
                // Touching the file keeps it newer than the cleanup cutoff in init, so files still
                // in use are not pruned. A failure here is ignored, and the cached path is still
                // returned.
                file.setLastModified(System.currentTimeMillis())
            }
        } catch (_: Exception) {
        }
        downloadListener.onDownloadFinished(cached, true)
    }

    fun enqueueDownload(
        remoteUrl: String,
        downloadListener: HwResDownloadSingleListener
    ) {
        // The listener is registered before the in-flight check. A caller arriving while the URL
        // is downloading is therefore notified by the running download; for example, two calls for
        // one URL give one request and two callbacks.
        if (!pendingListeners.containsKey(remoteUrl)) {
            pendingListeners[remoteUrl] = Vector<HwResDownloadSingleListener>().apply {
                add(
                    downloadListener
                )
            }
        } else {
            pendingListeners[remoteUrl]?.let { listeners ->
                listeners.add(downloadListener)
            }
        }
        if (!downloadingUrls.contains(remoteUrl)) {
            downloadingUrls.add(remoteUrl)
        } else {
            return
        }
        val directory = cacheDirectory
        val singleListener = object : HwResDownloadSingleListener {
            override fun onDownloadFinished(filePath: String?, success: Boolean) {
                if (success) {
                  localPaths[remoteUrl] = filePath
                }
                if (downloadingUrls.contains(remoteUrl)) {
                    downloadingUrls.remove(remoteUrl)
                }
                pendingListeners[remoteUrl]?.let { listeners ->
                    listeners.forEach { listener -> listener.onDownloadFinished(filePath, success) }
                }
                pendingListeners.remove(remoteUrl)
            }
        }

        val fileName = BinMoDownLoadUtils.md5(remoteUrl)
        val parentDir = BinMoDownLoadUtils.ensureDirectory(directory!!)
        val destination = File(parentDir, fileName)
        // A file already at the md5-named destination counts as a finished download and is
        // reported synchronously.
        if (destination.exists() && destination.isFile) {
            singleListener.onDownloadFinished(destination.path, true)
            return
        }
        val request = BinMoDownLoadUtils.buildRequest(remoteUrl)
        val client = BinMoHttpClientManager.client
        val call = client.newCall(request)
        // The request runs asynchronously, and singleListener, the directory, file name and
        // destination are handed to ExecuteDownLoadCallback1.
        call.enqueue(
            ExecuteDownLoadCallback1(
                singleListener,
                parentDir,
                fileName,
                null,
                destination
            )
        )

    }

}
