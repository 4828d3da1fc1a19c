/*
 * Stores and reads small JSON configuration strings as plain files. saveLocalConfig writes text
 * under a directory it creates as needed, and localDataContainerEntity reads a file back and
 * parses it through GsonBuilderUtils. Reading takes one full path, while saving takes the
 * directory and file name separately.
 */
package com.rentelix.lib.api.utils

import okio.ByteString.Companion.encodeUtf8
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

object JsonFileCacheUtil {
    const val TAG = "JsonFileCacheUtil"

    private fun computeKey(url: String): String {
       return url.encodeUtf8().md5().hex()
    }

    // 获取本地配置
    private fun getLocalConfig(resLocalPath: String): String? {
        var result: String? = null
        val f = File(resLocalPath)
        if (!isExistsFile(f))
            return result
        try {
            // Only the first line is read, so data saved with line breaks comes back truncated,
            // and an empty file gives null.
            result = BufferedReader(FileReader(f)).use { it.readLine() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    // 目录是否存在
    private fun isExistsDirectory(filed: File): Boolean {
        return filed.exists() && filed.isDirectory
    }

    // file是否存在
    private fun isExistsFile(filef: File): Boolean {
        return filef.exists() && filef.isFile
    }

    // 删除配置
    fun deleteLocalConfig(resDirPath: String) {
        val f = File(resDirPath)
        // Directories and missing paths are left alone.
        if (isExistsFile(f)) {
            f.delete()
        }
    }

    //本地数据
    fun <T> localDataContainerEntity(resLocalPath: String, cls: Class<T>): T? {
        val localConfigStr: String? = getLocalConfig(resLocalPath)
        if (localConfigStr == null) return null
        // Null is returned for a missing file, empty text or unparseable JSON, since gsonToBean
        // already turns failures into null.
        return try {
            GsonBuilderUtils.gsonToBean(localConfigStr, cls)
        } catch (e: Exception) {
            null
        }
    }

    // 保存本地数据
    fun saveLocalConfig(resDir: String, resDirPath: String, localConfigData: String) {
        val filea = File(resDir)
        if (!filea.exists()) {
            filea.mkdirs()
        } else if (!isExistsDirectory(filea)) {
            filea.delete()
            filea.mkdirs()
        }
        val filef = File(resDir, resDirPath)
        if (!filef.exists()) {
            filef.createNewFile()
        } else if (!isExistsFile(filef)) {
            filef.delete()
            filef.createNewFile()
        }
        // 配置文件写入
        try {
            val fw = FileWriter(filef)
            BufferedWriter(fw).use { bw ->
                bw.write(localConfigData)
                bw.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }
}
