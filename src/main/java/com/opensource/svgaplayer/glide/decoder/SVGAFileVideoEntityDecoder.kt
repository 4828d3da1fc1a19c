/*
 * Decodes a File into an SVGAVideoEntity for Glide requests that carry option b set to true.
 * decode feeds the file's stream to SVGAParserUtils.g. When SVGAParserUtils.e accepts that result,
 * it is passed with the path to SVGAParserUtils.h, and the companion a then loads the entity using
 * that path as the key. Otherwise the output of SVGAParserUtils.c is decoded with
 * MovieEntity.ADAPTER. Any failure yields null, so Glide gets no resource.
 */
package com.opensource.svgaplayer.glide.decoder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.lannolio.lite.commom.utils.isExistsFile
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.resource.SVGAVideoEntityResource
import com.opensource.svgaplayer.proto.MovieEntity
import com.opensource.svgaplayer.utils.SVGAParserUtils
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

class SVGAFileVideoEntityDecoder : ResourceDecoder<File, SVGAVideoEntity> {
    companion object {
        /**
         * 从缓存目录读取解压后的 svga，失败时删除缓存文件
         */
        fun a(cacheKey: String): SVGAVideoEntity? {
            // If SVGACache.a throws for this key, the lookup ends with null before any file is
            // touched.
            val cacheDir = try {
                SVGACache.a(cacheKey)
            } catch (e: Throwable) {
                return null
            }
            // movie.spec is tried only when movie.binary is not a file. A binary decode that fails
            // returns null from a instead of falling through to the spec.
            return File(cacheDir, "movie.binary").takeIf { it.isFile }?.let { binaryFile ->
                try {
                    FileInputStream(binaryFile).use { input ->
                        val movieItem = MovieEntity.ADAPTER.decode(input)
                        SVGAVideoEntity(movieItem, cacheDir, 0, 0)
                    }
                } catch (e: Throwable) {
                    // A cache entry that fails to decode is deleted, and any error raised while
                    // deleting is ignored.
                    runCatching {
                        cacheDir.delete()
                        binaryFile.delete()
                    }
                    return null
                }
            } ?: File(cacheDir, "movie.spec").takeIf { it.isFile }?.let { specFile ->
                try {
                    FileInputStream(specFile).use { input ->
                        ByteArrayOutputStream().use { output ->
                            val buffer = ByteArray(2048)
                            // Copies the file in 2048-byte chunks until read returns -1; a
                            // 5000-byte file takes reads of 2048, 2048 and 904 bytes.
                            while (true) {
                                val read = input.read(buffer, 0, 2048)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                            }
                            // The text is built with the default charset and must form a JSON
                            // object, or JSONObject throws into the catch below.
                            SVGAVideoEntity(JSONObject(output.toString()), cacheDir, 0, 0)
                        }
                    }
                } catch (e: Throwable) {
                    runCatching {
                        cacheDir.delete()
                        specFile.delete()
                    }
                    return null
                }
            }
        }
    }

    /**
     * 只有打上 svga 加载标记的请求，Glide 才会走这个解码器
     */
    override fun handles(source: File, options: Options): Boolean {
        return options.get(SVGAParserUtils.b) == true
    }

    override fun decode(source: File, width: Int, height: Int, options: Options): Resource<SVGAVideoEntity>? {
        // Only an explicit false exits here; a missing option falls through, though handles has
        // already required true.
        if (options.get(SVGAParserUtils.b) == false) return null
        var loadUrl = options.get(SVGAParserUtils.c) ?: ""
        val path = source.path
        return if (path.isExistsFile()) {
            val entity = try {
                SVGAParserUtils.g(File(path).inputStream())?.let { bytes ->
                    if (SVGAParserUtils.e(bytes)) {
                        bytes.inputStream().use {
                            SVGAParserUtils.h(it, path)
                        }
                        // a reads movie.binary or movie.spec under SVGACache.a(path) only after h
                        // has run, and it returns null if neither file is there.
                        a(path)
                    } else {
                        SVGAParserUtils.c(bytes)?.let {
                            MovieEntity.ADAPTER.decode(it)
                        }?.let {
                            SVGAVideoEntity(it, File(path), 0, 0).apply {
                                // e runs with an empty callback, and anything it throws is
                                // swallowed, so the entity is still returned.
                                runCatching {
                                    e {}
                                }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                null
            }
            if (entity == null) null else {
                SVGAVideoEntityResource(entity, loadUrl)
            }
        } else null
    }
}
