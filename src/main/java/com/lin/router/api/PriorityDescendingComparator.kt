/*
 * Sorting interceptor metas with this puts higher priority first; equal priorities compare as
 * zero.
 */
package com.lin.router.api

/**
 * 按优先级降序排列拦截器的比较器
 */
class PriorityDescendingComparator : Comparator<LinInterceptorMeta> {
    override fun compare(o1: LinInterceptorMeta, o2: LinInterceptorMeta): Int {
        // 降序排列 (优先级高的数值大，排在前面)
        return o2.priority.compareTo(o1.priority)
    }
}
