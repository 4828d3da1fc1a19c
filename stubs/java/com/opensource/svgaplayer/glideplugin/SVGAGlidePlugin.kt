// Stand-in for SVGAPlayer's Glide plugin (com.opensource.svgaplayer.glideplugin): requests that load an SVGA movie as a drawable.
package com.opensource.svgaplayer.glideplugin

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Option
import com.opensource.svgaplayer.SVGADrawable

/** Marks a request for the SVGA decoders (the same key as SVGAParserUtils' state option). */
private val svgaRequest = Option.memory("com.opensource.svgaplayer.SVGA_STATE_OPTION", false)

fun RequestManager.asSVGA(): RequestBuilder<SVGADrawable> =
    `as`(SVGADrawable::class.java).set(svgaRequest, true)

fun RequestManager.a(): RequestBuilder<SVGADrawable> = asSVGA()
