/*
 * Contract for adding path-to-class route entries into a caller-supplied map.
 */
package com.lin.router.api

/**
 * [编译期生成] 路由加载表接口。
 */
interface LinRouterLoader {
  fun loadInto(routes: MutableMap<String, Class<*>>)
  fun getCheckCount(): Int
}
