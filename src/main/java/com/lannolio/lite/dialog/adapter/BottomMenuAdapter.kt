/*
 * Shows a nullable list of BottomMenuBean entries as text rows in a RecyclerView, inflating
 * item_bottom_dialog_list for each row. Binding fills the row text, hides the divider on the last
 * row and passes row taps to onPositionClickListener with that row's index.
 */
package com.lannolio.lite.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.dialog.BottomMenuBean
import obrinex.CommonRes

class BottomMenuAdapter(
    private val context: Context,
    private val mList: List<BottomMenuBean>?
) : RecyclerView.Adapter<BottomMenuAdapter.ViewHolder>() {

    /**
     * Set by the caller. While it is null, taps do nothing. It receives the position captured when
     * the row was bound.
     */
    var onPositionClickListener: ((Int) -> Unit)? = null

    /**
     * A null list counts as empty, so no rows are created.
     */
    override fun getItemCount() = mList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mList?.get(position)?.let {
            holder.tvContent.text = it.content
            // With 3 items, position 2 hides its divider while positions 0 and 1 show theirs.
            holder.vLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.itemView.setOnClick {
                onPositionClickListener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(CommonRes.layout.item_bottom_dialog_list, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tvContent:TextView = itemView.findViewById(CommonRes.id.tv_content)
        var vLine:View = itemView.findViewById(CommonRes.id.v_line)
    }
}
