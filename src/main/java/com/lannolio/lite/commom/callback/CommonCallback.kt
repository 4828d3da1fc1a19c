/*
 * Functional callback receiving one processed result of type T; lambdas can implement it.
 */
package com.lannolio.lite.commom.callback

/**
 * 数据处理处理之后的结果回调
 */
fun interface CommonCallback<T> {
    fun onResponse(t: T)
}
