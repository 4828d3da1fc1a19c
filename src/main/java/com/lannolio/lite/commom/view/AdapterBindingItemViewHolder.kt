package com.lannolio.lite.commom.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row that keeps the data binding it was inflated with. */
open class AdapterBindingItemViewHolder(val mBinDing: ViewDataBinding) : RecyclerView.ViewHolder(mBinDing.root)
