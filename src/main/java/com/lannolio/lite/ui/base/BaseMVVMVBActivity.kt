/*
 * Abstract base activity that pairs the view binding handled by BaseVBActivity with a ViewModel.
 * It overrides the superclass init steps initParam, initViewData and initViewObservable, and each
 * one calls the subclass hooks in a fixed order. initParam saves the incoming Bundle in savedState
 * so that initViewData can pass it to onInitViews, which relies on initParam running first. On
 * destroy, onReleaseResource (and through it onUnregisterEvent) runs before the superclass
 * teardown, and a log line is written afterwards.
 */
package com.lannolio.lite.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.rentelix.lib.xlog.XLogger
import kotlinx.coroutines.CoroutineScope

/*
* 说明：封装常用的功能
*/
@Deprecated("")
abstract class BaseMVVMVBActivity<V : ViewBinding,VM :BaseViewModel>(inflate: (LayoutInflater) -> V) : BaseVBActivity<V>() {
    companion object {
        /**
         * The tag is the runtime subclass's simple name, so a subclass named LoginActivity logs
         * under "LoginActivity".
         */
        private fun BaseMVVMVBActivity<*,*>.buildXlogger(): XLogger {
            return XLogger.Builder().tag(javaClass.simpleName).build()
        }
    }
    /**
     * This is null on a fresh launch and holds the restored Bundle after recreation; it is read
     * only in initViewData.
     */
    private var savedState:Bundle? =null
    /**
     * 默认的日志打印
     */
    val mXlog: XLogger by lazy {
        // The lazy delegate builds the logger on first access only.
        buildXlogger()
    }

    /**
     * 获取默认的FragmentManager
     */
    val defaultFragmentManager: FragmentManager
        get() = supportFragmentManager

    /**
     * 获取默认的Lifecycle
     */
    val defaultLifecycle: Lifecycle
        get() = lifecycle

    /**
     * 获取默认的LifecycleOwner
     */
    val defaultLifecycleOwner: LifecycleOwner
        get() = this

    /**
     * 获取指定的宿主 不推荐多次使用
     */
    fun <T> getParentInstance(): T? =
        this as? T

    /**
     * This returns null until the binding is initialised, so callers never touch an uninitialised
     * mViewBinding.
     */
    val rootView: View?
        get() = if (isViewBindingInit()) {
            mViewBinding.root
        }else{
            null
        }
    /**
     * @return 绑定ViewModel
     */
    abstract val mViewModel:VM
    override fun getLayoutId(): Int =0

    // ================ 初始化相关===================

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        savedState = savedInstanceState
        // fullScreen runs before onInitParam and onInitWindow, so a subclass's window changes are
        // applied after it and take precedence.
        fullScreen()
        onInitParam(savedInstanceState)
        // onInitWindow always gets the activity's own window, after onInitParam has run.
        onInitWindow(window)
    }

    /**
     * 可以进行默认的属性修改和参数变更
     */
    open fun onInitParam(savedInstanceState: Bundle?) {}
    /**
     * 替代标准的initViewData来初始化相关View
     */
    open fun onInitViews(savedInstanceState: Bundle?) {}

    /**
     * 初始化Window相关设置
     */
    open fun onInitWindow(window: Window) {}

    override fun initViewData() {
        super.initViewData()
        // This forwards the Bundle stored by initParam, which is null on a first launch.
        onInitViews(savedState)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The order is fixed: observers are attached first, then onInitData loads data, and event
        // registration comes last.
        onInitViewObservable()
        onInitData()
        onRegisterEvent()
    }

    /**
     * 替代标准的initViewObservable来observe相关LiveData
     */
    open fun onInitViewObservable(){
        // The default attaches the toast and loading observers. An override that skips super loses
        // them.
        observeBaseViewModelEvents(this@BaseMVVMVBActivity.mViewModel)
    }
    open fun onInitData(){

    }

    open fun onRegisterEvent() {

    }
    open fun onUnregisterEvent() {

    }

    fun isValid(): Boolean {
        // This is false once finish() has been called, even before onDestroy.
        return !isDestroyed && !isFinishing
    }

    override fun onDestroy() {
        // Resources are released before super.onDestroy, while the activity is still intact.
        onReleaseResource()
        super.onDestroy()
        // Any throwable from logging is swallowed so it cannot escape onDestroy.
        try {
            mXlog.i("onDestroy", true)
        }catch (e:Throwable){

        }
    }

    /**
     * 页面结束是释放相关资源 以免出现内存泄露
     */
    open fun onReleaseResource(){
        onUnregisterEvent()
    }

    /**
     * 在生命周期达到指定状态时重复执行block 请在主线程中运行
     */
    suspend fun repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        defaultLifecycle.repeatOnLifecycle(state, block)

    open fun startActivity(c: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, c)
        // When the bundle is null, the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * The target is started and the current activity is finished, so it is removed from the back
     * stack.
     */
    open fun startActivityPop(c: Class<*>?) {
        startActivity(Intent(this, c))
        finish()
    }

    open fun startActivityPop(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
