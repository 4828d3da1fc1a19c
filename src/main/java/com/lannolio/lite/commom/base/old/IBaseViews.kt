/*
 * Contract for screen bases: setup and teardown hooks plus accessors for fragment manager,
 * lifecycle owner, root view and application context; only the lifecycle getter, onReleaseResource
 * and repeatOnLifecycle have default bodies.
 */
package com.lannolio.lite.commom.base.old

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

interface IBaseViews {

    val defaultFragmentManager:FragmentManager
    val defaultLifecycleOwner: LifecycleOwner
    val defaultLifecycle: Lifecycle
        get() = defaultLifecycleOwner.lifecycle

    fun isValid():Boolean

    fun initLayout(inflater: LayoutInflater, container: View?):View

    fun onInitParam(savedInstanceState: Bundle?)

    /**
     * 初始化一些配置
     */
    fun onInitWindow(window: Window)

    fun onInitData()

    /**
     * 初始化视图
     */
    fun onInitViews(savedInstanceState: Bundle?)

    /**
     * 初始化LiveData
     */
    fun onInitViewObservable()

    /**
     * 注册事件来着
     */
    fun onRegisterEvent()
    fun onUnregisterEvent()

    /**
     * 释放资源
     */
    fun onReleaseResource()
    {
        // Overrides must call super, as ViewBindingModule does, or call onUnregisterEvent
        // themselves.
        onUnregisterEvent()
    }

    suspend fun repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        // Suspends until the lifecycle is destroyed, restarting block each time state is reached
        // and cancelling it when the lifecycle falls below state.
        defaultLifecycle.repeatOnLifecycle(state, block)
    }

    fun <T> getParentInstance(): T?

    /**
     * 根视图的 getter
     */
    fun getRootView(): View?

    fun getApplicationContext():Context
}
