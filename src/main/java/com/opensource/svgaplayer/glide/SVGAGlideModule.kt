// Stand-in for SVGAPlayer's Glide plugin (com.opensource.svgaplayer.glide.SVGAGlideModule): registers the SVGA decoders and turns a movie into its drawable.
package com.opensource.svgaplayer.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.module.LibraryGlideModule
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glide.decoder.SVGAFileVideoEntityDecoder
import com.opensource.svgaplayer.glide.decoder.SVGAInputStreamDecoderResource
import java.io.File
import java.io.InputStream

class SVGAGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts these decoders ahead of Glide's built-in ones for File and InputStream, so
        // a source is tried as an SVGAVideoEntity before the default decoders.
        registry.prepend(File::class.java, SVGAVideoEntity::class.java, SVGAFileVideoEntityDecoder())
        registry.prepend(InputStream::class.java, SVGAVideoEntity::class.java, SVGAInputStreamDecoderResource())
        // This transcoder is what lets a request ask for SVGADrawable directly. Glide's
        // SimpleResource does nothing on recycle, so the drawable is never pooled or reused by
        // Glide.
        registry.register(SVGAVideoEntity::class.java, SVGADrawable::class.java, object : ResourceTranscoder<SVGAVideoEntity, SVGADrawable> {
            override fun transcode(
                toTranscode: Resource<SVGAVideoEntity>,
                options: com.bumptech.glide.load.Options,
            ): Resource<SVGADrawable> = SimpleResource(SVGADrawable(toTranscode.get()))
        })
    }
}
