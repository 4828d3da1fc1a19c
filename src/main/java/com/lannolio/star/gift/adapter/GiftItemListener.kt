/*
 * Routes one gift row's events to the adapter listener that its mode selects. Each branch casts
 * the incoming value and takes the gift image or root view from the holder's ItemGiftBinding. It
 * then forwards that view together with the gift. The selection branch also redraws the rows whose
 * selection changed.
 */
package com.lannolio.star.gift.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.star.gift.bean.ComboGestureEvent
import com.lannolio.star.gift.bean.GiftBean
import elneRo.databinding.ItemGiftBinding

// mode 0: touch on the item, mode 1: combo gesture event, any other mode: item click / selection
class GiftItemListener(
    private val gift: GiftBean?,
    private val adapter: GiftListAdapter,
    private val holder: BaseQuickViewBindingAdapter.VH<*>,
    private val mode: Int = 2
) : Function1<Any, Any> {

    /**
     * Takes the same arguments in a different order, and mode has no default here.
     */
    constructor(
        adapter: GiftListAdapter,
        holder: BaseQuickViewBindingAdapter.VH<*>,
        gift: GiftBean?,
        mode: Int
    ) : this(gift, adapter, holder, mode)

    override fun invoke(value: Any): Any {
        return when (mode) {
            0 -> {
                val view = value as View
                adapter.touchListener?.invoke(view, (holder.binding as ItemGiftBinding).ivGift, gift)
                Unit
            }

            1 -> {
                val event = value as ComboGestureEvent
                // Yields false when no combo listener is set, so this branch always returns a
                // Boolean.
                adapter.comboListener?.invoke(event, (holder.binding as ItemGiftBinding).ivGift, gift) ?: false
            }

            else -> {
                value as View
                // Tapping a gift that is already selected goes to the long-press listener and
                // skips reselection.
                if (gift?.selected == true) {
                    adapter.longPressListener?.invoke((holder.binding as ItemGiftBinding).root, gift)
                    return Unit
                }

                val pos = holder.layoutPosition
                // A holder with no layout position has no row to select or refresh.
                if (pos == RecyclerView.NO_POSITION) {
                    return Unit
                }
                // Read before selectListener runs, so it holds the positions selected before this
                // tap.
                val oldSelected = adapter.getSelectedPositions()
                adapter.selectListener?.invoke(pos, gift)
                //刷新旧的选中状态
                oldSelected.filter { it != pos }.forEach {
                    adapter.notifyItemChanged(it)
                }
                adapter.notifyItemChanged(pos)
                Unit
            }
        }
    }
}
