// Stand-in for SVGAPlayer's Glide plugin (com.opensource.svgaplayer.glide.resource.SVGAVideoEntityResource): a decoded movie as a Glide resource.
package com.opensource.svgaplayer.glide.resource

import com.bumptech.glide.load.engine.Resource
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGAVideoEntityResource(private val entity: SVGAVideoEntity, val loadUrl: String) : Resource<SVGAVideoEntity> {
    override fun getResourceClass(): Class<SVGAVideoEntity> = SVGAVideoEntity::class.java

    override fun get(): SVGAVideoEntity = entity

    override fun getSize(): Int = entity.imageMap.values.sumOf { it.allocationByteCount }

    override fun recycle() {
        entity.a()
    }
}
