/*
 * Shows the avatars of online room users from the public items list. The caller fills items and
 * must notify the adapter itself, because nothing here notifies on change. Each avatar's handler
 * builds a RoomActionFunction from this adapter and the user bean.
 */
package com.dorlavo.star.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.view.AdapterBindingItemViewHolder
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.core.bean.OnlineInfoBean
import com.dorlavo.star.room.setting.RoomActionFunction
import roomUI.RoomUiResources
import roomUI.databinding.ItemOnlinePeopleAvatarBinding

class RoomOnLinePeopleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows shown. getItemCount and binding read it directly.
     */
    val items = ArrayList<OnlineInfoBean>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder always inflates this binding type.
        val binding = (holder as AdapterBindingItemViewHolder).mBinDing as ItemOnlinePeopleAvatarBinding
        // A position past the list end returns without binding.
        val data = items.getOrNull(position) ?: return
        UserInfoUtils.loadUserAvatar(
            6,
            binding.ivImage,
            data,
            elneRo.R.drawable.ic_ph_rf_people_deep,
            24,
            24
        )
        // A new RoomActionFunction is created for each bound row and captures that row's bean.
        binding.root.setOnDoubleClickListener {
            RoomActionFunction(
                this@RoomOnLinePeopleAdapter,
                data
            ).invoke(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        AdapterBindingItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                RoomUiResources.layout.item_online_people_avatar,
                parent,
                false
            )
        )
}
