package com.rentelix.lib.api.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
GZIP压缩工具类
 */
object GzipUtil {

    /**
     * 缓冲区大小
     */
    private const val BUFFER_SIZE = 1024 * 8

    /**
     * 压缩字节数组
     *
     * @param data 待压缩数据
     * @return 压缩后的数据
     */
    fun compress(data: ByteArray?):ByteArray? {
        // Null and empty arrays are returned unchanged, not wrapped in gzip; decompress mirrors
        // this.
        if(data == null){
            return data
        }
        if (data.isEmpty()) {
            return data
        }
        var gzip: GZIPOutputStream? = null
        var out: ByteArrayOutputStream? = null
        try {
            out = ByteArrayOutputStream()
            // finish() must run before out.toByteArray(), or the gzip trailer is missing and the
            // output is truncated.
            gzip = GZIPOutputStream(out)
            // Write the data to the gzip output stream.
            gzip.write(data)
            // Finish writing to the compressed stream.
            gzip.finish()
            // We are done.  Return the compressed byte array.
            val bytes = out.toByteArray()
            return bytes
        } catch (ex: IOException) {
            ex.printStackTrace()
            // An IO failure gives null, which differs from the unchanged empty array returned for
            // empty input.
            return null
        } finally {
            try {
                // The result was already taken, so an error while closing is only logged. Closing
                // a ByteArrayOutputStream has no effect.
                gzip?.close()
                out?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * 压缩字符串
     *
     * @param str 待压缩字符串
     * @return 压缩后的字节数组
     */
    fun compressString( str: String?,charset: Charset = Charsets.UTF_8): ByteArray? {
        // Unlike compress, an empty string gives null rather than an empty array.
        if (null == str || str.isEmpty()) {
            return null
        }
        val data = str.toByteArray(charset=charset)
        return compress(data)
    }
    /**
     * 解压缩字节数组
     *
     * @param compressedData 待解压缩数据
     * @return 解压缩后的字节数组
     */
    fun decompress(compressedData: ByteArray?):ByteArray? {

        if (compressedData == null) {
            return compressedData
        }
        if (compressedData.isEmpty()) {
            return compressedData
        }
        var gzip: GZIPInputStream? = null
        var byteStream: ByteArrayInputStream? = null
        var out: ByteArrayOutputStream? = null
        try {
            byteStream = ByteArrayInputStream(compressedData)
            // The constructor reads the gzip header. Non-gzip input throws a ZipException, an
            // IOException, so the result is null.
            gzip = GZIPInputStream(byteStream)
            out = ByteArrayOutputStream()
            // Reads 8 KB at a time until read returns -1. The output size has no upper bound.
            val buffer = ByteArray(BUFFER_SIZE)
            do {
                // Read decompressed data into the buffer.
                val bytesRead = gzip.read(buffer)
                // Did we read anything?
                if (bytesRead == -1) {
                    break
                }
                // Yes, write the data to the out stream.
                out.write(buffer, 0, bytesRead)
            } while (true)
            // Extract the byte array from the out stream.
            val bytes = out.toByteArray()
            return bytes
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        } finally {
            try {
                gzip?.close()
                byteStream?.close()
                out?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * 解压缩为字符串
     *
     * @param compressedData 待解压缩数据
     * @return 解压缩后的字符串
     */
    fun decompressString(compressedData: ByteArray?,charset: Charset = Charsets.UTF_8):String?  {
        var str: String? = null
        // Returns null for null or empty input and for failed decompression.
        if (null == compressedData || compressedData.isEmpty()) {
            return str
        }
        val data = decompress(compressedData)
        if (data != null) {
            str = String(data,charset=charset)
        }
        return str
    }
}
