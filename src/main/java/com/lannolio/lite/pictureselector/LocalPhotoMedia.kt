/*
 * Serializable holder for a picked image's two paths, pixel size and byte size, defaulting to
 * empty strings and zero.
 */
package com.lannolio.lite.pictureselector

import java.io.Serializable

class LocalPhotoMedia : Serializable {
    /**
     * 文件路径
     */
    var path: String = ""

    /**
     * 真实文件路径
     */
    var availablePath: String = ""

    /**
     * 高度
     */
    var height: Int = 0

    /**
     * 宽度
     */
    var width: Int = 0

    /**
     * 文件大小
     */
    var size: Long = 0
}
