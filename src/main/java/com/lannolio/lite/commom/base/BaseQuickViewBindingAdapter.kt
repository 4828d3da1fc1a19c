/*
 * Subclasses supply createBinding and a typed convert. The layout id passed to BaseQuickAdapter is
 * 0 because every default holder takes its view from the binding root instead. The untyped convert
 * and attach overrides narrow each holder to VH before calling the typed versions.
 */
package com.lannolio.lite.commom.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * ViewBinding + BaseQuickAdapter 的适配器基类。
 *
 * 在 onCreateDefViewHolder 中通过 createBinding 创建 ViewBinding，并缓存到 VH 的 binding 字段中，
 * 这样在 convert 中就可以直接使用 binding 访问页面项，减少 findViewById 的使用。
 *
 * 只有 VH 类型的 ViewHolder 才会回调到 convert(VH, T?) 和 onViewAttachedToWindow(VH, VB)。
 */
abstract class BaseQuickViewBindingAdapter<T, VB : ViewBinding>(list: List<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, list) {

    override fun convert(holder: BaseViewHolder, item: T?) {
        if (holder is VH<*>) {
            @Suppress("UNCHECKED_CAST")
            val viewBindingHolder = holder as VH<VB>
            convert(viewBindingHolder, item)
        }
    }

    /**
     * Every default holder is a VH. attachToParent is false so that the RecyclerView adds the root
     * view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = createBinding(inflater, parent, false)
        return VH(viewBinding)

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VH<*>) {
            // This unchecked cast cannot verify VB at run time. It holds only while every VH in
            // this adapter came from this adapter's own createBinding.
            val vh = holder as VH<VB>
            val viewBinding = vh.binding
            onViewAttachedToWindow(vh, viewBinding)
        }
    }

    // 可选实现
    open fun onViewAttachedToWindow(holder: VH<VB>, viewBinding: VB) {
    }

    // abstract 方法必须实现
    abstract fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): VB

    abstract fun convert(holder: VH<VB>, item: T?)


    class VH<VB : ViewBinding>(val binding: VB) :
        BaseViewHolder(binding.root)


}
