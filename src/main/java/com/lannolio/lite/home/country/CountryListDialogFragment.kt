/*
 * Shows a dialog listing the countries held by CountryManager and marks the one whose locale was
 * passed to newInstance. The list is filled inside a lifecycle coroutine: if the shared cache is
 * empty, the coroutine first waits for a suspending fetch, then hands a snapshot to a private
 * adapter. Tapping a row calls the caller-set listener and then dismisses the dialog.
 */
package com.lannolio.lite.home.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.AppResources
import com.lannolio.lite.home.databinding.DialogCountryListBinding
import com.lannolio.lite.home.databinding.ItemDialogCountryListBinding
import com.valtavel.media.glide.GlideUtils
import kotlinx.coroutines.launch
import obrinex.R as CommonRes

/**
 * The region filter of the trend list: the server's countries, the current one ticked; a tap hands
 * the country to [mItemClickListener] and closes the dialog.
 */
class CountryListDialogFragment : BaseVBDialogFragment<DialogCountryListBinding>() {

    /**
     * Set by the caller after creating the dialog. If it is still null, a tap only closes the
     * dialog.
     */
    var mItemClickListener: ((Country) -> Unit)? = null

    override fun getLayoutId(): Int = AppResources.layout.dialog_country_list

    override fun initViewData() {
        super.initViewData()
        // When the argument is absent this falls back to an empty string instead of null, which
        // keeps the adapter's comparison non-null.
        val selected = arguments?.getString(ARG_LOCALE).orEmpty()
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        // Bound to the fragment's lifecycle, so a fetch still running is cancelled if the dialog
        // is destroyed first.
        lifecycleScope.launch {
            // The countries may not have come in yet when the filter first opens; it asks the server then.
            if (CountryManager.countryList.isEmpty()) CountryManager.getCountListForSuspend()
            // toList copies the cache as it stands now, so later changes in CountryManager do not
            // alter the rows already shown.
            binding.rvData.adapter = CountryAdapter(CountryManager.countryList.toList(), selected) { country ->
                mItemClickListener?.invoke(country)
                // Allowing state loss means a tap that lands after the state has been saved does
                // not throw.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Holds a fixed list with no update or diff path; new data needs a new adapter.
     */
    private class CountryAdapter(
        private val countries: List<Country>,
        private val selected: String,
        private val onClick: (Country) -> Unit
    ) : RecyclerView.Adapter<CountryAdapter.Holder>() {

        class Holder(val binding: ItemDialogCountryListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDialogCountryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = countries.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = countries[position]
            holder.binding.tvCountryName.text = country.name
            GlideUtils.loadImage(holder.binding.ivCountryFlag, country.icon, CommonRes.drawable.ic_default_avatar)
            // The mark is decided by locale, not by name. It is set on every bind so that a
            // recycled row does not keep a stale mark.
            holder.binding.ivSelect.isVisible = country.locale == selected
            holder.binding.llRoot.setOnClickListener { onClick(country) }
        }
    }

    companion object {
        private const val ARG_LOCALE = "locale"

        /**
         * The locale goes into arguments, which survive when the fragment is recreated.
         */
        fun newInstance(locale: String): CountryListDialogFragment {
            return CountryListDialogFragment().apply {
                arguments = Bundle().apply { putString(ARG_LOCALE, locale) }
            }
        }
    }
}
