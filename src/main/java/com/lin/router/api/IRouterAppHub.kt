package com.lin.router.api

/**
 * Implementations add their module's routes and interceptors into the passed collections.
 */
interface IRouterAppHub {
    /**
     * 注册当前 Module 的业务路由
     * @param routes 路由表 (key -> Activity.class)
     * @param interceptors 拦截器列表
     */
    fun loadInto(routes: HashMap<String, Class<*>>, interceptors: ArrayList<LinInterceptorMeta>)

    /**
     * Number of routes loadInto adds, used to size the route map.
     */
    fun getRouteCount(): Int

    /**
     * 定义 Hub 类的加载优先级。
     * 默认值为 0。
     */
    fun getPriority(): Int = 0
}
