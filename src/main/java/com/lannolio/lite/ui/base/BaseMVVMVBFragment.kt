/*
 * Abstract base fragment that pairs BaseVBFragment's view binding with a ViewModel and routes the
 * superclass init steps into subclass hooks. Its lifecycle-related accessors point at the view
 * lifecycle and the child FragmentManager, not at the fragment itself. Setup runs as parameters
 * from arguments, then the host activity's window, then views, then observers, data and event
 * registration. Resources are released in onDestroyView, which pairs with the view-scoped
 * observers.
 */
package com.lannolio.lite.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import kotlinx.coroutines.CoroutineScope

/*
* 说明：封装常用的功能
*/
@Deprecated("")
abstract class BaseMVVMVBFragment<V : ViewBinding,VM : BaseViewModel>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> V) : BaseVBFragment<V>() {

    /**
     * 获取直接绑定的xml视图
     */
    val binding: V
        get() = mViewBinding

    /**
     * 获取默认的FragmentManager
     */
    val defaultFragmentManager: FragmentManager
        get() = childFragmentManager

    /**
     * 获取默认的Lifecycle
     */
    val defaultLifecycle: Lifecycle
        get() = defaultLifecycleOwner.lifecycle

    /**
     * 获取默认的LifecycleOwner
     */
    val defaultLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * 获取指定的宿主 不推荐多次使用
     */
    fun <T> getParentInstance(): T? =
        parentFragment?.let { it as T }?:activity?.let { it as T }

    /**
     * This is null until the binding is initialised.
     */
    val rootView: View?
        get() = if (isViewBindingInit) {
            mViewBinding.root
        }else{
            null
        }

    /**
     * @return 绑定ViewModel
     */
    abstract val mViewModel:VM


    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // Hooks receive the fragment's arguments Bundle, not the saved instance state.
        onInitParam(arguments)
    }

    /**
     * 可以进行默认的属性修改和参数变更和修改
     */
    open fun onInitParam(arguments: Bundle?){}
    /**
     * 替代标准的initViewData来初始化相关View  如果没有特殊的修改window 可以使用默认的onInitViews 不用修改window
     */
    open fun onInitWindow(window: Window) {}
    /**
     * 替代标准的initViewData来初始化相关View
     */
    open fun onInitViews(savedInstanceState: Bundle?) {}
    /**
     * 默认进行最初始化数据
     */
    override fun initViewData() {
        super.initViewData()
        // The window comes from the host activity. It is skipped when the fragment is detached or
        // the window is null.
        activity?.let {

            it.window?.let { flWindow ->
                onInitWindow(flWindow)
            }
        }
        // Unlike the activity version, onInitViews always receives null here.
        onInitViews(null)
    }
    /**
     * 替代标准的initViewObservable来observe相关LiveData
     */
    open fun onInitViewObservable(){
        // This attaches toast and loading observers scoped to viewLifecycleOwner.
        observeBaseViewModelEvents(this@BaseMVVMVBFragment.mViewModel)
    }
    override fun initViewObservable() {
        super.initViewObservable()
        // Observers are attached before onInitData, and event registration runs last.
        onInitViewObservable()
        onInitData()
        onRegisterEvent()
    }
    open fun onInitData(){

    }

    open fun onRegisterEvent() {

    }
    open fun onUnregisterEvent() {

    }

    fun isValid(): Boolean {
        // All three checks must hold. The binding check comes before the lifecycle read, so
        // evaluation stops early when there is no binding.
        return isAdded &&
                isViewBindingInit &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    override fun onDestroyView() {
        // Release happens on view destruction, not fragment destruction, because the view can be
        // recreated while the fragment instance survives.
        onReleaseResource()
        super.onDestroyView()
    }

    /**
     * 页面结束是释放相关资源 以免出现内存泄露
     */
    open fun onReleaseResource(){
        // By default this only unregisters events. Overrides should call super to keep that.
        onUnregisterEvent()
    }

    /**
     * 在生命周期达到指定状态时重复执行block 请在主线程中运行
     */
    suspend fun repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        defaultLifecycle.repeatOnLifecycle(state, block)


    override fun getLayoutId(): Int =0
}
