/*
 * Forwards a click to the adapter using the holder's position read at click time. A clickType of 0
 * means an item click, and any other value means a child click.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

class AdapterClickListener(
    val holder: RecyclerView.ViewHolder, val adapter: BaseQuickAdapter<Any?, *>, val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val position = holder.bindingAdapterPosition
                // Clicks that land while the holder has no adapter position are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.onItemClick(v, position)
                }
            }

            else -> {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.onItemChildClick(v, position)
                }
            }
        }
    }
}
