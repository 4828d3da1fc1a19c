package com.lin.router.api

/**
 * Logger 接口。
 */
interface IRouterLogger
