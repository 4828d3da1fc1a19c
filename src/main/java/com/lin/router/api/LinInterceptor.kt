package com.lin.router.api

/**
 * 全局拦截器标记。
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class LinInterceptor
