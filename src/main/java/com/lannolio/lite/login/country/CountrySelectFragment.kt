/*
 * Lists countries in a vertical RecyclerView and reports the tapped one through selectCallback.
 * When CountryManager already holds a non-empty list it is shown at once; otherwise the fragment
 * asks CountryManager to fetch the list. The fetch callback then starts a coroutine in
 * lifecycleScope that fills the adapter only while the fragment is started. The nested adapter
 * binds each Country to a flag, a name and a code.
 */
package com.lannolio.lite.login.country

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.BaseRecycleAdapter
import com.lannolio.lite.commom.base.BaseViewHolder
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.login.R
import com.lannolio.lite.login.databinding.FragmentCountrySelectBinding
import com.valtavel.media.glide.GlideUtils
import com.mivenix.lib.core.lifecycle.exceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 选择国家界面
 */
class CountrySelectFragment : BaseVBFragment<FragmentCountrySelectBinding>() {


    /**
     * Set by the host, for example CountrySelectDialog; while it is null, a tap does nothing.
     */
    var selectCallback: ((Country) -> Unit)? = null


    override fun getLayoutId(): Int = R.layout.fragment_country_select

    @Inject
    override fun initViewData() {
        // Inside this class, CountryAdapter resolves to the nested single-type adapter below, not
        // the multi-type adapter in the same package.
        val adapter = CountryAdapter(requireContext())
        mViewBinding.rvCountry.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvCountry.adapter = adapter
        // 这里进行了数据缓存，有缓存的情况就不用去重新获取了
        if (!CountryManager.countryList.isNullOrEmpty()) {
            adapter.setData(CountryManager.countryList)
        }else {
            // The callback gets no data and reads the list from CountryManager.countryList
            // afterwards.
            CountryManager.fetchCountList {
                // Only update the list while the fragment is at least started
                val lifecycle = this.lifecycle
                // Inside the coroutine the update waits until the fragment is started again,
                // because the fragment may be stopped when the list arrives or before the coroutine runs.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                        // whenStarted suspends until the fragment is STARTED and gives up if the
                        // lifecycle is destroyed first.
                        lifecycle.whenStarted {
                            adapter.setData(CountryManager.countryList)
                        }
                    }
                }
            }
        }
        // The item is cast to Country because this adapter holds only Country data.
        adapter.setOnItemClickLitener { _, countryData ->
            selectCallback?.invoke(countryData as Country)
        }
    }

    /**
     * Each row uses R.layout.item_country, and all rows share a single view type.
     */
    class CountryAdapter(context: Context) : BaseRecycleAdapter<Country>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
            val view: View =
                LayoutInflater.from(this.context).inflate(R.layout.item_country, parent, false)
            return ViewHolder(view)
        }

        open inner class ViewHolder(itemView: View) : BaseViewHolder<Country>(itemView) {
            /**
             * The views are looked up once per holder and then reused each time the holder is
             * bound.
             */
            var ivFlag: ImageView = itemView.findViewById(R.id.ivFlag)
            var tvCode: TextView = itemView.findViewById(R.id.tvCode)
            var tvName: TextView = itemView.findViewById(R.id.tvName)

            /**
             * Called for each bind and fills the same three fields as the content row of the
             * multi-type adapter.
             */
            override fun initializeData(data: Country) {
                GlideUtils.loadImage(ivFlag, data.icon)
                tvName.text = data.name
                tvCode.text = data.code.toString()
            }
        }
    }
}
