package com.lannolio.lite.login.expose

import java.io.Serializable

/**
 * 用户照片对象
 */
class UserPhoto : Serializable {
    /**
     * 照片id
     */
    var pid: Long = 0

    /**
     * 照片地址
     */
    private var photoUrl: String? = null

    /**
     * 照片审核状态
     */
    var photoStatus = 0
}
