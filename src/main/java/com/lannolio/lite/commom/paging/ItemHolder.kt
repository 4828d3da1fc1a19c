/*
 * Base for binding one list item: `initView` keeps the helper's `itemView`, `bindData` fills it
 * from data and an optional payload, and `onViewDetach` does nothing unless overridden.
 */
package com.lannolio.lite.commom.paging

import android.view.View

import androidx.annotation.CallSuper

@Suppress("UnnecessaryAbstractClass")
abstract class ItemHolder<T> {
    var itemView: View? = null

    val containerView: View?
        get() = itemView


    /**
     * Subclasses overriding this must call super, otherwise `itemView` and `containerView` stay
     * null.
     */
    @CallSuper
    open fun initView(item: ItemHelper, data: T?) {
        itemView = item.itemView
    }

    abstract fun bindData(
        item: ItemHelper,
        data: T?,
        payload: List<Any>? = null
    )

    open fun onViewDetach(item: ItemHelper) {

    }

}
