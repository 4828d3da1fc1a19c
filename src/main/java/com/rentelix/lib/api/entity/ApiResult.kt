/*
 * Sealed set of request states that a when expression can match exhaustively.
 */
package com.rentelix.lib.api.entity

/**
 * Covariant T lets the Nothing-typed states fit any ApiResult<T>.
 */
sealed class ApiResult<out T> {
    // 开始
    data object Start:ApiResult<Nothing>()
    // 结束
    data object Complete:ApiResult<Nothing>()
    // 单个数据返回
    data class Success<out T> (val data:T?,val message: String?): ApiResult<T>()
    // 多个数据返回
    data class  SuccessMulti(val list: List<Pair<Any,String>>):ApiResult<Nothing>()
    // 发生错误
    data class Error(val exception: Exception): ApiResult<Nothing>()
}
