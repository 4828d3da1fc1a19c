/*
 * Shows every country from CountryManager in a vertical RecyclerView. The companion startActivity
 * opens the activity. initViewData makes the screen full-screen, adds bottom padding for the
 * navigation bar, and pushes the root down by the status bar height once that height is known. It
 * then wires the back button and fills the adapter once with CountryManager.countryList. Each row
 * gets its icon and name from CountryManager, based on the country's locale.
 */
package com.lannolio.lite.me.country

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.BaseRecycleAdapter
import com.lannolio.lite.commom.base.BaseViewHolder
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.me.R
import com.lannolio.lite.me.databinding.ActivityCountryListBinding
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.launch

class CountryListActivity : BaseVBActivity<ActivityCountryListBinding>() {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, CountryListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country_list
    }

    override fun initViewData() {
        fullScreen()
        navigationPaddingBottom()
        // The height is awaited in lifecycleScope, so the top margin is applied once it is known
        // and the coroutine ends with the activity's lifecycle.
        lifecycleScope.launch {
            val statusBarHeight = mViewBinding.root.awaitStatusBarHeight()
            mViewBinding.root.updateMarginLayout(top = statusBarHeight)
        }
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        val countryAdapter = CountryAdapter(this)
        mViewBinding.rvCountry.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvCountry.adapter = countryAdapter
        countryAdapter.setData(CountryManager.countryList)
    }

    /**
     * The view type i is ignored, so every row inflates the same item layout.
     */
    inner class CountryAdapter(context: Context) : BaseRecycleAdapter<Country>(context) {
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder<*> {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_country_list_item_layout, viewGroup, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View) : BaseViewHolder<Country>(view) {
            var ivCountryIcon: RoundedImageView = view.findViewById(R.id.iv_country_icon)
            var tvCountryName: TextView = view.findViewById(R.id.tv_country_name)

            override fun initializeData(data: Country) {
                // Only the locale is used here, and CountryManager fills both the icon and the
                // name from it.
                CountryManager.setCountryIconAndName(ivCountryIcon, tvCountryName, data.locale)
            }
        }
    }
}
