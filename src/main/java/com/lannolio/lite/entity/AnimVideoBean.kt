/*
 * Serializable description of one animation to play, holding its URL or local file, how many times
 * it loops, and scale settings for image views and for PAG views.
 */
package com.lannolio.lite.entity

import android.widget.ImageView
import java.io.Serializable

class AnimVideoBean: Serializable {
    //类型
    var mediaType: Int = 1

    //礼物拉去json
    var url: String? = null

    //礼物本地地址
    var localPath: String = ""

    //礼物数据动画
    var configBean: Any? = null

    //礼物播放次数
    var loopsCount: Int = 1

    //imgview使用礼物缩放类型
    var imageViewScale: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    //pag使用-缩放类型
    var pagScaleType: Int = 0

    override fun toString(): String {
        // imageViewScale is not part of this string.
        return "AnimVideoBean(mediaType=$mediaType, url=$url, localPath='$localPath', configBean=$configBean, loopsCount=$loopsCount, pagScaleType=$pagScaleType)"
    }
}
