/*
 * Shows IM conversations as list rows, diffed by ContactDiffCallback. Each holder gets the click
 * and long-click callbacks when it is created and registers its listeners only once. The listeners
 * read currentContact, which bind replaces, so a recycled row reports the conversation it shows
 * now. handleLongClick gives outside listeners the same long-click path.
 */
package com.lannolio.lite.ui.message

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.databinding.ItemRecentContactBinding
import com.rentelix.lib.img.load.HxhLoadImgUtils
import com.tencent.imsdk.v2.V2TIMConversation

class RecentContactsAdapter(
    private val onItemClick: (V2TIMConversation) -> Unit,
    private val onItemLongClick: (V2TIMConversation) -> Unit
) : ListAdapter<V2TIMConversation, RecentContactsAdapter.ContactViewHolder>(ContactDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ItemRecentContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder keeps the adapter's callbacks for its whole life.
        return ContactViewHolder(binding, onItemClick, onItemLongClick)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // getItem reads the list last submitted to the ListAdapter.
        holder.bind(getItem(position))
    }

    class ContactViewHolder(
        private val binding: ItemRecentContactBinding,
        private val onItemClick: (V2TIMConversation) -> Unit,
        private val onItemLongClick: (V2TIMConversation) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, and the listeners ignore presses while it is null.
         */
        private var currentContact: V2TIMConversation? = null

        init {
            binding.root.setOnClickListener {
                currentContact?.let { contact ->
                    onItemClick(contact)
                }
            }
            // Returns false when nothing is bound, so the long press is not consumed.
            binding.root.setOnLongClickListener {
                currentContact?.let { contact ->
                    onItemLongClick(contact)
                    true
                } ?: false
            }
        }

        fun bind(contact: V2TIMConversation) {
            this.currentContact = contact
            binding.tvName.text = contact.showName
            // A last message with no text element leaves the preview blank.
            binding.tvLastMessage.text = contact.lastMessage?.textElem?.text
            HxhLoadImgUtils.loadAvatarImg(
                binding.root.context, binding.ivAvatar, contact.faceUrl
            )
            // A conversation with no last message falls back to timestamp 0; the IM timestamp is in seconds.
            binding.tvTimestamp.text = formatTimestamp((contact.lastMessage?.timestamp ?: 0L) * 1000)
            // GONE rather than INVISIBLE, so unpinned rows keep no space for the icon.
            binding.ivPinIndicator.visibility = if (contact.isPinned) View.VISIBLE else View.GONE
        }

        /**
         * The finest unit is a minute, so a message 90 seconds old reads as one minute ago; old
         * times such as the fallback 0 show as a date instead.
         */
        private fun formatTimestamp(timestamp: Long): CharSequence {
            return DateUtils.getRelativeTimeSpanString(
                timestamp,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE or DateUtils.FORMAT_ABBREV_ALL
            )
        }

        companion object {
            // Passes the holder's current contact to the long-click callback, if any
            fun handleLongClick(holder: ContactViewHolder, view: View): Boolean {
                // Matches the init long-click listener: nothing bound gives false, otherwise the
                // callback runs and the press is consumed.
                val contact = holder.currentContact ?: return false
                holder.onItemLongClick(contact)
                return true
            }
        }
    }
}
