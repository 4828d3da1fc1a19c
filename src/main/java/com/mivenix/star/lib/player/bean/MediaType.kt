package com.mivenix.star.lib.player.bean

/**
 * The kinds of media BmVideoPlayer plays (its mediaType 1, 2 and 3).
 */
enum class MediaType {
    SVGA,
    VAP,
    ALPHA_VIDEO,
}
