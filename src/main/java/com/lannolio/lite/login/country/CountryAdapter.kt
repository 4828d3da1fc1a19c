/*
 * Shows a country list in one RecyclerView that mixes letter section headers with country rows,
 * picking each row's layout from the item's own itemType. getItemViewType reads that type, and the
 * init block registers a listener for type 0 (section header showing a letter) and one for type 1
 * (flag, name and code). Each listener inflates its own binding into a BindingViewHolder and fills
 * it in onBind.
 */
package com.lannolio.lite.login.country

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lannolio.lite.BindingViewHolder
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryItem
import com.lannolio.lite.data.SectionHeader
import com.lannolio.lite.login.databinding.ItemCountryContentBinding
import com.lannolio.lite.login.databinding.ItemCountrySectionBinding
import com.valtavel.media.glide.GlideUtils

class CountryAdapter : BaseMultiItemAdapter<CountryItem>() {
    /**
     * The value must be 0 or 1, matching a type registered in init, so each item's itemType
     * decides which listener creates and binds its row.
     */
    override fun getItemViewType(position: Int, list: List<out CountryItem>): Int =
        list[position].itemType

    init {
        addItemType(0,
            object :
                OnMultiItemAdapterListener<CountryItem, BindingViewHolder<ItemCountrySectionBinding>> {
                // Returning false means a header never takes every column, even in a grid or
                // staggered layout.
                override fun isFullSpanItem(itemType: Int) = false
                override fun onBind(
                    holder: BindingViewHolder<ItemCountrySectionBinding>,
                    position: Int,
                    item: CountryItem?
                ) {
                    // If the item is null or not a SectionHeader, binding stops here and a
                    // recycled holder keeps the text it showed before.
                    val data = item as? SectionHeader ?: return
                    holder.binding.tvSectionTitle.text = data.letter
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BindingViewHolder<ItemCountrySectionBinding> {
                    // attachToParent is false because RecyclerView attaches the item view itself.
                    return BindingViewHolder(
                        ItemCountrySectionBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            })

        addItemType(1,
            object :
                OnMultiItemAdapterListener<CountryItem, BindingViewHolder<ItemCountryContentBinding>> {
                override fun isFullSpanItem(itemType: Int) = false
                override fun onBind(
                    holder: BindingViewHolder<ItemCountryContentBinding>,
                    position: Int,
                    item: CountryItem?
                ) {

                    // As with headers, an item that is not a Country leaves the recycled row
                    // unchanged.
                    val data = item as? Country ?: return

                    holder.binding.apply {
                        GlideUtils.loadImage(ivFlag, data.icon)
                        tvName.text = data.name
                        // toString() turns the code into text for the TextView, whatever type code
                        // has.
                        tvCode.text = data.code.toString()
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BindingViewHolder<ItemCountryContentBinding> {
                    return BindingViewHolder(
                        ItemCountryContentBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            })
    }
}
