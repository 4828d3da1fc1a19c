/*
 * Contract for the MVVM activity and fragment bases. Each implementer supplies a lifecycle owner,
 * a fragment manager, a root view and a validity flag, and may expose a view model, which defaults
 * to null. It declares setup hooks for parameters, views, observers, data and event registration,
 * plus activity-launch methods. Its repeatOnLifecycle forwards to the lifecycle's own suspending
 * version.
 */
package com.lannolio.lite.commom.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

interface IBaseView {

    /*********** Activity Fragment 公共属性获取 ***********/
    val defaultLifecycleOwner: LifecycleOwner

    /**
     * Derived from defaultLifecycleOwner on each read, so it follows whatever owner the
     * implementer returns at that moment.
     */
    val defaultLifecycle: Lifecycle
        get() = defaultLifecycleOwner.lifecycle

    val defaultFragmentManager: FragmentManager

    val rootView: View?

    val viewModel: BaseViewModel?
        get() = null

    val isValid: Boolean //声明周期判断

    /**************************** 抽象方法 ************************ */
    // 初始化参数
    fun onInitParam(savedInstanceState: Bundle?)

    // 初始化View(设置初始View，设置点击事件)
    fun onInitViews(savedInstanceState: Bundle?)

    // 初始化View数据观察者
    fun onInitViewObservable()

    // 初始化数据
    fun onInitData()

    // 注册通知事件
    fun onRegisterEvent()

    // 反注册通知事件
    fun onUnregisterEvent()

    // 初始化WindowManager属性
    fun onInitWindow(window: Window) {}

    /**
     * 释放资源
     */
    fun onReleaseResource() {
        // The default release only unregisters events, so an override that skips super must
        // unregister on its own.
        onUnregisterEvent()
    }

    fun <T> getParentInstance(): T?

    fun startActivity(intent: Intent)

    fun startActivity(intent: Intent, options: Bundle?)

    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)

    //先安照设计进行挂载
    suspend fun repeatOnLifecycle(
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit,
    ) = defaultLifecycle.repeatOnLifecycle(state, block) //这里等于Lifecycle.repeatOnLifecycle
}
