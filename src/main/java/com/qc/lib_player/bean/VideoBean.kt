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
     * Stays -1 unless assigned directly; neither secondary constructor writes it.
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
        this.imageUrl = imageUrl
        this.text1 = text1
    }

    /**
     * Only url, watcherUid and animConfigId are set here; every other field keeps its default.
     */
    constructor(
        mediaType: MediaType,
        url: String?,
        animConfigId: Long?,
        watcherUid: Long?
    ) {
        this.url = url
        this.watcherUid = watcherUid
        this.animConfigId = animConfigId
    }

    override fun toString(): String {
        return "VideoBean(url=$url, mediaType=$mediaType)"
    }


}
