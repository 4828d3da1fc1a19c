/*
 * Shows search results, one HomeRoom per row, with avatar, online state, name, ID, gender, country
 * flag and a follow button. ListAdapter uses DiffCallback to compare each new list with the old
 * one. Rows are matched by uid and rebound when a compared field changes. Taps on a row or on its
 * follow button pass that row's item to the matching constructor callback.
 */
package com.lannolio.lite.home.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.dp
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.R
import com.lannolio.lite.home.data.HomeRoom
import com.lannolio.lite.home.databinding.ItemSearchListBinding
import com.valtavel.media.glide.GlideUtils

class SearchAdapter(
    private val onItemClick: (HomeRoom) -> Unit,
    private val onFriendRequestClick: (HomeRoom) -> Unit
) : ListAdapter<HomeRoom, SearchAdapter.ViewHolder>(DiffCallback) {

    companion object {
        /**
         * Relation value for which bind hides the follow button.
         */
        private const val RELATION_FRIEND = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSearchListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemSearchListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeRoom) {
            binding.apply {
                GlideUtils.loadAvatar(userAvatar, item.avatar, 48.dp)
                dtOnlineStatus.setImageDrawable(
                    if (item.onlineStatus != 0)
                        ResUtils.getDrawable(R.drawable.ic_common_online)
                    else
                        ResUtils.getDrawable(R.drawable.ic_disonline)
                )
                // Falls back from nick to title, then to an empty string, so a row with neither
                // shows a blank name.
                nickname.text = item.nick ?: item.title ?: ""
                // Example: if both uniqueId and erbanNo are null, the row shows "ID:" followed by
                // uid.
                tvId.text = "ID:${item.uniqueId ?: item.erbanNo ?: item.uid}"
                // For any other gender value the icon is hidden, and the when below leaves the
                // image a reused row already had.
                ivGender.isVisible = item.gender == 1 || item.gender == 2
                when (item.gender) {
                    1 -> ivGender.setImageResource(obrinex.R.drawable.ic_gender_1)
                    2 -> ivGender.setImageResource(obrinex.R.drawable.ic_gender_2)
                }
                // A null result from fetchCountryInfo hides the flag. Otherwise the flag is shown
                // and loaded from iconUrl.
                CountryManager.fetchCountryInfo(item.countryCode)?.also {
                    countryView.isVisible = true
                    GlideUtils.loadImage(countryView, it.iconUrl)
                } ?: kotlin.run {
                    countryView.isVisible = false
                }

                // Reset on every bind, so a reused row always starts unselected.
                followButton.isSelected = false

                // Listeners are replaced on each bind, so they always hand over the item now bound
                // to this row.
                root.setOnClickListener {
                    onItemClick(item)
                }

                followButton.setOnClickListener {
                    onFriendRequestClick(item)
                }

                // Example: relation 3 hides the button, and any other value, including 0, shows
                // it.
                followButton.isVisible = item.relation != RELATION_FRIEND
            }
        }
    }

    /**
     * areContentsTheSame also compares memberLevel, which bind does not display, so a change there
     * still rebinds the row.
     */
    object DiffCallback : DiffUtil.ItemCallback<HomeRoom>() {
        /**
         * Two items with the same uid count as the same row even when their other fields differ.
         */
        override fun areItemsTheSame(oldItem: HomeRoom, newItem: HomeRoom) =
            oldItem.uid == newItem.uid

        /**
         * Changes to onlineStatus, gender, title or the ID fields count as changed content, so
         * those rows are rebound.
         */
        override fun areContentsTheSame(oldItem: HomeRoom, newItem: HomeRoom) =
            oldItem.uid == newItem.uid &&
                    oldItem.relation == newItem.relation &&
                    oldItem.nick == newItem.nick &&
                    oldItem.title == newItem.title &&
                    oldItem.onlineStatus == newItem.onlineStatus &&
                    oldItem.gender == newItem.gender &&
                    oldItem.uniqueId == newItem.uniqueId &&
                    oldItem.erbanNo == newItem.erbanNo &&
                    oldItem.avatar == newItem.avatar &&
                    oldItem.memberLevel == newItem.memberLevel &&
                    oldItem.countryCode == newItem.countryCode
    }
}
