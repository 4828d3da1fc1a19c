/*
 * Helpers for an on-disk cache where each package is stored in a subdirectory named by a hash of
 * its base URL. They also measure directory sizes and prune the cache. getPackageDir maps a URL to
 * its directory through generateKey. performMaintenance first deletes subdirectories past the TTL,
 * then deletes the oldest of the remaining ones until the total size fits the capacity.
 */
package com.rentelix.lib.webview.cache.delegate

import com.rentelix.lib.rtc.sdk.base.log.HexWebViewLoggerPrint
import java.io.File
import java.security.MessageDigest

class PathDelegate {

    private val tagLog: String = "WebViewOfflineResource"

    /**
     * Walks the whole tree and adds up file lengths only, so directory entries add nothing and an
     * empty tree gives 0.
     */
    fun calculateDirectorySize(directory: File): Long {
        return directory.walkTopDown()
            .filter { it.isFile }
            .sumOf { it.length() }
    }

    /**
     * Hashes the URL bytes with MD5, giving 32 lowercase hex characters. Each byte, negative ones
     * included, becomes two digits.
     */
    fun generateKey(url: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(url.toByteArray())
            digest.joinToString("") { byte -> "%02x".format(byte) }
        } catch (e: Exception) {
            // If MD5 is unavailable, the fallback key is the decimal hashCode. It can be negative,
            // and different URLs can share it.
            url.hashCode().toString()
        }
    }

    fun getPackageDir(rootDir: String, baseUrl: String): File {
        val directoryName = generateKey(baseUrl)
        return File(rootDir, directoryName)
    }

    fun isFileDirectory(filePath: File): Boolean {
        return filePath.exists() && filePath.isDirectory
    }

    fun isFileDirectory(filePath: String): Boolean {
        return this.isFileDirectory(File(filePath))
    }

    fun isFile(filePath: File): Boolean {
        return filePath.exists() && filePath.isFile
    }


    fun isFile(filePath: String): Boolean {
        return this.isFile(File(filePath))
    }

    /**
     * Counts only files inside direct subdirectories; files lying loose under rootDir are not
     * included.
     */
    fun getSubDirectoriesSizes(rootDir: File): Long {
        if (!this.isFileDirectory(rootDir)) return 0L
        return rootDir.listFiles()
            ?.filter { it.isDirectory }
            ?.sumOf { this.calculateDirectorySize(it) }
            ?: 0L
    }


    /**
     * 健康化阶段：基于 LRU + TTL 模型执行清理
     *
     * @param rootDir 缓存根目录
     * @param capacity 容量限制 (Bytes)
     * @param ttl 生存时间 (Milliseconds)
     */
    fun performMaintenance(rootDir: File, capacity: Long, ttl: Long) {
        if (!rootDir.exists() || !rootDir.isDirectory) return

        // A null listing, such as from an I/O error, ends maintenance with nothing deleted.
        val subDirectories = rootDir.listFiles()?.filter { it.isDirectory } ?: return
        val currentTime = System.currentTimeMillis()

        // 1. TTL 策略：物理剔除长久不更新的资源
        // 通过目录的 lastModified 来判断
        val survivors = mutableListOf<Pair<File, Long>>() // Pair<Directory, Size>
        var totalSize = 0L

        subDirectories.forEach { dir ->
            val age = currentTime - dir.lastModified()
            if (age > ttl) {
                HexWebViewLoggerPrint.d(tagLog, "TTL Expired: Deleting ${dir.name}")
                dir.deleteRecursively()
            } else {
                // Surviving sizes are computed once and reused by the LRU pass, so that pass does
                // not need to walk the tree again.
                val size = calculateDirectorySize(dir)
                survivors.add(dir to size)
                totalSize += size
            }
        }

        // 2. LRU 策略：如果总大小仍然溢出，按时间由远及近剔除
        if (totalSize > capacity) {
            HexWebViewLoggerPrint.d(tagLog, "Capacity Overflow: $totalSize > $capacity. Sorting by LRU...")

            // 按最后修改时间升序排列（越久没碰的越在前面）
            survivors.sortedBy { it.first.lastModified() }.forEach { (dir, size) ->
                if (totalSize <= capacity) return@forEach

                // A failed delete leaves totalSize unchanged, and the loop moves on to the next
                // oldest directory.
                if (dir.deleteRecursively()) {
                    totalSize -= size
                    HexWebViewLoggerPrint.d(tagLog, "LRU Evicted: ${dir.name}, Freed: $size")
                }
            }
        }
        HexWebViewLoggerPrint.d(tagLog, "Maintenance Complete. Final size: $totalSize")
    }
}
