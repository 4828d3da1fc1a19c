/*
 * Forwards long clicks according to longClickType. For 0 and 1, source is cast to a ViewHolder and
 * target to a BaseQuickAdapter, for item and child long clicks. Any other value casts source and
 * target to the paging types and hands them to PagingAdapter.ViewHolder.handleLongClick.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lannolio.lite.commom.paging.PagingAdapter

class AdapterLongClickListener(
    val longClickType: Int, val source: Any, val target: Any
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return when (longClickType) {
            0 -> {
                val position = (source as RecyclerView.ViewHolder).bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (target as BaseQuickAdapter<*, *>).onItemLongClick(v, position)
                } else {
                    // Returning false when the holder has no position leaves the long click
                    // unconsumed.
                    false
                }
            }
            1 -> {
                val position = (source as RecyclerView.ViewHolder).bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (target as BaseQuickAdapter<*, *>).onItemChildLongClick(v, position)
                } else {
                    false
                }
            }
            else -> PagingAdapter.ViewHolder.handleLongClick(source as PagingAdapter, target as PagingAdapter.ViewHolder, v)
        }
    }
}
