/*
 * Holds one shared scheduler for fetching basic configuration such as tags, with a coroutine scope
 * on the default dispatcher and a volatile started flag that other code reads and writes. Replies
 * to total-resource checks go to a new TotalResourcesHandler built around this manager. The two
 * nested callbacks turn ApiCallback success and error calls into ApiResultBean values handed to an
 * optional lambda.
 */
package com.mivenix.lib.res.version

import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.callback.ApiCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 标签等基础配置获取调度管理
 **/
class KSAResSchedulingManager internal constructor() {

    //双检锁单例实现
    companion object {

        /**
         * instance(), getInstance() and sharedValue all read this one lazy value, so each returns
         * the same manager.
         */
        val lazyInstance = lazy {
            KSAResSchedulingManager()
        }

        fun instance() = lazyInstance.value

        @JvmStatic
        fun getInstance() = lazyInstance.value

        /** The one manager the app shares. */
        val sharedValue: KSAResSchedulingManager
            get() = lazyInstance.value
    }

    /** Set while a total-resource check is in flight; TotalResourcesHandler clears it. */
    @Volatile
    var started = false

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its other
     * children.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** Handles the total resource versions reply: sensitive words and login methods. */
    fun handleTotalResources(result: Any?) {
        // A fresh handler is built on each call.
        TotalResourcesHandler(this).invoke(result)
    }

    //====================================================
    //====================================================
    //=====================数据复合结构=====================
    //====================================================
    //====================================================

    class LoadRemoteSourceCallback(val callback:((result: ApiResultBean<Any?>) -> Unit)?) : ApiCallback<Any?>() {

        override fun onSuccess(data: Any?) {
            // On success the bean carries apiState true and the data; error code and throwable
            // stay unset.
            callback?.invoke(ApiResultBean<Any?>().apply {
                apiState = true
                apiData = data
            })
        }

        override fun onError(code: Int, throwable: Throwable?) {
            // On error apiState is false with the code and throwable; apiData stays unset. A null
            // callback makes both methods do nothing.
            callback?.invoke(ApiResultBean<Any?>().apply {
                apiState = false
                apiErrorCode = code
                apiThrowable = throwable
            })
        }
    }

    /**
     * Maps results exactly as LoadRemoteSourceCallback does, as a separate type.
     */
    class HandleLoginMotherCallback(val callback:((result: ApiResultBean<Any?>) -> Unit)?) : ApiCallback<Any?>() {

        override fun onSuccess(data: Any?) {
            callback?.invoke(ApiResultBean<Any?>().apply {
                apiState = true
                apiData = data
            })
        }

        override fun onError(code: Int, throwable: Throwable?) {
            callback?.invoke(ApiResultBean<Any?>().apply {
                apiState = false
                apiErrorCode = code
                apiThrowable = throwable
            })
        }
    }

}
