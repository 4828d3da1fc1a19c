package com.lannolio.lite.commom.base.vb

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * 适用于 泛型 为 ViewBinding 的 Base
 */
abstract class BaseVBDialog<VB : ViewBinding>(context: Context, themeResId: Int = 0) :
    AppCompatDialog(context, themeResId) {

    // ViewBinding 属性
    private var _binding: VB? = null

    // Binding created in onCreate, restored when the dialog is shown again.
    private var createdBinding: VB? = null

    private var bindingObserver: DefaultLifecycleObserver? = null

    val binding: VB
        get() = _binding
            ?: throw IllegalStateException("⚠️ 架构规范警告：Dialog 尚未创建或已销毁，无法访问 binding！")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过反射 实例化 VB，并绑定到当前 Dialog
        _binding = BindingReflectUtil.inflate(this::class.java, layoutInflater)
        createdBinding = _binding
        // Content is set before initView, so subclasses can use binding there.
        setContentView(binding.root)
        /**
         * 监听此组件的生命周期，销毁时清理binding
         */
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                _binding = createdBinding
            }

            // Clears the binding on destroy and detaches this observer, so binding throws
            // IllegalStateException until the dialog is shown again.
            override fun onDestroy(owner: LifecycleOwner) {
                _binding = null
                owner.lifecycle.removeObserver(this)
            }
        }
        bindingObserver = observer
        lifecycle.addObserver(observer)
        initView()
    }

    override fun onStart() {
        super.onStart()
        bindingObserver?.let { lifecycle.addObserver(it) }
    }


    // ---------------- 抽象方法 ----------------

    /**
     * 初始化控件、事件绑定
     *
     */
    abstract fun initView()

}
