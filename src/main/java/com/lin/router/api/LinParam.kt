package com.lin.router.api

/**
 * 自动注入参数
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD)
annotation class LinParam
