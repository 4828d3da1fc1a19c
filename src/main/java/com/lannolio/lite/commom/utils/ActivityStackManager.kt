package com.lannolio.lite.commom.utils

import android.app.Activity

import java.util.Stack

/**
 * Singleton stack of live Activity instances; each must be removed with removeFromStack when it
 * ends, or the stack keeps a reference to it.
 */
object ActivityStackManager {
    val TAG = "ActivityStackManager"
    private val mActivityStack = Stack<Activity>()
    var mActivityCount:Int = 0

    /**
     * 添加 Activity 到堆栈中
     * @param activity Activity 实例
     */
    fun addActivity(activity: Activity) {
        // Counts every add call, duplicates included, and removeFromStack does not decrement it,
        // so it is not the stack size.
        mActivityCount++
        if (!mActivityStack.contains(activity)) {
            mActivityStack.add(activity)
        }
    }

    /**
     * 返回最新的 Activity
     *
     * @return Activity 或 null
     */
    fun fetchLastFragmentActivity(): Activity? = mActivityStack.lastOrNull()

    /**
     * 查找指定类且未结束的 Activity
     *
     * @param clazz Activity 类
     * @param T Activity 子类
     * @return Activity 或 null
     */
    fun <T : Activity> findActivity(clazz: Class<T>): T? =
        mActivityStack.firstOrNull { it::class.java == clazz && !it.isFinishing } as? T

    /**
     * 关闭除指定类外的所有 Activity
     *
     * @param keepClazz 需要保留的 Activity 类数组
     */
    fun finishAllExcept(vararg keepClazz: Class<out Activity?>) {
        // Removing through the iterator lets entries be dropped mid-loop without a
        // ConcurrentModificationException.
        val iterator = mActivityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Only the exact class is kept, so a subclass of a kept class is still finished.
            if (activity != null && !keepClazz.contains(activity::class.java)) {
                activity.finish()
                iterator.remove()
            }
        }
    }

    /**
     * True whenever any activity is tracked; whether it is visible is not checked.
     */
    fun hasForegroundActivity(): Boolean {
        return mActivityStack.isNotEmpty();
    }

    /**
     * 从堆栈匹配移除 Activity
     * @param activity Activity 实例
     */
    fun removeFromStack(activity: Activity) {
        if (mActivityStack.contains(activity)) {
            mActivityStack.remove(activity)
        }
    }
}
