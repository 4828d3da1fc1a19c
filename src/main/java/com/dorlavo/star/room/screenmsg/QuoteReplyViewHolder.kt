/*
 * Holds the quote-reply item's view binding for a RecyclerView row and exposes it as binding.
 */
package com.dorlavo.star.room.screenmsg

import androidx.recyclerview.widget.RecyclerView
import roomUI.databinding.ScreenItemQuoteReplyBinding

class QuoteReplyViewHolder(mViewBinding: ScreenItemQuoteReplyBinding) : RecyclerView.ViewHolder(mViewBinding.root) {
    val binding: ScreenItemQuoteReplyBinding = mViewBinding

    companion object {

    }
}
