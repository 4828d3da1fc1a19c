/*
 * Generic serializable wrapper for a network reply: a code starting at 0, a typed data payload and
 * a message, all nullable; toString prints all three.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

/**
 * @description 网络请求Base数据
 */
class BaseResponseData<T> :Serializable{
    /**
     * 返回码
     */
    var code: Int? = 0


    /**
     * 业务数据
     */
    var data: T? = null


    /**
     * 返回提示
     */
    var message:String?=null


    override fun toString(): String {
        return "BaseResponseData(code=$code, data=$data, message=$message)"
    }


}
