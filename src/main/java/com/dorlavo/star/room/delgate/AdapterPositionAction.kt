package com.dorlavo.star.room.delgate

import com.chad.library.adapter.base.BaseQuickAdapter

/** Adapter follow-ups for one row, selected by [kind]. Kind 0 redraws the row at [position]. */
class AdapterPositionAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> adapter.notifyItemChanged(position)
        }
    }
}
