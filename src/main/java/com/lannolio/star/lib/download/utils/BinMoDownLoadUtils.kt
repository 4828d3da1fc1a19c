/*
 * Helpers for the download code: building a plain GET request, making sure a directory exists, and
 * producing lowercase hexadecimal MD5 digests of a file or a string.
 */
package com.lannolio.star.lib.download.utils

import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.security.MessageDigest

object BinMoDownLoadUtils {

    @JvmStatic
    fun buildRequest(urlPath: String): Request {
        // The Connection: close header asks the server not to keep the connection open after this
        // request.
        return  Request.Builder()
            .url(urlPath)
            .header("Connection","close")
            .method("GET",null)
            .build()
    }

    @JvmStatic
    fun ensureDirectory(localFilePath: String): File {
        val downloadDirectory = File(localFilePath)
        if (!downloadDirectory.exists()) {
            downloadDirectory.mkdirs()
        }
        // If the path exists as a regular file, it is deleted and a directory is created in its
        // place. The same path is returned in every case.
        if (!downloadDirectory.isDirectory) {
            downloadDirectory.delete()
            downloadDirectory.mkdirs()
        }
        return downloadDirectory
    }

    @JvmStatic
    fun fileMd5(file: File): String? {
        val hash_chars: CharArray = charArrayOf(
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        )

        val bytes: ByteArray
        try {
            // The whole file is memory-mapped read-only and hashed in one update. Any failure
            // while opening, mapping or hashing returns null.
            bytes = FileInputStream(file).use { `in` ->
                val byteBuffer =
                    `in`.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
                val messageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(byteBuffer)
                messageDigest.digest()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        val buffer = StringBuffer(2 * bytes.size)
        try {
            for (aByte in bytes) {
                // Each byte becomes two characters, high nibble first. Masking drops the sign
                // bits, so byte 0xA5 (-91) gives 'a' from 10 and then '5'.
                buffer.append(hash_chars[(aByte.toInt() and 0xF0) shr 4])
                buffer.append(hash_chars[aByte.toInt() and 0xF])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return buffer.toString()
    }

    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(text.toByteArray())
        val messageDigest = digest.digest()
        var hexString = ""

        for (aMessageDigest in messageDigest) {
            // %02x keeps leading zeros, so the 16 digest bytes give 32 lowercase characters. The
            // text is encoded as UTF-8 before hashing.
            hexString += String.format("%02x", aMessageDigest)
        }
        return hexString
    }

}
