/*
 * Keeps an adapter's single empty-view row at position 0 in sync whenever the differ swaps lists.
 * It compares adapter.displayEmptyView for the old list and the new list, then passes every change
 * on to adapter.onCurrentListChanged.
 */
package app.adapter.listener

import androidx.recyclerview.widget.AsyncListDiffer
import com.chad.library.adapter4.BaseQuickAdapter

class EmptyViewListChangeListener(
    val adapter: BaseQuickAdapter<Any?, *>
) : AsyncListDiffer.ListListener<Any?> {
    override fun onCurrentListChanged(previousList: List<Any?>, currentList: List<Any?>) {
        val previousEmpty = adapter.displayEmptyView(previousList)
        val currentEmpty = adapter.displayEmptyView(currentList)

        if (previousEmpty && !currentEmpty) {
            // Empty View removed
            adapter.notifyItemRemoved(0)
            // Scrolls back to the first position once real items replace the empty row.
            adapter.recyclerView.scrollToPosition(0)
        } else if (currentEmpty && !previousEmpty) {
            // Empty View inserted
            adapter.notifyItemInserted(0)
        } else if (previousEmpty) {
            // Empty View changed
            adapter.notifyItemChanged(0, 0)
        }
        adapter.onCurrentListChanged(previousList, currentList)
    }
}
