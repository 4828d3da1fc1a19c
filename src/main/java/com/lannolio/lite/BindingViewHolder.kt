/*
 * Holds a typed view binding and uses its root as the RecyclerView item view.
 */
package com.lannolio.lite

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<out T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
