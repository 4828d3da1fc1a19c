package com.lannolio.lite.commom.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row holder that shows one item. */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun initializeData(data: T)
}

/**
 * A simple list adapter: holds the items, binds each to its holder and reports row taps (and
 * taps on views a holder marks with setClick) with the row's item.
 */
abstract class BaseRecycleAdapter<T>(val context: Context) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    val data: MutableList<T> = ArrayList()

    private var itemClickListener: OnItemClickLitener<T>? = null
    private var itemChildViewClickCallback: OnItemClickLitener<T>? = null

    fun interface OnItemClickLitener<T> {
        fun onItemClick(view: View, item: T)
    }

    fun setOnItemClickLitener(listener: OnItemClickLitener<T>?) {
        itemClickListener = listener
    }

    fun setOnItemChildViewClickCallback(callback: OnItemClickLitener<T>?) {
        itemChildViewClickCallback = callback
    }

    /** Taps on this view inside a row go to the child-view callback with [item]. */
    fun View.setClick(item: T) {
        setOnClickListener { itemChildViewClickCallback?.onItemClick(it, item) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = data[position]
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<T>).initializeData(item)
        holder.itemView.setOnClickListener { view -> itemClickListener?.onItemClick(view, item) }
    }
}
