/*
 * Lets the user turn diamonds into gold. It shows the diamond and gold balances from the
 * activity's ChargeViewModel, previews the result while the amount is typed, and sends the
 * exchange request. The fragment is its own TextWatcher, so each edit re-runs the button state and
 * the preview. The listener is detached in onDestroyView before the base class tears the view
 * down. walletInfo is filled by the LiveData observer or by a successful exchange, and the
 * exchanging flag blocks a second request until the coroutine returns.
 */
package com.lannolio.lite.revenue.charge

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.revenue.RevenueResources
import com.lannolio.lite.revenue.databinding.FragmentWalletDiamondExchangeBinding
import com.lannolio.lite.revenue.gift.data.WalletInfo
import kotlinx.coroutines.launch

class WalletDiamondExchangeFragment :
    BaseVBFragment<FragmentWalletDiamondExchangeBinding>(), TextWatcher {

    /**
     * Scoped to the activity, so the wallet data and queries are shared with anything else using
     * the same activity ViewModel.
     */
    private val viewModel: ChargeViewModel by activityViewModels()

    private var walletInfo: WalletInfo? = null
    /**
     * True only while changeGold is running; it keeps the button disabled and makes
     * confirmExchange return early.
     */
    private var exchanging = false

    override fun getLayoutId(): Int = RevenueResources.layout.fragment_wallet_diamond_exchange

    override fun initViewData() {
        super.initViewData()
        mViewBinding.etExchangeAmount.addTextChangedListener(this)
        // Sets the starting button state before any text change fires, so an empty field starts
        // disabled.
        updateExchangeButtonState(mViewBinding.etExchangeAmount.text?.toString().orEmpty())
        mViewBinding.btnExchangeConfirm.setOnClickListener {
            confirmExchange(mViewBinding.etExchangeAmount.text?.toString())
        }
        setupWalletBalance()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeWalletInfo()
        viewModel.queryWalletInfo()
    }

    override fun onResume() {
        super.onResume()
        // Queries again on every resume so balances changed elsewhere appear; on first display
        // this repeats the query made in initViewObservable.
        viewModel.queryWalletInfo()
    }

    override fun onDestroyView() {
        mViewBinding.etExchangeAmount.removeTextChangedListener(this)
        super.onDestroyView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val amount = mViewBinding.etExchangeAmount.text?.toString().orEmpty()
        // A lone "0" is cleared so the amount never starts with zero
        if (amount == "0") {
            mViewBinding.etExchangeAmount.setText("")
            return
        }
        updateExchangeButtonState(amount)
        calculateExchangeResult(amount)
    }

    private fun observeWalletInfo() {
        viewModel.walletInfo.observe(viewLifecycleOwner) { info ->
            walletInfo = info
            setupWalletBalance()
            // Recomputes the preview after new wallet data arrives, though the preview depends
            // only on the typed text.
            calculateExchangeResult(mViewBinding.etExchangeAmount.text?.toString().orEmpty())
        }
    }

    private fun setupWalletBalance() {
        // Before any wallet data arrives, all balances show as zero.
        val diamondNum = walletInfo?.diamondNum?.toDouble() ?: 0.0
        val goldNum = walletInfo?.goldNum?.toDouble() ?: 0.0

        mViewBinding.tvDiamond.text = NumberFormatUtils.formatFloatGold(diamondNum)
        mViewBinding.tvExchangeDiamondBalance.text = NumberFormatUtils.formatFloatNumber(diamondNum)
        mViewBinding.tvExchangeGoldBalance.text = NumberFormatUtils.formatFloatGold(goldNum)
    }

    private fun updateExchangeButtonState(amount: String) {
        mViewBinding.btnExchangeConfirm.isEnabled = amount.isNotEmpty() && !exchanging
    }

    private fun calculateExchangeResult(amount: String) {
        val diamondNum = amount.toLongOrNull()
        // The preview maps one diamond to one gold. For example, "120" shows 120, while "125"
        // shows 0, and text too long for a Long also shows 0.
        val result = if (diamondNum != null && isTenMultiple(diamondNum)) {
            diamondNum.toString()
        } else {
            "0"
        }
        mViewBinding.tvExchangeGoldResult.text = result
    }

    private fun confirmExchange(amount: String?) {
        if (exchanging) {
            return
        }
        if (amount.isNullOrEmpty()) {
            ToastUtil.showToast(ResUtils.getString(RevenueResources.string.wallet_exchange_error_empty))
            return
        }
        // Text that does not parse as a Long, including an overflowing number, gets the same
        // not-a-multiple-of-ten message.
        val diamondNum = amount.toLongOrNull()
        if (diamondNum == null) {
            ToastUtil.showToast(ResUtils.getString(RevenueResources.string.wallet_exchange_error_not_ten_multiple))
            return
        }
        if (!isTenMultiple(diamondNum)) {
            ToastUtil.showToast(ResUtils.getString(RevenueResources.string.wallet_exchange_error_not_ten_multiple))
            return
        }
        val wallet = walletInfo
        if (wallet == null) {
            // With no wallet loaded yet, the tap only triggers a query, and the user must tap
            // again once data arrives.
            viewModel.queryWalletInfo()
            return
        }
        // For example, with a balance of 50, an amount of 60 is refused but 50 is sent.
        if (diamondNum > wallet.diamondNum) {
            ToastUtil.showToast(ResUtils.getString(RevenueResources.string.wallet_exchange_error_diamond_less))
            return
        }
        requestExchangeGold(diamondNum)
    }

    private fun isTenMultiple(diamondNum: Long): Boolean = diamondNum % 10 == 0L

    private fun requestExchangeGold(diamondNum: Long) {
        exchanging = true
        updateExchangeButtonState(mViewBinding.etExchangeAmount.text?.toString().orEmpty())
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.changeGold(diamondNum)
            // Cleared after both success and failure, including a null result, so the button
            // re-enables whenever the field is not empty.
            exchanging = false
            updateExchangeButtonState(mViewBinding.etExchangeAmount.text?.toString().orEmpty())
            if (result?.apiState == true) {
                ToastUtil.showToast(ResUtils.getString(RevenueResources.string.wallet_exchange_success))
                mViewBinding.etExchangeAmount.setText("")
                mViewBinding.tvExchangeGoldResult.text = "0"
                (result.apiData as? WalletInfo)?.let { info ->
                    walletInfo = info
                    setupWalletBalance()
                }
                viewModel.queryWalletInfo()
                WalletController.getInstance().refreshWallet()
            } else {
                ToastUtil.showToast(result?.message)
            }
        }
    }
}
