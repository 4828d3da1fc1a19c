/*
 * Base item holder for paging rows: bindData skips null data and otherwise calls onDataBound,
 * while subclasses supply the layout id and item type.
 */
package com.dorvarex.girgir.framework.widget.paging.simple

import com.lannolio.lite.commom.paging.DifferData
import com.lannolio.lite.commom.paging.ItemHelper
import com.lannolio.lite.commom.paging.ItemHolder

abstract class SimpleHolder<T : DifferData> : ItemHolder() {

    @Suppress("UNCHECKED_CAST")
    override fun bindData(item: ItemHelper, data: Any?, contains: List<Pair<Int, Any>>?) {
        if ((data as T?) == null) return
        onDataBound()
    }

    abstract fun onDataBound()

    abstract fun getLayoutId(): Int

    abstract fun getItemType(): Int

}
