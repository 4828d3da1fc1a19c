/*
 * Helpers that clear Glide's caches and measure the size of the directory Glide.getPhotoCacheDir
 * returns.
 */
package com.rentelix.lib.img.load

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File

class HxhlGlideFile {
    fun clearDiskCache(context :Context) {
        HxhLoadImgUtils.get(context).clearDiskCache()
    }

    fun clearMemoryCache(context :Context) {
        HxhLoadImgUtils.get(context).clearMemory()
    }


    /**
     * 获取glide配置的缓存大小
     */
    fun getDiskCacheSize(context :Context): Long {
        // Any failure, including an exception thrown by the file system, is reported as size 0
        // instead of propagating.
        return try {
            val cacheFolder = Glide.getPhotoCacheDir(context)
            // A null or missing directory counts as 0.
            if (cacheFolder?.exists() == true) {
                getFolderSize(cacheFolder)
            } else 0
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    private fun getFolderSize(folder: File): Long {
        var size: Long = 0
        // listFiles returns null when the path is not a readable directory, which adds nothing;
        // subdirectories are summed recursively.
        val files = folder.listFiles()
        if (files != null) {
            for (file in files) {
                size += if (file.isFile) {
                    file.length()
                } else {
                    getFolderSize(file)
                }
            }
        }
        return size
    }
}
