/*
 * Activity base that wraps its context with MultiLanguageUtils and its resources with
 * AutoSizeUtils. In onCreate it runs initParam, reflective binding inflation, setContentView and
 * data-binding lifecycle setup, then initViewData and initViewObservable. The binding is cleared
 * in onDestroy.
 */
package com.lannolio.lite.commom.base.vb

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.IBaseView
import com.lannolio.lite.commom.utils.AutoSizeUtils
import com.lannolio.lite.commom.utils.MultiLanguageUtils

/**
 * 适用于 泛型 为 ViewBinding 的 Base
 */
abstract class BaseVBActivity<VB : ViewBinding> : AppCompatActivity(), IBaseView {

    /** 内部引用，就算这里没有空检查，也不影响viewBinding的安全 */
    private var _binding: VB? = null

    /** 通过反射生成的 ViewBinding 实例  */
    val mViewBinding: VB
        get() = _binding!!

    override fun isValidActivityRun(): Boolean = !isFinishing && !isDestroyed


    /**
     * 根据语言来创建 context
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MultiLanguageUtils.setLocal(base))
    }

    /**
     * 自适应每个 Activity
     */
    override fun getResources(): Resources {
        return AutoSizeUtils.applyAdapt(super.getResources())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation, so initParam must not read mViewBinding, whose getter throws
        // NullPointerException while _binding is null.
        initParam(savedInstanceState)
        _binding = BindingReflectUtil.inflate(javaClass, layoutInflater)
        setContentView(mViewBinding.root)
        // A data-binding layout's LiveData texts follow this activity's lifecycle.
        (_binding as? ViewDataBinding)?.lifecycleOwner = this
        initViewData()
        initViewObservable()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so isValidActivityRun() is already false inside
        // releaseFinishEvent.
        releaseFinishEvent()
    }

    /**
     * 关闭自适应
     */
    override fun onDestroy() {
        AutoSizeUtils.closeAdapt(resources)
        super.onDestroy()
        // After this, isViewBindingInit() returns false and mViewBinding throws.
        _binding = null
    }

    /**
     * binding 是否已创建
     */
    fun isViewBindingInit(): Boolean {
        return _binding != null
    }
}
