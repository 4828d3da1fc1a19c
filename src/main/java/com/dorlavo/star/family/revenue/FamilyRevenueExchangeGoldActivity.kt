/*
 * Runs a bottom-sheet screen for exchanging diamonds for gold. On start it sizes the window to the
 * display, watches the amount field with its own TextWatcher, opens the keyboard after a short
 * delay and loads the wallet. Each wallet response is stored in walletInfo and the two balance
 * fields, which updateBalanceText and updateResult then render. requestExchangeGold posts the
 * entered amount and, on success, stores the returned wallet, clears the input, sets RESULT_OK and
 * closes. Both network calls run on the IO dispatcher inside lifecycleScope, so they are cancelled
 * with the activity.
 */
package com.dorlavo.star.family.revenue

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.rentelix.lib.api.RetrofitClientManager
import com.lannolio.lite.revenue.gift.data.WalletInfo
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.lifecycleScope

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SoftKeyBoardListener
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.ActivityFamilyRevenueExchangeGoldBinding
import com.mivenix.lib.core.lifecycle.isAlive
import com.lin.router.api.LinRoute
import com.dorlavo.star.family.ApiForFamily

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own TextWatcher, so the same instance is added in initViewData and removed
 * in onDestroy.
 */
@LinRoute
class FamilyRevenueExchangeGoldActivity : BaseVBActivity<ActivityFamilyRevenueExchangeGoldBinding>(),
    TextWatcher {
    /**
     * These hold the last balances from a wallet response; null is shown as 0 by
     * updateBalanceText.
     */
    private var diamondBalance: Double? = 0.0
    private var goldBalance: Long? = 0
    private var rotationAnimator: ObjectAnimator? = null
    @JvmField
    var walletInfo: WalletInfo? = null

    /**
     * Created on first use from OutlinedAppHelpers.i with the RetrofitClientManager companion and
     * the ApiForFamily interface; call sites use ?. on it.
     */
    private val apiService by lazy { OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_revenue_exchange_gold
    }

    override fun initViewData() {
        super<BaseVBActivity>.initViewData()

        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)

        // The window is stretched to the full display size and pinned to the bottom, so the
        // transparent root covers the screen behind the sheet.
        val p = window.attributes
        p.height = dm.heightPixels
        p.width = dm.widthPixels
        window.attributes = p
        window.setGravity(Gravity.BOTTOM)

        mViewBinding.etExchangeGoldAmount.addTextChangedListener(this)
        mViewBinding.btnExchangeGoldConfirm.setOnClickListener(FamilyRevenueExchangeGoldClickListener(this, 0))
        mViewBinding.imgRefresh.setOnClickListener(FamilyRevenueExchangeGoldClickListener(this, 2))
        mViewBinding.rlRootView.setOnClickListener(FamilyRevenueExchangeGoldClickListener(this, 1))
        // Taps on the bottom sheet itself stay there and do not reach the dismissing root.
        mViewBinding.llyBottomView.setOnClickListener { }

        // The keyboard is requested 120 ms after setup; the coroutine is dropped if the activity
        // is destroyed first.
        lifecycleScope.launch {
            delay(120)
            showKeyboard()
        }

        // The first load passes false, so the refresh icon does not spin.
        refreshExchangeInfo(false)

        // viewBottom is shown only while the soft keyboard is up, matching what showKeyboard and
        // hideKeyboard do by hand.
        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                mViewBinding.viewBottom.viewGone()
            }

            override fun keyBoardShow(height: Int) {
                mViewBinding.viewBottom.viewVisible()
            }
        })

    }

    override fun onDestroy() {
        hideKeyboard()
        // Cancelling fires onAnimationCancel, which re-enables the refresh icon before the
        // reference is dropped.
        rotationAnimator?.cancel()
        rotationAnimator = null
        mViewBinding.etExchangeGoldAmount.removeTextChangedListener(this)
        super.onDestroy()
    }

    /**
     * Reloads the wallet; needAni true also disables the refresh icon and spins it until the
     * animation ends.
     */
    fun refreshExchangeInfo(needAni: Boolean) {
        if (needAni) {
            mViewBinding.imgRefresh.isEnabled = false
            if (rotationAnimator == null) {
                // Built once and reused: duration 1000 with repeatCount 1 plays twice, so the icon
                // stays disabled for about 2000 ms.
                rotationAnimator = ObjectAnimator.ofFloat(mViewBinding.imgRefresh, View.ROTATION, 0f, 360f).apply {
                    duration = 1000 // 动画时长（毫秒）
                    repeatCount = 1 // 重复次数
                    repeatMode = ValueAnimator.RESTART // 重复模式：RESTART（重新开始）

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            mViewBinding.imgRefresh.isEnabled = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            mViewBinding.imgRefresh.isEnabled = true
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
            rotationAnimator?.start()
        }


        lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // A thrown exception ends up in onFailure; a null result (no service) goes to
                    // the else branch with a null message.
                    apiService?.queryWallet()
                }
            }.onSuccess {
                if (it != null && it.isSuccess()) {
                    walletInfo = it.data
                    // goldNum is converted to Long, and a missing value becomes 0.
                    goldBalance = it.data?.goldNum?.toLong() ?: 0
                    diamondBalance = it.data?.diamondNum ?: 0.0
                } else {
                    ToastUtil.showToast(it?.message)
                    clearBalanceViews(this@FamilyRevenueExchangeGoldActivity)
                }
                // Runs after both the success and error branches, so the texts are rewritten from
                // the stored fields and the result is recomputed from the current input.
                updateBalanceText()
                updateResult(mViewBinding.etExchangeGoldAmount.text.toString())
            }.onFailure {
                ToastUtil.showToast(it.message ?: "")
                clearBalanceViews(this@FamilyRevenueExchangeGoldActivity)
            }
        }
    }

    //弹出 & 关闭键盘
    fun showKeyboard() {
        // Focus must be on the field before showSoftInput, otherwise the input method has no view
        // to attach to.
        mViewBinding.etExchangeGoldAmount.setFocusable(true)
        mViewBinding.etExchangeGoldAmount.setFocusableInTouchMode(true)
        mViewBinding.etExchangeGoldAmount.requestFocus()
        mViewBinding.viewBottom.visibility = View.VISIBLE
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(mViewBinding.etExchangeGoldAmount, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        mViewBinding.viewBottom.visibility = View.GONE
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(mViewBinding.etExchangeGoldAmount.windowToken, 0)
    }

    /** Closes once the keyboard has had time to go down, so the sheet does not jump. */
    fun finishWithKeyboard() {
        lifecycleScope.launch {
            delay(150)
            finish()
        }
    }

    fun showKeyboardAndEnableRefresh() {
        showKeyboard()
        mViewBinding.imgRefresh.isClickable = true
    }

    /**
     * Diamonds are formatted as a fractional number and gold as a long, each falling back to 0
     * when null.
     */
    fun updateBalanceText() {
        mViewBinding.tvExchangeDiamondBalance.text =
            NumberFormatUtils.formatFloatNumber(diamondBalance ?: 0.0)
        mViewBinding.tvExchangeGoldGoldBalance.text =
            NumberFormatUtils.formatLongGold(goldBalance ?: 0)
    }


    /**
     * Only whole multiples of 10 are shown: "30" gives "30", "25" gives "0", and an empty,
     * non-numeric or out-of-range text also gives "0".
     */
    fun updateResult(amountText: String) {
        val amount = amountText.toLongOrNull()
        val result = if (amount == null || amount % 10 != 0L) {
            "0"
        } else {
            amount.toString()
        }
        mViewBinding.tvExchangeGoldResult.text = result
    }


    /**
     * Sends the exchange request with the user id, diamondNum and access token as string values.
     */
    fun requestExchangeGold(diamondNum: Long, sms: String?) {
        lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService?.changeGold(
                        hashMapOf(
                            "uid" to UserInfoUtils.getCurrentIdLong().toString(),
                            "diamondNum" to diamondNum.toString(),
                            "ticket" to KSAUserInfoController.getInstance().accessToken
                        ).apply {
                            // smsCode is added only when a non-empty code is given, so requests
                            // without a code omit the key.
                            if (!sms.isNullOrEmpty()) {
                                put("smsCode", sms)
                            }
                        }
                    )
                }
            }.onSuccess {
                if (it != null && it.isSuccess()) {
                    hideKeyboard()
                    val data = it.data
                    walletInfo = data
                    goldBalance = data?.goldNum?.toLong() ?: 0
                    diamondBalance = data?.diamondNum ?: 0.0

                    ToastUtil.showToast(ResUtils.getString(R.string.family_revenue_exchange_success))
                    // Clearing the text calls afterTextChanged, which runs updateResult("") and
                    // shows "0".
                    mViewBinding.etExchangeGoldAmount.setText("")
                    mViewBinding.tvExchangeGoldResult.text = "0"
                    updateBalanceText()
                    val mCode = data?.drawMsg
                    val mUrl = data?.drawUrl
                    // Both outcomes set RESULT_OK, hide the keyboard and finish after 120 ms,
                    // whether or not drawMsg and drawUrl are present.
                    if (!TextUtils.isEmpty(mCode) && !TextUtils.isEmpty(mUrl)) {
                        setResult(Activity.RESULT_OK)
                        hideKeyboard()

                        lifecycleScope.launch {
                            delay(120)
                            finish()
                        }
                    } else {
                        setResult(Activity.RESULT_OK)
                        hideKeyboard()

                        lifecycleScope.launch {
                            delay(120)
                            finish()
                        }
                    }

                } else {
                    // On a rejected response or an exception, the keyboard comes back and the
                    // refresh icon is made clickable so the user can retry.
                    showKeyboardAndEnableRefresh()
                    ToastUtil.showToast(it?.message)
                }
            }.onFailure {
                showKeyboardAndEnableRefresh()
                ToastUtil.showToast(it.message ?: "")
            }
        }

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    /**
     * A lone "0" is cleared; the setText call re-enters this method with "", which then shows a
     * result of "0".
     */
    override fun afterTextChanged(s: Editable?) {
        val amountText = mViewBinding.etExchangeGoldAmount.text.toString()
        if (amountText == "0") {
            mViewBinding.etExchangeGoldAmount.setText("")
            return
        }
        updateResult(amountText)
    }

    companion object {
        /**
         * Writes "0" to both balance texts only while the activity is alive and its view binding
         * is set up.
         */
        private fun clearBalanceViews(activity: FamilyRevenueExchangeGoldActivity) {
            if (!activity.isAlive()) return

            if (activity.isViewBindingInit()) {
                activity.mViewBinding.tvExchangeDiamondBalance.text = "0"
                activity.mViewBinding.tvExchangeGoldGoldBalance.text = "0"
            }
        }
    }
}
