package com.lannolio.lite.module.provider

/**
 * 所有 Provider 的基础接口。
 *
 * 模块实现的接口需继承此接口。
 */
interface BaseProvider
