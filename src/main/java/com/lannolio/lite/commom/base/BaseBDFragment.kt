/*
 * Deprecated base fragment that inflates a data-binding layout, keeps the host activity from
 * onAttach, and calls initParam, initViewData and initViewObservable at the matching lifecycle
 * steps. It runs byLazyCellFun at most once per instance, the first time the fragment is both
 * marked visible through setUserVisibleHint and visible. That check runs from both onViewCreated
 * and setUserVisibleHint, so it works whichever of the two comes last. Creation and view
 * destruction are logged through a lazily built XLogger.
 */
package com.lannolio.lite.commom.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.rentelix.lib.xlog.XLogger

@kotlin.Deprecated("")
@Suppress("DEPRECATION", "UNCHECKED_CAST")
abstract class BaseBDFragment<T : ViewDataBinding> : Fragment(), IBaseView {

    val tagLog = javaClass.simpleName
    private var logger: XLogger? = null

    lateinit var mViewBinding: T
    lateinit var mActivity: AppCompatActivity
    private var isLazyLoad = false  // 懒加载，仅加载一次
    var isInitView = false


    /**
     * Built on first use with the class name as tag; later calls reuse the same instance.
     */
    private fun getLogger(): XLogger? {
        if (logger == null) {
            logger = XLogger.Builder().tag(tagLog).build()
        }
        return logger
    }

    /**
     * 检测懒加载
     */
    private fun initLazyCheck(){
        // 可见且未懒加载时执行一次
        if (userVisibleHint && isVisible
            && !isLazyLoad ) {
            // Never reset, so byLazyCellFun runs once per instance even if the view is destroyed
            // and recreated.
            isLazyLoad = true
            byLazyCellFun()
        }
    }

    fun veryParentIsViewPager(): Boolean { return false }

    open fun byLazyCellFun() {}

    override fun isValidActivityRun(): Boolean {
        return !(mActivity.isDestroyed || mActivity.isFinishing)
    }

    fun isViewBindingInit(): Boolean {
        return this::mViewBinding.isInitialized
    }

    fun isViewBindingInitialized(): Boolean {
        return this::mViewBinding.isInitialized
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam(savedInstanceState)
        // Logging errors are swallowed so they cannot break fragment creation.
        try {
            getLogger()?.i("onCreate", true)
        } catch (err: Throwable) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        return mViewBinding.root
    }

    override fun onDestroyView() {
        mViewBinding.unbind()
        super.onDestroyView()
        try {
            getLogger()?.i("onDestroy", true)
        } catch (err: Throwable) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewPager时的懒加载 setUser.. 方法之后
        initLazyCheck()
        initViewData()
        initViewObservable()
        // Marks setup as done; nothing resets it in onDestroyView.
        isInitView = true
    }

    // 防止恢复状态时崩溃
    override fun setInitialSavedState(state: Fragment.SavedState?) {
        try {
            super.setInitialSavedState(state)
        } catch (err:Exception) {
        }
    }

    /**
     * 可见性变化时检测懒加载
     */
    @kotlin.Deprecated("")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        initLazyCheck()
    }

    open fun startActivity(cls:Class<*>?){
        mActivity.startActivity(Intent(mActivity,cls))
    }

    open fun startActivity(cls:Class<*>?, bundle: Bundle?){
        val intent=Intent(mActivity,cls)
        if (bundle!=null) intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }

}
