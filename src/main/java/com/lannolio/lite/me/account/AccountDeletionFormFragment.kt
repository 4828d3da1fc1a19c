/*
 * Lets the user confirm account deletion in one of two modes: an SMS code sent to the bound
 * mobile, or a free-text contact entry when no mobile is bound. initViewData picks the mode from
 * boundChannelBean and wires the listeners. The submit button then routes to checkCode in phone
 * mode, or straight to the confirm dialog in contact mode. Both paths end in cancelAccountApi,
 * which on success logs out the chat and user sessions and opens the login screen in a fresh task.
 * Sending a code starts a 60-second countdown, which is cancelled in onDestroyView.
 */
package com.lannolio.lite.me.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.base.visible
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.JsonParser
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.data.BoundChannelBean
import com.lannolio.lite.data.Country
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showConfirmDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.me.R
import com.lannolio.lite.me.country.CountryListActivity
import com.lannolio.lite.me.data.MeDataRepository
import com.lannolio.lite.me.databinding.FragmentAccountDeletionFormBinding
import com.lin.router.api.LinRouter
import com.tencent.qcloud.tuikit.tuichat.TimManager

import obrinex.R as CommonRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountDeletionFormFragment : BaseVBFragment<FragmentAccountDeletionFormBinding>() {

    /**
     * True selects the phone/SMS layout and makes submit call checkCode; false selects the
     * contact-entry layout.
     */
    private var currentCheckPhone = true
    /**
     * Dialling prefix without the leading "+", filled from CountryManager in phone mode or from
     * the country picker result; getPhoneCode refuses to send while it is null or empty.
     */
    private var countryCode: String? = null
    private var downTimeFlag = false
    /**
     * Read by initViewData to choose the mode, so it has to be assigned before that runs; a null
     * bean or blank mobile yields contact mode.
     */
    var boundChannelBean: BoundChannelBean? = null


    /**
     * Shows exactly one of the two layouts; in phone mode it also shows the bound mobile and, when
     * CountryManager returns a country, its area code, e.g. areaCode 966 is shown as "+966".
     */
    private fun changeLayoutView(flag: Boolean) {
        currentCheckPhone = flag
        if (flag) {
            mViewBinding.rlPhoneView.visible()
            mViewBinding.rlReviewed.gone()
            mViewBinding.tvPhoneNumber.text = boundChannelBean?.mobile
            CountryManager.fetchCountryInfo(null)?.let {
                countryCode = it.areaCode.toString()
                mViewBinding.tvPhoneAreaCode.text = "+${countryCode}"
            }
        } else {
            mViewBinding.rlPhoneView.gone()
            mViewBinding.rlReviewed.visible()
        }
    }

    /**
     * Returns to phone mode with an empty code field and submit disabled, so an old code cannot be
     * submitted without typing again.
     */
    private fun onResetPhoneClick(){
        mViewBinding.tvPhoneSMSCode.text = null
        mViewBinding.tvSubmit.isSelected = false
        mViewBinding.tvSubmit.isEnabled = false
        currentCheckPhone = true
        changeLayoutView(currentCheckPhone)
    }

    override fun getLayoutId() = R.layout.fragment_account_deletion_form

    override fun initViewData() {
        currentCheckPhone = !boundChannelBean?.mobile.isNullOrEmpty()
        changeLayoutView(currentCheckPhone)

        mViewBinding.flPhoneLayout.setOnClickListener {
            onSelectCountryClick()
        }
        mViewBinding.tvSendCode.setOnClickListener {
            getPhoneCode(mViewBinding.tvPhoneNumber.text.toString())
        }
        mViewBinding.tvPhoneSMSCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each watcher enables submit from its own field alone, so the button reflects
            // whichever field changed last; whitespace-only input keeps it disabled.
            override fun afterTextChanged(s: Editable) {
                if (mViewBinding.tvPhoneSMSCode.text.toString().trim().isNotEmpty()) {
                    mViewBinding.tvSubmit.isSelected = true
                    mViewBinding.tvSubmit.isEnabled = true
                } else {
                    mViewBinding.tvSubmit.isSelected = false
                    mViewBinding.tvSubmit.isEnabled = false
                }
            }
        })
        mViewBinding.etContactWay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mViewBinding.etContactWay.text.toString().trim().isNotEmpty()) {
                    mViewBinding.tvSubmit.isSelected = true
                    mViewBinding.tvSubmit.isEnabled = true
                } else {
                    mViewBinding.tvSubmit.isSelected = false
                    mViewBinding.tvSubmit.isEnabled = false
                }
            }
        })
        mViewBinding.tvSubmit.setOnClickListener {
            onSubmitClick()
        }
        mViewBinding.tvContentLogin.setOnClickListener {
            onResetPhoneClick()
        }
    }

    /**
     * Phone mode must verify the SMS code first, while contact mode goes straight to confirmation
     * with deletionWay 2.
     */
    private fun onSubmitClick() {
        if (currentCheckPhone) {
            checkCode(mViewBinding.tvPhoneSMSCode.text.toString())
        } else {
            checkAccountDeletionDialog(mViewBinding.etContactWay.text.toString(), 2)
        }
    }

    /**
     * Shows the confirm dialog; only the confirm button proceeds to cancelAccountApi, with str
     * passed through as the phone number or contact text.
     */
    fun checkAccountDeletionDialog(str:String, deletionWay:Int){
        showConfirmDialog(requireActivity(), getString(CommonRes.string.account_deletion_text3), getString(CommonRes.string.account_deletion_text11), getString(CommonRes.string.text_confirm), getString(CommonRes.string.cancel), onConfirm = {
            cancelAccountApi(str, deletionWay)
        })
    }

    /**
     * Verifies the code for the number shown in tvPhoneNumber on the IO dispatcher. UI work
     * returns to Main because dialogs and toasts must run on the UI thread.
     */
    private fun checkCode(phoneCode:String){
        val phone = mViewBinding.tvPhoneNumber.text.toString()
        showLoadingDialog(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            MeDataRepository.verifyCode(4,null, phone, phoneCode)?.let {
                withContext(Dispatchers.Main) {
                    dismissLoadingDialog(requireActivity())
                    if (it.apiState) {
                        // A verified code leads to a confirm dialog whose confirm opens
                        // checkAccountDeletionDialog, so the user confirms twice before deletion
                        // with deletionWay 1.
                        if (it.apiData != null && it.apiData!!.isSuccess) {
                            showConfirmDialog(requireActivity(), getString(CommonRes.string.account_deletion_text3), getString(CommonRes.string.account_deletion_text11), getString(CommonRes.string.text_confirm), getString(CommonRes.string.cancel), onConfirm = {
                                checkAccountDeletionDialog(phone, 1)
                            })
                        }else if (it.apiData != null && it.apiData!!.getApiCode() == 150){
                            ToastUtil.showToast(getString(CommonRes.string.verification_code_error))
                        } else {
                            ToastUtil.showToast(it.apiData?.message)
                        }
                    } else {
                        ToastUtil.showToast(it.apiThrowable?.message)
                    }
                }
            }
        }
    }

    /**
     * Sends the deletion request. On success the chat session is logged out before the user
     * controller, and then the login screen opens.
     */
    fun cancelAccountApi(str: String, deletionWay: Int){
        showLoadingDialog(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            MeDataRepository.cancelAccountApi(str, deletionWay, 2)?.let {
                withContext(Dispatchers.Main) {
                    dismissLoadingDialog(requireActivity())
                    if (it.apiState) {
                        TimManager.logout()
                        KSAUserInfoController.getInstance().logout()
                        val request = LinRouter.createRequest("user/LoginActivity")
                        // NEW_TASK combined with CLEAR_TASK drops the whole back stack, so Back
                        // cannot return to screens of the deleted account.
                        request.intentFlag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        request.setContext(requireActivity())
                        request.applyFlags = true
                        request.navigate(null)
                    } else {
                        // Here the code is read from the result itself, not from apiData, and 150
                        // again means a wrong verification code.
                        if (it.apiCode != null && it.apiCode == 150){
                            ToastUtil.showToast(getString(CommonRes.string.verification_code_error))
                        } else {
                            ToastUtil.showToast(it.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a property so it exists before the fragment is started, which the Activity
     * Result API requires. It expects the picker to return the chosen country as JSON under the
     * "country" extra. Any missing piece leaves countryCode unchanged.
     */
    private val toSelectCountryIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.data != null && result.data!!.extras != null) {
            var countryJson:String ?= null
            countryJson = result.data!!.extras!!.getString("country")
            if (null != countryJson) {
                val country = JsonParser.parseJsonObject(
                    countryJson,
                    Country::class.java
                )
                if (null != country) {
                    // The picker result uses the country's code field, while changeLayoutView uses
                    // areaCode from CountryManager.
                    countryCode = country.code.toString()
                    mViewBinding.tvPhoneAreaCode.text = "+" + countryCode
                }
            }
        }
    }
    private fun onSelectCountryClick() {
        toSelectCountryIntent.launch(Intent(activity, CountryListActivity::class.java))
    }

    /**
     * Counts down 60 s in 1 s steps. Integer division gives whole seconds remaining, e.g. 59400 ms
     * shows "(59S)".
     */
    val timer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Ticks can arrive after the fragment is detached; isAdded keeps getString and the
            // binding from being used then.
            if (isAdded) {
                mViewBinding.tvSendCode.text = getString(CommonRes.string.repeat_send_has_blank)+ "(${millisUntilFinished / 1000}S)"
            }
        }

        // Restores the send button's label, background and enabled state that getPhoneCode changed
        // when the code was sent.
        override fun onFinish() {
            if (isAdded) {
                downTimeFlag = false
                mViewBinding.tvSendCode.text = getString(CommonRes.string.send)
                mViewBinding.tvSendCode.setBackgroundResource(R.drawable.selcet_account_btn_next)
                mViewBinding.tvSendCode.isEnabled = true
            }
        }
    }

    /**
     * Silently does nothing without a prefix or phone number. Otherwise it requests a code and, on
     * success, disables the send button until the countdown finishes.
     */
    private fun getPhoneCode(phone: String) {
        if (countryCode.isNullOrEmpty() || phone.isEmpty()) {
            return
        }
        showLoadingDialog(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            MeDataRepository.sendPhoneCode(countryCode!!, phone, 1)?.let {
                withContext(Dispatchers.Main) {
                    dismissLoadingDialog(requireActivity())
                    if (it.apiState) {
                        if (it.apiData != null && it.apiData!!.isSuccess) {
                            mViewBinding.tvSendCode.isEnabled = false
                            mViewBinding.tvSendCode.setBackgroundResource(R.drawable.bg_radius_20_e5e5e5)
                            // Started only after the server accepts the request, so a failed send
                            // leaves the button usable for an immediate retry.
                            timer.start()
                        } else {
                            ToastUtil.showToast(it.apiData?.message)
                        }
                    } else {
                        ToastUtil.showToast(it.apiThrowable?.message)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so no further ticks touch the old view's binding.
        timer.cancel()
        super.onDestroyView()
    }
}
