/*
 * Serializable, mutable holder for gift display data, built through one of three constructors:
 * image with caption, animation url with config and watcher ids, or empty for later assignment
 * through setters.
 */
package com.dorlavo.star.gift.ui.model

import java.io.Serializable

class GiftBean : Serializable {

    var url: String? = null
    var watcherUid: Long? = null
    var animConfigId: Long? = null

    var imageUrl: String? = null
    var text1: String? = null

    var avatar1: String? = null

    var avatar2: String? = null

    var text2: String? = null

    //是否cp
    var isCp: Boolean = false

    //是否显示头像
    var isShowAvatar: Boolean = false

    constructor(imageUrl: String?, text1: String?) {
        this.imageUrl = imageUrl
        this.text1 = text1
    }

    /**
     * The argument order is url, then animConfigId, then watcherUid, so swapping the two Long
     * arguments still compiles.
     */
    constructor(url: String?, animConfigId: Long?, watcherUid: Long?) {
        this.url = url
        this.watcherUid = watcherUid
        this.animConfigId = animConfigId
    }


    /**
     * Leaves every string and id null and both flags false.
     */
    constructor()

}
