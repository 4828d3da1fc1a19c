/*
 * Holds a cached API response: its content type and its body as bytes or text, all
 * Java-serializable.
 */
package com.rentelix.lib.api.entity

import java.io.Serializable

class ApiCacheLocalEntity : Serializable {

    /**
     * 接口返回内容类型
     */
    var contentType = ""

    /**
     * 接口返回的byteArray
     */
    var bodyByteArray: ByteArray? = null

    /**
     * 接口返回的str
     */
    var bodyStr = ""

    /**
     * Leaves out bodyByteArray, so the string shows only the type and the text body.
     */
    override fun toString(): String {
        return "ApiCacheLocalEntity(contentType='$contentType', bodyStr='$bodyStr')"
    }
}
