/*
 * Decodes an InputStream into an SVGAVideoEntity for Glide requests carrying option b set to true,
 * and wraps the entity with the request's url. Unlike the File decoder, it has no cache branch.
 * The result of SVGAParserUtils.g always goes through SVGAParserUtils.c and MovieEntity.ADAPTER,
 * and the entity receives the value of SVGACache.b as its directory path.
 */
package com.opensource.svgaplayer.glide.decoder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.resource.SVGAVideoEntityResource
import com.opensource.svgaplayer.proto.MovieEntity
import com.opensource.svgaplayer.utils.SVGAParserUtils
import java.io.File
import java.io.InputStream

class SVGAInputStreamDecoderResource : ResourceDecoder<InputStream, SVGAVideoEntity> {

    /**
     * 只有打上 svga 加载标记的请求，Glide 才会走这个解码器
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return options.get(SVGAParserUtils.b) == true
    }

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVGAVideoEntity>? {
        // Only an explicit false exits early; handles has already required true.
        if (options.get(SVGAParserUtils.b) == false) return null
        var loadUrl = options.get(SVGAParserUtils.c) ?: ""
        val entity = try {
            // A null from g, c or the decoder ends the chain with null, and a throw is caught
            // below, which also gives null.
            SVGAParserUtils.g(source)?.let {
                SVGAParserUtils.c(it)
            }?.let {
                MovieEntity.ADAPTER.decode(it)
            }?.let {
                SVGAVideoEntity(it, File(SVGACache.b.value), 0, 0).apply {
                    runCatching {
                        e {}
                    }
                }
            }
        } catch (e: Throwable) {
            null
        }
        return if (entity == null) null else {
            SVGAVideoEntityResource(entity, loadUrl)
        }

    }
}
