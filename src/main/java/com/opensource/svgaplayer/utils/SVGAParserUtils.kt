/*
 * Turns an SVGA movie held in a local file, an app asset or an unpacked cache directory into an
 * SVGAVideoEntity and delivers it to a ParseCompletion. The entry points check the path and move
 * the work off the main thread through SVGAThreadUtils.executeAsync. decodeBytes then reads the
 * bytes and picks a branch: ZIP data is unpacked by unzipToCache and read back by
 * decodeFromCacheKey, and other data is inflated and decoded as a protobuf MovieEntity. Results
 * and errors reach the completion through SVGAThreadUtils.runOnMainThread, and failures go through
 * reportError. The cache directory that SVGACache.a derives from a key is what links unpacking to
 * decoding.
 */
package com.opensource.svgaplayer.utils

import com.bumptech.glide.load.Option
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.enums.SVGASourceEnum
import com.opensource.svgaplayer.proto.MovieEntity
import com.opensource.svgaplayer.utils.log.LogUtils
import com.mivenix.lib.core.KSAAppBasicConfig
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import java.util.zip.ZipInputStream
import org.json.JSONObject

object SVGAParserUtils {
    /**
     * Glide memory options can be set on a load request but take no part in disk cache keys; the
     * defaults given here apply when a request does not set them.
     */
    val stateOption = Option.memory<Boolean>("com.opensource.svgaplayer.SVGA_STATE_OPTION", false)
    val loadUrlOption = Option.memory<String>("com.opensource.svgaplayer.SVGA_LOAD_URL_OPTION", "")

    /** The names the decoders and parse tasks call these members by. */
    @JvmField
    val a: SVGAParserUtils = this
    val b get() = stateOption
    val c get() = loadUrlOption
    fun c(byteArray: ByteArray) = decompress(byteArray)
    fun a(cacheKey: String, completion: SVGAParser.ParseCompletion) = decodeFromCacheKey(cacheKey, completion)
    fun d(throwable: Throwable?, completion: SVGAParser.ParseCompletion) = reportError(throwable, completion)
    fun e(bytes: ByteArray) = isZipData(bytes)
    fun f(source: String?, sourceEnum: SVGASourceEnum, completion: SVGAParser.ParseCompletion) =
        decodeFromSource(source, sourceEnum, completion)
    fun g(inputStream: InputStream) = readAllBytes(inputStream)
    fun h(inputStream: ByteArrayInputStream, localFilePathParent: String) = unzipToCache(inputStream, localFilePathParent)

    /**
     * Takes a path on local disk, not a URL. The same path also serves as the cache key in
     * decodeBytes, so a zipped movie is unpacked into the directory SVGACache.a derives from it.
     */
    fun decodeFromUrl(localFilePath: String?, completion: SVGAParser.ParseCompletion) {
        if (localFilePath.isNullOrEmpty()) {
            LogUtils.a("SVGAParserUtils", "decodeLocalFileLoadPlayer  localFilePath=$localFilePath")
            reportError(NullPointerException("localFilePath is null or empty"), completion)
            return
        }
        LogUtils.a("SVGAParserUtils", "================ decode from url ================")
        // The file is read inside the async task, so a missing or unreadable file throws there and
        // is reported by decodeBytes.
        SVGAThreadUtils.executeAsync { decodeBytes(localFilePath, completion) { File(localFilePath).readBytes() } }
    }

    /**
     * Loads a movie already unpacked under the cache directory for the key. movie.binary is
     * preferred, and movie.spec is tried only when no binary file exists. The method runs on the
     * calling thread and only posts the completion to the main thread.
     */
    fun decodeFromCacheKey(localFilePath: String, completion: SVGAParser.ParseCompletion) {
        LogUtils.c("SVGAParserUtils", "================ decode from cache ================")
        val cacheDir: File
        val binaryFile: File?
        try {
            // SVGACache.a may throw; any exception while locating the files is reported rather
            // than propagated.
            cacheDir = SVGACache.a(localFilePath)
            binaryFile = File(cacheDir, "movie.binary").takeIf { it.isFile }
        } catch (e: Exception) {
            reportError(e, completion)
            return
        }
        if (binaryFile != null) {
            try {
                LogUtils.c("SVGAParserUtils", "binary change to entity")
                FileInputStream(binaryFile).use { inputStream ->
                    LogUtils.c("SVGAParserUtils", "binary change to entity success")
                    // The binary file is a protobuf MovieEntity decoded straight from the stream,
                    // and the cache directory is handed to the entity with it.
                    val videoEntity = SVGAVideoEntity(MovieEntity.ADAPTER.decode(inputStream), cacheDir, 0, 0)
                    SVGAThreadUtils.runOnMainThread { completion.onComplete(videoEntity) }
                }
                return
            } catch (e: Exception) {
                LogUtils.b("SVGAParserUtils", "binary change to entity fail", e)
                // When decoding fails, the binary file is deleted and the error is reported;
                // movie.spec is not tried as a fallback.
                cacheDir.delete()
                binaryFile.delete()
                reportError(e, completion)
                return
            }
        }
        // With no spec file, the method reports an error through completion and returns.
        val specFile = File(cacheDir, "movie.spec").takeIf { it.isFile }
            ?: return reportError(IOException("no movie file in $cacheDir"), completion)
        try {
            LogUtils.c("SVGAParserUtils", "spec change to entity")
            FileInputStream(specFile).use { inputStream ->
                ByteArrayOutputStream().use { outputStream ->
                    val buffer = ByteArray(2048)
                    // Copies the spec file into memory in 2048-byte chunks until read returns -1.
                    // For example, a 5000-byte file takes reads of 2048, 2048 and 904 bytes.
                    while (true) {
                        val length = inputStream.read(buffer, 0, 2048)
                        if (length == -1) break
                        outputStream.write(buffer, 0, length)
                    }
                    // toString decodes the bytes with the platform default charset before JSON
                    // parsing; malformed JSON throws into the catch below.
                    val jsonObject = JSONObject(outputStream.toString())
                    LogUtils.c("SVGAParserUtils", "spec change to entity success")
                    val videoEntity = SVGAVideoEntity(jsonObject, cacheDir, 0, 0)
                    SVGAThreadUtils.runOnMainThread { completion.onComplete(videoEntity) }
                }
            }
        } catch (e: Exception) {
            LogUtils.b("SVGAParserUtils", "spec change to entity fail", e)
            // The spec file is removed on failure as well, before the error goes to the
            // completion.
            cacheDir.delete()
            specFile.delete()
            reportError(e, completion)
        }
    }

    /**
     * source is an asset path when sourceEnum is assetsSource and a file path otherwise. In both
     * cases the string also becomes the cache key for a zipped movie.
     */
    fun decodeFromSource(source: String?, sourceEnum: SVGASourceEnum, completion: SVGAParser.ParseCompletion) {
        if (source.isNullOrEmpty()) {
            reportError(NullPointerException("source is null"), completion)
            return
        }
        SVGAThreadUtils.executeAsync {
            decodeBytes(source, completion) {
                if (sourceEnum == SVGASourceEnum.assetsSource) {
                    // appContext is force-unwrapped, so a missing context throws inside read and
                    // is reported as a parse error.
                    KSAAppBasicConfig.appContext!!.assets.open(source).use { readAllBytes(it) }
                } else {
                    File(source).readBytes()
                }
            }
        }
    }

    /**
     * A movie in the SVGA 2 format (deflated) is decoded at once; a zipped SVGA 1.x movie is
     * unpacked into the cache under [cacheKey] and read from there.
     */
    private fun decodeBytes(cacheKey: String, completion: SVGAParser.ParseCompletion, read: () -> ByteArray) {
        // Any exception from reading, unzipping, inflating or protobuf decoding is caught once
        // here and sent to reportError.
        try {
            val bytes = read()
            if (isZipData(bytes)) {
                unzipToCache(ByteArrayInputStream(bytes), cacheKey)
                // Decoding from the cache runs synchronously on this same thread right after
                // unpacking, so the files just written are read back at once.
                decodeFromCacheKey(cacheKey, completion)
                return
            }
            // Non-ZIP data is inflated and decoded as a MovieEntity; data that is not a valid
            // deflate stream throws DataFormatException. File(cacheKey) is passed as the entity's
            // directory.
            val entity = SVGAVideoEntity(MovieEntity.ADAPTER.decode(decompress(bytes)), File(cacheKey), 0, 0)
            // The completion is called only from the callback handed to e, and is posted to the
            // main thread; nothing here waits for that callback.
            entity.e { SVGAThreadUtils.runOnMainThread { completion.onComplete(entity) } }
        } catch (e: Exception) {
            reportError(e, completion)
        }
    }

    /**
     * Unpacks each flat entry of the archive into the cache directory for the key, creating that
     * directory first. Any failure clears the directory through SVGACache.b, deletes it and
     * rethrows, so decodeBytes reports the error instead of decoding from the cache.
     */
    @Throws(IOException::class)
    fun unzipToCache(inputStream: ByteArrayInputStream, localFilePathParent: String) {
        LogUtils.c("SVGAParserUtils", "================ unzip prepare ================")
        val cacheDir = SVGACache.a(localFilePathParent)
        cacheDir.mkdirs()
        try {
            BufferedInputStream(inputStream).use { bufferedInputStream ->
                ZipInputStream(bufferedInputStream).use { zipInputStream ->
                    val buffer = ByteArray(2048)
                    while (true) {
                        val zipItem = zipInputStream.nextEntry ?: break
                        val zipName = zipItem.name
                        // Only flat entries are extracted; anything with a path part is skipped
                        if (!zipName.contains("../") && !zipName.contains("/")) {
                            val file = File(cacheDir, zipItem.name)
                            // Both paths are canonicalized before the prefix test. A target that
                            // resolves outside the cache directory throws, which aborts the whole
                            // unpack through the catch below.
                            val canonicalCacheDirPath = File(cacheDir.absolutePath).canonicalPath
                            val canonicalFilePath = file.canonicalPath
                            if (!canonicalFilePath.startsWith(canonicalCacheDirPath)) {
                                throw IOException("Found Zip Path Traversal Vulnerability with $canonicalCacheDirPath")
                            }
                            FileOutputStream(file).use { outputStream ->
                                while (true) {
                                    // Reading stops at the end of the current entry, where
                                    // ZipInputStream returns -1. An entry overwrites any existing
                                    // file of the same name.
                                    val bufferLength = zipInputStream.read(buffer)
                                    if (bufferLength <= 0) break
                                    outputStream.write(buffer, 0, bufferLength)
                                }
                            }
                            LogUtils.a("SVGAParserUtils", "================ unzip complete ================")
                            zipInputStream.closeEntry()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.a("SVGAParserUtils", "================ unzip error ================")
            LogUtils.b("SVGAParserUtils", "error", e)
            SVGACache.b(cacheDir.absolutePath)
            cacheDir.delete()
            throw e
        }
    }

    /**
     * throwable may be null, as the download listeners pass it. Only its message is logged, and
     * the completion receives onError without it, on the main thread.
     */
    fun reportError(throwable: Throwable?, completion: SVGAParser.ParseCompletion) {
        throwable?.printStackTrace()
        LogUtils.a("SVGAParserUtils", "================ parser error ================")
        LogUtils.a("SVGAParserUtils", "error \uff1a ${throwable?.message}")
        SVGAThreadUtils.runOnMainThread { completion.onError() }
    }

    fun isZipData(bytes: ByteArray): Boolean {
        // Compares the four leading bytes with the ZIP local file header signature. The size test
        // needs more than four bytes, so an array of exactly four bytes is never treated as ZIP.
        return bytes.size > 4 && bytes[0].toInt() == 80 && bytes[1].toInt() == 75 && bytes[2].toInt() == 3 && bytes[3].toInt() == 4
    }

    /**
     * Inflates a zlib stream fully into memory, collecting output in 2048-byte chunks until
     * inflate returns 0, which happens once input runs out or the stream ends. An empty array
     * gives an empty result.
     */
    @Throws(IOException::class, DataFormatException::class)
    fun decompress(byteArray: ByteArray): ByteArray {
        val inflater = Inflater()
        inflater.setInput(byteArray, 0, byteArray.size)
        val buffer = ByteArray(2048)
        val outputStream = ByteArrayOutputStream()
        try {
            while (true) {
                val bufferLength = inflater.inflate(buffer, 0, 2048)
                if (bufferLength <= 0) break
                outputStream.write(buffer, 0, bufferLength)
            }
        } finally {
            // end releases the Inflater's native memory even when inflate throws on bad data.
            inflater.end()
        }
        outputStream.close()
        return outputStream.toByteArray()
    }

    /**
     * Drains the stream in 2048-byte reads until read returns -1. The stream is not closed here;
     * decodeFromSource wraps it in use.
     */
    @Throws(IOException::class)
    fun readAllBytes(inputStream: InputStream): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val temp = ByteArray(2048)
        var length: Int
        while (inputStream.read(temp, 0, 2048).also { length = it } > 0) {
            outputStream.write(temp, 0, length)
        }
        outputStream.close()
        return outputStream.toByteArray()
    }
}
