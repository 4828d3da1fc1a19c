/*
 * Shows a list of C2C merchants filtered by country, with a country picker, a retry action and a
 * tap-through to a private chat. On start it fills the country cache off the main thread if it is
 * empty, then asks the view model for merchants. The view model's loading, list and error events
 * drive what is visible. currentCountryCode is the one filter shared by the first load, retry and
 * the country dialog callback, so every request uses the last chosen country.
 */
package com.lannolio.lite.revenue.charge.c2c

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.im.P2pUtils
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.databinding.ActivityC2cMerchantBinding
import com.lannolio.lite.utils.RecyclerViewUtil
import com.lin.router.api.LinRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@LinRoute
class C2CMerchantActivity : BaseVBActivity<ActivityC2cMerchantBinding>() {

    private val viewModel by viewModels<C2CMerchantViewModel>()
    /**
     * Lazy so the adapter is built on first use; tapping a merchant row goes through
     * openPrivateChat, which checks stock first.
     */
    private val merchantAdapter by lazy {
        C2CMerchantAdapter { merchant -> openPrivateChat(merchant) }
    }
    /**
     * Starts at "all" and changes only in the country dialog callback, so retry repeats the last
     * chosen filter.
     */
    private var currentCountryCode: String = ALL_COUNTRY_CODE

    override fun getLayoutId(): Int = R.layout.activity_c2c_merchant

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        setupImmersiveDefault()
    }

    override fun initViewData() {
        super.initViewData()
        initWindowInsets()
        initMerchantList()
        initClickListeners()
        // Runs after the list and listeners are set up, so loaded data has an adapter to fill.
        loadCountryCacheAndMerchants()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null loading value counts as not loading.
        viewModel.loadingEvent.observe(this, { isLoading -> renderLoading(isLoading == true) })
        viewModel.merchantListEvent.observe(this, { list -> renderMerchantList(list.orEmpty()) })
        // Null errors are ignored, so only a real error switches to the empty view.
        viewModel.errorEvent.observe(this, { error -> error?.let { renderError(it) } })
    }

    private fun initClickListeners() {
        mViewBinding.ivBack.setOnClick { finish() }
        mViewBinding.ivCountryFilter.setOnClick {
            showCountryDialog()
        }
        mViewBinding.tvRetry.setOnClick {
            viewModel.loadMerchantList(currentCountryCode)
        }
    }

    private fun initMerchantList() {
        mViewBinding.rvMerchant.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvMerchant.adapter = merchantAdapter
        RecyclerViewUtil.fixItemFlash(mViewBinding.rvMerchant, true)
    }

    private fun initWindowInsets() {
        // Moves the title below the status bar and gives the list 16dp plus the navigation bar
        // height of bottom padding. For example, at density 2 with a 48px bar the padding is 32 +
        // 48 = 80px. Returning CONSUMED stops child views from also receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.rootView) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            mViewBinding.vgTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBarInsets.top
            }
            mViewBinding.rvMerchant.setPadding(
                mViewBinding.rvMerchant.paddingLeft,
                mViewBinding.rvMerchant.paddingTop,
                mViewBinding.rvMerchant.paddingRight,
                getDpToPx(16) + navigationBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun loadCountryCacheAndMerchants() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The country list is fetched only when the map is empty; later launches reuse the
                // cache.
                if (CountryManager.countryMap.isEmpty()) {
                    CountryManager.getCountListForSuspend()
                }
            }
            // Runs back on the main thread after withContext, so the merchant request always
            // follows the cache check.
            viewModel.loadMerchantList(currentCountryCode)
        }
    }

    private fun showCountryDialog() {
        val fragment = C2CCountryDialogFragment.newInstance(currentCountryCode)
        // Sets the filter before reloading, so a later retry uses the newly picked country.
        fragment.onCountrySelected = { country ->
            currentCountryCode = country.code
            viewModel.loadMerchantList(currentCountryCode)
        }
        fragment.show(supportFragmentManager, "C2CCountryDialogFragment")
    }

    private fun renderLoading(loading: Boolean) {
        mViewBinding.progressLoading.visibility = if (loading) View.VISIBLE else View.GONE
        // Only starting a load hides the empty view; when loading ends, the list or error render
        // decides what shows.
        if (loading) {
            mViewBinding.llEmpty.visibility = View.GONE
        }
    }

    private fun renderError(message: String?) {
        merchantAdapter.submitList(emptyList())
        mViewBinding.rvMerchant.visibility = View.GONE
        mViewBinding.llEmpty.visibility = View.VISIBLE
        // A null or blank message sets null text, so the empty view shows no message.
        mViewBinding.tvEmpty.text = message?.takeIf { it.isNotBlank() }
    }

    private fun renderMerchantList(list: List<C2CMerchantBean>) {
        merchantAdapter.submitList(list)
        mViewBinding.rvMerchant.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        mViewBinding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // Restores the default empty text, which an earlier error may have replaced.
        mViewBinding.tvEmpty.text = ResUtils.getString(R.string.c2c_no_merchants)
    }

    private fun openPrivateChat(merchant: C2CMerchantBean) {
        // Merchants without stock get a toast and no chat.
        if (merchant.hasStock().not()) {
            ToastUtil.showToast(R.string.c2c_stock_empty)
            return
        }
        P2pUtils.goP2pActivity(this, merchant.uid)
    }

    companion object {
        const val ALL_COUNTRY_CODE = "all"
    }
}
