package com.mivenix.star.lib.player.bean

import java.io.Serializable

/**
 * One replaceable layer of an animation: type "image" or "text", the layer key, the value (an
 * image url or the text) and the drawing options the renderers read from extra.
 */
class AnimKeyBean @JvmOverloads constructor(
    val type: String?,
    val key: String?,
    val value: String?,
    otherInfo: Map<String, Any>? = null,
) : Serializable {
    val extra: Map<String, Any>? = otherInfo
}
