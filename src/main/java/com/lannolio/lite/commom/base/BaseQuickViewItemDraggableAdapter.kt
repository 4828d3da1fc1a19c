package com.lannolio.lite.commom.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * ViewBinding + BaseQuickAdapter for lists whose items can be dragged: each item view comes from
 * createBinding, and its holder (VH) keeps the binding for convert.
 */
abstract class BaseQuickViewItemDraggableAdapter<T>(list: List<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        VH(createBinding(LayoutInflater.from(parent.context), parent, false))

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, boolean: Boolean): ViewBinding

    class VH(val binding: ViewBinding) : BaseViewHolder(binding.root)
}
