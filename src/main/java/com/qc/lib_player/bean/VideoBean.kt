package com.qc.lib_player.bean

import com.mivenix.star.lib.player.bean.MediaType
import java.io.Serializable

/**
 * Serializable so it can be passed whole between components, for example in an Intent or Bundle.
 */
class VideoBean: Serializable {
    var imageUrl: String? = null
    var text1: String? = null
    var text2: String? = null
    var avatar1: String? = null
    var avatar2: String? = null
    var url: String? = null
    var watcherUid: Long? = null
    var animConfigId: Long? = null
    /**
     * 1 SVGA, 2 VAP, 3 alpha video (MediaType's order); stays -1 when no type is given.
     */
    var mediaType: Int = -1

    var localPath: String = ""
    var isCp: Boolean = false
    var avatar: String = ""
    var binmoNo: String = ""
    var nick: String = ""
    var isShowAvatar: Boolean = false

    constructor()

    constructor(
        mediaType: MediaType,
        imageUrl: String?,
        text1: String?
    ) {
        this.mediaType = mediaType.ordinal + 1
        this.imageUrl = imageUrl
        this.text1 = text1
    }

    /**
     * Only mediaType, url, watcherUid and animConfigId are set here; every other field keeps its
     * default.
     */
    constructor(
        mediaType: MediaType,
        url: String?,
        animConfigId: Long?,
        watcherUid: Long?
    ) {
        this.mediaType = mediaType.ordinal + 1
        this.url = url
        this.watcherUid = watcherUid
        this.animConfigId = animConfigId
    }

    override fun toString(): String {
        return "VideoBean(url=$url, mediaType=$mediaType)"
    }


}
