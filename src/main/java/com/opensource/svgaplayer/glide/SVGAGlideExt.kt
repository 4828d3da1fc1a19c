/*
 * Starts a Glide request whose result is decoded into an SVGAVideoEntity.
 */
package com.opensource.svgaplayer.glide

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGAParserUtils

/**
 * svga 加载
 */
fun RequestManager.a(url: String?): RequestBuilder<SVGAVideoEntity> {
    // Setting option b to true makes the SVGA decoders accept the request, and a null url becomes
    // an empty string for both option c and the load model.
    return this.`as`(SVGAVideoEntity::class.java).set(SVGAParserUtils.b, true).set(SVGAParserUtils.c, url ?: "").load(url ?: "")
}
